package app.dialogs

/**
 * The host activity's queue of dialogs (BaseActivity.dialogHandler): dialogs asked for while
 * another one is open wait in [queue]; the head is the one shown. [show] opens the dialog of a
 * type (the activity knows the screens). The screens remove the head when they close
 * (DialogActionFragment.dismissQueuedDialog), which shows the next one.
 */
class DialogHandler(private val show: (QueuedDialog) -> Unit) {

    class QueuedDialog(val type: String, val params: HashMap<String, Any?>)

    val queue: MutableList<QueuedDialog> = mutableListOf()

    /** Type of the dialog now shown, null when none is. */
    var currentType: String? = null

    fun showDialog(dialog: QueuedDialog) {
        show(dialog)
    }

    /** Queues a dialog; it is shown at once when nothing else is waiting. */
    fun addDialogToStack(type: String, params: HashMap<String, Any?>) {
        val dialog = QueuedDialog(type, params)
        queue.add(dialog)
        if (queue.size == 1) {
            currentType = type
            showDialog(dialog)
        }
    }
}
