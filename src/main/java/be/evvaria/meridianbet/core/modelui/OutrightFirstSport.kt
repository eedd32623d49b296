package be.evvaria.meridianbet.core.modelui

/**
 * The outright row at the head of the top sports list (AppRepository kind 1 puts it first when outright leagues exist):
 * the first top sport's figures; tapping it opens that sport (ClickDispatcher2 kind 0).
 */
data class OutrightFirstSport(
    val id: Long,
    val name: String,
    val eventCount: Int,
    val onlyOutrightLive: Boolean,
    val onlyOutrightStandard: Boolean,
    val totalEventCount: Int,
) : TopSportsUI()
