/*
 * Holds nullable document descriptors, each property defaulting to null.
 */
package be.evvaria.meridianbet.core.room.model

data class DocumentType(
    val documentType: String? = null,
    val fieldName:String? = null,
    val atlasField:String? = null,
    val allowPercentage:Int? = null
)
