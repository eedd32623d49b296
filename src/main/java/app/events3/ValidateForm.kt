/*
 * Event with nullable field id and value, unlike OnAfterTextChanged's non-null id.
 */
package app.events3

data class ValidateForm(val fieldId: String?,
                        val fieldValue: String?
) : CasinoHeaderLambda()
