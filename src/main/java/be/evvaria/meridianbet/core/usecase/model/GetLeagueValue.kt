package be.evvaria.meridianbet.core.usecase.model

/** The league to read (LeagueUseCases.getLeagueForOpenNotification, DataLoader.fetchLeagueName), with its region and sport. */
data class GetLeagueValue(
    val leagueId: Long,
    val regionId: Long,
    val sportId: Long,
)
