/*
 * Takes a phone number through two steps, requesting an SMS code and then confirming it, with the
 * send and verify buttons enabled from field state and RegistrationState flags. bindModel must run
 * first, since it inflates the layout and sets the selectedItem that the other methods read.
 * Typing stores the digits and re-evaluates the send button. requestSms and requestVerify only
 * emit events carrying the country code plus digits, while setSmsSendingEnabled and
 * onVerificationResult apply the outcomes. A successful verification locks the field and emits a
 * form event.
 */
package app.registration.fields

import android.content.Context
import android.view.LayoutInflater
import app.cache.RegistrationState
import app.dispatch2.BalanceRefreshLambda
import app.ui2.ViewUtils
import app.viewbinding.PhoneVerificationBinding
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import be.evvaria.meridianbet.core.room.model.AllowedCountriesModel
import co.codemind.meridianbet.com.cy.R
import focus.FieldFocusListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.events3.ValidateForm as EmptyValueEvent
import app.events3.OnSendPhoneVerificationCode as SendSmsEvent
import app.events3.OnConfirmPhoneVerificationCode as VerifyCodeEvent
import sport.ResourceNames
import be.evvaria.meridianbet.common.R as CommonR

/**
 * Phone input with send-SMS and verify-code steps; SMS and verification state is kept in
 * RegistrationState, not in this view.
 */
class PhoneVerificationView(context: Context) : BaseRegistrationField(context) {

    private lateinit var binding: PhoneVerificationBinding
    val translator = ResourceNames.instance(context)

    /**
     * Country code text followed by the typed digits. This is the same string getValue reports,
     * and both events are built from it.
     */
    private val phoneNumber: String
        get() = binding.textViewCountryCode.text.toString() + extraDigits

    private var selectedItem: DefaultEditTextUI? = null

    var countries: List<AllowedCountriesModel> = emptyList()
    private var extraDigits: String? = null

    /**
     * While true, the send button stays disabled whatever flag updateSendSmsButton receives.
     * showError sets it and clearError resets it.
     */
    var hasError = false

    override fun getItemId(): String? = selectedItem!!.id

    /**
     * Required and unique fall back to false when the model leaves them null.
     */
    override fun getValue(): RegistrationFilledRow =
        RegistrationFilledRow(
            selectedItem!!.id,
            selectedItem!!.required ?: false,
            INITIAL_VALUE,
            binding.textViewCountryCode.text.toString() + extraDigits,
            selectedItem!!.unique ?: false
        )


    override fun bindModel(ui: DefaultEditTextUI) {
        selectedItem = ui

        // The layout is inflated here rather than at construction, so binding is unset until this
        // runs.
        val view = LayoutInflater.from(context).inflate(R.layout.widget_register_phone_number_verification, this, false)
        addView(view)
        binding = PhoneVerificationBinding.bind(view)

        binding.buttonSendSms.text = translator(CommonR.string.label_send_sms)
        binding.buttonVerify.text = translator(CommonR.string.label_verify)
        binding.textViewSuccessMessage.text = translator(CommonR.string.label_success_verified_phone)

        binding.widgetVerification.onCodeChanged = RegistrationCallback(binding, 6)

        binding.buttonVerify.setOnClickListener {
            requestVerify(this)
        }

        binding.buttonSendSms.setOnClickListener {
            requestSms(this, binding)
        }

        binding.textviewName.text = "${translator(ui.hint)}${ui.getRequiredOrOptional(shouldHaveOptionalOrRequired)}"
        binding.customEditText.applyPhoneStyle()
        binding.customEditText.setOnFocusChangeListener(FieldFocusListener(2, binding, this))

        ViewUtils.onTextChanged(binding.customEditText) {
            onPhoneNumberChanged(it.toString())
        }

        // Fills the country code only when exactly one country is allowed and it lists a code,
        // taking its first code. For this to apply, countries must be set before bindModel.
        if (countries.size == 1) if (countries[0].countryCodes.isNotEmpty()) setCountryCode(countries[0].countryCodes[0])

        updateSendSmsButton(true)
    }

    fun updateSendSmsButton(enable: Boolean) {
        // Enabled only if the caller allows it, no error is shown and digits exist. With hasError
        // false and digits "61234" the button enables, while null or empty digits keep it
        // disabled.
        binding.buttonSendSms.isEnabled = enable && if (!hasError) (extraDigits ?: "").isNotEmpty() else false
    }

    private fun onPhoneNumberChanged(number: String) {
        extraDigits = number
        updateSendSmsButton(true)
    }

    fun updateVerifyButton() {
        // Needs a six-character code, an SMS already sent and no running SMS timer. While
        // setSmsSendingEnabled(false) has the timer active, the button stays disabled.
        binding.buttonVerify.isEnabled =
            binding.widgetVerification.getFullCode().length == 6 && !RegistrationState.smsTimerActive && RegistrationState.smsSent
    }

    fun setCountryCode(countryCode: String) {
        binding.textViewCountryCode.text = countryCode
    }

    override fun clearError() {
        val binding = binding

        hasError = false
        binding.textViewErrorMessage.text = ""
        binding.textViewErrorMessage.setTextColor(
            context.getColor(CommonR.color.secondary_text_color)
        )
        binding.customEditText.setDefaultState()

        // Recomputed after hasError is reset, so sending can re-enable if digits were already
        // typed.
        updateSendSmsButton(true)
    }

    override fun isInputFocused(): Boolean {
        return binding.customEditText.hasFocus()
    }

    override fun showError(error: String) {
        hasError = true

        binding.textViewErrorMessage.text = error
        binding.customEditText.setErrorState()
        binding.textViewErrorMessage.setTextColor(
            context.getColor(CommonR.color.red_dark)
        )

        // Runs after hasError is set, so sending stays disabled until clearError.
        updateSendSmsButton(false)
    }

    /**
     * With false, records the SMS as sent, locks the number field, marks the timer active, shows
     * the sent message and starts the widget timer. With true, it clears the timer flag and
     * reopens the field and the send button.
     */
    fun setSmsSendingEnabled(enabled: Boolean) {
        when (enabled) {
            true -> {
                RegistrationState.smsTimerActive = false
                binding.customEditText.isEnabled = true
                updateSendSmsButton(true)

                updateVerifyButton()
            }
            false -> {
                RegistrationState.smsSent = true
                binding.customEditText.isEnabled = false
                RegistrationState.smsTimerActive = true
                updateSendSmsButton(false)

                updateVerifyButton()
                GlobalScope.launch(Dispatchers.Main, block = BalanceRefreshLambda(24, this, null))

                binding.textViewSuccessMessage.text = translator(CommonR.string.label_sms_sent_successfully)
                ViewUtils.setVisible(binding.groupSuccess, true)

                binding.widgetVerification.startTimer()

            }
        }
    }

    fun onVerificationResult(failed: Boolean) {
        when (failed) {
            true -> {
                // A wrong code only marks the widget; the field and the RegistrationState flags
                // stay unchanged.
                binding.widgetVerification.showInvalidCode()
            }
            false -> {
                binding.textViewSuccessMessage.text = translator(CommonR.string.label_success_verified_phone)
                RegistrationState.phoneVerified = true

                binding.customEditText.isEnabled = false
                binding.groupVerification.visibility = GONE
                binding.buttonSendSms.visibility = GONE

                ViewUtils.setVisible(binding.groupSuccess, true)

                // The id and the digits, without country code, are sent only when the model is
                // unique; otherwise both are null. For example, unique true with digits "612345"
                // sends the id and "612345".
                event?.invoke(
                    EmptyValueEvent(
                        if (selectedItem!!.unique != true) null else selectedItem!!.id,
                        if (selectedItem!!.unique != true) null else "$extraDigits"
                    )
                )
            }
        }
    }

    override fun setValue(value: Any?) {
        // Accepts only a String; any other value, including null, throws on the cast.
        binding.customEditText.setText(value as String)
    }

    companion object {
        const val INITIAL_VALUE = 0

        /**
         * Disables the field and the send button before emitting, so repeated taps emit one
         * request until the controls are re-enabled.
         */
        @JvmStatic
        fun requestSms(view: PhoneVerificationView, binding: PhoneVerificationBinding) {
            with(binding) {
                view.binding.customEditText.isEnabled = false
                buttonSendSms.isEnabled = false
            }
            view.event?.invoke(SendSmsEvent(view.phoneNumber))
        }

        /**
         * Pairs the same phone string used for the SMS request with the widget's full code.
         */
        @JvmStatic
        fun requestVerify(view: PhoneVerificationView) {
            view.event?.invoke(
                VerifyCodeEvent(
                    view.phoneNumber,
                    view.binding.widgetVerification.getFullCode()
                )
            )
        }
    }

}
