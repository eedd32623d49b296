package app.ui2

/**
 * Types of the dialogs the host activity's dialog handler queues (addDialogToStack); closing one
 * of them lets the handler show the next in the queue.
 */
object DismissibleDialogs {
    val ids: Set<String> = setOf("DIALOG_LIMITS", "DIALOG_FINGER_PRINT", "DIALOG_NET_BALANCE")
}
