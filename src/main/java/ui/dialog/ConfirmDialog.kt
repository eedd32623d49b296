/*
 * Shows a result dialog with header, title and message text, an info icon chosen by isSuccess and
 * an OK button, and reports the user's choice as a Boolean through onResult. onCreateView builds
 * the binding from required child views. onViewCreated fills in the texts, the icon and the OK
 * label, then wires the close and OK buttons. Close reports false and OK reports true, and each
 * then dismisses the dialog. When isSuccess is false the OK button is hidden, which leaves close
 * as the only button.
 */
package ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.ui2.ViewUtils
import co.codemind.meridianbet.com.cy.R
import sport.resolveResourceName
import app.dialogs.DialogActionFragment

class ConfirmDialog : DialogActionFragment() {

    lateinit var binding: app.viewbinding.ItemPlaceholderBinding

    var titleText: String = ""
    var messageText: String = ""
    var headerText: String = ""

    /**
     * Called with true from OK and false from close, just before the dialog dismisses itself. When
     * it is null, the choice is dropped but the dialog still closes.
     */
    var onResult: ((Boolean) -> Unit)? = null
    /**
     * Chooses the icon and whether OK is visible. True gives the ok icon and a visible OK button;
     * the default false gives the not-ok icon and hides OK.
     */
    var isSuccess: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Here, taps outside the dialog do close it.
        dialog?.setCanceledOnTouchOutside(true)
        val root = inflater.inflate(R.layout.dialog_confirm, container, false)
        val closeButton = requireChildView<ImageView>(root, R.id.button_close)
        val okButton = requireChildView<Button>(root, R.id.button_ok)
        val infoIcon = requireChildView<ImageView>(root, R.id.image_view_info_icon)
        val headerTextView = requireChildView<TextView>(root, R.id.text_view_header)
        val messageTextView = requireChildView<TextView>(root, R.id.text_view_message)
        val titleTextView = requireChildView<TextView>(root, R.id.text_view_title)
        val headerView = requireChildView<View>(root, R.id.view_header)
        // The OK button goes into the slot that is later read back as `button`, and the info icon
        // into the one read back as `actionView`.
        binding = app.viewbinding.ItemPlaceholderBinding(
            root as androidx.constraintlayout.widget.ConstraintLayout,
            closeButton,
            okButton,
            infoIcon,
            headerTextView,
            messageTextView,
            titleTextView,
            headerView,
            2,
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

            // Inside apply, `this` is the OK button and is cast once to Button. The fragment's
            // fields are still reached directly.
            button.apply{
                val actionButton = this as Button
                val infoIcon = actionView as ImageView
                (textViewHeader as TextView).text = headerText
                ViewUtils.setVisible(textViewMessage as TextView, messageText.isNotEmpty())
                (textViewMessage as TextView).text = messageText
                (textViewTitle as TextView).text = titleText
                ViewUtils.setVisible(infoIcon, true)
                infoIcon.setImageResource(
                    if (isSuccess) {
                        be.evvaria.meridianbet.common.R.drawable.ic_dialog_ok
                    } else {
                        be.evvaria.meridianbet.common.R.drawable.ic_dialog_not_ok
                    }
                )
                // The fragment's context is named explicitly because a bare `context` inside apply
                // would resolve to the button's.
                actionButton.text = be.evvaria.meridianbet.common.R.string.label_dialog_ok.resolveResourceName(this@ConfirmDialog.context)
                // With isSuccess false, the only way out is close, which reports false.
                ViewUtils.setVisible(actionButton, isSuccess)
            }
        }

        // buttons
        binding.run {
            (closeButton as ImageView).setOnClickListener { clickClose() }
            (button as Button).setOnClickListener { clickOk() }
        }
    }

    /**
     * Reports the result before dismissing.
     */
    private fun clickClose() {
        onResult?.invoke(false)
        dismiss()
    }

    private fun clickOk() {
        onResult?.invoke(true)
        dismiss()
    }
}
