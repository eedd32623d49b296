/*
 * Shows the forgot-password dialog, where the user enters an email and asks for a reset.
 * onCreateView checks each required child view and stores them in the binding, or throws naming
 * the missing one. onViewCreated sets up the input, the texts and the listeners, then observes
 * forgotPasswordResult. Tapping reset swaps the button for a progress bar and calls
 * forgotPassword, and either outcome swaps them back. One outcome opens the email confirmation;
 * the other either follows the phone flow for a PhoneResetResult or shows an error.
 */
package app.account.recovery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import validation.errors.PhoneResetResult
import app.inputs.EmailResetState
import observing.observeEvent
import app.ui2.ViewUtils.setVisible
import ticket.BaseDialogFragment
import app.viewbinding.BottomBarItemBinding
import app.viewbinding.EventHeaderBinding
import app.viewmodel2.SessionViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget
import be.evvaria.meridianbet.shared.ui.view.widget.login.LoginHeaderImageWidget
import co.codemind.meridianbet.com.cy.R as CyR

class ForgotPasswordFragment : BaseDialogFragment() {

    private lateinit var binding: EventHeaderBinding
    /**
     * viewModels() scopes this to the fragment, so the request and its observed result share the
     * dialog's lifetime.
     */
    private val viewModel: SessionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(CyR.layout.fragment_forgot_password, container, false)
        // missingId always holds the id being looked up, so the thrown message names the first
        // absent view in this order.
        var missingId = CyR.id.edit_text_email
        val emailEditText = ViewBindings.findChildViewById<DefaultEditTextWidget>(view, CyR.id.edit_text_email)
        if (emailEditText != null) {
            missingId = CyR.id.header_dialog
            val headerView = ViewBindings.findChildViewById<View>(view, CyR.id.header_dialog)
            if (headerView != null) {
                val header = BottomBarItemBinding.bind(headerView)
                // Required by the layout, but not kept in the binding
                missingId = CyR.id.logo_background
                if (ViewBindings.findChildViewById<LoginHeaderImageWidget>(view, CyR.id.logo_background) != null) {
                    missingId = CyR.id.progress
                    val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, CyR.id.progress)
                    if (progressBar != null) {
                        missingId = CyR.id.reset_password_button
                        val resetPasswordButton =
                            ViewBindings.findChildViewById<Button>(view, CyR.id.reset_password_button)
                        if (resetPasswordButton != null) {
                            missingId = CyR.id.txt_forgot_pass_explanation
                            val explanation =
                                ViewBindings.findChildViewById<TextView>(view, CyR.id.txt_forgot_pass_explanation)
                            if (explanation != null) {
                                // The root of the inflated layout must be a ConstraintLayout, or
                                // this cast throws ClassCastException.
                                val layout = view as ConstraintLayout
                                binding = EventHeaderBinding(
                                    layout,
                                    emailEditText,
                                    header,
                                    progressBar,
                                    resetPasswordButton,
                                    explanation,
                                )
                                return layout
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into a readable
        // resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.let { fragmentBinding ->
            (fragmentBinding.emailEditText as DefaultEditTextWidget).bindModel(
                DefaultEditTextUI(
                    text = "",
                    hint = R.string.email_hint,
                    isKeyboardNumeric = false,
                ),
            )
            (fragmentBinding.emailEditText as DefaultEditTextWidget).setEvent {
                // The widget can emit several event types, and only EmailResetState changes the
                // button. Text that is null or "" disables reset, and any other text enables it.
                if (it is EmailResetState) {
                    (fragmentBinding.resetPasswordButton as Button).isEnabled =
                        !it.text.isNullOrEmpty()
                }
            }
            (fragmentBinding.resetPasswordButton as Button).text =
                getLocalizedString(R.string.reset_password)
            (fragmentBinding.txtForgotPassExplanation as TextView).text =
                getLocalizedString(R.string.forgot_password_text)
            // Fills the field from the optional username argument; without it, the field keeps the
            // empty text bound above.
            arguments?.getString("username")?.let {
                (fragmentBinding.emailEditText as DefaultEditTextWidget).setValue(it)
            }
            /**
             * Header
             */
            (fragmentBinding.header as BottomBarItemBinding).iconView.setOnClickListener { dismiss() }
            (fragmentBinding.resetPasswordButton as Button).setOnClickListener {
                // The progress bar replaces the button while the request runs, which also blocks
                // repeated taps until an observer below shows the button again.
                setVisible(fragmentBinding.progressBar as ProgressBar, true)
                setVisible(fragmentBinding.resetPasswordButton as Button, false)
                // The widget value is converted to a string and trimmed, so leading and trailing
                // spaces are not sent.
                viewModel.forgotPassword(
                    (fragmentBinding.emailEditText as DefaultEditTextWidget).value.value.toString().trim(),
                )
            }
            (fragmentBinding.header as BottomBarItemBinding).nameView.text =
                getLocalizedString(R.string.forgot_password)
        }

        // Both handlers restore the button and hide the progress bar first. The first handler
        // leads to the email confirmation, and the second branches on the type of the result it
        // receives.
        observeEvent(
            viewModel.forgotPasswordResult,
            {
                setVisible(binding.progressBar as ProgressBar, false)
                setVisible(binding.resetPasswordButton as Button, true)
                // The flag is true here and false in the SMS-link branch below, which selects the
                // email or SMS variant of the confirmation.
                navigationController.showForgotPasswordConfirmationDialog(true)
                dismiss()
            },
            {
                setVisible(binding.progressBar as ProgressBar, false)
                setVisible(binding.resetPasswordButton as Button, true)
                if (it is PhoneResetResult) {
                    val smsType = viewModel.initialConfigurationModel?.resetPasswordSmsType
                    // Only the exact value "LINK" leads to the SMS confirmation. A null
                    // configuration, a null type or any other value opens the phone reset dialog
                    // with the result's account id and username.
                    if (smsType == "LINK") {
                        navigationController.showForgotPasswordConfirmationDialog(false)
                        dismiss()
                    } else {
                        navigationController.showResetPasswordWithPhoneDialog(
                            it.accountId,
                            it.username,
                        )
                        // Unlike the other branches, this one keeps this dialog open and does not
                        // call dismiss.
                        startCollecting()
                    }
                } else {
                    // Any other error result, including a result that is not a PhoneResetResult,
                    // is passed to showError, and the dialog stays open so the user can retry.
                    showError(it)
                }
            },
        )
    }
}
