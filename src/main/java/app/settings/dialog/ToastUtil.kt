package app.settings.dialog

import androidx.fragment.app.FragmentActivity
import app.ui2.DialogUtils
import validation.errors.RequestError

/** The settings dialogs' result toasts, shown in the app's toast dialog (a failure as a warning). */
object ToastUtil {

    fun successToast(activity: FragmentActivity, message: String) {
        DialogUtils.showCustomToastDialog(activity, message)
    }

    fun errorToast(activity: FragmentActivity, error: Any?) {
        val message = (error as? RequestError)?.errorMessage ?: error.toString()
        DialogUtils.showCustomToastDialog(activity, message, isWarning = true)
    }
}
