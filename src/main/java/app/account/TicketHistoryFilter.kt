package app.account

/** The ticket history filter (TicketHistoryFragment's check boxes): ticket statuses and ticket kinds. */
class TicketHistoryFilter(
    var open: Boolean = true,
    var winner: Boolean = true,
    var loser: Boolean = true,
    var standard: Boolean = true,
    var bonus: Boolean = true,
    var sportBonus: Boolean = true,
)
