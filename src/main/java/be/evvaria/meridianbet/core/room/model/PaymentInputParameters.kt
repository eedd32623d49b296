package be.evvaria.meridianbet.core.room.model

/** One input field a payment method asks for (stored as JSON in the payment row). */
data class PaymentInputParameters(
    val type: String,
    var value: String? = null,
    val required: Boolean = false,
    val regexValidation: String? = null,
    /** "ENUM" for a field whose value is picked from a list (the forms then show the autocomplete row). */
    val valueType: String? = null,
    /** The field's label as the server words it. */
    val translate: String? = null,
    /** The value the field starts with (none: empty). */
    private val defaultValue: String? = null,
    /** The values an ENUM field offers. */
    val values: List<String>? = null,
) {
    fun getDefaultValue(): String = defaultValue.orEmpty()
}
