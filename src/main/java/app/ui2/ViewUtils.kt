package app.ui2

import android.content.Context
import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

/**
 * View helpers shared by the screens and widgets: visibility, keyboard, text watching and amount
 * parsing. Add members here as callers need them.
 */
object ViewUtils {

    /** Shows the view when [visible], else removes it from the layout (GONE). */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** [setVisible] under the name the missions history's list switch calls (UiActionHandler kind 13). */
    @JvmStatic
    fun toggleVisibility(view: View, visible: Boolean) = setVisible(view, visible)

    /** [setVisible] under the name the match header calls (NewSemaphoreWidget). */
    @JvmStatic
    fun setVisibleOrGone(view: View, visible: Boolean) = setVisible(view, visible)

    /** [setVisible] under the names the market rows use for a group of views and for a text (SelectionGroupViewHolderBinder). */
    @JvmStatic
    fun setGroupVisible(view: View, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun setTextVisible(view: View, visible: Boolean) = setVisible(view, visible)

    /** [setVisible] with a short fade-in when the view is shown (ToggleVisibilityListener). */
    @JvmStatic
    fun setAnimatedVisibility(view: View, visible: Boolean) {
        setVisible(view, visible)
        if (visible) {
            view.alpha = 0f
            view.animate().alpha(1f).setDuration(200L).start()
        }
    }

    /** The bank account sheet's name for [setVisible]. */
    fun setDisplayed(view: View, visible: Boolean) = setVisible(view, visible)

    /** The colour resource as six hex digits (RRGGBB, no alpha), for a page's CSS. */
    @JvmStatic
    fun getColorHex(colorRes: Int, context: Context): String = String.format("%06X", 0xFFFFFF and context.getColor(colorRes))

    /** Same as [setVisible]: VISIBLE when [shown], GONE otherwise. */
    @JvmStatic
    fun setShown(view: View, shown: Boolean) {
        setVisible(view, shown)
    }

    /**
     * Reads an entered amount: a decimal comma counts as a point, blanks and grouping spaces are
     * dropped. Throws NumberFormatException on text that is not a number, as callers expect.
     */
    @JvmStatic
    fun parseAmount(text: String?): Double {
        return (text ?: "").replace(" ", "").replace(',', '.').toDouble()
    }

    /** Draws the text underlined. */
    @JvmStatic
    fun underline(textView: TextView) {
        textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    @JvmStatic
    fun showKeyboard(context: Context, view: View) {
        view.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Settles a field background's state animation at its current state (the code digits fade otherwise). */
    @JvmStatic
    fun fixAnimation(drawable: android.graphics.drawable.Drawable?) {
        drawable?.jumpToCurrentState()
    }

    /** Lets [editText] take focus (and so the keyboard) only while [focusable]. */
    @JvmStatic
    fun setEditTextFocus(editText: EditText, focusable: Boolean) {
        editText.isFocusable = focusable
        editText.isFocusableInTouchMode = focusable
    }

    /** Calls [onChanged] with the new text after every change of [editText]. */
    @JvmStatic
    fun onTextChanged(editText: EditText, onChanged: (String) -> Any?) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                onChanged(s?.toString() ?: "")
            }
        })
    }

    /** Converts density-independent pixels to whole screen pixels for the context's display. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int {
        return (dp * context.resources.displayMetrics.density).toInt()
    }

    /** The screen's width in px (the context's display metrics); 0 without a context (a detached fragment). */
    @JvmStatic
    fun getScreenWidth(context: Context?): Int = context?.resources?.displayMetrics?.widthPixels ?: 0

    /** An amount as typed or shown (grouping commas are dropped); 0.0 when it is no number. */
    @JvmStatic
    fun parseDouble(text: String): Double = text.replace(",", "").toDoubleOrNull() ?: 0.0

    /** Same as [onTextChanged]: [onChanged] gets the new text after every change. */
    @JvmStatic
    fun afterTextChanged(editText: EditText, onChanged: (String) -> Any?) {
        onTextChanged(editText, onChanged)
    }

    /** Puts [text] on the system clipboard (the ticket number's copy button); [view] is the screen it came from. */
    @JvmStatic
    fun copyToClipboard(text: String, view: View, context: Context) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText(text, text))
    }

    /** Keeps the over/under or handicap line value on its cell (the caller has set the shown text). */
    @JvmStatic
    fun setHandicap(textView: android.widget.TextView, value: Double) {
        textView.tag = value
    }

    /** Brings [view] into sight inside its scrolling parents (a list that was just opened). */
    @JvmStatic
    fun scrollTo(context: Context, view: View) {
        view.post { view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), false) }
    }

    /** The same text watcher under the name the bank account form uses. */
    @JvmStatic
    fun addTextWatcher(editText: EditText, onChanged: (String) -> Unit) = onTextChanged(editText, onChanged)

    /** [text] cut to [max] characters, with "..." when it was longer (a ticket's game and pick names). */
    @JvmStatic
    fun truncate(max: Int, text: String): String = if (text.length > max) text.take(max) + "..." else text
}
