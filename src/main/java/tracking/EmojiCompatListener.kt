package tracking

/**
 * Name of the casino game being played, shared by the screens that launch a game and
 * CasinoGameActivity, which logs it with the start and end events and clears it when the game closes.
 */
object EmojiCompatListener {
    @JvmStatic
    var gameName: String = ""
}
