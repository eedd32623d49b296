/*
 * Shows a self-exclusion confirmation with header, description and title strings, a confirm button
 * and an optional cancel button. onCreateView builds the binding from required child views.
 * onViewCreated fills in the texts, applies red styling when isDangerous is set, labels the
 * buttons and wires the clicks. Confirm only runs onConfirm and leaves the dialog open, while
 * cancel only dismisses it. Taps outside do not close the dialog, so with showCancelButton false
 * the confirm button is the only button.
 */
package ui.dialog

import app.dialogs.DialogActionFragment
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

class SelfExclusionDialog : DialogActionFragment() {

    lateinit var binding: app.viewbinding.DialogNotVerifiedBinding

    /**
     * These strings are read once in onViewCreated. header goes to tvMessage, description to
     * tvInfoMessage and title to btnVerify.
     */
    @JvmField var title: String = ""
    @JvmField var description: String = ""
    @JvmField var header: String = ""
    /** Whether "cancel" is offered (SelfExclusionClickListener sets it). */
    @JvmField var showCancelButton: Boolean = false

    /**
     * When true, the header background turns red and the description is shown in capitals.
     */
    var isDangerous: Boolean = false
    /**
     * Its return value is ignored, and the dialog is not dismissed after it runs.
     */
    @JvmField var onConfirm: (() -> Any?)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(false)
        val root = inflater.inflate(R.layout.dialog_are_you_sure_self_exclusion, container, false)
        val noButton = requireChildView<Button>(root, R.id.button_no)
        val yesButton = requireChildView<Button>(root, R.id.button_yes)
        // Looked up only so that a layout without the warning icon fails early; the view itself is
        // not kept.
        requireChildView<ImageView>(root, R.id.image_view_warning)
        val headerTextView = requireChildView<TextView>(root, R.id.text_view_header)
        val messageTextView = requireChildView<TextView>(root, R.id.text_view_message)
        val titleTextView = requireChildView<TextView>(root, R.id.text_view_title)
        val headerView = requireChildView<View>(root, R.id.view_header)
        // The layout root must be a ConstraintLayout, or this cast throws.
        binding = app.viewbinding.DialogNotVerifiedBinding(
            root as androidx.constraintlayout.widget.ConstraintLayout,
            noButton,
            yesButton,
            headerTextView,
            messageTextView,
            titleTextView,
            headerView,
            1,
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
            tvMessage.text = this@SelfExclusionDialog.header
            (tvInfoMessage as TextView).run {
                if (isDangerous) {
                    viewHeader.setBackgroundResource(be.evvaria.meridianbet.common.R.drawable.dialog_confirm_header_bckg_red)
                    isAllCaps = true
                }
                // An empty description hides the view. The styling from isDangerous is applied
                // either way.
                ViewUtils.setVisible(this, this@SelfExclusionDialog.description.isNotEmpty())
                text = this@SelfExclusionDialog.description
            }
            (btnVerify as TextView).text = this@SelfExclusionDialog.title
            (this@SelfExclusionDialog.binding.btnCancel as Button).text =
                be.evvaria.meridianbet.common.R.string.se_dialog_cancel.resolveResourceName(
                    context
                )
            (this@SelfExclusionDialog.binding.imageClose as Button).text =
                be.evvaria.meridianbet.common.R.string.se_dialog_ok.resolveResourceName(
                    context
                )
        }

        // buttons
        binding.run {
            (imageClose as Button).setOnClickListener { clickYes() }
            (btnCancel as Button).setOnClickListener { clickNo() }
            // The default false hides the cancel button, even though its click listener is already
            // wired.
            ViewUtils.setVisible(btnCancel as Button, showCancelButton)
        }
    }

    /**
     * Closes the dialog without calling onConfirm.
     */
    private fun clickNo() {
        dismiss()
    }

    /**
     * Leaves the dialog open, so whoever sets onConfirm has to close it if needed.
     */
    private fun clickYes() {
        onConfirm?.invoke()
    }
}
