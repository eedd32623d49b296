/*
 * Wraps a single String as a LimitEvent, compared by value.
 */
package app.ui.limit

data class OnTextChanged(val data: String) : LimitEvent()
