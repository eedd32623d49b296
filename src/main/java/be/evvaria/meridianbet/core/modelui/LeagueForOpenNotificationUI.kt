package be.evvaria.meridianbet.core.modelui

/** The league a notification or link opens (LeagueUseCases.getLeagueForOpenNotification); all 0 when it is unknown. */
data class LeagueForOpenNotificationUI(
    val id: Long,
    val sportId: Long,
    val regionId: Long,
)
