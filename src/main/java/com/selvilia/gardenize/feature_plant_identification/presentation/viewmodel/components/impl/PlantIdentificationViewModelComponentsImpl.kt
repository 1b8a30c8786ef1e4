/*
 * Builds the concrete dependencies: the Api comes from ApiClient, and each repository wraps
 * whatever Api and ApiErrorUtil the caller passes in. Whether repositories share one Api therefore
 * depends on the caller reusing a single result of provideApi.
 */
package com.selvilia.gardenize.feature_plant_identification.presentation.viewmodel.components.impl

import com.selvilia.gardenize.core.data.remote.Api
import com.selvilia.gardenize.core.data.remote.ApiClient
import com.selvilia.gardenize.core.data.repository.CoreRepositoryImpl
import com.selvilia.gardenize.core.domain.repository.CoreRepository
import com.selvilia.gardenize.core.utils.ApiErrorUtil
import com.selvilia.gardenize.feature_plant_identification.data.repository.PlantIdentificationRepositoryImpl
import com.selvilia.gardenize.feature_plant_identification.domain.repository.PlantIdentificationRepository
import com.selvilia.gardenize.feature_plant_identification.presentation.viewmodel.components.PlantIdentificationViewModelComponents

class PlantIdentificationViewModelComponentsImpl : PlantIdentificationViewModelComponents {
    override fun provideApi(): Api = ApiClient.provideApi()

    override fun provideCoreRepository(api: Api): CoreRepository = CoreRepositoryImpl(mApi = api)

    /**
     * Creates a new ApiErrorUtil on every call; nothing is cached here.
     */
    override fun provideApiErrorUtil(): ApiErrorUtil = ApiErrorUtil()

    override fun providePlantIdentificationRepository(
        api: Api,
        apiErrorUtil: ApiErrorUtil
    ): PlantIdentificationRepository =
        PlantIdentificationRepositoryImpl(mApi = api, mApiErrorUtil = apiErrorUtil)
}
