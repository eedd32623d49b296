package user

/** What the casino's account header asks of the player's account (CasinoEventHandler kind 14). */
sealed class UserEvent

/** Loads the player's account again. */
object UserRefreshEvent : UserEvent()

/** Loads the player's balance again. */
object UserBalanceEvent : UserEvent()

/** Opens [url] in the browser. */
data class UserLinkEvent(val url: String) : UserEvent()
