package focus

import android.view.View
import app.registration.fields.PhoneVerificationView
import app.viewbinding.PhoneVerificationBinding

/** A registration input's focus listener; kind 2 the phone row's number: while no error is shown, its frame follows focus. */
class FieldFocusListener(val kind: Int, val binding: Any, val field: Any) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (!(field as PhoneVerificationView).hasError) (binding as PhoneVerificationBinding).customEditText.setDefaultState()
    }
}
