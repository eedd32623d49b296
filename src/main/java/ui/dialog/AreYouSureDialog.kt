/*
 * Shows a confirmation dialog with close, no and yes buttons and caller-supplied header, title and
 * message text, and forwards each button press to an optional Listener. onCreateView inflates the
 * layout, fetches every required child through requireChildView and wraps them in the binding.
 * onViewCreated then copies the three strings into the views, fills the button labels and wires
 * the clicks. The strings and the listener must be set before the view is created, because they
 * are read only there. None of the click handlers dismisses the dialog, so the listener decides
 * what follows.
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

class AreYouSureDialog : DialogActionFragment() {

    /**
     * Assigned in onCreateView. Because it is lateinit, reading it before then throws.
     */
    lateinit var binding: app.viewbinding.ItemPlaceholderBinding

    /**
     * These strings are read once in onViewCreated, so later changes do not reach the views.
     */
    var titleText: String = ""
    var messageText: String = ""
    var headerText: String = ""

    /**
     * When no listener is set, every button press does nothing.
     */
    var listener: Listener? = null

    /** The caller's handler of the three buttons. */
    interface Listener {
        fun closeButtonClicked()
        fun noButtonClicked()
        fun yesButtonClicked()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before the inflated view is returned, because a window feature can only be
        // requested before content is added.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Taps outside do not close the dialog, so the user has to press one of the buttons.
        dialog?.setCanceledOnTouchOutside(false)
        val root = inflater.inflate(R.layout.dialog_are_you_sure, container, false)
        val closeButton = requireChildView<ImageView>(root, R.id.button_close)
        val noButton = requireChildView<Button>(root, R.id.button_no)
        val yesButton = requireChildView<Button>(root, R.id.button_yes)
        val headerTextView = requireChildView<TextView>(root, R.id.text_view_header)
        val messageTextView = requireChildView<TextView>(root, R.id.text_view_message)
        val titleTextView = requireChildView<TextView>(root, R.id.text_view_title)
        val headerView = requireChildView<View>(root, R.id.view_header)
        // The layout root must be a ConstraintLayout, or this cast throws.
        binding = app.viewbinding.ItemPlaceholderBinding(
            root as androidx.constraintlayout.widget.ConstraintLayout,
            closeButton,
            noButton,
            yesButton,
            headerTextView,
            messageTextView,
            titleTextView,
            headerView,
            0,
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
            (textViewHeader as TextView).text = headerText
            // The message view is shown only when messageText is non-empty.
            ViewUtils.setVisible(textViewMessage as TextView, messageText.isNotEmpty())
            (textViewMessage as TextView).text = messageText
            (textViewTitle as TextView).text = titleText
            (button as Button).text = be.evvaria.meridianbet.common.R.string.label_no.resolveResourceName(
            context
        )
            (actionView as Button).text = be.evvaria.meridianbet.common.R.string.label_yes.resolveResourceName(
            context
        )
        }

        // buttons
        binding.run {
            (closeButton as ImageView).setOnClickListener { clickClose() }
            (actionView as Button).setOnClickListener { clickYes() }
            (button as Button).setOnClickListener { clickNo() }
        }
    }

    /**
     * Only forwards the press, and no-button and yes-button presses do the same. Closing the
     * dialog is left to the listener.
     */
    private fun clickClose() {
        listener?.closeButtonClicked()
    }

    private fun clickNo() {
        listener?.noButtonClicked()
    }

    private fun clickYes() {
        listener?.yesButtonClicked()
    }
}
