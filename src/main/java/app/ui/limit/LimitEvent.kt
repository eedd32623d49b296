package app.ui.limit

/** Events from the limit input rows to the limit screens. */
abstract class LimitEvent

/** Asks the screen to scroll to the row at [offset] (a row with an error). */
data class LimitEventScroll(val offset: Int) : LimitEvent()
