/*
 * Shows a dialog for setting or clearing a default pay-in amount. onCreateView inflates the layout
 * and checks every required child view in turn, building the binding only when all are present and
 * throwing otherwise. onViewCreated then sets each label's text, observes the view model's
 * loading, save and delete results, and asks it to load the current value. Save sends the trimmed
 * input to editMaxAmount, or calls delete when the input is blank. On success a toast is shown and
 * the dialog closes; on failure an error toast is shown and the dialog stays open. binding is set
 * in onCreateView, so it must exist before onViewCreated or setLoading runs.
 */
package app.settings.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget

import co.codemind.meridianbet.com.cy.R as AppR

import com.google.android.material.card.MaterialCardView

import app.dialogs.DialogActionFragment
import app.lifecycle.observeData
import app.lifecycle.observeResult as observeWithFallback
import app.ui2.ViewUtils
import app.viewbinding.BottomBarItemBinding as CardHeaderBinding
import app.viewbinding.EventPlaceholderBinding
import app.viewmodel2.UserViewModel

class SettingsDialogFragment : DialogActionFragment() {
    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * and is cleared with the fragment.
     */
    val viewModel: UserViewModel by viewModels()
    /**
     * Assigned only when every required view is found in onCreateView; reading it before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: EventPlaceholderBinding

    /**
     * Moves the save button and the progress bar in opposite directions, driven by the view
     * model's loading state.
     */
    fun setLoading(loading: Boolean) {
        ViewUtils.setVisible(binding.buttonSave, !loading)
        ViewUtils.setVisible(binding.progress, loading)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before the dialog is built; STYLE_NO_TITLE drops the dialog's
        // title area.
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned view itself.
        val view = inflater.inflate(AppR.layout.fragment_settings, container, false)
        // ID of the required view being looked up, reported if it is missing
        var missingId = AppR.id.button_cancel
        // Checks run one after another and the first null stops the chain, falling through to the
        // throw below. For example, if button_save is absent, missingId is still
        // AppR.id.button_save when the error is built.
        val buttonCancel = ViewBindings.findChildViewById<Button>(view, AppR.id.button_cancel)
        if (buttonCancel != null) {
            missingId = AppR.id.button_save
            val buttonSave = ViewBindings.findChildViewById<Button>(view, AppR.id.button_save)
            if (buttonSave != null) {
                missingId = AppR.id.card_view
                // card_view and constraint_layout_widgets are only checked for presence; neither
                // is kept in the binding.
                if (ViewBindings.findChildViewById<MaterialCardView>(view, AppR.id.card_view) != null) {
                    missingId = AppR.id.cardview_header
                    val headerView = ViewBindings.findChildViewById<View>(view, AppR.id.cardview_header)
                    if (headerView != null) {
                        // The header is bound through its own binding class, which gives access to
                        // its nameView and iconView.
                        val header = CardHeaderBinding.bind(headerView)
                        missingId = AppR.id.constraint_layout_widgets
                        if (ViewBindings.findChildViewById<ConstraintLayout>(view, AppR.id.constraint_layout_widgets) != null) {
                            missingId = AppR.id.custom_edit_text
                            val customEditText =
                                ViewBindings.findChildViewById<DefaultEditTextWidget>(view, AppR.id.custom_edit_text)
                            if (customEditText != null) {
                                missingId = AppR.id.progress
                                val progress = ViewBindings.findChildViewById<ProgressBar>(view, AppR.id.progress)
                                if (progress != null) {
                                    missingId = AppR.id.text_view_default_payin
                                    val textViewDefaultPayin =
                                        ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_default_payin)
                                    if (textViewDefaultPayin != null) {
                                        missingId = AppR.id.text_view_instructions
                                        val textViewInstructions =
                                            ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_instructions)
                                        if (textViewInstructions != null) {
                                            missingId = AppR.id.text_view_set_default_payin
                                            val textViewSetDefaultPayin =
                                                ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_set_default_payin)
                                            if (textViewSetDefaultPayin != null) {
                                                // The root is cast directly, so a layout whose root
                                                // is not a ConstraintLayout throws
                                                // ClassCastException here.
                                                val layout = view as ConstraintLayout
                                                binding = EventPlaceholderBinding(
                                                    layout, buttonCancel, buttonSave, header,
                                                    customEditText, progress, textViewDefaultPayin,
                                                    textViewInstructions, textViewSetDefaultPayin, 5
                                                )
                                                // This return is the only way out of onCreateView
                                                // without an exception.
                                                return layout
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every label's text is set in code here, which replaces whatever text the layout defines.
        binding.buttonSave.text = getLocalizedString(R.string.button_save)
        binding.buttonCancel.text = getLocalizedString(R.string.button_cancel)

        binding.textViewSetDefaultPayin.text = getLocalizedString(R.string.set_default_payin)
        binding.textViewDefaultPayin.text = getLocalizedString(R.string.default_payin)
        binding.header.nameView.text = getLocalizedString(R.string.settings_label)
        binding.textViewInstructions.text = getLocalizedString(R.string.default_payin_instructions)

        // Loading updates feed setLoading, so the button and the progress bar follow each request.
        observeData(this, viewModel.loading) {
            setLoading(it)
        }

        // The first lambda runs on success and the second receives the error; only success
        // dismisses the dialog.
        observeWithFallback(this, viewModel.saveResult, {
            ToastUtil.successToast(requireActivity(),
                getString(R.string.payin_default_saved_successfully))
            dismiss()
        }, {
            ToastUtil.errorToast(requireActivity(), it)
        })

        observeWithFallback(this, viewModel.deleteResult, {
            ToastUtil.successToast(requireActivity(),
                getString(R.string.payin_default_delete_successfully))
            // The field is emptied before the dialog closes after a delete.
            binding.customEditText.setText("")
            dismiss()
        }, {
            ToastUtil.errorToast(requireActivity(), it)
        })

        // This request is made after the observers are attached, so its loading and result updates
        // reach them.
        viewModel.loadDefaultPayin()

        // The stake field keeps what is typed once it has a model (no label of its own: the dialog's text views name it).
        binding.customEditText.bindModel(be.evvaria.meridianbet.core.modelui.DefaultEditTextUI(hint = R.string.empty_text))
        with(binding) {
            buttonSave.setOnClickListener {
                // Input is trimmed first, so whitespace-only text counts as empty: "  " calls
                // delete(), while " 50 " sends "50".
                val inputText = customEditText.text.toString().trim()
                if (inputText.isNotEmpty()) {
                    viewModel.editMaxAmount(inputText)
                } else {
                    viewModel.delete()
                }
            }
            // The cancel button and the header icon both close the dialog without calling the view
            // model.
            buttonCancel.setOnClickListener { dismiss() }
            header.iconView.setOnClickListener { dismiss() }
        }
    }
}
