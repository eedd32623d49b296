/*
 * Collects a one-time code to finish logging in the username passed in its arguments. The code
 * widget hands its code to UserViewModel as OnLoginWithOtp, and the resend link sends
 * OnLoginResendOtp for the same username. Observers of both requests toggle setLoading, which
 * trades the input controls for a progress bar while a request runs and back afterwards; errors
 * show a snackbar. A successful login hides the keyboard, removes the "OTP_KEY" entry from the
 * dialog queue and closes the dialog.
 */
package app.login.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.dialogs.DialogActionFragment
import androidx.viewbinding.ViewBindings
import app.observers.observe
import app.ui2.ViewUtils
import app.viewbinding.BottomBarItemBinding
import app.viewbinding.EventPlaceholderBinding
import app.viewmodel2.UserViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.shared.ui.view.widget.login.VerificationLoginWidget
import co.codemind.meridianbet.com.cy.R as AppR
import java.util.Locale

class OtpLoginDialog :DialogActionFragment() {
    lateinit var binding : EventPlaceholderBinding
    var factory : ViewModelProvider.Factory?=null
    /**
     * Exposed as a plain field for Java callers; holds the last value passed to setLoading.
     */
    @JvmField
    var loading = false
    val viewModel: UserViewModel by viewModels()
    /**
     * Read inside the click and code listeners at the moment they fire, so filling it at the end
     * of onViewCreated still reaches every request.
     */
    var username = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    /**
     * Checks all eight required views in order and throws a NullPointerException naming the first
     * missing id; binding is assigned only once every view is found.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(AppR.layout.fragment_otp_login, container, false)
        // Id of the view looked up last, reported when it is missing from the layout.
        var missingId = AppR.id.header_dialog
        val headerView = ViewBindings.findChildViewById<View>(view, AppR.id.header_dialog)
        if (headerView != null) {
            // Binds the included header, which supplies the nameView and iconView used in
            // onViewCreated.
            val header = BottomBarItemBinding.bind(headerView)
            missingId = AppR.id.progress_bar
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, AppR.id.progress_bar)
            if (progressBar != null) {
                missingId = AppR.id.text_view_desc
                val textViewDesc = ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_desc)
                if (textViewDesc != null) {
                    missingId = AppR.id.text_view_desc_2
                    val textViewDesc2 = ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_desc_2)
                    if (textViewDesc2 != null) {
                        missingId = AppR.id.text_view_paste
                        val textViewPaste = ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_paste)
                        if (textViewPaste != null) {
                            missingId = AppR.id.text_view_resend
                            val textViewResend = ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_resend)
                            if (textViewResend != null) {
                                missingId = AppR.id.text_view_title
                                val textViewTitle = ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_title)
                                if (textViewTitle != null) {
                                    missingId = AppR.id.verification_view
                                    val verificationView = ViewBindings.findChildViewById<VerificationLoginWidget>(
                                        view,
                                        AppR.id.verification_view
                                    )
                                    if (verificationView != null) {
                                        // Assumes the inflated root is a ConstraintLayout; another
                                        // root type fails this cast.
                                        val layout = view as ConstraintLayout
                                        binding = EventPlaceholderBinding(
                                            layout,
                                            header,
                                            progressBar,
                                            textViewDesc,
                                            textViewDesc2,
                                            textViewPaste,
                                            textViewResend,
                                            textViewTitle,
                                            verificationView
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
        binding.headerDialog.nameView.text = getLocalizedString(R.string.login_otp_header).uppercase(Locale.ROOT)
        binding.textViewTitle.text = getLocalizedString(R.string.login_otp_title)
        binding.textViewDesc.text = getLocalizedString(R.string.login_otp_description1)
        binding.textViewDesc2.text = getLocalizedString(R.string.login_otp_description2)
        binding.textViewResend.text = getLocalizedString(R.string.login_otp_resend_code)
        binding.textViewPaste.text = getLocalizedString(R.string.paste_from_clipboard)

        // The keyboard is hidden from the code input before the dialog closes.
        binding.headerDialog.iconView.setOnClickListener {
            BankAccountListeners.dismissKeyboard(binding.verificationView,requireContext())
            dismiss()
        }

        // Receives the code the widget reports; any earlier error marking is cleared with
        // clearMistake before the new attempt is sent.
        binding.verificationView.codeCompleteListener = { code ->
            binding.verificationView.clearMistake()
            viewModel.onEvent(UserAction.OnLoginWithOtp(username, code))
        }

        // Resending leaves the entered code alone; its observer below restores the input and
        // confirms with a snackbar.
        binding.textViewResend.setOnClickListener {
            viewModel.onEvent(UserAction.OnLoginResendOtp(username))
        }

        // Fills the code widget from the clipboard through BankAccountListeners.
        binding.textViewPaste.setOnClickListener {
            BankAccountListeners.pasteFromClipboard(binding.verificationView, requireContext())
        }

        // On success the queue entry is removed before the dialog closes; dismissAllowingStateLoss
        // lets the close go through even after the host's state was saved.
        observe(
            viewModel.loginWithOtp,
            onDataLoaded = {
                BankAccountListeners.dismissKeyboard(binding.verificationView,requireContext())
                dismissQueuedDialog("OTP_KEY")
                dismissAllowingStateLoss()
            }, onError = { error ->
                // A refused code or a failed log-in shows its error and gives the code input back for another try.
                setLoading(false)
                BankAccountListeners.showFailureSnackbar(view, error, null)
            }, onLoading = {
                setLoading(true)
            }
        )
        // A resent code brings the input back and confirms with the verification title and an
        // envelope icon; a failure restores the input and shows the error.
        observe(
            viewModel.loginResendOtp,
            onDataLoaded = {
                setLoading(false)
                BankAccountListeners.showSnackbar(
                    view,
                    getString(R.string.verification_title),
                    requireContext()
                        .getDrawable(R.drawable.ic_envelope), requireContext()
                )
            }, onError = { error ->
                setLoading(false)
                BankAccountListeners.showFailureSnackbar(view, error, null)
            }, onLoading = {
                setLoading(true)
            }
        )
        // observe shows the loading state until a request answers, but neither has been sent when the screen opens: it
        // opens ready for the code (a request still running when the screen is built again shows its loading once more).
        setLoading(false)
        // orEmpty turns an absent USERNAME into an empty string, which is then what both requests
        // send.
        arguments?.let {
            username = it.getString("USERNAME").orEmpty()
        }

    }

    /**
     * Enables or disables the resend link and colours it meridianDefaultLight when enabled, the
     * disabled colour otherwise.
     */
    fun setResendEnabled(isEnabled: Boolean) {
        binding.textViewResend.isEnabled = isEnabled
        binding.textViewResend.setTextColor(requireContext().getColor(if(isEnabled) R.color.meridianDefaultLight else R.color.disabled_notifications_button_color))
    }

    /**
     * The progress bar shows exactly when the code input, resend link and paste link are hidden;
     * title and descriptions stay as they are.
     */
    fun setLoading(isLoading: Boolean) {
        loading = isLoading
        ViewUtils.setVisible(binding.progressBar, isLoading)
        ViewUtils.setVisible(binding.verificationView, !isLoading)
        ViewUtils.setVisible(binding.textViewResend, !isLoading)
        ViewUtils.setVisible(binding.textViewPaste, !isLoading)
    }
}
