package constants

/** Notification statuses that count as new (the badge and the "new" icons). */
object NotificationStatuses {
    @JvmField
    val newStatuses = listOf("NEW")

    @JvmField
    val NEW_STATUSES = newStatuses
}
