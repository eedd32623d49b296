/*
 * Runs a login dialog that signs a user in with typed, prefilled, account-chooser or
 * biometric-unlocked credentials, and routes each outcome to the next screen. onViewCreated
 * localizes the views, wires click handlers and subscribes event observers. Sign-in requests go to
 * loginViewModel.signIn, and results come back through signInState, sessionState and limitsState.
 * Biometric login runs handleBiometricAction, then startBiometricFlow, then
 * authenticateWithCipher; the prompt hands the unlocked cipher to sessionViewModel.auth, and
 * stored credentials return through the credentials event into fillCredentials, which signs in at
 * once. setLoading swaps the login button for a progress view, and most failure paths reset it
 * before showing an alert.
 */
package app.login.dialogs

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.room.model.OAuthModel
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultPasswordWidget
import validation.errors.AlaAccountForceLoginError
import validation.errors.RequestError
import validation.errors.BetSlipDialogLimitsEvent
import validation.errors.FieldErrors
import validation.errors.SmsRequiredError
import validation.errors.TermsRequiredError
import validation.errors.GeographicalError
import validation.errors.CipherFailure
import validation.errors.APIError
import validation.errors.ResponseCode
import app.viewbinding.ScreenVariantBinding
import app.viewbinding.ActionButtonWidget
import app.viewbinding.BottomBarItemBinding
import android.widget.Button
import app.dialogs.BaseActivity
import app.dialogs.DialogActionFragment
import ticket.BaseDialogFragment as BaseFragment
import app.ui2.ViewUtils
import app.viewmodel2.BiometricLoginViewModel
import app.viewmodel2.CheckInViewModel
import app.viewmodel2.NotificationViewModel
import app.viewmodel2.SessionViewModel
import app.biometric.PromptInfoFactory
import observing.observeEvent
import sport.ResourceNames
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.HashMap
import java.util.Locale
import javax.crypto.Cipher

/**
 * Shown as a dialog, since BaseFragment is the imported alias of BaseDialogFragment; most
 * navigation paths ask navigationController for the next screen and then dismiss this one.
 */
class LoginFragment : BaseFragment() {
    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding: ScreenVariantBinding
    lateinit var biometricPrompt: BiometricPrompt
    /**
     * Must be assigned before authenticateWithCipher runs, or reading this lateinit property
     * throws; startBiometricFlow assigns it just before that call.
     */
    lateinit var biometricHelper: PromptInfoFactory
    val loginViewModel by viewModels<SessionViewModel>()
    val registerViewModel by viewModels<CheckInViewModel>()
    /**
     * This and biometricViewModel request the same class with the default key from the fragment's
     * ViewModelStore, so both resolve to one shared instance.
     */
    val sessionViewModel by viewModels<BiometricLoginViewModel>()
    val biometricViewModel by viewModels<BiometricLoginViewModel>()
    /**
     * Set only by onOAuthSimulationSuccess and read back in that method's delayed coroutine.
     */
    var oauthModel: OAuthModel? = null
    /**
     * Keeps the account chooser to one showing per fragment instance; the value is not written to
     * the saved state.
     */
    var accountChooserShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ScreenVariantBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Balance is fetched on every resume, and also once from onViewCreated; nothing happens if
        // the host is not a BaseActivity.
        lifecycleScope.launch {
            (activity as? BaseActivity)?.fetchBalance()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.primaryWidget as DefaultEditTextWidget).resetLayoutMargins()
        (binding.card as Button).text = getLocalizedString(R.string.button_login)
        (binding.icon as BottomBarItemBinding).nameView.text = getLocalizedString(R.string.login_title)
        binding.value.text = getLocalizedString(R.string.login_main_desc)
        val signup = getLocalizedString(R.string.dont_have_account)
        // The sign-up prompt is looked up again for the length used below. For example, a
        // 10-character prompt followed by an 8-character register word gives a 19-character text,
        // and the spans cover offsets 11 to 19.
        val text = "${getLocalizedString(R.string.dont_have_account)} ${getLocalizedString(R.string.button_register)}"

        // "+ 1" skips the space between the two parts, so only the register part is styled
        val spannableString = SpannableString(text)
        spannableString.setSpan(
            ForegroundColorSpan(binding.root.context.getColor(R.color.forgot_password)),
            signup.length + 1, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range from taking on the
        // colour or the bold style.
        spannableString.setSpan(StyleSpan(Typeface.BOLD), signup.length + 1, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.title.text = spannableString
        (binding.recycler as Button).text = getLocalizedString(R.string.button_otp)
        binding.subtitle.apply {
            setText(getLocalizedString(R.string.forgot_password))
            ViewUtils.underline(this)
        }
        (binding.primaryWidget as DefaultEditTextWidget).bindModel(DefaultEditTextUI("LOGIN", R.string.email_hint))
        (binding.secondaryWidget as DefaultPasswordWidget).bindModel(DefaultEditTextUI("PASSWORD", R.string.password_hint))
        binding.label.text = getLocalizedString(R.string.biometric_login)
        (binding.footerView as ActionButtonWidget).textViewName.text = getLocalizedString(R.string.or_label)
        (binding.footerIcon as ActionButtonWidget).textViewName.text = getLocalizedString(R.string.or_label)
        // The biometric group is visible only while the view model reports biometric login
        // enabled.
        ViewUtils.setVisible(binding.group, sessionViewModel.isBiometricLoginEnabled())
        (binding.primaryWidget as DefaultEditTextWidget).enableAutofill()
        // A missing configuration counts as OTP disabled, so the OTP row stays hidden.
        ViewUtils.setVisible(binding.guideline, loginViewModel.initialConfiguration?.otpLoginEnabled ?: false)
        // Invalid input shows a field error and sends nothing. Valid input hides the button and
        // starts sign-in, and the outcome arrives through the observers below.
        binding.card.setOnClickListener {
            if (validateFields()) {
                setLoading(true)
                loginViewModel.signIn(getSignInValue())
            }
        }

        // Only the username field goes to the OTP screen; the password field is ignored on this
        // path.
        binding.recycler.setOnClickListener {
            if (validateOtpField()) {
                navigationController.showOtpSignIn(getSignInValue().username)
                dismiss()
            }
        }
        (binding.primaryWidget as DefaultEditTextWidget).onValueChanged = {
            updateLoginButton()
        }
        binding.title.setOnClickListener {
            navigationController.showRegister()
            dismiss()
        }
        (binding.icon as BottomBarItemBinding).iconView.setOnClickListener {
            dismiss()
        }
        binding.subtitle.setOnClickListener {
            // The analytics event is sent before the dialog is dismissed, while the view model is
            // still reachable from this fragment.
            loginViewModel.triggerAnalytics("TRIGGER_EVENT_FORGOT_PASSWORD", getString(R.string.analytics_forgot_password))
            navigationController.showForgotPassword(null)
            dismiss()
        }
        binding.actionView.setOnClickListener {
            handleBiometricAction()
        }

        // Each observeEvent call pairs a success handler with an optional failure handler for one
        // view-model event stream.
        with(this) {
            observeEvent(loginViewModel.signInState, ::onSignInResult, ::onFailure)
            observeEvent(loginViewModel.sessionState, ::onLoginSuccess, ::onFailureNavigateBack)
            observeEvent(registerViewModel.registerState, ::onRegisterResult)
            observeEvent(registerViewModel.oauthState, ::onOAuthSimulationSuccess, ::onFailure)
            observeEvent(registerViewModel.termsState, ::getTerms, ::onFailureNavigateBack)
            // A Cipher on loginState starts the biometric prompt directly, without going through
            // handleBiometricAction.
            observeEvent(sessionViewModel.loginState, ::startBiometricFlow, ::onBiometricFailure)
            // Credentials restored after biometric auth fill both fields, and fillCredentials then
            // signs in.
            observeEvent(sessionViewModel.credentials, ::fillCredentials)
            // On false, the message depends on whether a pending sign-in exists. On true with a
            // pending value, sign-in is retried with limit set to false. Otherwise the fingerprint
            // offer runs without dismissing, and the limits screen opens.
            observeEvent(loginViewModel.limitsState, { limitsSet ->
                if (!limitsSet) {
                    setLoading(false)
                    val signInValue = loginViewModel.pendingSignInValue
                    if (signInValue != null) {
                        onFailure("Failed to login with limits, please retry")
                    } else {
                        onFailure("Failed to set limits for this player")
                    }
                } else {
                    loginViewModel.pendingSignInValue?.run {
                        setLoading(true)
                        loginViewModel.signIn(copy(limit = false))
                    } ?: kotlin.run {
                        // Any part the pending value lacks falls back to the text currently in the
                        // fields.
                        showFingerprintDialogOrDismiss(
                            dismissAfter = false, value = SignInValue(
                                loginViewModel.pendingSignInValue?.username ?: getSignInValue().username, loginViewModel.pendingSignInValue?.password
                                    ?: getSignInValue().password
                            )
                        )
                        closeAndOpenLimits()
                    }
                }
            }, ::onBiometricFailure)
        }
        lifecycleScope.launch {
            (activity as? BaseActivity)?.fetchBalance()
        }
        // Sets the OTP button's enabled state for the initial field contents.
        updateLoginButton()
        val initialUsername = arguments?.getString("PREFILLED_USERNAME") ?: ""
        val initialPassword = arguments?.getString("PREFILLED_PASSWORD") ?: ""
        // Auto sign-in happens only when both prefilled arguments are non-empty. If only one is
        // set, neither this branch nor the account chooser acts.
        if (initialUsername.isNotEmpty() && initialPassword.isNotEmpty()) {
            fillCredentials(SignInValue(initialUsername, initialPassword))
        }
        // With false, the chooser opens only when biometric login is disabled.
        showAccountChooser(false)
    }

    /**
     * Leaves the OTP button alone when OTP login is off. Otherwise the button is enabled only if
     * the username text is non-empty after "null" is removed, so a null field value, whose
     * toString is "null", counts as empty.
     */
    fun updateLoginButton() {
        if(loginViewModel.initialConfiguration?.otpLoginEnabled != true) return
        (binding.recycler as Button).isEnabled = (binding.primaryWidget as DefaultEditTextWidget).value.value.toString().replace("null", "").isNotEmpty()
    }

    /**
     * The login button and the progress view are never shown together.
     */
    fun setLoading(isLoading: Boolean) {
        ViewUtils.setVisible(binding.card, !isLoading)
        ViewUtils.setVisible(binding.progress, isLoading)
    }

    /**
     * Reads both fields at call time, so callers get whatever is typed at that moment.
     */
    fun getSignInValue() = SignInValue(
        username = (binding.primaryWidget as DefaultEditTextWidget).value.value.toString(),
        password = (binding.secondaryWidget as DefaultPasswordWidget).value.value.toString()
    )

    /**
     * A blank field fails with a required error. Text containing "@" must also pass
     * Utility.isEmailValid, while any other text, such as a phone number, passes: "a@b" is checked
     * as an email and "abc" is accepted.
     */
    private fun validateOtpField(): Boolean {
        return (binding.primaryWidget as DefaultEditTextWidget).run {
            val fieldText = value.value?.toString().orEmpty()
            when {
                fieldText.isBlank() -> {
                    showError(getLocalizedString(R.string.validate_field_required))
                    false
                }
                else -> {
                    if (fieldText.contains("@")) {
                        if (!Utility.isEmailValid(fieldText)) {
                            showError(getLocalizedString(R.string.validate_email_invalid))
                            false
                        } else true
                    } else true
                }
            }
        }
    }

    /**
     * Checks the username the same way validateOtpField does, then runs the password widget's
     * validate. The result is true only when passwordError is null afterwards, and the password is
     * checked only once the username passes.
     */
    private fun validateFields() = (binding.primaryWidget as DefaultEditTextWidget).run {
        val fieldText = value.value?.toString().orEmpty()
        when {
            fieldText.isBlank() -> {
                showError(getLocalizedString(R.string.validate_field_required))
                false
            }
            else -> {
                if (fieldText.contains("@")) {
                    if (!Utility.isEmailValid(fieldText)) {
                        showError(getLocalizedString(R.string.validate_email_invalid))
                        false
                    } else (binding.secondaryWidget as DefaultPasswordWidget).run {
                        validate()
                        passwordError == null
                    }
                } else (binding.secondaryWidget as DefaultPasswordWidget).run {
                    validate()
                    passwordError == null
                }
            }
        }
    }

    /** A sign-in's success: the fingerprint log-in is offered where the device has it, else the screen closes. */
    private fun onLoginSuccess(session: SignInValue?) {
        // A null session falls back to the typed field values.
        showFingerprintDialogOrDismiss(dismissAfter = true, value = session ?: getSignInValue())
    }

    /**
     * Loading is cleared first, and some branches turn it back on.
     */
    fun onSignInResult(result: RequestError) {
        setLoading(false)
        when (result) {
            is FieldErrors -> {
                // Each field name is lowercased with Locale.ROOT, so the device locale cannot
                // change the casing, then mapped through ResourceNames.applyOverride. Every entry
                // ends with a newline, so two errors give "a\nb\n".
                var combinedError = ""
                for (fieldError in result.errors) {
                    val translatedField = ResourceNames.applyOverride(fieldError.error.field.lowercase(Locale.ROOT))
                    combinedError += "$translatedField\n"

                }
                showCustomToast(combinedError, true)
            }
            is SmsRequiredError -> {
                // The username field's text is passed on as the phone number.
                navigationController.showSmsVerification(
                    phoneNumber = (binding.primaryWidget as DefaultEditTextWidget).value.value.toString(),
                    password = (binding.secondaryWidget as DefaultPasswordWidget).value.value.toString()
                )
                startCollecting()
            }
            is AlaAccountForceLoginError -> {
                // Retries at once with the credentials carried inside the error, and keeps the
                // progress view shown.
                setLoading(true)
                loginViewModel.signIn(
                    SignInValue(
                        username = result.username,
                        password = result.password
                    )
                )
            }

            is TermsRequiredError -> {
                // If there is no host activity, the dialog is only dismissed.
                hostActivity?.showTermsAndConditionsDialog()
                dismiss()
            }

            is BetSlipDialogLimitsEvent -> {
                val username = result.username ?: getSignInValue().username
                val password = result.password ?: getSignInValue().password
                // dismissAfter is false because closeAndOpenLimits follows and handles closing.
                showFingerprintDialogOrDismiss(
                    dismissAfter = false, value = SignInValue(
                        username = username, password = password
                    )
                )
                closeAndOpenLimits()
            }

            else -> showError(result)
        }
    }

    /**
     * No fingerprint offer is made when biometrics were denied, when a ciphertext wrapper is
     * already stored, or when the device cannot authenticate; the dialog is then dismissed only if
     * dismissAfter is true. Otherwise the fingerprint dialog is pushed on the activity's dialog
     * stack, then shown, and this dialog always dismisses. The host activity must be a
     * BaseActivity or null for the cast.
     */
    fun showFingerprintDialogOrDismiss(dismissAfter: Boolean, value: SignInValue) {
        if (sessionViewModel.biometricDenied || sessionViewModel.ciphertextWrapper != null || sessionViewModel.canAuthenticate != BiometricManager.BIOMETRIC_SUCCESS) {
            if (dismissAfter)
                dismiss()
        } else {
            (activity as BaseActivity?)?.dialogHandler?.apply {
                addDialogToStack("DIALOG_FINGER_PRINT", HashMap())
            }
            navigationController.showFingerprintLoginDialog(value.username, value.password)
            dismiss()
        }
    }

    /**
     * Here an uppercased field name serves as the lookup key for getLocalizedString, and the !!
     * requires that lookup to return a value. The override is applied to the translated text, not
     * to the raw name.
     */
    private fun onRegisterResult(result: RequestError) {
        setLoading(false)
        when (result) {
            is FieldErrors -> {
                var combinedError = ""
                for (fieldError in result.errors) {
                    val translatedField =
                        getLocalizedString(fieldError.error.field.uppercase())!!
                    val overriden = ResourceNames.applyOverride(translatedField)
                    combinedError += "$overriden\n"

                }
                showCustomToast(combinedError, true)
            }
            is TermsRequiredError -> {
                // A terms requirement here is handed to loginViewModel.onTokenFetched instead of
                // opening a dialog.
                loginViewModel.onTokenFetched()
            }
            else -> {
                onFailure(result)
            }
        }
    }

    private fun onFailure(error: RequestError) {
        setLoading(false)
        showAlertDialog(message = error.errorMessage)
    }

    /**
     * Shows an empty title, unlike the RequestError overload, which shows only a message.
     */
    private fun onFailure(message: String) {
        showAlertDialog(message = message, title = "")
        setLoading(false)
    }

    /**
     * Only a GeographicalError passes its message on; other errors show the alert with a null
     * message. The alert cannot be cancelled or dismissed automatically, and confirming reopens
     * login if the fragment is still attached, then dismisses.
     */
    private fun onFailureNavigateBack(error: RequestError) {
        val message = if (error is GeographicalError) error.errorMessage else null
        showAlertDialog(message = message, positiveButtonCallback = {
            if (isAdded)
                navigationController.showLogin()
            dismiss()
        }, autoDismiss = false, cancelable = false)
        setLoading(false)
    }

    private fun getTerms(model: OAuthModel) {
        loginViewModel.fetchCurrentVersion(model)
    }

    /**
     * Shows loading, waits 1000 ms in lifecycleScope, then dismisses before handing the stored
     * code to onTermsOnlyOAuth.
     */
    private fun onOAuthSimulationSuccess(model: OAuthModel) {
        oauthModel = model
        setLoading(true)
        lifecycleScope.launch {
            delay(1000)
            dismiss()
            loginViewModel.onTermsOnlyOAuth(oauthModel!!.codeOAuth)
        }
    }

    /**
     * Does nothing once biometrics are denied. On success, a stored cipher wrapper is required;
     * the grant is recorded, and strong biometrics are checked again through BiometricManager
     * before the prompt starts.
     */
    private fun handleBiometricAction() {
        if (!sessionViewModel.biometricDenied) {
            when (sessionViewModel.canAuthenticate) {
                BiometricManager.BIOMETRIC_SUCCESS -> {
                    sessionViewModel.loadCipherWrapper()?.run {
                        biometricViewModel.biometricGranted(true)
                        if (BiometricManager.from(
                                requireActivity()
                            ).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
                        ) {
                            // Goes through startBiometricFlow, which sets biometricHelper before
                            // the prompt reads it.
                            startBiometricFlow(sessionViewModel.getCipher)
                        } else {
                            onFailure(getLocalizedString(R.string.biometric_unavailable_temporarily))
                        }
                    } ?: run {
                        // This path shows an alert only and does not touch the loading state.
                        showAlertDialog(getLocalizedString(R.string.biometric_unavailable_temporarily))
                    }
                }
                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                    onFailure(getLocalizedString(R.string.biometric_no_saved_credentials))
                }
                else -> {
                    onFailure(getLocalizedString(R.string.biometric_unavailable))
                }
            }
        }
    }

    /**
     * The prompt title and body come from getString, not from getLocalizedString.
     */
    private fun startBiometricFlow(cipher: Cipher) {
        biometricHelper =
            PromptInfoFactory(getString(R.string.biometric_login), getString(R.string.biometric_text))
        authenticateWithCipher(cipher)
    }

    /**
     * Errors that are not a CipherFailure must be APIError, or the cast throws. BAD_REQUEST and
     * UN_AUTHORIZED also revoke the grant and reset biometric login, and only UN_AUTHORIZED
     * reports invalid credentials. The isAdded checks keep resource lookups off a detached
     * fragment.
     */
    private fun onBiometricFailure(error: RequestError) {
        if (error is CipherFailure) {
            if (isAdded)
                onFailure(getLocalizedString(R.string.biometric_unavailable_temporarily))
        } else {
            when ((error as APIError).code) {
                ResponseCode.BAD_REQUEST -> {
                    if (isAdded)
                        onFailure(getLocalizedString(R.string.biometric_unavailable_temporarily))
                    biometricViewModel.biometricGranted(false)
                    sessionViewModel.resetBiometricLogin()
                }
                ResponseCode.INTERNET_CONNECTION -> {
                    if (isAdded)
                        onFailure(getLocalizedString(R.string.biometric_unavailable_temporarily))
                }
                ResponseCode.UN_AUTHORIZED -> {
                    biometricViewModel.biometricGranted(false)
                    sessionViewModel.resetBiometricLogin()
                    if (isAdded)
                        onFailure(getLocalizedString(R.string.biometric_invalid_credentials))
                }
                else -> {
                    if (isAdded)
                        onFailure(getLocalizedString(R.string.biometric_unavailable_temporarily))
                }
            }
        }
    }

    /**
     * Does nothing without an activity. A new prompt is built on each call; on success it passes
     * the authenticated cipher, which may be null, to sessionViewModel.auth.
     */
    fun authenticateWithCipher(cipher: Cipher) {
        activity?.let {
            biometricPrompt = biometricHelper.createBiometricPrompt(
                it,
                { result -> sessionViewModel.auth(result.cryptoObject?.cipher) },
                { error -> onFailure(error) }
            )
            biometricPrompt.authenticate(
                biometricHelper.buildPromptInfo(it),
                BiometricPrompt.CryptoObject(cipher)
            )
        }
    }

    /**
     * Opens the chooser only when reResult is true or biometric login is disabled, when neither
     * prefilled argument is set, when saved accounts exist and when the chooser has not been shown
     * before. A null pick sets the argument flag "DISMISS_ON_CREDENTIAL_WRONG", which is skipped
     * if there are no arguments.
     */
    fun showAccountChooser(reResult: Boolean) {
        if(reResult || !sessionViewModel.isBiometricLoginEnabled()){
            val loginEmail = arguments?.getString("PREFILLED_USERNAME") ?: ""
            val loginPassword = arguments?.getString("PREFILLED_PASSWORD") ?: ""
            if(loginEmail.isEmpty() && loginPassword.isEmpty()){
                val registeredUser = loginViewModel.accountStore.getSavedAccounts()
                if (registeredUser.isNotEmpty() && !accountChooserShown) {
                    accountChooserShown = true
                    navigationController.showAccountChooserBottomSheet { credentials ->
                        if (credentials == null) arguments?.putBoolean("DISMISS_ON_CREDENTIAL_WRONG", true)
                        else {
                            fillCredentials(credentials)
                            // An account saved without a password still goes through
                            // fillCredentials and its sign-in; the alert then moves focus back to
                            // the username field.
                            if (credentials.password.isEmpty()) {
                                showAlertDialog(getLocalizedString(R.string.check_email_account_request), getLocalizedString(R.string.alert), false) {
                                    (binding.primaryWidget as? DefaultEditTextWidget)?.setFocus(true, false)
                                }
                            }
                            loginViewModel.registeredUser(credentials)
                        }
                    }
                }
            }
        }
    }

    /**
     * Every caller starts a sign-in here, because filling the fields also signs in and shows
     * loading.
     */
    fun fillCredentials(credentials: SignInValue) {
        (binding.primaryWidget as DefaultEditTextWidget).setValueWithAnimation(credentials.username)
        (binding.secondaryWidget as DefaultPasswordWidget).setValueWithAnimation(credentials.password)
        loginViewModel.signIn(credentials)
        setLoading(true)
    }


}
