package be.evvaria.meridianbet.core.modelui

/**
 * An event row in a league's event list: the teams, start time, early-payout mark, the market
 * group shown in its odds columns and how many more selections it has.
 */
data class LeagueEventUI(
    val id: Long,
    val sportId: Long,
    val leagueId: Long,
    val homeTeam: String,
    val awayTeam: String,
    val startTime: Long,
    val state: String,
    val hasEarlyPayout: Boolean,
    val numberOfVisibleSelections: Int,
    val selectedGroup: GameUI?,
    val hasStream: Boolean = false,
) : EventUI() {
    override val uuid: String
        get() = "league_event_$id"

    fun hasAnyStream(): Boolean = hasStream

    fun activeEvent(): Boolean = state == "ACTIVE"

    fun selectionsAvailable(): Boolean =
        selectedGroup?.isAvailable() == true && selectedGroup.selections.isNotEmpty()

    /** The market group's name line shows only when the row has a group to name. */
    fun showGameName(): Boolean = selectedGroup != null
}
