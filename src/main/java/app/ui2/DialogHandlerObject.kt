/*
 * Pairs an enum string with a map of untyped custom parameters.
 */
package app.ui2

data class DialogHandlerObject(
    val enum: String,
    val customParams: HashMap<*, *>
)
