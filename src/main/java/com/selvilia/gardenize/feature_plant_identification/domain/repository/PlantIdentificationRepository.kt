package com.selvilia.gardenize.feature_plant_identification.domain.repository

import com.selvilia.gardenize.data.models.Plant
import com.selvilia.gardenize.feature_plant_identification.domain.model.PlantIdentification
import com.selvilia.gardenize.feature_plant_identification.domain.model.PlantIdentification.PossiblePlant
import com.selvilia.gardenize.feature_plant_identification.domain.model.params.PlantIdentificationRequest

interface PlantIdentificationRepository {

    /**
     * The plant and the identification may be null, so callers must handle null as well as a value.
     */
    suspend fun getPlantByPlantId(userId: Long, plantId: Long): Plant?
    suspend fun identifyPlant(request: PlantIdentificationRequest): PlantIdentification?
    suspend fun searchGlobalPlant(
            userId: Long,
            possiblePlant: PossiblePlant,
            imageFilePath: String
    ): Pair<Long, Boolean>
}
