package be.evvaria.meridianbet.core.api.dto.response.geolocation

import com.google.gson.annotations.SerializedName

/** An address prediction of the street field's autocomplete (j_2 kind 8): its place id and its main text. */
data class GeoPredictionModel(
    @SerializedName("place_id") val placeId: String? = null,
    @SerializedName("structured_formatting") val structuredFormatting: StructuredFormatting? = null,
) {
    data class StructuredFormatting(val main_text: String? = null)
}
