/*
 * Shows a phone-entry form for a fast-registration step, with translated texts, a terms checkbox
 * that gates the submit button, and a close icon. onFinishInflate builds and wires everything. It
 * must run before setError or setPrefix, because both use the lateinit binding. A submit first
 * validates the number, then swaps the button for a progress bar and passes the typed text to
 * listener. The close icon goes to actionListener instead.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.fastregister

import android.content.Context
import android.text.Selection
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import databinding.IpificationMtsBinding
import extensions.setTextChangedListener
import extensions.setVisible
import ipification.IpificationActionListener
import ipification.IpificationEvent
import sport.ResourceNames

class IpificationMtsWidget(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {

    private lateinit var binding: IpificationMtsBinding
    var listener: ((IpificationEvent) -> Unit)? = null
    var actionListener: IpificationActionListener? = null
    /**
     * Build flavor "rs" gets "381" and every other flavor gets "382"; onFinishInflate writes it
     * into the phone field.
     */
    var phonePrefix = if (BuildConfigUtil.FLAVOR == "rs") "381" else "382"
    val translator = ResourceNames.translator(context)


    override fun onFinishInflate() {
        super.onFinishInflate()
        val root = LayoutInflater.from(context).inflate(
            co.codemind.meridianbet.com.cy.R.layout.widget_ipification_mts, this, false
        )
        addView(root)
        binding = IpificationMtsBinding.bind(root)

        binding.apply {

            titleText.text = translator(R.string.mts_title)
            descText.text = translator(R.string.mts_desc)
            termsText.text = translator(R.string.mts_terms_description)
            button.text = translator(R.string.button_mts)
            phoneLabel.text = translator(R.string.please_enter_your_mobile_phone)
            phoneEditText.hint = translator(R.string.phone_number_mts)

            // The button keeps whatever enabled state the layout gives it until the box is ticked
            // or unticked.
            termsCheckbox.setOnCheckedChangeListener { _, b ->
                button.isEnabled = b
            }

            closeImage.setOnClickListener {
                actionListener?.invoke()
            }

            button.setOnClickListener {
                if (isValid()) {
                    progressBar.setVisible(true)
                    button.visibility = View.GONE
                    // Sends the whole field text with the prefix included, because setPrefix puts
                    // the prefix inside the edit text.
                    listener?.invoke(IpificationEvent.SubmitMts(phoneEditText.text.toString()))
                }
            }

            // Re-validates on each edit, so the error appears or clears as the user types.
            phoneEditText.setTextChangedListener {
                isValid()
            }

            termsText.setOnClickListener {
                listener?.invoke(IpificationEvent.OpenMtsTermsClick)
            }
        }

        setPrefix(phonePrefix)

    }

    private fun isValid(): Boolean {
        // Only length is checked, so a bare three-digit prefix such as "382" fails while "3826"
        // passes.
        val valid = binding.phoneEditText.text.toString().length > 3
        setError(if (valid) null else R.string.error_required_field)
        return valid
    }

    fun setError(error: Int?) {
        // Null clears the field's error; any other value is a string resource id run through
        // translator.
        binding.phoneEditText.error = error?.let {
            translator(it)
        }
    }

    fun setPrefix(value: String) {
        phonePrefix = value

        binding.phoneEditText.setText(value)
        // Puts the cursor after the prefix so typing appends digits instead of inserting them
        // before it.
        Selection.setSelection(binding.phoneEditText.text, binding.phoneEditText.text.toString().length)
    }

}
