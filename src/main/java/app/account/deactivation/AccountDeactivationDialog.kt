package app.account.deactivation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.viewbinding.FragmentAccountDeactivationBinding
import app.viewmodel2.AccountDeactivationViewModel
import app.viewmodel2.UserViewModel
import be.evvaria.meridianbet.common.R
import app.observers.observe
import validation.errors.RequestError

/**
 * The account deactivation questionnaire (personal details' "deactivate"): the back office's questions, sent with their
 * answers; once the account is deactivated its message shows and the player is logged out.
 */
class AccountDeactivationDialog : HiltFragment() {
    @JvmField val accountViewModel = viewModels<AccountDeactivationViewModel>()
    @JvmField val userViewModel = viewModels<UserViewModel>()
    lateinit var binding: FragmentAccountDeactivationBinding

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
        binding = FragmentAccountDeactivationBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.confirmButton.text = getLocalizedString(R.string.deactivation_ok)
        binding.cancelButton.text = getLocalizedString(R.string.deactivation_cancel)
        binding.titleText.text = getLocalizedString(R.string.label_deactivate_account)
        binding.cancelButton.setOnClickListener(SubmitClickListener(this, 1))
        // Sends the answers once every question has one (SubmitClickListener).
        binding.confirmButton.setOnClickListener(SubmitClickListener(this, 2))

        observe(accountViewModel.value.questionnaire, { QuestionnaireUiBinder(this, 0).invoke(it) })
        // A deactivated account shows its message and logs out; an error shows and the form can be sent again.
        observe(accountViewModel.value.deactivationState, {
            QuestionnaireUiBinder(this, 1).invoke(it)
            userViewModel.value.logout()
            dismiss()
        }, {
            binding.progressBar.visibility = View.GONE
            binding.confirmButton.visibility = View.VISIBLE
            showError(it as RequestError)
        })
        accountViewModel.value.getDeactivationQuestionnaire()
    }
}
