/*
 * Builds the planner view model's concrete dependencies: the Api comes from ApiClient, and each
 * repository wraps whichever Api and ApiErrorUtil the caller passes in.
 */
package com.selvilia.gardenize.feature_planner.presentation.viewmodel.components.impl

import com.selvilia.gardenize.core.data.remote.Api
import com.selvilia.gardenize.core.data.remote.ApiClient
import com.selvilia.gardenize.core.data.repository.CoreRepositoryImpl
import com.selvilia.gardenize.core.domain.repository.CoreRepository
import com.selvilia.gardenize.core.utils.ApiErrorUtil
import com.selvilia.gardenize.feature_planner.data.repository.PlannerRepositoryImpl
import com.selvilia.gardenize.feature_planner.domain.repository.PlannerRepository
import com.selvilia.gardenize.feature_planner.presentation.viewmodel.components.PlannerViewModelComponents

class PlannerViewModelComponentsImpl : PlannerViewModelComponents {
    override fun provideApi() = ApiClient.provideApi()
    /**
     * Every call returns a new ApiErrorUtil instance, with no caching.
     */
    override fun provideApiErrorUtil() = ApiErrorUtil()
    override fun provideCoreRepository(api: Api): CoreRepository = CoreRepositoryImpl(api)
    /**
     * A new repository is built on each call, so any reuse is up to the caller.
     */
    override fun providePlannerRepository(api: Api, apiErrorUtil: ApiErrorUtil): PlannerRepository = PlannerRepositoryImpl(api, apiErrorUtil)
}
