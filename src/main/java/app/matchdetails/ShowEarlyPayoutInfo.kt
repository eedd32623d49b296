package app.matchdetails

/** The early-payout info lines to show on the match screen (its EarlyPayoutInfoWidget); an empty list hides the widget. */
data class ShowEarlyPayoutInfo(val items: List<String>) : BaseDetailsHolder()
