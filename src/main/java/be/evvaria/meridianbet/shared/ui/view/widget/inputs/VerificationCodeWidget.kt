package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.ScreenBindingCallback
import be.evvaria.meridianbet.shared.ui.view.widget.login.VerificationLoginWidget
import co.codemind.meridianbet.com.cy.R
import rk.VerificationClickListener
import rk.VerificationCodeCallback

/**
 * The SMS code input of the code dialogs (SmsVerificationDialog, ResetPasswordDialog): the six-digit input, an error line,
 * "paste from clipboard" and "resend code" (rk.VerificationClickListener modes 0 and 1). Each typed change and the full code
 * reach the widget through rk.VerificationCodeCallback (modes 0 and 1).
 */
class VerificationCodeWidget(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /** The resend's dialog and binding (kind 13); the dialog sets it as [onChanged]. Without it, resend does nothing. */
    @JvmField
    var resendCallback: ScreenBindingCallback? = null
    var onChanged: ScreenBindingCallback?
        get() = resendCallback
        set(value) { resendCallback = value }

    /** Called with the code once all six digits are in. */
    var onCompleted: ((String) -> Any?)? = null

    private val input: VerificationLoginWidget
    private val errorView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_verification_code, this, true)
        input = requireViewById<VerificationLoginWidget>(R.id.verification_view)
        errorView = requireViewById<TextView>(R.id.text_view_error)
        input.onChanged = VerificationCodeCallback(this, 0)::invoke
        input.codeCompleteListener = VerificationCodeCallback(this, 1)::invoke
        val paste = requireViewById<TextView>(R.id.text_view_paste)
        paste.setText(context.getString(R.string.paste_from_clipboard))
        paste.setOnClickListener(VerificationClickListener(this, 0))
        val resend = requireViewById<TextView>(R.id.text_view_resend)
        resend.setText(context.getString(R.string.login_otp_resend_code))
        resend.setOnClickListener(VerificationClickListener(this, 1))
    }

    /** Fills the six digits with a whole code (a paste); other lengths are ignored. */
    fun setText(code: String) = input.setText(code)

    fun setInputEnabled(enabled: Boolean) = input.setInputEnabled(enabled)

    fun setEditable(editable: Boolean) = input.setEditable(editable)

    /** Shows or hides the wrong-code line. */
    fun showError(show: Boolean) {
        errorView.setText(context.getString(R.string.error_invalid_verification_code))
        errorView.visibility = if (show) VISIBLE else GONE
    }

    val fullCode: String
        get() = input.fullCode

    companion object {
        /** A typed change: a wrong-code mark goes with the old code. */
        @JvmStatic
        fun onCodeInput(widget: VerificationCodeWidget, code: String) {
            widget.showError(false)
        }

        /** All six digits are in. */
        @JvmStatic
        fun onCodeEntered(widget: VerificationCodeWidget, code: String) {
            widget.onCompleted?.invoke(code)
        }
    }
}
