/*
 * Declares the factory methods a plant identification view model uses to get its dependencies; the
 * parameters fix the wiring order: an Api is obtained first, then passed, with an ApiErrorUtil,
 * into each repository.
 */
package com.selvilia.gardenize.feature_plant_identification.presentation.viewmodel.components

import com.selvilia.gardenize.core.data.remote.Api
import com.selvilia.gardenize.core.domain.repository.CoreRepository
import com.selvilia.gardenize.core.utils.ApiErrorUtil
import com.selvilia.gardenize.feature_plant_identification.domain.repository.PlantIdentificationRepository

interface PlantIdentificationViewModelComponents {
    fun provideApi(): Api
    fun provideCoreRepository(api: Api): CoreRepository
    fun provideApiErrorUtil(): ApiErrorUtil
    fun providePlantIdentificationRepository(
        api: Api,
        apiErrorUtil: ApiErrorUtil
    ): PlantIdentificationRepository
}
