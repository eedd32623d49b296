package app.dialogs

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * The dialog the screen bases build in onCreateDialog: type 0 (DialogActionFragment) keeps the
 * theme's window size, type 1 (FullScreenDialogFragment) fills the screen. Back closes the
 * keyboard of a DialogActionFragment before the dialog goes.
 */
class DepositStateObserver(
    private val fragment: DialogFragment,
    context: Context,
    theme: Int,
    private val type: Int,
) : Dialog(context, theme) {

    override fun onStart() {
        super.onStart()
        if (type == 1) {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        (fragment as? DialogActionFragment)?.hideKeyboard()
        super.onBackPressed()
    }
}
