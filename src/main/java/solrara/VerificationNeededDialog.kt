/*
 * Shows a warning message with two buttons: the close button dismisses the dialog, and the verify
 * button's click goes to a DialogDismissClickListener. onCreateView inflates the layout, checks
 * the required child views in order and builds the binding. onViewCreated then sets the localized
 * button labels and the caller-supplied message. message, and navigator where used, are meant to
 * be assigned before the view is created. setObservers is overridden with an empty body.
 */
package solrara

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
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings

import navigation.NavigationController as Navigator
import app.viewbinding.LimitDialogBinding
import app.viewmodel2.UserViewModel

import be.evvaria.meridianbet.common.R

class VerificationNeededDialog : BaseHiltFragmentG() {

    lateinit var binding: LimitDialogBinding
    var message: String = ""

    /**
     * viewModels() creates this lazily on first access, scoped to this fragment.
     */
    private val userViewModel: UserViewModel by viewModels()

    var navigator: Navigator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the no-title style and theme apply before the dialog window is built.
        setStyle(STYLE_NO_TITLE, R.style.CustomToastStyle)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(co.codemind.meridianbet.com.cy.R.layout.verification_needed_dialog, container, false)
        // Tracks the view looked up last, so a missing one can be reported by name
        var missingId = co.codemind.meridianbet.com.cy.R.id.button_dismiss
        // Nested lookups: the first missing view jumps to the throw, with missingId naming it;
        // image_warning and info_dialog are checked but not kept.
        val buttonDismiss = ViewBindings.findChildViewById<Button>(view, co.codemind.meridianbet.com.cy.R.id.button_dismiss)
        if (buttonDismiss != null) {
            missingId = co.codemind.meridianbet.com.cy.R.id.button_set
            val buttonSet = ViewBindings.findChildViewById<Button>(view, co.codemind.meridianbet.com.cy.R.id.button_set)
            if (buttonSet != null) {
                missingId = co.codemind.meridianbet.com.cy.R.id.image_warning
                if (ViewBindings.findChildViewById<ImageView>(view, co.codemind.meridianbet.com.cy.R.id.image_warning) != null) {
                    missingId = co.codemind.meridianbet.com.cy.R.id.info_dialog
                    if (ViewBindings.findChildViewById<ConstraintLayout>(view, co.codemind.meridianbet.com.cy.R.id.info_dialog) != null) {
                        missingId = co.codemind.meridianbet.com.cy.R.id.text_view_message
                        val messageView = ViewBindings.findChildViewById<TextView>(view, co.codemind.meridianbet.com.cy.R.id.text_view_message)
                        if (messageView != null) {
                            // Assumes the layout's root is a ConstraintLayout; any other root type
                            // throws ClassCastException.
                            val layout = view as ConstraintLayout
                            binding = LimitDialogBinding(layout, buttonDismiss, buttonSet, messageView, 1)
                            return layout
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; getResourceName reports it by name rather
        // than by numeric id.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
    }

    /**
     * Needs binding from onCreateView and message already set, since both are read once here.
     */
    private fun setListeners() = with(binding) {
        buttonVerify.text = getLocalizedString(R.string.verify_bank_account)
        buttonClose.text = getLocalizedString(R.string.label_dialog_close)
        // The qualified this@VerificationNeededDialog is needed because, inside with(binding), a
        // bare message resolves to the binding's message view rather than to the dialog's String
        // field.
        message.text = this@VerificationNeededDialog.message

        // The verify click is delegated to a DialogDismissClickListener built from this dialog and
        // the value 0, unlike the close button's inline lambda.
        buttonVerify.setOnClickListener(DialogDismissClickListener(this@VerificationNeededDialog, 0))
        buttonClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Registers no observers.
     */
    override fun setObservers() {
    }

}
