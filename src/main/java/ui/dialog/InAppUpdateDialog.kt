/*
 * Offers an app update: it shows the new and current versions, release notes as plain text or
 * HTML, and install, update-now and remind-later buttons, then passes the choice back through the
 * constructor callbacks. onCreate makes the dialog non-cancelable, onCreateView builds the binding
 * from required child views, and onViewCreated sets texts and visibility from newVersion and
 * isMandatory before wiring the clicks. Install and remind-later set isDismissConfirmed before
 * calling dismiss, because the overridden dismiss always calls onDismiss but only closes once that
 * flag is set. Update-now keeps the dialog open, swaps the prompt for a progress bar at 0% and
 * calls onInstall.
 */
package ui.dialog

import kotlin.jvm.functions.Function0
import app.dialogs.DialogActionFragment
import android.os.Bundle
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.ui2.ViewUtils
import app.viewbinding.ItemSelectionNineBinding
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.core.room.model.NewVersionModel

/**
 * onInstall serves both the install and the update-now buttons. isMandatory forces the
 * install-only layout. onDismiss, when given, runs on every dismiss call, including calls that do
 * not close the dialog.
 */
class InAppUpdateDialog(
    val onInstall: Function0<Unit>,
    val onRemindLater: Function0<Unit>,
    val isMandatory: Boolean,
    val onDismiss: Function0<Unit>?
) : DialogActionFragment() {

    lateinit var binding: ItemSelectionNineBinding

    /**
     * Must be set before the view is created. When it is null, the release notes are empty and
     * remind-later stays hidden.
     */
    var newVersion: NewVersionModel? = null

    /**
     * Stays false until install or remind-later is pressed. While it is false, dismiss leaves the
     * dialog on screen.
     */
    var isDismissConfirmed = false

    init {
        // The version code is read here but its value is not used.
        BuildConfigUtil.VERSION_CODE_INT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CustomToastStyle)
        // Back presses and outside taps cannot cancel the dialog, so the buttons and the dismiss
        // gate are the only ways out.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(co.codemind.meridianbet.com.cy.R.layout.dialog_in_app_update_sdk, container, false)
        val installButton = requireChildView<Button>(root, co.codemind.meridianbet.com.cy.R.id.button_install)
        val remindMeLaterButton = requireChildView<Button>(root, co.codemind.meridianbet.com.cy.R.id.button_remind_me_later)
        val updateButton = requireChildView<Button>(root, co.codemind.meridianbet.com.cy.R.id.button_update)
        // These three views are looked up only so that a layout missing any of them fails early;
        // they are not kept.
        requireChildView<ImageView>(root, co.codemind.meridianbet.com.cy.R.id.image_view_android_icon)
        requireChildView<ImageView>(root, co.codemind.meridianbet.com.cy.R.id.image_view_logo)
        requireChildView<ProgressBar>(root, co.codemind.meridianbet.com.cy.R.id.progress)
        val progressBar = requireChildView<ProgressBar>(root, co.codemind.meridianbet.com.cy.R.id.progressBar)
        val progressText = requireChildView<TextView>(root, co.codemind.meridianbet.com.cy.R.id.progressText)
        val inAppUpdateText = requireChildView<TextView>(root, co.codemind.meridianbet.com.cy.R.id.text_view_in_app_update_text)
        val noMemoryText = requireChildView<TextView>(root, co.codemind.meridianbet.com.cy.R.id.text_view_no_memory_available)
        val releaseNotesText = requireChildView<TextView>(root, co.codemind.meridianbet.com.cy.R.id.text_view_release_notes)
        val updateAppText = requireChildView<TextView>(root, co.codemind.meridianbet.com.cy.R.id.text_view_update_app)
        binding = ItemSelectionNineBinding(
            root as androidx.constraintlayout.widget.ConstraintLayout,
            installButton,
            remindMeLaterButton,
            updateButton,
            progressBar,
            progressText,
            inAppUpdateText,
            noMemoryText,
            releaseNotesText,
            updateAppText,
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
        // Set once the dialog window exists, so the window draws no background of its own behind
        // the layout.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // This is the value printed after the current-version label.
        val newAppVersion = BuildConfigUtil.VERSION

        binding.run {
            (inAppUpdateText as TextView).text =
                StringBuilder()
                    .append("${getLocalizedString(be.evvaria.meridianbet.common.R.string.update_message_new_version)} ${newVersion?.releaseVersion}")
                    .append("\n")
                    .append("${getLocalizedString(be.evvaria.meridianbet.common.R.string.update_message_current_version)} $newAppVersion")
                    .toString()

            (updateButton as Button).text = getLocalizedString(be.evvaria.meridianbet.common.R.string.update_now)
            (remindMeLaterButton as Button).text = getLocalizedString(be.evvaria.meridianbet.common.R.string.remind_me_later)
            (updateAppText as TextView).text = getLocalizedString(be.evvaria.meridianbet.common.R.string.update_app)
            (installButton as Button).text = getLocalizedString(be.evvaria.meridianbet.common.R.string.install_app)
            (noMemoryText as TextView).text = getLocalizedString(be.evvaria.meridianbet.common.R.string.no_memory_for_download)


            (releaseNotesText as TextView).movementMethod = ScrollingMovementMethod()

            // For example, notesType "text" shows notesText as it is. "html" renders it through
            // Html.fromHtml in legacy mode, with a null notesText treated as "". Any other type,
            // or a null newVersion, shows empty notes.
            val text: CharSequence? = if (newVersion?.notesType == "text") {
                newVersion?.notesText
            } else if (newVersion?.notesType == "html") {
                Html.fromHtml(newVersion?.notesText ?: "", Html.FROM_HTML_MODE_LEGACY)
            } else {
                ""
            }

            (releaseNotesText as TextView).text = text

            // Remind-later is shown only when newVersion.isMandatory is exactly false; true or a
            // null newVersion hides it.
            ViewUtils.setVisible(remindMeLaterButton as Button, newVersion?.isMandatory == false)

            // The constructor flag then takes precedence: install is shown and update-now and
            // remind-later are hidden, whatever newVersion says.
            if(isMandatory){
                ViewUtils.setVisible(installButton as Button, true)
                (updateButton as Button).visibility = View.GONE
                (remindMeLaterButton as Button).visibility = View.GONE
            }
        }

        // buttons
        binding.run {
            (updateButton as Button).setOnClickListener { clickUpdate() }
            (remindMeLaterButton as Button).setOnClickListener { remindMeLater() }
            (installButton as Button).setOnClickListener { clickInstall() }
        }
    }

    /**
     * The flag is set before dismiss so that the override actually closes the dialog. onDismiss
     * then runs inside dismiss, before onRemindLater.
     */
    private fun remindMeLater() {
        isDismissConfirmed = true
        dismiss()
        onRemindLater.invoke()
    }

    /**
     * Follows the same order as remindMeLater: set the flag, dismiss (which runs onDismiss), then
     * call onInstall.
     */
    private fun clickInstall() {
        isDismissConfirmed = true
        dismiss()
        onInstall.invoke()
    }

    /**
     * Neither sets the flag nor dismisses. The dialog stays up showing a progress bar reset to 0
     * of 100 with the text "0%", and onInstall starts the work.
     */
    private fun clickUpdate() {
        binding.run {

            (inAppUpdateText as TextView).visibility = View.GONE
            (installButton as Button).visibility = View.GONE
            (updateButton as Button).visibility = View.GONE
            (remindMeLaterButton as Button).visibility = View.GONE
            (updateAppText as TextView).visibility = View.GONE

            (progressBar as ProgressBar).visibility = View.VISIBLE
            (progressText as TextView).visibility = View.VISIBLE

            (progressText as TextView).text = "0%"
            (progressBar as ProgressBar).progress = 0
            (progressBar as ProgressBar).max = 100
        }

        onInstall.invoke()
    }

    /**
     * For example, with isDismissConfirmed false a call only runs onDismiss and returns, leaving
     * the dialog shown. After install is pressed, the same call runs onDismiss, closes the dialog
     * and then calls dismissQueuedDialog with the key "DIALOG_LIMITS".
     */
    override fun dismiss() {
        onDismiss?.invoke()
        if (!isDismissConfirmed) return
        super.dismiss()

        dismissQueuedDialog("DIALOG_LIMITS")
    }
}
