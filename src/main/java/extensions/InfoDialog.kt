package extensions

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ui2.DialogUtils
import solrara.CustomToastDialog

/**
 * Shows [msg] in the app's toast dialog. A [closable] one has its OK button; one that is not
 * shows a progress instead (a "please wait") and is dismissed by the caller. [onClose] runs once
 * the dialog has gone (not when the activity is only recreated).
 */
fun showInfoDialog(
    activityInternal: FragmentActivity,
    msg: String,
    closable: Boolean = true,
    onClose: (() -> Unit)? = null,
): CustomToastDialog {
    val activity = activityInternal
    val dialog = DialogUtils.showCustomToastDialog(activity, msg, isLoading = !closable)
    if (onClose != null) {
        dialog.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                if (!activity.isChangingConfigurations) onClose()
            }
        })
    }
    return dialog
}
