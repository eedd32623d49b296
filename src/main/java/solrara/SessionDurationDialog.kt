/*
 * Warns the player that the session is about to end and counts down five minutes. Each emission of
 * the view model's remainingTime updates the clock. At zero the dialog logs the player out and
 * posts a UiActionSuspendLambda to close the dialog. Setting remainingTimeMillis before calling
 * updateTimer starts the count, so every new view restarts it at five minutes.
 */
package solrara

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import be.evvaria.meridianbet.common.R
import app.viewbinding.CustomLimitSessionDurationDialogBinding
import solrara.BaseHiltFragmentF
import app.viewmodel2.SessionViewModel
import app.lifecycle.observeLiveData
import app.login.dialogs.UiActionSuspendLambda
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SessionDurationDialog : BaseHiltFragmentF() {

    /**
     * By default viewModels() scopes the view model to this dialog fragment, so the timer state
     * lasts only as long as the dialog does.
     */
    private val viewModel: SessionViewModel by viewModels()

    private lateinit var binding: CustomLimitSessionDurationDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CustomToastStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = CustomLimitSessionDurationDialogBinding.inflate(inflater, container, false)

        this.binding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here instead of in onCreate, as the other toasts do, because by this point the
        // dialog and its window exist.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The stay button only closes the dialog; the logout button logs the player out, then closes it.
        binding.buttonSet.apply {
            text = getLocalizedString(R.string.sd_stay_login)
            setOnClickListener { dismiss() }
        }

        binding.buttonDismiss.apply {
            text = getLocalizedString(R.string.sd_logout)
            setOnClickListener {
                viewModel.logout()
                dismiss()
            }
        }

        binding.textViewMessage.text = getLocalizedString(R.string.sd_description)
        // Shown until the first remainingTime value arrives. It matches the 300000 ms set below.
        binding.textViewTime.text = "05:00"

        // The text comes from the emitted value's toString, but the zero check reads
        // remainingTimeMillis on the view model and not the emitted value.
        observeLiveData(viewModel.remainingTime, {
            binding.textViewTime.text = it.toString()
            // At 00:00 the session has ended: the player is logged out, then the dialog closes (UiActionSuspendLambda kind 17).
            if (viewModel.remainingTimeMillis <= 0L) {
                viewModel.logout()
                GlobalScope.launch(Dispatchers.IO, block = UiActionSuspendLambda(17, this, null))
            }
        })
        // Five minutes, in milliseconds.
        viewModel.remainingTimeMillis = 300000L
        // Called after remainingTimeMillis is assigned, so the countdown begins from the full five
        // minutes.
        viewModel.updateTimer()
    }

    override fun observeSessionDuration() {
        // Deliberately left empty for this dialog.
    }

}
