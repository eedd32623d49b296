/*
 * Shows a notification-permission result dialog: a status icon, a caller-supplied message and a
 * localized description, all chosen by isError. onCreateView inflates the layout, checks each
 * required child view in turn and builds the binding. onViewCreated then makes the window
 * background transparent and fills the views through setListeners. Callers must set message and
 * isError before the view is created, because they are read only once there. Dismissing by either
 * the OK button or the background view also passes the "DIALOG_NET_BALANCE" key to
 * dismissQueuedDialog.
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
import androidx.viewbinding.ViewBindings

import app.viewbinding.EnableNotificationDialogBinding

import be.evvaria.meridianbet.common.R

class EnableNotificationDialog : BaseHiltFragmentA() {

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: EnableNotificationDialogBinding
    var message: String = ""
    /**
     * When true, the warning icon and error description are shown; when false, the done icon and
     * success description.
     */
    var isError: Boolean = false


    override fun dismiss() {
        super.dismiss()
        // Runs after super.dismiss() and passes the same key that TotalNetBalanceDialog.dismiss
        // passes.
        dismissQueuedDialog("DIALOG_NET_BALANCE")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the no-title style and theme are in place before the dialog window
        // is built.
        setStyle(STYLE_NO_TITLE, R.style.CustomToastStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false: the view is returned to the framework rather than added to
        // container here.
        val view = inflater.inflate(co.codemind.meridianbet.com.cy.R.layout.custom_enable_notification_dialog, container, false)
        // Tracks the view looked up last, so a missing one can be reported by name
        var missingId = co.codemind.meridianbet.com.cy.R.id.button_ok
        // Each lookup is nested inside the previous one, so the first missing view skips straight
        // to the throw, with missingId naming it; info_dialog is only checked for presence, not
        // kept.
        val buttonOk = ViewBindings.findChildViewById<Button>(view, co.codemind.meridianbet.com.cy.R.id.button_ok)
        if (buttonOk != null) {
            missingId = co.codemind.meridianbet.com.cy.R.id.image_ok
            val imageOk = ViewBindings.findChildViewById<ImageView>(view, co.codemind.meridianbet.com.cy.R.id.image_ok)
            if (imageOk != null) {
                missingId = co.codemind.meridianbet.com.cy.R.id.info_dialog
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, co.codemind.meridianbet.com.cy.R.id.info_dialog) != null) {
                    missingId = co.codemind.meridianbet.com.cy.R.id.text_view_message
                    val messageView = ViewBindings.findChildViewById<TextView>(view, co.codemind.meridianbet.com.cy.R.id.text_view_message)
                    if (messageView != null) {
                        missingId = co.codemind.meridianbet.com.cy.R.id.text_view_welcome
                        val welcomeView = ViewBindings.findChildViewById<TextView>(view, co.codemind.meridianbet.com.cy.R.id.text_view_welcome)
                        if (welcomeView != null) {
                            missingId = co.codemind.meridianbet.com.cy.R.id.view_background_click
                            val backgroundView = ViewBindings.findChildViewById<View>(view, co.codemind.meridianbet.com.cy.R.id.view_background_click)
                            if (backgroundView != null) {
                                // Assumes the layout's root is a ConstraintLayout; any other root
                                // type throws ClassCastException here.
                                val layout = view as ConstraintLayout
                                binding = EnableNotificationDialogBinding(layout, buttonOk, imageOk, messageView, welcomeView, backgroundView)
                                return layout
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the window's default background so only the inflated layout is visible around its
        // content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setListeners()
    }

    /**
     * Sets the texts and icon as well as the click handlers; it depends on binding, message and
     * isError already being set.
     */
    private fun setListeners() {
        binding.run {
            buttonOk.text = getLocalizedString(R.string.enable_notification_button)
            messageText.text = message
            descriptionText.text = getLocalizedString(if (isError) R.string.enable_notification_desc_error else R.string.enable_notification_desc_success)
            imageOk.setImageResource(if (isError) R.drawable.ic_warning else R.drawable.ic_turbo_done)

            buttonOk.setOnClickListener {
                dismiss()
            }

            // A tap on the background view closes the dialog the same way the OK button does, so
            // it runs the dismissQueuedDialog call too.
            backgroundClick.setOnClickListener {
                dismiss()
            }
        }

    }

}
