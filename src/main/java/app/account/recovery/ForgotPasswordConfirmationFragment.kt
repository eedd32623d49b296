/*
 * Shows a dialog confirming that password-reset instructions were sent, either by email or by SMS.
 * onCreateView inflates the layout and checks each required child view, building the binding only
 * when all of them are present and throwing otherwise. onViewCreated then reads that binding, so
 * it relies on onCreateView having returned normally. The RESET_WITH_EMAIL argument chooses the
 * texts, and both the OK button and the header icon close the dialog.
 */
package app.account.recovery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.dialogs.DialogActionFragment
import app.viewbinding.AvailabilityLimitsBinding
import app.viewbinding.BottomBarItemBinding
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.shared.ui.view.widget.login.LoginHeaderImageWidget
import co.codemind.meridianbet.com.cy.R as CyR

class ForgotPasswordConfirmationFragment : DialogActionFragment() {

    /**
     * Assigned only on the success path of onCreateView, so reading it earlier fails with an
     * uninitialized-property error.
     */
    private lateinit var binding: AvailabilityLimitsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set in onCreate because a DialogFragment style only takes effect if it is set
        // before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(CyR.layout.fragment_forgot_password_confirmation, container, false)
        // missingId is set to each id just before that id is looked up, so the exception below
        // names the first view that is absent. For example, if button_ok exists but header_dialog
        // does not, the message names header_dialog.
        var missingId = CyR.id.button_ok
        val buttonOk = ViewBindings.findChildViewById<Button>(view, CyR.id.button_ok)
        if (buttonOk != null) {
            missingId = CyR.id.header_dialog
            val headerView = ViewBindings.findChildViewById<View>(view, CyR.id.header_dialog)
            if (headerView != null) {
                val header = BottomBarItemBinding.bind(headerView)
                // Required by the layout, but not kept in the binding
                missingId = CyR.id.image_view_check_mark
                if (ViewBindings.findChildViewById<ImageView>(view, CyR.id.image_view_check_mark) != null) {
                    missingId = CyR.id.logo_background
                    if (ViewBindings.findChildViewById<LoginHeaderImageWidget>(view, CyR.id.logo_background) != null) {
                        missingId = CyR.id.text_view_check_email
                        val textViewCheckEmail =
                            ViewBindings.findChildViewById<TextView>(view, CyR.id.text_view_check_email)
                        if (textViewCheckEmail != null) {
                            missingId = CyR.id.text_view_instructions
                            val textViewInstructions =
                                ViewBindings.findChildViewById<TextView>(view, CyR.id.text_view_instructions)
                            if (textViewInstructions != null) {
                                // The root of the inflated layout must be a ConstraintLayout, or
                                // this cast throws ClassCastException.
                                val layout = view as ConstraintLayout
                                binding = AvailabilityLimitsBinding(
                                    layout,
                                    buttonOk,
                                    header,
                                    textViewCheckEmail,
                                    textViewInstructions,
                                    6,
                                )
                                return layout
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments the dialog shows the email texts. With arguments that lack the key,
        // getBoolean returns false, so the SMS texts are shown.
        val withEmail = arguments?.getBoolean("RESET_WITH_EMAIL") ?: true
        binding.let { fragmentBinding ->
            (fragmentBinding.header as BottomBarItemBinding).nameView.text = getLocalizedString(R.string.forgot_password)
            // The same flag picks both the headline and the instructions, so the two texts always
            // describe the same channel.
            fragmentBinding.textViewCheckEmail.text = getLocalizedString(
                if (withEmail) {
                    R.string.check_email
                } else {
                    R.string.check_sms
                },
            )

            (fragmentBinding.textViewInstructions as TextView).text = getLocalizedString(
                if (withEmail) {
                    R.string.email_sent_instructions
                } else {
                    R.string.sms_sent_instructions
                },
            )
            (fragmentBinding.buttonOk as Button).text = getLocalizedString(R.string.button_ok)
            (fragmentBinding.buttonOk as Button).setOnClickListener { dismiss() }
            (fragmentBinding.header as BottomBarItemBinding).iconView.setOnClickListener { dismiss() }
        }
    }
}
