/*
 * Gson maps the identification JSON onto these nested classes. Each suggestion carries a name and
 * a probability, optional details (common names, scientific name, description text) and optional
 * similar image URLs. Every list and nested object is nullable, so an absent key leaves null
 * rather than an empty list.
 */
package com.selvilia.gardenize.feature_plant_identification.data.model

import com.google.gson.annotations.SerializedName

/**
 * Response body of the plant identification service: the plants that the photo may show.
 */
data class PlantIdentificationResponse(
    @SerializedName("suggestions")
    val suggestions: List<Suggestion>?
) {
    /**
     * probability is the service's score for this match as it arrives; nothing here sorts or
     * bounds it.
     */
    data class Suggestion(
        @SerializedName("id")
        val id: Long,
        @SerializedName("plant_name")
        val plantName: String,
        @SerializedName("probability")
        val probability: Double,
        @SerializedName("plant_details")
        val plantDetails: PlantDetails?,
        @SerializedName("similar_images")
        val similarImages: List<SimilarImage>?
    ) {
        data class PlantDetails(
            @SerializedName("common_names")
            val commonNames: List<String>?,
            @SerializedName("scientific_name")
            val scientificName: String?,
            @SerializedName("wiki_description")
            val wikiDescription: WikiDescription?
        ) {
            data class WikiDescription(
                @SerializedName("value")
                val value: String?
            )
        }

        data class SimilarImage(
            @SerializedName("url")
            val url: String
        )
    }
}
