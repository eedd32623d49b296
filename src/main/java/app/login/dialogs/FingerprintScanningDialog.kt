/*
 * Shows a waiting screen for a fingerprint sign-in started with the username and password passed
 * in its arguments. Every close goes through the overridden dismiss, which also removes the
 * "DIALOG_FINGER_PRINT" entry from the host's dialog queue. When its BiometricLoginViewModel
 * reports a login result, it publishes true under "SIGN_IN" to the parent fragment manager and
 * closes; BiometricSignInHandler is the piece that drives that view model from this dialog's
 * fields and views.
 */
package app.login.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import ticket.BaseDialogFragment as BaseLimitDialogFragment
import androidx.viewbinding.ViewBindings
import app.biometric.PromptInfoFactory
import app.observers.observe
import app.viewbinding.BottomBarItemBinding
import app.viewbinding.EventHeaderBinding
import app.viewmodel2.BiometricLoginViewModel
import be.evvaria.meridianbet.common.R
import co.codemind.meridianbet.com.cy.R as AppR

class FingerprintScanningDialog: BaseLimitDialogFragment() {
    /**
     * Set from the "USERNAME" argument in onViewCreated; stays empty when there are no arguments
     * or no such key.
     */
    var username: String = ""
    var password: String = ""
    lateinit var binding: EventHeaderBinding
    /**
     * Shared with BiometricSignInHandler, which calls biometricSignIn on it; the loginResult
     * observer below reacts to the outcome.
     */
    val viewModel: BiometricLoginViewModel by viewModels()
    var fingerprintManager : PromptInfoFactory?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)

    }


    /**
     * Checks the required views in order and throws a NullPointerException naming the first
     * missing id; binding is assigned only when all are found.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(AppR.layout.fragment_fingerprint_scanning, container, false)
        // Id of the view looked up last, reported when it is missing from the layout.
        var missingId = AppR.id.button_no
        val buttonNo = ViewBindings.findChildViewById<Button>(view, AppR.id.button_no)
        if (buttonNo != null) {
            missingId = AppR.id.button_yes
            val buttonYes = ViewBindings.findChildViewById<Button>(view, AppR.id.button_yes)
            if (buttonYes != null) {
                missingId = AppR.id.header_dialog
                val headerView = ViewBindings.findChildViewById<View>(view, AppR.id.header_dialog)
                if (headerView != null) {
                    val header = BottomBarItemBinding.bind(headerView)
                    missingId = AppR.id.image_view_info
                    // image_view_info must exist but is not kept in the binding.
                    if (ViewBindings.findChildViewById<ImageView>(view, AppR.id.image_view_info) != null) {
                        missingId = AppR.id.progress
                        val progress = ViewBindings.findChildViewById<ProgressBar>(view, AppR.id.progress)
                        if (progress != null) {
                            missingId = AppR.id.text_view_instructions
                            val textViewInstructions = ViewBindings.findChildViewById<TextView>(
                                view,
                                AppR.id.text_view_instructions
                            )
                            if (textViewInstructions != null) {
                                // Assumes the layout's root is a ConstraintLayout; another root
                                // type fails this cast.
                                val layout = view as ConstraintLayout
                                binding = EventHeaderBinding(
                                    layout,
                                    buttonNo,
                                    buttonYes,
                                    header,
                                    progress,
                                    textViewInstructions
                                )
                                return layout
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
        // getString with a default gives empty strings for absent keys, so neither field is ever
        // null.
        arguments?.let {
            username = it.getString("USERNAME","")
            password = it.getString("PASSWORD","")
        }

        binding.apply {
            headerDialog.nameView.text = getLocalizedString(R.string.fingerprint_scanning)
            textViewInstructions.text = getLocalizedString(R.string.fingerprint_scanning_instruction)
            buttonNo.text = getLocalizedString(R.string.no_label)
            buttonYes.text = getLocalizedString(R.string.yes_label)
        }

        // No, Yes and the header's close icon all close the same way.
        binding.buttonNo.setOnClickListener {
            dismiss()
            dismissQueuedDialog("DIALOG_FINGER_PRINT")
        }
        binding.buttonYes.setOnClickListener {
            dismiss()
            dismissQueuedDialog("DIALOG_FINGER_PRINT")
        }
        binding.headerDialog.iconView.setOnClickListener {
            dismiss()
            dismissQueuedDialog("DIALOG_FINGER_PRINT")
        }

        // The authentication result itself is not forwarded; only the success flag reaches the
        // caller.
        observe(viewModel.loginResult, onDataLoaded =  { biometricAuthenticationResult ->
            setResultAndDismiss("SIGN_IN",true,  biometricAuthenticationResult)
        })
    }

    /** Hands the caller (parent fragment manager) [success] under [key], then closes. */
    fun setResultAndDismiss(key: String, success: Boolean, result: Any?) {
        // The bundle stores success under the same key as the result, so a "SIGN_IN" listener
        // reads the flag with that key.
        parentFragmentManager.setFragmentResult(key, bundleOf(key to success))
        dismiss()
    }

    /**
     * Overridden so every close, including setResultAndDismiss, also takes this dialog's entry off
     * the queue.
     */
    override fun dismiss() {
        super.dismiss()
        dismissQueuedDialog("DIALOG_FINGER_PRINT")
    }
}
