package app.ui.limit

/** Events from the limit input rows to the limit screens. */
abstract class LimitEvent

/** Asks the screen to scroll to the row at y (the first row with an error). */
data class LimitEventScroll(val y: Int) : LimitEvent()
