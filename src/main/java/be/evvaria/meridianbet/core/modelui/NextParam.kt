package be.evvaria.meridianbet.core.modelui

/** A limit's pending change: the amount that takes over and when (shown under the limit's row while one is pending). */
data class NextParam(val nextValue: String? = null, val nextTime: String? = null) {
    fun shouldVisible(): Boolean = nextValue != null || nextTime != null
}
