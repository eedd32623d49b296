/*
 * Wraps a quick-code text field with a clear button and a find button, whose clicks reach listener
 * as CLEAR and FAST_CODE. onFinishInflate inflates and binds the layout, sets up the field and an
 * overlay view over it, and swaps the two buttons as the text length changes. updateVisibility
 * empties the field and shows or hides the whole widget.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import sport.ResourceNames
import app.ui2.ViewUtils
import app.viewbinding.FastCodeViewHolder
import co.codemind.meridianbet.com.cy.R

class TicketFastCodeWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
): ConstraintLayout(context, attrs, 0) {

    val translator: (Int) -> String = ResourceNames.translator(context)

    companion object {

        const val DEFAULT_STATE = 0

    }

    /** The widget's two buttons, as sent to [listener]. */
    enum class TICKET_FAST_CODE { CLEAR, FAST_CODE }

    /**
     * Keeps the field as plain, non-selectable text, hides the overlay while the field has focus,
     * and forwards clicks on the field to the overlay. This runs before binding is assigned. That
     * works because the listeners read binding only when they fire, and the assignment finishes
     * first.
     */
    private fun setEditText(
        editText: EditText
    ) {
        editText.run {
            setRawInputType(InputType.TYPE_CLASS_TEXT)

            setTextIsSelectable(false)

            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                binding.run {
                    viewOverInput.visibility = if(hasFocus) View.INVISIBLE else View.VISIBLE
                }
            }
            setOnClickListener {
                binding.viewOverInput.performClick()
            }
        }
    }

    private lateinit var binding: FastCodeViewHolder

    var listener: ((TICKET_FAST_CODE)-> Unit)? = null

    /**
     * Returns the bound field; onFinishInflate must already have set binding.
     */
    fun getInput(): EditText {
        return binding.editTextQuickCode
    }

    override fun onFinishInflate() {

        super.onFinishInflate()

        binding = FastCodeViewHolder.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.widget_ticket_fast_code, this, false)
                .also { addView(it) }
        ).also { ticketFastCodeViewHolder ->

            ticketFastCodeViewHolder.run {

                setEditText(editTextQuickCode)

                textViewTicketTitleDialog.text = translator.invoke(be.evvaria.meridianbet.common.R.string.quick_code)

                textViewMessage.text = translator.invoke(be.evvaria.meridianbet.common.R.string.quick_code_desc)

                imageViewFindCode.visibility = View.INVISIBLE

                ViewUtils.onTextChanged(editTextQuickCode) {

                    progress.isVisible = false

                    // Example: empty text shows the find button, one to three characters show
                    // neither button, and "AB12" (length 4) shows only the close button.
                    when(it.length){
                        0 -> {
                            imageViewClose.isVisible = false
                            imageViewFindCode.isVisible = true
                        }
                        1,2,3 -> {
                            imageViewClose.isVisible = false
                            imageViewFindCode.isVisible = false
                        }
                        else -> {
                            imageViewClose.isVisible = true
                            imageViewFindCode.isVisible = false
                        }
                    }
                }

                editTextQuickCode.hint = translator.invoke(be.evvaria.meridianbet.common.R.string.insert_quick_code)

                imageViewClose.setOnClickListener {
                    listener?.invoke(TICKET_FAST_CODE.CLEAR)
                }

                imageViewFindCode.setOnClickListener {
                    listener?.invoke(TICKET_FAST_CODE.FAST_CODE)
                }

            }

        }

    }

    fun updateVisibility(
        visible: Boolean,
    ) {

        // The overlay is set to GONE here, while the focus listener only switches it between
        // VISIBLE and INVISIBLE, so it comes back at the next focus change.
        binding.editTextQuickCode.setText("")

        binding.progress.visibility = View.GONE

        binding.viewOverInput.visibility = View.GONE

        ViewUtils.setVisible(this, visible)
    }
}
