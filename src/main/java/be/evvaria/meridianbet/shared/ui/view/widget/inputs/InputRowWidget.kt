/*
 * Wraps one custom edit text in a row layout that is inflated and bound once XML inflation
 * finishes. setupHint sets the hint and the green background, and attaches the shared text
 * watcher. updateValue writes text from code and then reports it through event. setValidBackground
 * and setErrorBackground switch between the green and red row drawables. All of these read
 * binding, so they must run after onFinishInflate.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.inputs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import bindings.InputRowBinding
import be.evvaria.meridianbet.common.R
import listeners.InputTextWatcher
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.SharedCustomEditText2 as CustomEditText

class InputRowWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs, 0) {

    /**
     * Assigned only in onFinishInflate; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: InputRowBinding

    val value
        get() = mValue

    /**
     * updateValue sets this before the text changes, so both event and value see the new string.
     */
    var mValue = ""


    var event: ((String) -> Unit)? = null


    private val textWatcher = InputTextWatcher(this, 1)

    fun setValidBackground() {
        binding.customEditText.background =
            binding.customEditText.context.getDrawable(R.drawable.payment_row_green)
    }

    fun setErrorBackground() {
        binding.customEditText.background =
            binding.customEditText.context.getDrawable(R.drawable.payment_row_red)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflated with attachToRoot false and then added by hand, so the inflated root becomes
        // the child that the binding wraps.
        val view = LayoutInflater.from(context).inflate(
            co.codemind.meridianbet.com.cy.R.layout.widget_row_input,
            this,
            false
        )

        addView(view)

        val text = ViewBindings.findChildViewById<CustomEditText>(
            view,
            co.codemind.meridianbet.com.cy.R.id.custom_edit_text
        )
        // Fails at inflation with the resource name of the missing id, rather than failing later
        // on first use of the field.
        if (text == null) {
            val resourceName =
                view.resources.getResourceName(co.codemind.meridianbet.com.cy.R.id.custom_edit_text)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = InputRowBinding(view as ConstraintLayout, text)
    }

    companion object {
        @JvmStatic
        fun setupHint(widget: InputRowWidget, hint: String) {
            widget.binding.customEditText.apply {
                setHintText(hint)
                background = context.getDrawable(R.drawable.payment_row_green)
                addTextChangedListener(widget.textWatcher)
            }
        }

        // Replaces the text without notifying the text watcher, then reports the new value
        @JvmStatic
        fun updateValue(widget: InputRowWidget, value: String) {
            widget.binding.customEditText.apply {
                removeTextChangedListener(widget.textWatcher)
                widget.mValue = value
                setText(value)
                // Puts the cursor after the last character of the new text.
                setSelection(widget.binding.customEditText.length())
                addTextChangedListener(widget.textWatcher)
                widget.event?.invoke(widget.mValue)
            }
        }
    }

}
