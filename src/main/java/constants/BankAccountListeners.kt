package constants

/** Ball ranges of the number games: the keno board's (1 to 80) and lucky six's (1 to 48). */
object BankAccountListeners {
    @JvmField
    val defaultRange = 1..80

    @JvmField
    val a = 1..48
}
