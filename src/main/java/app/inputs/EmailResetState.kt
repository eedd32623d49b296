package app.inputs

/** A text field's value changed (sent through BaseRegistrationField.event): [text] is the new value. */
data class EmailResetState(val text: String?)
