/*
 * Base for dialogs that fill the screen. The dialog object comes from DepositStateObserver with
 * type 1, and the navigation controller is taken from the host once the view exists.
 */
package app.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.dialogs.BaseActivity
import navigation.NavigationController

open class FullScreenDialogFragment : DialogFragment() {

    /**
     * Final, so subclasses can't supply their own dialog; DialogActionFragment builds the same
     * class with type 0.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            DepositStateObserver(this, requireContext(), theme, type = 1)

    protected var navigationController: NavigationController? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the host is not a BaseActivity.
        val temp = (activity as BaseActivity)
        this.navigationController = temp.mNavigationController
    }
}
