/*
 * Shows a small no-title dialog with a message and one of three icons. Callers set isWarning,
 * isLoading and message before the view is created, because onViewCreated reads them only once.
 * The loading state swaps the OK button for a progress bar, so the dialog offers no dismiss button
 * while loading.
 */
package solrara

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import be.evvaria.meridianbet.common.R
import app.viewbinding.CustomToastDialogBinding
import app.ui2.setVisible
import solrara.BaseHiltFragmentD
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomToastDialog : BaseHiltFragmentD() {

    private lateinit var binding: CustomToastDialogBinding

    var isWarning: Boolean = false
    var isLoading: Boolean = false
    var retryAction: (() -> Unit)? = null
    /**
     * Copied into the text view in onViewCreated, so a change after that is not displayed.
     */
    var message = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate because the style has to be set before the fragment's dialog is
        // built.
        setStyle(STYLE_NO_TITLE, R.style.CustomToastStyle)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = CustomToastDialogBinding.inflate(inflater, container, false)

        this.binding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonOk.text = getLocalizedString(R.string.button_ok)
        // Loading outranks warning: with isWarning = true and isLoading = true, only imageLoading
        // is visible. With both false, only imageOk is visible.
        binding.imageOk.setVisible(!isWarning && !isLoading)
        binding.imageWarning.setVisible(isWarning && !isLoading)
        binding.imageLoading.setVisible(isLoading)
        binding.textViewMessage.text = message

        binding.buttonOk.setOnClickListener { dismiss() }
        // The button and the progress bar are never visible together, because one is shown exactly
        // when the other is hidden.
        binding.buttonOk.setVisible(!isLoading)
        binding.progressBar.setVisible(isLoading)

    }

}
