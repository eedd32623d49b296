/*
 * Shows a tax notice with caller-set header and message text and a single button labelled from the
 * "understand" string. The style is set in onCreate, onCreateView builds the binding from required
 * child views, and onViewCreated fills in the texts and wires the clicks. Both the close image and
 * the button go through clickOk, so every press reports true through onResult and then dismisses
 * the dialog.
 */
package ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.viewbinding.EnableNotificationDialogBinding
import be.evvaria.meridianbet.common.R
import app.dialogs.DialogActionFragment

class ConfirmTaxDialog : DialogActionFragment() {

    lateinit var binding: EnableNotificationDialogBinding


    var headerText: String = ""
    var messageText: String = ""

    var onResult: ((Boolean) -> Unit)? = null
    /**
     * setStyle has to run here, before the dialog is created, for the no-title style to take
     * effect.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CustomToastStyle)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(co.codemind.meridianbet.com.cy.R.layout.dialog_confirm_tax, container, false)
        val closeButton = requireChildView<ImageView>(root, co.codemind.meridianbet.com.cy.R.id.button_close)
        val button = requireChildView<Button>(root, co.codemind.meridianbet.com.cy.R.id.button_ok)
        // Looked up only so that a layout without the icon fails early; the view itself is not
        // kept.
        requireChildView<ImageView>(root, co.codemind.meridianbet.com.cy.R.id.image_view_info_icon)
        val text1 = requireChildView<TextView>(root, co.codemind.meridianbet.com.cy.R.id.text_view_header)
        val text2 = requireChildView<TextView>(root, co.codemind.meridianbet.com.cy.R.id.text_view_message)
        val view = requireChildView<View>(root, co.codemind.meridianbet.com.cy.R.id.view_header)
        // The layout root must be a ConstraintLayout, or this cast throws.
        binding = EnableNotificationDialogBinding(
            root as androidx.constraintlayout.widget.ConstraintLayout,
            button,
            closeButton,
            text1,
            text2,
            view,
        )
        return binding.root
    }

    // Looks up a required child view and fails with its resource name when it is missing.
    private fun <T : View> requireChildView(root: View, id: Int): T =
        ViewBindings.findChildViewById<T>(root, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // Inside run, the binding's own messageText view shadows the fragment's string, so the
            // fragment's fields are named explicitly. The header string goes into the view called
            // messageText, and the message string goes into descriptionText.
            messageText.text = this@ConfirmTaxDialog.headerText
            descriptionText.text = this@ConfirmTaxDialog.messageText
            buttonOk.text = getLocalizedString(R.string.label_dialog_understand)
        }

        binding.run {
            // The close image also confirms, so no path here reports false.
            imageOk.setOnClickListener { clickOk() }
            buttonOk.setOnClickListener { clickOk() }
        }
    }



    /**
     * onResult runs before dismiss. A null onResult still lets the dialog close.
     */
    private fun clickOk() {
        onResult?.invoke(true)
        dismiss()
    }

}
