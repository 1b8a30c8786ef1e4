/*
 * Declares the factories a planner view model uses to build its network client, error utility and
 * repositories.
 */
package com.selvilia.gardenize.feature_planner.presentation.viewmodel.components

import com.selvilia.gardenize.core.data.remote.Api
import com.selvilia.gardenize.core.domain.repository.CoreRepository
import com.selvilia.gardenize.core.utils.ApiErrorUtil
import com.selvilia.gardenize.feature_planner.domain.repository.PlannerRepository

/**
 * PlannerViewModelComponents provides various components required by the PlannerViewModel.
 */
interface PlannerViewModelComponents {
    fun provideApi(): Api
    fun provideApiErrorUtil(): ApiErrorUtil
    /**
     * The Api is passed in rather than created here, so callers must call provideApi first.
     */
    fun provideCoreRepository(api: Api): CoreRepository
    /**
     * Also takes the ApiErrorUtil from provideApiErrorUtil, so both must exist before this call.
     */
    fun providePlannerRepository(api: Api, apiErrorUtil: ApiErrorUtil): PlannerRepository
}
