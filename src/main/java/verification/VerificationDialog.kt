/*
 * Shows a dialog with no title and a transparent background, with a header, a message and a single
 * button. onCreateView checks every expected child view and binds them. onViewCreated fills the
 * texts from string resources and wires the button. dismiss records the dismissal after closing
 * the dialog.
 */
package verification

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import app.viewbinding.EventHeaderBinding
import be.evvaria.meridianbet.common.R
import listeners.ClickListenerImpl
import co.codemind.meridianbet.com.cy.R as AppR

class VerificationDialog : BaseDialog() {

    lateinit var binding: EventHeaderBinding

    /**
     * The style is set here, before the dialog is built, so that STYLE_NO_TITLE takes effect.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomToastStyle)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(AppR.layout.dialog_account_verification, container, false)
        // missingId moves forward before each lookup, so the exception names the first absent
        // view; for example, a found button with no image_view_caution reports image_view_caution.
        var missingId = AppR.id.button_understand
        val button = ViewBindings.findChildViewById<Button>(view, AppR.id.button_understand)
        if (button != null) {
            missingId = AppR.id.image_view_caution
            if (ViewBindings.findChildViewById<ImageView>(view, AppR.id.image_view_caution) != null) {
                missingId = AppR.id.info_dialog
                // image_view_caution and info_dialog are only checked for presence and are not
                // kept in the binding.
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, AppR.id.info_dialog) != null) {
                    missingId = AppR.id.text_view_header
                    val textViewHeader = ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_header)
                    if (textViewHeader != null) {
                        missingId = AppR.id.text_view_message
                        val textViewMessage = ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_message)
                        if (textViewMessage != null) {
                            missingId = AppR.id.view_background_click
                            val viewBackgroundClick = ViewBindings.findChildViewById<View>(view, AppR.id.view_background_click)
                            if (viewBackgroundClick != null) {
                                missingId = AppR.id.view_header
                                val viewHeader = ViewBindings.findChildViewById<View>(view, AppR.id.view_header)
                                if (viewHeader != null) {
                                    // Reached only when all seven lookups succeed; the root must
                                    // be a ConstraintLayout or the cast throws.
                                    val layout = view as ConstraintLayout
                                    binding = EventHeaderBinding(
                                        layout, button, textViewHeader, textViewMessage,
                                        viewBackgroundClick, viewHeader, 1
                                    )
                                    return layout
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is assigned in onCreateView, which runs before this method, so the lateinit is
        // already set here.
        with(binding) {
            textViewHeader.text = getStringResource(R.string.account_verification_title)
            textViewMessage.text = getStringResource(R.string.account_verification_message)
            button.text = getStringResource(R.string.label_understand)
            button.setOnClickListener(ClickListenerImpl(this@VerificationDialog, 2))
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Every dismiss call is tracked under the DIALOG_LIMITS tag, after the superclass closes
        // the dialog.
        trackDismiss("DIALOG_LIMITS")
    }

}
