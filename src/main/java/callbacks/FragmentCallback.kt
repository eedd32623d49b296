package callbacks

import androidx.fragment.app.DialogFragment

/** A dialog's deferred action (R8-merged holder); kind 18, the pause dialog's toast: the dialog closes. */
class FragmentCallback(val fragment: DialogFragment, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            18 -> fragment.dismissAllowingStateLoss()
        }
    }
}
