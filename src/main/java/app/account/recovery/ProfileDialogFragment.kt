package app.account.recovery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.viewbinding.ItemSelectionNineBinding
import app.viewmodel2.ItsmeViewModel
import app.viewmodel2.MarketViewModel
import app.viewmodel2.SumsubVerificationViewModel
import app.viewmodel2.UserViewModel
import constants.NotificationStatuses
import be.evvaria.meridianbet.common.R
import ticket.BaseDialogFragment
import app.observers.observe
import callbacks.FastRegisterClickAction
import observing.observeEvent
import app.viewmodel2.ItsmeViewModel.Companion.ITSME_VERIFY_RESOURCE
import app.account.EmptyTokenExpirationHandler
import be.evvaria.meridianbet.common.util.LanguageUtil
import com.ixrevan.sns.core.SNSMobileSDK
import java.util.Locale

class ProfileDialogFragment : BaseDialogFragment() {
    lateinit var binding: ItemSelectionNineBinding
    /** All four view models are scoped to this dialog (it is shown from the activity, with no parent fragment). */
    private val profileViewModel by viewModels<MarketViewModel>(
        ownerProducer = { this }
    )
    val sessionViewModel by viewModels<ItsmeViewModel>(
        ownerProducer = { this }
    )

    val registerViewModel: UserViewModel by viewModels(
        ownerProducer = { this }
    )

    private val verifyViewModel by viewModels<SumsubVerificationViewModel>(
        ownerProducer = { this }
    )

    /** The account's notifications, whose unread ones the notifications row (48) counts. */
    private val notificationViewModel by viewModels<app.viewmodel2.NotificationViewModel>(
        ownerProducer = { this }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            be.evvaria.meridianbet.common.R.style.DialogShowStyle
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated and then bound separately, so the layout must hold every view
        // this binding expects.
        inflater.inflate(co.codemind.meridianbet.com.cy.R.layout.fragment_profile_dialog, container, false).also {
            binding = ItemSelectionNineBinding.bind(it)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the triggers below are fired, so the first results
        // posted by those triggers reach this view.
        observe(profileViewModel.filterState, AccountCallback(this, 6))
        // The rows of the profile's fields; a tap opens the row's screen (AccountCallback case 1).
        observe(profileViewModel.refreshState, AccountCallback(this, 5))
        // The notifications row's badge counts the unread notifications (AccountCallback case 0).
        observe(notificationViewModel.notifications, { list ->
            AccountCallback(this, 0)(list.filter { NotificationStatuses.newStatuses.contains(it.status) })
        })
        // The account shows the fast-register items it still asks for (AccountCallback case 7).
        observe(registerViewModel.myAccount, AccountCallback(this, 7))
        // Any user event closes the dialog, whatever its content.
        observeEvent(registerViewModel.userEvents, { dismiss() })
        // Both the result and the error callbacks show the itsme button again, so a failed session
        // start still leaves a way to retry; the session's page opens in its provider's dialog
        // (AccountCallback case 8), an error is shown (any type above 8).
        observe(
            sessionViewModel.sessionState,
            { binding.verifyItsme.isVisible = true; AccountCallback(this, 8)(it) },
            { binding.verifyItsme.isVisible = true; AccountCallback(this, 9)(it) }
        )
        observe(verifyViewModel.verificationStatus, { binding.verifySumsub.isVisible = true })
        // The SumSub item's access token starts the identity SDK (as the SumSub screen does); when it ends, the status is read again.
        observe(verifyViewModel.sumSubToken, { token ->
            if (token != null) SNSMobileSDK.Builder(requireActivity()).withAccessToken(token, EmptyTokenExpirationHandler())
                .withCompleteHandler { _: Any? -> verifyViewModel.checkVerificationStatus() }.withAutoCloseOnApprove(2)
                .withLocale(Locale(LanguageUtil.selectedLanguage())).build().launch()
        })

        registerViewModel.refresh()

        // postValue hands the value over asynchronously, so the filter request runs after this
        // method returns.
        profileViewModel.filterTrigger.postValue(Unit)

        profileViewModel.refresh()
        registerViewModel.refreshUser()

        verifyViewModel.checkVerificationStatus()
        notificationViewModel.loadNotificationsTrigger.postValue(Unit)

        // Binding
        binding.textViewAccount.text = getLocalizedString(R.string.account_id)
        binding.logoutButton.text = getLocalizedString(R.string.sign_out)
        binding.verifyBlinking.applyStyle(R.drawable.fast_registar_item_bg_blinking, R.drawable.blinking_main, getLocalizedString(R.string.fast_register_verify))
        binding.verifyItsme.applyStyle(R.drawable.fast_registar_item_bg_itsme, R.drawable.ic_itsme, getLocalizedString(R.string.itsme_verify_button))
        binding.verifySumsub.applyStyle(R.drawable.fast_registar_item_bg_sumsub, R.drawable.ic_sumsub_icon, getLocalizedString(R.string.sumsub_verify))

        // Action Handlers
        binding.imageViewClose.setOnClickListener { dismiss() }

        binding.logoutButton.setOnClickListener(ButtonClickListener(this, 1))
        binding.verifyBlinking.actionHandler = FastRegisterClickAction { findNavController().navigate(R.id.fastRegisterFragment) }
        // The button is hidden while a session starts. The session-state observer shows it again.
        binding.verifyItsme.actionHandler = FastRegisterClickAction {
            binding.verifyItsme.isVisible = false
            sessionViewModel.startItsmeSession(ITSME_VERIFY_RESOURCE)
        }
        binding.verifySumsub.actionHandler = FastRegisterClickAction { verifyViewModel.requestSumSubToken() }
    }

}
