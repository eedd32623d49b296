/*
 * Renders the telecom variant of the fast-registration phone form: translated texts, a terms
 * switch, a phone field prefilled with a prefix, and a submit button. onFinishInflate builds and
 * wires everything. It must run before setLoading, setError or setPrefix, which all use the
 * lateinit binding. Unlike the MTS form, a submit does not change the UI itself. Progress is shown
 * only when setLoading is called.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.fastregister

import android.content.Context
import android.text.Selection
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import databinding.IpificationTelecomBinding
import extensions.setTextChangedListener
import extensions.setVisible
import ipification.IpificationEvent
import sport.ResourceNames

class IpificationTelecomWidget(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {

    private lateinit var binding: IpificationTelecomBinding
    var listener: ((IpificationEvent) -> Unit)? = null
    val translator = ResourceNames.translator(context)
    /**
     * Fixed default written into the phone field at inflation; setPrefix can replace it later.
     */
    var phonePrefix = "382"


    override fun onFinishInflate() {
        super.onFinishInflate()
        val root = LayoutInflater.from(context).inflate(
            co.codemind.meridianbet.com.cy.R.layout.widget_ipification_telekom, this, false
        )
        addView(root)
        binding = IpificationTelecomBinding.bind(root)

        binding.apply {
            titleText.text = translator(R.string.ipification_telecom_title)
            descText.text = translator(R.string.ipification_telecom_desc)
            termsText.text = translator(R.string.ipification_telecom_terms)
            buttonTitleText.text = translator(R.string.fast_registration)
            buttonDescText.text = translator(R.string.powered_by_ipification)
            phoneLabel.text = translator(R.string.please_enter_your_mobile_phone_mtel)
            phoneEditText.hint = translator(R.string.ipification_phone_number)


            // Only changes how the button group and its texts look; the click listener below checks
            // the switch itself.
            termsSwitch.setOnCheckedChangeListener { _, b ->
                buttonGroup.isEnabled = b
                buttonTitleText.isEnabled = b
                buttonDescText.isEnabled = b
            }

            button.setOnClickListener {
                // isValid is evaluated first, so the field's error is refreshed even when the
                // switch is off. The event fires only when both checks pass.
                if (!isValid() || !termsSwitch.isChecked) return@setOnClickListener
                listener?.invoke(IpificationEvent.SubmitTelecom(phoneEditText.text.toString()))
            }

            phoneEditText.setTextChangedListener {
                isValid()
            }

            termsText.setOnClickListener {
                listener?.invoke(IpificationEvent.OpenTelecomTermsClick)
            }
        }

        setPrefix(phonePrefix)
    }

    /**
     * Shows the progress bar in place of the whole button group while loading, and the reverse
     * when false.
     */
    fun setLoading(isLoading: Boolean) {
        binding.progressBar.setVisible(isLoading)
        binding.buttonGroup.setVisible(!isLoading)
    }

    private fun isValid(): Boolean {
        // Same rule as the MTS form: more than three characters, so the prefix alone, such as
        // "382", is rejected.
        val valid = binding.phoneEditText.text.toString().length > 3
        setError(if (valid) null else R.string.error_required_field)
        return valid
    }

    fun setError(error: Int?) {
        // Null clears the error; a non-null resource id is translated before it is shown.
        binding.phoneEditText.error = error?.let {
            translator(it)
        }
    }

    fun setPrefix(value: String) {
        phonePrefix = value

        binding.phoneEditText.setText(value)
        // Moves the cursor to the end of the prefix so new digits are typed after it.
        Selection.setSelection(binding.phoneEditText.text, binding.phoneEditText.text.toString().length)
    }
}
