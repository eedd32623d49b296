/*
 * Shows a no-title dialog telling the player that a limit is not set. It offers two buttons: one
 * closes the dialog and opens the transaction limits, and the other only closes it. The caller
 * must assign message before the view is created, because it is read once in onViewCreated.
 */
package solrara

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import be.evvaria.meridianbet.common.R
import app.viewbinding.CustomLimitNotSetToastDialogBinding
import solrara.BaseHiltFragmentE
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LimitNotSetToastDialog : BaseHiltFragmentE() {

    private lateinit var binding: CustomLimitNotSetToastDialogBinding

    /**
     * Read only in onViewCreated, so a later change is not shown.
     */
    var message = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so that the no-title toast style takes
        // effect.
        setStyle(STYLE_NO_TITLE, R.style.CustomToastStyle)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = CustomLimitNotSetToastDialogBinding.inflate(inflater, container, false)

        this.binding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inside with(binding) a bare this means the binding, which is why the click listener is
        // given this@LimitNotSetToastDialog explicitly.
        with(binding) {
            buttonSet.text = getLocalizedString(R.string.limit_set)
            buttonDismiss.text = getLocalizedString(R.string.limit_cancel)
            textViewMessage.text = message

            // The set button closes the dialog and opens the transaction limits; the other only
            // closes it.
            buttonSet.setOnClickListener(PersonalLimitDialogClickListener(this@LimitNotSetToastDialog, 0))
            buttonDismiss.setOnClickListener { dismiss() }
        }
    }

}
