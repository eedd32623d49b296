/*
 * Event carrying a field id and its possibly null text value.
 */
package app.events3

data class OnAfterTextChanged(val fieldId: String,
                              val fieldValue: String?
) : CasinoHeaderLambda()
