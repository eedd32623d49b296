/*
 * Keeps eleven views of a phone verification form. bind takes an inflated view, uses it as the
 * root, and finds the ten child views by ID with requireViewById.
 */
package app.viewbinding

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.SharedCustomEditText2
import be.evvaria.meridianbet.shared.ui.view.widget.registration.SmsCodeWidget
import co.codemind.meridianbet.com.cy.R

/** View binding of widget_register_phone_number_verification (PhoneVerificationView). */
class PhoneVerificationBinding(
    private val rootView: View,
    val textviewName: TextView,
    val textViewCountryCode: TextView,
    val customEditText: SharedCustomEditText2,
    val textViewErrorMessage: TextView,
    val buttonSendSms: Button,
    val groupVerification: View,
    val widgetVerification: SmsCodeWidget,
    val buttonVerify: Button,
    val groupSuccess: View,
    val textViewSuccessMessage: TextView,
) : ViewBinding {
    /**
     * The root view is held privately, so this method is the only way to reach it.
     */
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = PhoneVerificationBinding(
            view, view.requireViewById(R.id.textview_name), view.requireViewById(R.id.text_view_country_code),
            view.requireViewById(R.id.custom_edit_text), view.requireViewById(R.id.text_view_error_message),
            view.requireViewById(R.id.button_send_sms), view.requireViewById(R.id.group_verification),
            view.requireViewById(R.id.widget_verification), view.requireViewById(R.id.button_verify),
            view.requireViewById(R.id.group_success), view.requireViewById(R.id.text_view_success_message),
        )
    }
}
