package be.evvaria.meridianbet.core.modelui

import androidx.annotation.StringRes

/**
 * What an input widget (text, password, autocomplete) shows: [id] is the field's api id (the key
 * its value is sent under), [hint] the label's string resource, [text] the initial value.
 */
data class DefaultEditTextUI(
    val id: String = "",
    @StringRes val hint: Int = 0,
    var required: Boolean? = null,
    val unique: Boolean? = null,
    val hasClearButton: Boolean = false,
    val isKeyboardNumeric: Boolean = false,
    val inputType: Int = 0,
    val isPassword: Boolean = false,
    val text: String? = null,
    /** A document row's choices (DocumentSelectorView: each document type with its own input) and their order. */
    val innerList: List<DefaultEditTextUI> = emptyList(),
    val pos: Int? = null,
) {
    /** The mark appended to the label: " *" for a required field when marks are shown, else nothing. */
    fun getRequiredOrOptional(show: Boolean): String = if (show && required == true) " *" else ""
}
