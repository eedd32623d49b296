package listeners

import android.view.View
import verification.VerificationDialog

/** A click of the merged lambda class as VerificationDialog names it; [kind] picks what it does. 2 = the reminder's button closes it. */
class ClickListenerImpl(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            2 -> (target as VerificationDialog).dismiss()
        }
    }
}
