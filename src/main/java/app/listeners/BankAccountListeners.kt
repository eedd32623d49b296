package app.listeners

/** The lucky six numbers under the name DrawActionListener reads (the board's balls 1 to 48). */
object BankAccountListeners {
    @JvmField
    val a = IntRange(1, 48)
}
