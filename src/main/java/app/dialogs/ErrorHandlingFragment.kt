/*
 * Base for plain fragments hosted by BaseActivity. When the view is created it takes the
 * activity's navigation controller. It gives subclasses protected helpers for errors, toasts, the
 * progress indicator and localized text, and most of these do nothing when the fragment is
 * detached.
 */
package app.dialogs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.dialogs.BaseActivity
import navigation.NavigationController
import validation.errors.RequestError
import app.ui2.DialogUtils
import sport.ResourceNames

open class ErrorHandlingFragment : Fragment() {

    /**
     * Null until onViewCreated runs.
     */
    private var navigationController: NavigationController? = null

    val hostActivity: BaseActivity?
        get() = activity as? BaseActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hard cast: only BaseActivity can host this fragment.
        val temp = (activity as BaseActivity)
        this.navigationController = temp.mNavigationController
    }

    protected fun showError(error: RequestError) {
        // A null activity (detached) makes this a no-op, but a host of another type makes this
        // cast throw.
        val activity = activity as BaseActivity?
        activity?.showError(error)
    }

    protected fun showToast(message: String) {
        val activity = activity ?: return
        DialogUtils.showCustomToastDialog(activity, message)
    }

    protected fun setProgressVisible(visible: Boolean) {
        // No-op when the host is not a BaseActivity.
        hostActivity?.showProgress(visible)
    }

    protected fun getLocalizedString(resId: Int): String = ResourceNames.resolveResourceName(resId, context)
}
