package app.account.deactivation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.viewbinding.EventPlaceholderBinding
import app.viewmodel2.BettingViewModel2
import app.viewmodel2.UserViewModel
import be.evvaria.meridianbet.common.R
import m6.observe

/**
 * Same flow as AccountDeactivationDialog, but with a red OK button. On open it calls
 * prepareDeactivation instead of deactivation.
 */
class AccountDeactivationStyledDialog : ForgotPasswordClickListener() {
    private var title: String? = null
    private var subtitle: String? = null
    private val accountViewModel by viewModels<BettingViewModel2>()
    private val userViewModel by viewModels<UserViewModel>()
    private lateinit var binding: EventPlaceholderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EventPlaceholderBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.okButton.text = getLocalizedString(R.string.deactivation_ok)
        binding.cancelButton.text = getLocalizedString(R.string.deactivation_cancel)
        binding.deactivateItem.label.text =
            getLocalizedString(R.string.label_deactivate_account)
        // Replaces the OK button's background drawable, so any tint or ripple from the layout
        // background is lost.
        binding.okButton.setBackgroundResource(R.drawable.bg_donate_red_button)
        binding.deactivateItem.button.setOnClickListener {
            // requireArguments throws without arguments. A missing "userId" is sent as 0.
            userViewModel.deactivationCodeRequest(requireArguments().getLong("userId"))
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.okButton.setOnClickListener {
            accountViewModel.deactivation()
        }

        // Any result, successful or not, logs the user out and opens the login screen with the
        // matching message.
        observe(accountViewModel.deactivationResult, {
            val message = if (it.deactivated) {
                getLocalizedString(R.string.user_deactivated)
            } else {
                getLocalizedString(R.string.error_message)
            }
            (activity as MainActivity).userViewModel.logout()
            requireActivity().goToLoginScreen(message)
        })

        observe(accountViewModel.deactivationError, {
            requireActivity().showError(binding.root, it)
        })
        // Runs once per view creation, so recreating the view, for example on rotation, calls it
        // again.
        accountViewModel.prepareDeactivation()
    }

}
