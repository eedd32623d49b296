package app.login.dialogs

import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import be.evvaria.meridianbet.shared.ui.view.widget.login.VerificationLoginWidget

/** The view helpers of the log-in dialogs (OtpLoginDialog, FingerprintLoginDialog). */
object BankAccountListeners {

    fun dismissKeyboard(view: View, context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Puts the code on the clipboard into the code field (the field takes only six characters). */
    fun pasteFromClipboard(view: VerificationLoginWidget, context: Context) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        val text = clipboard?.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(context)?.toString()
        if (text != null) view.setText(text.trim())
    }

    fun setButtons(buttons: List<View>, enabled: Boolean) {
        buttons.forEach { it.isEnabled = enabled }
    }

    /** A short snackbar with [icon] before the message. */
    fun showSnackbar(view: View, message: String, icon: Drawable?, context: Context = view.context) {
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT)
        val textView = snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        icon?.let {
            textView?.setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)
            textView?.compoundDrawablePadding = (8 * context.resources.displayMetrics.density).toInt()
        }
        snackbar.show()
    }

    /** A snackbar telling that a request failed: the error's message, else the app's text for an unknown error. */
    fun showFailureSnackbar(view: View, error: Any?, icon: Drawable?, context: Context = view.context) {
        val message = (error as? validation.errors.RequestError)?.errorMessage
            ?: sport.ResourceNames.resolveResourceName(be.evvaria.meridianbet.common.R.string.error_unknown, context)
        showSnackbar(view, message, icon, context)
    }
}
