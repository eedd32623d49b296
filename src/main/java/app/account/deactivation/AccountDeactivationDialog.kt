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
 * Confirmation dialog for account deactivation. It can request a deactivation code for the user,
 * and on any result it logs out and returns to the login screen.
 */
class AccountDeactivationDialog : BaseDialogFragment() {
    private val accountViewModel by viewModels<BettingViewModel2>()
    private val userViewModel by viewModels<UserViewModel>()
    private lateinit var binding: EventPlaceholderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before the dialog is created, which is why it
        // sits in onCreate.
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
        binding.deactivateItem.button.setOnClickListener {
            // requireArguments throws if the dialog was shown without arguments. getLong returns 0
            // when "userId" is absent.
            userViewModel.deactivationCodeRequest(requireArguments().getLong("userId"))
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.okButton.setOnClickListener {
            accountViewModel.deactivation()
        }

        // Both outcomes log out and leave for the login screen; only the message shown there
        // differs.
        observe(accountViewModel.deactivationResult, {
            val message = if (it.deactivated) {
                getLocalizedString(R.string.user_deactivated)
            } else {
                getLocalizedString(R.string.error_message)
            }
            (activity as MainActivity).userViewModel.logout()
            // The logout and this navigation cast to or need a host activity, so the dialog must
            // be attached to MainActivity when a result arrives.
            requireActivity().goToLoginScreen(message)
        })

        observe(accountViewModel.deactivationError, {
            requireActivity().showError(binding.root, it)
        })
        accountViewModel.deactivation()
    }
}
