package sport

/** The stored items that the fresh list no longer holds (the rows to delete after a refresh). */
fun <T> removedItems(stored: List<T>, fresh: List<T>): List<T> {
    val kept = fresh.toHashSet()
    return stored.filter { it !in kept }
}

/** A jackpot amount as the jackpot cards show it (the same format as the jackpot list). */
fun toJackpotAmount(amount: Double?): String = AmountFormatter.format(amount)
