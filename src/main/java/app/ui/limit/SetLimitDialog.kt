/*
 * Shows a dialog for setting personal limits. onCreateView inflates the binding, and onViewCreated
 * fills in localized texts, wires the buttons, asks the view model for limits and observes three
 * of its streams. Each handler is a SetLimitObserver whose kind number picks its branch, and those
 * branches read the binding and call back into setLoading. Every dismissal also calls
 * dismissQueuedDialog with the key DIALOG_LIMITS.
 */
package app.ui.limit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.casino3.ObserverAction
import app.observers.observe
import app.viewbinding.DialogSetLimitBinding as ItemSelectionNineBinding
import app.viewmodel2.PersonalLimitsViewModel
import ticket.BaseDialogFragment

open class SetLimitDialog : BaseDialogFragment() {

    val viewModel: PersonalLimitsViewModel by viewModels()
    /**
     * Set in onCreateView. Observer branches read it, so they must not run before the view exists.
     */
    lateinit var binding: ItemSelectionNineBinding

    var style: Int = 1

    override fun dismiss() {
        super.dismiss()
        dismissQueuedDialog("DIALOG_LIMITS")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the style is in place before DialogFragment builds its dialog.
        setStyle(STYLE_NO_TITLE, be.evvaria.meridianbet.common.R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = ItemSelectionNineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            textViewHeader.text = getLocalizedString(be.evvaria.meridianbet.common.R.string.pl_set_limit_header)
            textViewMessage.text = getLocalizedString(be.evvaria.meridianbet.common.R.string.pl_set_limit_description)
            buttonCancel.text = getLocalizedString(be.evvaria.meridianbet.common.R.string.pl_cancel)
            buttonSet.text = getLocalizedString(be.evvaria.meridianbet.common.R.string.limit_set)

            // Kind 5 falls to the observer's else branch. When the widget is valid, each form
            // change is sent as the session duration.
            setLimitMainWidget.setListener(SetLimitObserver(this@SetLimitDialog, 5))
            buttonCancel.setOnClickListener {
                dismiss()
            }
            buttonSet.setOnClickListener {
                // The progress bar replaces the set button until the setLimitsState handlers
                // (kinds 3 and 4) call setLoading(false).
                setLoading(true)
                viewModel.setLimits(binding.setLimitMainWidget.form)
            }
        }

        with(viewModel) {
            // The loaded rows arrive through limitItems, and kind 0 rebuilds the widget's children
            // from them.
            getLimits()
            this@SetLimitDialog.observe(
                limitItems,
                SetLimitObserver(this@SetLimitDialog,0),
                ObserverAction(8)
            )
            // Kind 1 re-enables the set button and clears every row. Kind 2 disables the button
            // and fills the rows from a LimitSuccessResult.
            this@SetLimitDialog.observe(
                limitFormState,
                SetLimitObserver(this@SetLimitDialog, 1),
                SetLimitObserver(this@SetLimitDialog, 2)
            )
            // Kind 3 shows a success toast that dismisses the dialog when confirmed. Kind 4 shows
            // the error.
            this@SetLimitDialog.observe(
                setLimitsState,
                SetLimitObserver(this@SetLimitDialog, 3),
                SetLimitObserver(this@SetLimitDialog, 4)
            )
        }
    }

    /**
     * Both flags flip together, so the set button and the progress bar are never shown at once.
     */
    fun setLoading(loading: Boolean) {
        with(binding) {
            buttonSet.isGone = loading
            progressBar.isVisible = loading
        }
    }
}
