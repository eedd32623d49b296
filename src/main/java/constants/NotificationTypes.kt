package constants

/** Notification types and statuses as the notification list, its rows and the counters group them. */
object NotificationTypes {
    /** Statuses of a row that can still be marked read (tapping it reports MarkAsReadEvent). */
    @JvmField
    val statuses = listOf("NEW")

    /** Statuses the unread counter counts. */
    @JvmField
    val unreadStatuses = listOf("NEW")

    /** Types that carry a bonus to accept or decline (the "BONUS" tab). */
    @JvmField
    val bonusTypes = listOf("BONUS", "DEPOSIT_BONUS", "REGISTRATION_BONUS", "CASINO_PROMOTION", "FREE_SPINS")

    @JvmField
    val BONUS_TYPES = bonusTypes

    /** Types that are only read, with nothing to accept. */
    @JvmField
    val simpleTypes = listOf("INFO", "MISSION")

    /** The list tab a type is shown under: "MISSION", "BONUS" or "INFO". */
    @JvmStatic
    fun tabFor(type: String): String = when (type) {
        "MISSION" -> "MISSION"
        in bonusTypes -> "BONUS"
        else -> "INFO"
    }
}
