package be.evvaria.meridianbet.core.modelui

/** The region a notification or link opens, with its sport (HomeActivity opens it as OpenRegionItemUI). */
data class RegionForOpenNotificationUI(
    val regionId: Long,
    val sportId: Long,
)
