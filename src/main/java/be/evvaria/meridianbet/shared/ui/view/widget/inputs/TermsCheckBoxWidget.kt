package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * A checkbox whose text may hold a link (the payment forms' terms and "save card" boxes). [value] is the checked state; each
 * change calls [checkedListener] then [termsListener]. Tapping the linked part opens the url in the browser.
 */
class TermsCheckBoxWidget(context: Context, attrs: AttributeSet?) : AppCompatCheckBox(context, attrs) {
    var checkedListener: ((Boolean) -> Unit)? = null
    var termsListener: ((Boolean) -> Unit)? = null
    var onCheckedChange: ((Boolean) -> Unit)?
        get() = checkedListener
        set(listener) { checkedListener = listener }
    var onTermsChecked: ((Boolean) -> Unit)?
        get() = termsListener
        set(listener) { termsListener = listener }
    var onChecked: ((Boolean) -> Unit)?
        get() = checkedListener
        set(listener) { checkedListener = listener }
    /** When set, a tap on the linked part hands it the url instead of opening the browser. */
    var onLinkClick: ((String) -> Unit)? = null

    val value: Boolean
        get() = isChecked

    init {
        setOnCheckedChangeListener { _, checked ->
            checkedListener?.invoke(checked)
            termsListener?.invoke(checked)
        }
    }

    fun setup(text: String, linkableText: String?, url: String?, initialState: Boolean) {
        val spannable = SpannableString(text)
        val start = if (linkableText.isNullOrEmpty() || url.isNullOrEmpty()) -1 else text.indexOf(linkableText)
        if (start >= 0) {
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onLinkClick?.let { return it(url!!) }
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            }, start, start + linkableText!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            movementMethod = LinkMovementMethod.getInstance()
        }
        setText(spannable)
        isChecked = initialState
    }

    fun setLabel(text: String, linkableText: String?, url: String?, initialState: Boolean) = setup(text, linkableText, url, initialState)
}
