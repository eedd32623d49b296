/*
 * Offers fingerprint log-in to the last signed-in user: onViewCreated asks UserViewModel for that
 * user, and its emission shows the name and opens a biometric prompt built by PromptInfoFactory. A
 * successful scan signs in through BiometricLoginViewModel with the typed password, and the
 * loginResult that follows goes to callback, which the code showing this dialog must assign first.
 * Yes either creates a key from the password, when no crypto object exists, or hands username and
 * password to FingerprintScanningDialog and closes. errorState disables the buttons while a
 * request runs and re-enables them with a failure snackbar afterwards.
 */
package app.login.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.biometric.BiometricPrompt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import app.biometric.PromptInfoFactory
import app.observers.observe
import app.observers.observeData
import ticket.BaseDialogFragment
import app.viewbinding.BottomBarItemBinding
import app.viewbinding.ItemPlaceholderBinding
import app.viewmodel2.BiometricLoginViewModel
import app.viewmodel2.UserViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultPasswordWidget
import be.evvaria.meridianbet.shared.ui.view.widget.login.LoginHeaderImageWidget
import co.codemind.meridianbet.com.cy.R as AppR

class FingerprintLoginDialog: BaseDialogFragment() {
    /**
     * Assigned in onCreateView, so it can be used only from onViewCreated on.
     */
    lateinit var binding: ItemPlaceholderBinding
    /**
     * The code that shows this dialog must assign it before a login result arrives, or the
     * loginResult observer fails with UninitializedPropertyAccessException.
     */
    lateinit var callback : (BiometricPrompt.AuthenticationResult)->Unit
    /**
     * Null until the logged user is emitted; each emission replaces it with a new prompt.
     */
    var fingerprintManager : PromptInfoFactory?=null
    /**
     * Both view models are scoped to this fragment: UserViewModel supplies the last user, and
     * BiometricLoginViewModel signs in, creates keys and reports results and errors.
     */
    val viewModel: UserViewModel by viewModels()
    val loginViewModel: BiometricLoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    /**
     * The log-in's offer closed (No, its close icon, the prompt cancelled, or Yes handing on to FingerprintScanningDialog) leaves
     * the host's dialog queue, where LoginFragment put it at the head, so the dialog queued behind it (the deposit's limits) shows.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Checks the head's type first, so dismissQueuedDialog is called only while a fingerprint
        // entry leads the queue; a null host, handler or queue, or an empty queue, skips the call.
        if (hostActivity?.dialogHandler?.queue?.firstOrNull()?.type == "DIALOG_FINGER_PRINT") dismissQueuedDialog("DIALOG_FINGER_PRINT")
    }

    /**
     * Checks the required views in order and throws a NullPointerException naming the first
     * missing id; binding is assigned only when all are found.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(AppR.layout.fragment_fingerprint_login, container, false)
        // Id of the view looked up last, reported when it is missing from the layout.
        var missingId = AppR.id.button_no
        val buttonNo = ViewBindings.findChildViewById<Button>(view, AppR.id.button_no)
        if (buttonNo != null) {
            missingId = AppR.id.button_yes
            val buttonYes = ViewBindings.findChildViewById<Button>(view, AppR.id.button_yes)
            if (buttonYes != null) {
                missingId = AppR.id.edit_text_password
                val editTextPassword = ViewBindings.findChildViewById<DefaultPasswordWidget>(
                    view,
                    AppR.id.edit_text_password
                )
                if (editTextPassword != null) {
                    missingId = AppR.id.header_dialog
                    val headerView = ViewBindings.findChildViewById<View>(view, AppR.id.header_dialog)
                    if (headerView != null) {
                        // The header is an included layout bound separately; its nameView and
                        // iconView are used in onViewCreated.
                        val header = BottomBarItemBinding.bind(headerView)
                        missingId = AppR.id.logo_background
                        // logo_background must exist but is not kept in the binding.
                        if (ViewBindings.findChildViewById<LoginHeaderImageWidget>(view, AppR.id.logo_background) != null) {
                            missingId = AppR.id.text_view_instructions
                            val textViewInstructions = ViewBindings.findChildViewById<TextView>(
                                view,
                                AppR.id.text_view_instructions
                            )
                            if (textViewInstructions != null) {
                                missingId = AppR.id.text_view_username
                                val textViewUsername = ViewBindings.findChildViewById<TextView>(
                                    view,
                                    AppR.id.text_view_username
                                )
                                if (textViewUsername != null) {
                                    missingId = AppR.id.text_view_username_value
                                    val textViewUsernameValue = ViewBindings.findChildViewById<TextView>(
                                        view,
                                        AppR.id.text_view_username_value
                                    )
                                    if (textViewUsernameValue != null) {
                                        // Assumes the layout's root is a ConstraintLayout; another
                                        // root type fails this cast.
                                        val layout = view as ConstraintLayout
                                        binding = ItemPlaceholderBinding(
                                            layout,
                                            buttonNo,
                                            buttonYes,
                                            editTextPassword,
                                            header,
                                            textViewInstructions,
                                            textViewUsername,
                                            textViewUsernameValue
                                        )
                                        return layout
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each login result goes straight to callback, with no check that it was assigned.
        observe(
            loginViewModel.loginResult,
            onDataLoaded = {
                callback(it)
            }
        )

        // onLoading disables both buttons for the duration of a request; an error turns them back
        // on and shows it in a snackbar.
        observe(
            loginViewModel.errorState,
            onDataLoaded = {
                BankAccountListeners.setButtons(listOf(binding.buttonNo, binding.buttonYes), true)
                BankAccountListeners.showFailureSnackbar(requireView(),it,null,requireContext())
            },
            onLoading = {
                BankAccountListeners.setButtons(listOf(binding.buttonNo, binding.buttonYes), false)
            }
        )
        // Runs for each emitted user, building a fresh callback and prompt each time; inside, it
        // is the user, whose username is shown and later used to sign in.
        observeData(
            viewModel.emitLoggedUser,
            onDataLoaded = {
                it.let {
                    binding.textViewUsernameValue.text = it.username
                    val authenticationCallback = object : BiometricPrompt.AuthenticationCallback() {
                        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                            super.onAuthenticationError(errorCode, errString)
                            // Cancellation by the user, the negative button or the system closes
                            // the dialog; any other error keeps it open with the message and
                            // re-enabled buttons.
                            if (errorCode != BiometricPrompt.ERROR_USER_CANCELED &&
                                errorCode != BiometricPrompt.ERROR_NEGATIVE_BUTTON &&
                                errorCode != BiometricPrompt.ERROR_CANCELED) {
                                BankAccountListeners.showSnackbar(requireView(), errString.toString(), requireContext().getDrawable(R.drawable.ic_fingerprint_snackbar))
                                BankAccountListeners.setButtons(listOf(binding.buttonNo, binding.buttonYes), true)
                            } else {
                                // dismissAllowingStateLoss closes even when the host's state has
                                // already been saved.
                                dismissAllowingStateLoss()
                            }
                        }
                        // A scan that is not recognised does nothing here, leaving the prompt open
                        // for another try.
                        override fun onAuthenticationFailed() {
                            super.onAuthenticationFailed()
                        }
                        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                            super.onAuthenticationSucceeded(result)
                            BankAccountListeners.setButtons(listOf(binding.buttonNo, binding.buttonYes), false)
                            // The password is whatever the field holds when the scan succeeds, or
                            // an empty string if its text is null.
                            val password = binding.editTextPassword.editText.text?.toString().orEmpty()
                            loginViewModel.biometricSignIn(SignInValue(it.username, password),result)
                        }
                    }
                    // The same factory call the Yes button tests for null; its result goes to
                    // authenticate as it is.
                    val cryptoObject = PromptInfoFactory.createCryptoObject()

                    fingerprintManager = PromptInfoFactory(requireContext(), authenticationCallback)
                    fingerprintManager?.authenticate(cryptoObject)
                }
            }
        )
        binding.buttonNo.text = getLocalizedString(R.string.button_cancel)
        binding.buttonYes.text = getLocalizedString(R.string.label_confirm)
        binding.textViewInstructions.text = getLocalizedString(R.string.fingerprint_login_instructions)
        binding.textViewUsername.text = getLocalizedString(R.string.label_username)
        binding.headerDialog.nameView.text = getLocalizedString(R.string.fingerprint_login)
        binding.editTextPassword.bindModel(
            DefaultEditTextUI("PASSWORD", R.string.password_hint)
        )
        // Starts the chain: the answer arrives at the emitLoggedUser observer above, which opens
        // the prompt.
        viewModel.retrieveLastUser()
        binding.headerDialog.iconView.setOnClickListener {
            dismiss()
        }
        // No and the header's close icon both end in onDismiss, which clears the queue entry.
        binding.buttonNo.setOnClickListener {
            dismiss()
        }
        binding.buttonYes.setOnClickListener {
            val password = binding.editTextPassword.editText.text?.toString().orEmpty()
            // Without a crypto object, Yes only asks the view model to create a key from the
            // password and the dialog stays open; otherwise it moves on to the scanning dialog.
            if (PromptInfoFactory.createCryptoObject() == null) {
                loginViewModel.createKey(password)
            } else {
                val fingerprintScanningDialog = FingerprintScanningDialog()
                // The username comes from the shown text, so it is the layout's own text if no
                // user has been emitted yet; the keys match those FingerprintScanningDialog reads.
                val bundle = bundleOf("USERNAME" to binding.textViewUsernameValue.text.toString(), "PASSWORD" to password)
                fingerprintScanningDialog.arguments = bundle
                // Shown on this dialog's parent manager, which is also where the scanning dialog
                // posts its "SIGN_IN" result; dismissing afterwards runs onDismiss.
                fingerprintScanningDialog.show(parentFragmentManager, null)
                dismiss()
            }
        }

    }
}
