/*
 * Shows a password-reset dialog whose views are found by ID, bound into ItemSelectionNineBinding
 * and driven by SessionViewModel. onViewCreated reads the account id and username from the
 * arguments, registers three result observers, localizes the texts and wires the inputs. Editing
 * either password field sends both values to validateNewPasswords, a six-character code enables
 * confirm, and confirm clicks go to ClickActionListener kind 14. The verifyCodeLiveData observer
 * unlocks or locks code entry. The other two observers end the loading state, and a reset result
 * closes the dialog with a toast.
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
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewbinding.ViewBindings
import app.limit.period.ClickActionListener
import app.ui2.ViewUtils
import app.viewbinding.BottomBarItemBinding
import app.viewbinding.ItemSelectionNineBinding
import app.viewmodel.SwitchLambda
import app.payment2.ViewModelStoreExtrasLambda as ViewModelProviderLambda
import app.viewmodel2.SessionViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultPasswordWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.VerificationCodeWidget
import app.lifecycle.observeResult
import validation.errors.FieldType
import validation.errors.RequestError
import validation.errors.PasswordErrors
import co.codemind.meridianbet.com.cy.R as AppR

class ResetPasswordDialog : HiltBaseFragment() {

    /**
     * Assigned in onCreateView only after every required view is found. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ItemSelectionNineBinding
    /**
     * Filled from the "ACCOUNT_ID" argument in onViewCreated. It stays 0 when there are no
     * arguments or the key is absent.
     */
    var xOwnerId = 0
    /** The account whose password is reset (ClickActionListener kind 14's name of [xOwnerId]). */
    val accountId get() = xOwnerId
    /**
     * Filled from the "USERNAME" argument, and empty when the argument is absent.
     */
    var username = ""
    /**
     * Built in init but resolved only on the first read of viewModel, which happens when
     * onViewCreated registers its observers.
     */
    val viewModelLazy: ViewModelLazy<SessionViewModel>
    val viewModel: SessionViewModel
        get() = viewModelLazy.value

    init {
        val ownerProducer = SwitchLambda(this, 11)
        // The owner is computed once, and LazyThreadSafetyMode.NONE adds no synchronization. The
        // store lambda, the factory provider and the extras lambda all share this single lazy, so
        // they resolve the same owner.
        val owner = lazy(LazyThreadSafetyMode.NONE, SwitchLambda(ownerProducer, 12)) as Lazy<ViewModelStoreOwner>
        viewModelLazy = ViewModelLazy(
            SessionViewModel::class,
            ViewModelProviderLambda(owner, 26) as () -> ViewModelStore,
            ResetPasswordFactoryProvider(this, owner),
            ViewModelProviderLambda(owner, 27) as () -> CreationExtras
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        // STYLE_NO_TITLE removes the dialog's title area.
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(AppR.layout.fragment_reset_password_with_phone_number, container, false)
        // missingId always holds the ID about to be looked up, so the exception below names the
        // first view that was not found. For example, if the header is absent, the message names
        // AppR.id.header.
        var missingId = AppR.id.button_cancel
        val buttonCancel = ViewBindings.findChildViewById<Button>(view, AppR.id.button_cancel)
        if (buttonCancel != null) {
            missingId = AppR.id.button_login
            val buttonConfirm = ViewBindings.findChildViewById<Button>(view, AppR.id.button_login)
            if (buttonConfirm != null) {
                missingId = AppR.id.header
                val headerView = ViewBindings.findChildViewById<View>(view, AppR.id.header)
                if (headerView != null) {
                    // The header is an included layout, so it gets its own BottomBarItemBinding
                    // instead of being stored as a plain view.
                    val header = BottomBarItemBinding.bind(headerView)
                    missingId = AppR.id.progress
                    val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, AppR.id.progress)
                    if (progressBar != null) {
                        missingId = AppR.id.text_view_instructions
                        val textViewInstructions =
                            ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_instructions)
                        if (textViewInstructions != null) {
                            missingId = AppR.id.text_view_message
                            val textViewMessage =
                                ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_message)
                            if (textViewMessage != null) {
                                missingId = AppR.id.widget_new_password
                                val widgetNewPassword =
                                    ViewBindings.findChildViewById<DefaultPasswordWidget>(view, AppR.id.widget_new_password)
                                if (widgetNewPassword != null) {
                                    missingId = AppR.id.widget_repeated_password
                                    val widgetRepeatedPassword = ViewBindings.findChildViewById<DefaultPasswordWidget>(
                                        view, AppR.id.widget_repeated_password
                                    )
                                    if (widgetRepeatedPassword != null) {
                                        missingId = AppR.id.widget_verification
                                        val widgetVerification = ViewBindings.findChildViewById<VerificationCodeWidget>(
                                            view, AppR.id.widget_verification
                                        )
                                        if (widgetVerification != null) {
                                            // Reached only when all nine lookups succeed. The root
                                            // must be a ConstraintLayout, or this cast throws.
                                            val layout = view as ConstraintLayout
                                            binding = ItemSelectionNineBinding(
                                                layout, buttonCancel, buttonConfirm, header, progressBar,
                                                textViewInstructions, textViewMessage, widgetNewPassword,
                                                widgetRepeatedPassword, widgetVerification, 4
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
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments are read here, after onCreateView, so during view creation xOwnerId and
        // username still hold 0 and "".
        arguments?.let {
            xOwnerId = it.getInt("ACCOUNT_ID", 0)
            username = it.getString("USERNAME", "")
        }

        // The first handler clears the loading state, shows the password_reset_message toast and
        // dismisses the dialog. The second handler clears the loading state and shows the error,
        // casting its value to RequestError.
        observeResult(
            this, viewModel.resetPasswordWithPhoneNumber,
            {
                setButtonsLoading(false)
                showCustomToast(getLocalizedString(R.string.password_reset_message), false)
                dismiss()
            },
            { setButtonsLoading(false); showError(it as RequestError) }
        )

        // Both handlers end the loading state, but only the first re-enables the confirm button.
        observeResult(
            this, viewModel.verifyResetPasswordCodeLiveData,
            { setButtonsLoading(false); (binding.buttonConfirm as Button).isEnabled = true },
            { setButtonsLoading(false); showError(it as RequestError) }
        )

        // The first handler unlocks the code widget and clears the repeated-password error. The
        // second locks the code widget and shows a mapped message. The safe cast turns a
        // non-FieldType value into null, which maps to the invalid-password text.
        observeResult(
            this, viewModel.verifyCodeLiveData,
            {
                (binding.widgetVerification as VerificationCodeWidget).setEditable(true)
                (binding.widgetRepeatedPassword as DefaultPasswordWidget).clearError()
            },
            {
                (binding.widgetVerification as VerificationCodeWidget).setEditable(false)
                (binding.widgetRepeatedPassword as DefaultPasswordWidget).showError(mapPasswordError(it as? FieldType))
            }
        )

        // The ids "NEW_PASSWORD" and "REPEATED_NEW_PASSWORD" are the same keys that
        // submitPasswords sends. The code widget starts locked until verifyCodeLiveData reports
        // success.
        with(binding) {
            (header as BottomBarItemBinding).nameView.text = getLocalizedString(R.string.forgot_password)
            (textViewMessage as TextView).text = getLocalizedString(R.string.forgot_password_message)
            (textViewInstructions as TextView).text = getLocalizedString(R.string.forgot_password_instructions)
            (buttonCancel as Button).text = getLocalizedString(R.string.button_cancel)
            (buttonConfirm as Button).text = getLocalizedString(R.string.reset_password)

            (widgetNewPassword as DefaultPasswordWidget).bindModel(
                DefaultEditTextUI(
                    id = "NEW_PASSWORD",
                    hint = R.string.new_password,
                    isPassword = true
                )
            )

            (widgetRepeatedPassword as DefaultPasswordWidget).bindModel(
                DefaultEditTextUI(
                    id = "REPEATED_NEW_PASSWORD",
                    hint = R.string.repeatPassword_hint,
                    isPassword = true
                )
            )

            (widgetVerification as VerificationCodeWidget).setEditable(false)

            // In this block the receiver is binding, so ClickActionListener receives both the
            // dialog and its binding. Confirm is enabled only when the completed code has exactly
            // six characters, so a five-character code leaves it disabled.
            with(binding) {
                (widgetVerification as VerificationCodeWidget).onCompleted =
                    { (buttonConfirm as Button).isEnabled = (widgetVerification as VerificationCodeWidget).fullCode.length == 6 }

                (widgetNewPassword as DefaultPasswordWidget).setEvent { submitPasswords() }

                (widgetRepeatedPassword as DefaultPasswordWidget).setEvent { submitPasswords() }

                (buttonCancel as Button).setOnClickListener { dismiss() }

                (buttonConfirm as Button).setOnClickListener(ClickActionListener(14, this@ResetPasswordDialog, this))

                (header as BottomBarItemBinding).iconView.setOnClickListener { dismiss() }
            }
        }
    }

    /**
     * INVALID_PASSWORD and every unmatched value, null included, give the invalid-password text.
     * Only MISMATCH_PASSWORD gives the mismatch text.
     */
    fun mapPasswordError(error: FieldType?): String {
        return when (error) {
            PasswordErrors.INVALID_PASSWORD -> getLocalizedString(R.string.invalid_password_message)
            PasswordErrors.MISMATCH_PASSWORD -> getLocalizedString(R.string.mismatch_password_message)
            else -> getLocalizedString(R.string.invalid_password_message)
        }
    }

    /**
     * Always sends both values together, whichever field raised the event. A widget with no value
     * sends "" rather than null.
     */
    fun submitPasswords() {
        val password = (binding.widgetNewPassword as DefaultPasswordWidget).value.value?.toString() ?: ""
        val repeatedPassword = (binding.widgetRepeatedPassword as DefaultPasswordWidget).value.value?.toString() ?: ""

        viewModel.validateNewPasswords(
            hashMapOf(
                "NEW_PASSWORD" to password,
                "REPEATED_NEW_PASSWORD" to repeatedPassword
            )
        )
    }

    /**
     * Hides the action buttons while loading and shows the progress indicator instead.
     */
    fun setButtonsLoading(isLoading: Boolean) {
        // Sets all three views on every call, so a call with false fully undoes a call with true.
        with(binding) {
            ViewUtils.setVisible(buttonConfirm as Button, !isLoading)
            ViewUtils.setVisible(buttonCancel as Button, !isLoading)
            ViewUtils.setVisible(progressBar as ProgressBar, isLoading)
        }
    }
}
