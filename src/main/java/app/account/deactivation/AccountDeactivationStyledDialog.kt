package app.account.deactivation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.viewbinding.FragmentAccountDeactivationBinding as EventPlaceholderBinding
import app.viewmodel2.AccountDeactivationViewModel
import app.viewmodel2.UserViewModel
import be.evvaria.meridianbet.common.R
import app.observers.observe
import app.account.deactivation.HiltDialogFragment
import validation.errors.RequestError

/**
 * The self-exclusion questionnaire: AccountDeactivationDialog's flow over the back office's self-exclusion questions, with a
 * red OK button; its buttons, binders and callbacks are the first commit's SelfExclusionClickListener, SelfExclusionUiBinder
 * and SelfExclusionActionCallback (the request carries [title] and [subtitle]). Once the account is deactivated, its message's
 * OK logs out and restarts the host (DelayedActionSuspend kind 12).
 */
class AccountDeactivationStyledDialog : HiltDialogFragment() {
    @JvmField var title: String? = null
    @JvmField var subtitle: String? = null
    @JvmField val accountViewModel = viewModels<AccountDeactivationViewModel>()
    @JvmField val userViewModel = viewModels<UserViewModel>()
    lateinit var binding: EventPlaceholderBinding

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
        binding.confirmButton.text = getLocalizedString(R.string.deactivation_ok)
        binding.cancelButton.text = getLocalizedString(R.string.deactivation_cancel)
        binding.titleText.text = getLocalizedString(R.string.label_deactivate_account)
        // Replaces the OK button's background drawable, so any tint or ripple from the layout
        // background is lost.
        binding.confirmButton.setBackgroundResource(R.drawable.bg_donate_red_button)
        binding.cancelButton.setOnClickListener(SelfExclusionClickListener(this, 1))
        // Asks for a final confirmation once every question has an answer (SelfExclusionClickListener).
        binding.confirmButton.setOnClickListener(SelfExclusionClickListener(this, 2))

        observe(accountViewModel.value.selfExclusionQuestionnaire, { SelfExclusionUiBinder(this, 0).invoke(it) })
        // A deactivated account shows its message; an error shows and the form can be sent again.
        observe(accountViewModel.value.deactivationState, { SelfExclusionUiBinder(this, 1).invoke(it) }, {
            binding.progressBar.visibility = View.GONE
            binding.confirmButton.visibility = View.VISIBLE
            showError(it as RequestError)
        })
        accountViewModel.value.getSelfExclusionQuestionnaire()
    }
}
