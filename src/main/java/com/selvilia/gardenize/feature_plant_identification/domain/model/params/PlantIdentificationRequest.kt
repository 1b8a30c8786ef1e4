/*
 * Holds the body of a plant identification request, whose fields Gson writes under the snake_case
 * keys given in each SerializedName annotation.
 */
package com.selvilia.gardenize.feature_plant_identification.domain.model.params

import com.google.gson.annotations.SerializedName

/**
 * Only images and plantLanguage lack defaults, so callers must pass them; modifiers and
 * plantDetails default to fixed lists of option names.
 */
data class PlantIdentificationRequest(
    @SerializedName("api_key") val apiKey: String = "YOUR_PLANT_ID_API_KEY",
    @SerializedName("images") val images: List<String>,
    @SerializedName("plant_language") val plantLanguage: String,
    @SerializedName("modifiers") val modifiers: List<String> = listOf(
        "crops_fast",
        "similar_images"
    ),
    @SerializedName("plant_details") val plantDetails: List<String> = listOf(
        "common_names",
        "edible_parts",
        "gbif_id",
        "name_authority",
        "propagation_methods",
        "synonyms",
        "taxonomy",
        "url",
        "wiki_description",
        "wiki_image",
        "watering"
    )
)
