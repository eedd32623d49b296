package app.evbelor

import android.view.View
import app.ui2.ViewUtils

/**
 * The session-duration dialog's clicks, by [kind]: 0 the header's close button and 1 the limit's header card close the
 * dialog (back to the personal limits list); 2 saves the picked length (the progress replaces the save button until
 * PauseLimitActionHandler 1/2 has the server's answer).
 */
class SessionDurationClickListener(val fragment: SessionDurationLimitsFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0, 1 -> fragment.dismiss()
            else -> {
                fragment.binding.buttonSet.visibility = View.INVISIBLE
                ViewUtils.setVisible(fragment.binding.buttonProgress, true)
                fragment.viewModel.saveSessionDuration()
            }
        }
    }
}
