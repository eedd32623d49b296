/*
 * Shows a yes/no dialog with a localized title and button labels, plus a caller-supplied message.
 * Tapping yes invokes onConfirm and then dismisses; tapping no only dismisses. Callers must set
 * message and onConfirm before the dialog is shown.
 */
package app.dialog2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.dialogs.DialogActionFragment
import app.jalvedor.ticket.NoOpState as NoAction
import app.viewbinding.DialogNotVerifiedBinding
import be.evvaria.meridianbet.common.R

class BonusConditionDialog : DialogActionFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: DialogNotVerifiedBinding

    /**
     * Copied into the message text once, in onViewCreated, so later changes are not shown.
     */
    var message: String = ""

    /**
     * Must be set before yes is tapped; otherwise the lateinit access throws.
     */
    lateinit var onConfirm: (NoAction) -> Unit

    /**
     * The style is set here so the dialog shows the custom toast look without a title bar.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CustomToastStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogNotVerifiedBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window background lets only the inflated layout's own drawing show.
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )

        binding.apply {

            titleText.text =
                getLocalizedString(R.string.bonus_condition_validation)

            (messageText as TextView).text = message

            (noButton as Button).text = getLocalizedString(R.string.no_label)

            (yesButton as Button).text = getLocalizedString(R.string.yes_label)

            (noButton as Button).setOnClickListener {
                dismiss()
            }

            (yesButton as Button).setOnClickListener {
                // The callback runs before dismiss, while the dialog is still attached.
                onConfirm(NoAction)
                dismiss()
            }
        }
    }
}
