/*
 * Shows a dialog with a header, a message, a close image and verify and cancel buttons. onCreate
 * sets the style. onCreateView inflates the layout and builds the binding only after every
 * required child is found. onViewCreated then reads that binding to fill in localized texts and
 * attach click handlers, so the binding must exist before onViewCreated runs. The verify button
 * asks navigationController to show verification and then closes the dialog, while the close image
 * and the cancel button only close it.
 */
package notverified.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.viewbinding.DialogNotVerifiedBinding
import app.dialogs.DialogActionFragment as BaseDialog
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.ItemFastRegister
import callbacks.FastRegisterClickAction
import co.codemind.meridianbet.com.cy.R as AppR
import sport.ResourceNames

open class NotVerifiedDialog : BaseDialog() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogNotVerifiedBinding
    /**
     * A caller may set this before the view is created; if it is left empty, onViewCreated
     * replaces it with a localized default.
     */
    var infoText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CustomToastStyle)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment attaches the returned root itself.
        val view = inflater.inflate(AppR.layout.dialog_not_verified_sumsub, container, false)
        // missingId always holds the ID being looked up, so when a lookup fails the error below
        // names that view.
        var missingId = AppR.id.cancel_button
        val btnCancel = ViewBindings.findChildViewById<Button>(view, missingId)
        if (btnCancel != null) {
            missingId = AppR.id.image_close
            val imageClose = ViewBindings.findChildViewById<ImageView>(view, missingId)
            if (imageClose != null) {
                missingId = AppR.id.image_warning
                // This view and the next two are only checked for presence and are not stored in
                // the binding.
                if (ViewBindings.findChildViewById<ImageView>(view, missingId) != null) {
                    missingId = AppR.id.info_dialog
                    if (ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) != null) {
                        missingId = AppR.id.progress
                        if (ViewBindings.findChildViewById<ProgressBar>(view, missingId) != null) {
                            missingId = AppR.id.text_view_header
                            val tvHeader = ViewBindings.findChildViewById<TextView>(view, missingId)
                            if (tvHeader != null) {
                                missingId = AppR.id.text_view_message
                                val tvInfo = ViewBindings.findChildViewById<TextView>(view, missingId)
                                if (tvInfo != null) {
                                    missingId = AppR.id.verify_button
                                    val btnVerify = ViewBindings.findChildViewById<ItemFastRegister>(view, missingId)
                                    if (btnVerify != null) {
                                        missingId = AppR.id.view_header
                                        val viewHeader = ViewBindings.findChildViewById<View>(view, missingId)
                                        if (viewHeader != null) {
                                            // The layout's root must be a ConstraintLayout, or
                                            // this cast throws ClassCastException.
                                            val root = view as ConstraintLayout
                                            binding = DialogNotVerifiedBinding(
                                                root,
                                                btnCancel,
                                                imageClose,
                                                tvHeader,
                                                tvInfo,
                                                btnVerify,
                                                viewHeader,
                                                3
                                            )
                                            return root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names the resource as
        // package:type/entry.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only an empty value takes the default, so text set by a caller is kept.
        if (infoText.isEmpty()) {
            infoText = getLocalizedString(R.string.sumsub_account_info_desc)
        }

        // Texts come from getLocalizedString, and infoText passes through
        // ResourceNames.applyOverride before it is shown.
        binding.run {
            tvMessage.text = getLocalizedString(R.string.sumsub_verify_account_info)
            (btnCancel as Button).text = getLocalizedString(R.string.sumsub_cancel)
            (tvInfoMessage as TextView).text = ResourceNames.applyOverride(infoText)
            (btnVerify as ItemFastRegister).applyStyle(
                R.drawable.fast_registar_item_bg_sumsub,
                R.drawable.ic_sumsub_icon,
                getLocalizedString(R.string.sumsub_verify)
            )
            (btnVerify as ItemFastRegister).actionHandler =
                FastRegisterClickAction {
                    // Unlike the close and cancel handlers, this one opens verification before it
                    // closes the dialog.
                    navigationController.showVerification()
                    dismiss()
                }
            (imageClose as ImageView).setOnClickListener { dismiss() }
            (btnCancel as Button).setOnClickListener { dismiss() }
        }

    }
}
