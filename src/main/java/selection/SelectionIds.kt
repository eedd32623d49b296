package selection

import app.cache.NotificationState

/**
 * ViewModelCoroutine.addSelection's name of the selections marked as seen: NotificationState.seenKeys, which
 * JalveDorAction's kind 0 reads in the same branch (a seen id goes through the bet use case).
 */
object SelectionIds {
    val ids: MutableList<Any?>
        @Suppress("UNCHECKED_CAST") get() = NotificationState.seenKeys as MutableList<Any?>
}
