/*
 * Shows the betting ticket slip inside the activity's right-hand drawer and turns its widgets,
 * lists and keyboard into calls on an activity-scoped TicketViewModel and a fragment-scoped
 * UserViewModel. onCreateView must run first because it sets the binding; onViewCreated then wires
 * the inputs, registers the observers and only after that asks the models for data. Most widget,
 * list and keyboard events go through handleJalveDorAction, one when over StakeAction types, which
 * may call itself to reset the slip with NoOpState. Error results of the ticket stream go to
 * handleTicketState. isTicketLocked reads temporaryTicketLive and gates cancel, payout, fast-code
 * actions and the back press.
 */
package ticket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import analytics.Analytics

import jalvedor.BonusFromAccountChanged
import jalvedor.CancelBetRequest
import jalvedor.ClearSelections
import jalvedor.CloseJalveDor
import jalvedor.FastCodeHidden
import jalvedor.FastCodeShown
import app.jalvedor.ticket.FastCodeSubmitEvent
import jalvedor.FilterModeChanged
import app.jalvedor.ticket.FocusEvent
import jalvedor.HideOverview
import app.jalvedor.ticket.NoOpState
import jalvedor.PayoutRequest
import jalvedor.RefreshRequest
import jalvedor.SettleRequest
import jalvedor.ShowLoading
import app.jalvedor.ticket.StakeAction
import app.jalvedor.ticket.StakeChange
import app.jalvedor.ticket.StakeSystemByCombChange
import app.jalvedor.ticket.StakeSystemChange
import app.jalvedor.ticket.TicketAccountTypeChanged
import app.jalvedor.ticket.TicketDividerType
import app.jalvedor.ticket.TicketFooterType
import app.jalvedor.ticket.TicketHeaderType
import app.jalvedor.ticket.TicketItemsAdapter
import app.jalvedor.ticket.CollapsibleSelectionAdapter

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.StakeUIModel
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.NumericTicketKeyboardWidget
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketDialogWidget
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketFastCodeWidget
import be.evvaria.meridianbet.ui.HomeActivity

import com.google.firebase.analytics.FirebaseAnalytics

import app.input.keyboard.CombinationsAdapter

import validation.errors.RequestError
import validation.errors.BonusNotificationConditionValidationFailed
import validation.errors.NotEnoughMoney
import validation.errors.ApiError as ResponseError
import validation.errors.TicketRejected
import validation.errors.UnknownTicketError

import extensions.parseDouble
import app.ui2.setVisible

import app.dialogs.BaseActivity
import base.BackPressHandler as IBackPressHandler

import sport.ResourceNames

import app.lifecycle.observeResult
import observers.observeResource

import resource.Resource
import result.Success

import app.viewbinding.TicketBinding

import app.viewmodel2.BettingViewModel
import app.viewmodel2.TicketViewModel
import app.viewmodel2.UserViewModel

import config.SessionValues

import java.util.Locale

/**
 * A dialog fragment that also answers the host's back press, passing it on only while the ticket
 * is not locked.
 */
class JalveDorFragment : BaseDialogFragment(), IBackPressHandler {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException, and
     * onDestroy reads it as well.
     */
    lateinit var binding: TicketBinding

    /**
     * Fragment-scoped, so it lives with this slip; it supplies the account and the remaining bonus
     * balance.
     */
    private val bonusViewModel: UserViewModel by viewModels()
    // The activity's, on which the other screens put picks on the ticket, so that the open slip follows them.
    private val jalveDorViewModel: TicketViewModel by activityViewModels()
    /**
     * Holds the Lazy that viewModels returns rather than delegating to it, so the model itself is
     * reached through .value.
     */
    val bettingViewModel = viewModels<BettingViewModel>()

    /**
     * Each connection is created in onViewCreated from one input field and is handed to the in-app
     * keyboard by a FocusEvent, so the keys type into whichever field has focus.
     */
    var paymentInputConnection: InputConnection? = null
    var stakeInputConnection: InputConnection? = null
    /**
     * Belongs to the stake-by-combination field and is used for any focus target that is not
     * matched by name.
     */
    var defaultInputConnection: InputConnection? = null
    var fastCodeInputConnection: InputConnection? = null

    companion object {
        // Appends a trailing zero when the value has a decimal separator
        fun normalizeDecimal(value: String): String {
            // For example "5" stays "5", "5." becomes "5.0" and "5,5" becomes "5,50", so a
            // trailing separator still parses as a number.
            if (!value.contains(".") && !value.contains(",")) return value
            return "${value}0"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = TicketBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters here: inputs and adapters are set up and every observer is registered before
     * the view model is poked at the end, so the values those calls produce reach live observers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            val ticket = widgetTicketDetails
            val stake = widgetStake
            val stakeByComb = widgetStakeByComb
            val fastCode = ticketFastCodeWidget
            // Each field is configured before its InputConnection is made with a blank EditorInfo,
            // so the keyboard widget writes into a field that already has the amount setup.
            NumericTicketKeyboardWidget.configureAmountInput(ticket.getPaymentInput())
            NumericTicketKeyboardWidget.configureAmountInput(stake.getInput())
            NumericTicketKeyboardWidget.configureAmountInput(stakeByComb.getInput())
            NumericTicketKeyboardWidget.configureAmountInput(fastCode.getInput())
            paymentInputConnection = ticket.getPaymentInput().onCreateInputConnection(EditorInfo())
            stakeInputConnection = stake.getInput().onCreateInputConnection(EditorInfo())
            defaultInputConnection = stakeByComb.getInput().onCreateInputConnection(EditorInfo())
            fastCodeInputConnection = fastCode.getInput().onCreateInputConnection(EditorInfo())
        }
        binding.run {
            ticketItemsList.apply {
                adapter = TicketItemsAdapter(
                    background = false,
                    simpleTicket = false,
                    callback = { handleJalveDorAction(it) }
                )
                // Turning off the item animator makes each submitList redraw the rows in place.
                itemAnimator = null
            }
            combinationsList.apply {
                itemAnimator = null
                // The adapter is created only once, so a view that is bound again keeps its
                // adapter and whatever state it holds.
                if (adapter == null) {
                    // The code is compared in upper case, so "eur" and "EUR" both show the euro
                    // sign; any other code, such as "RSD", is shown exactly as stored.
                    val symbol = SessionValues.currencyCode.run {
                        if (uppercase(Locale.ROOT) == "EUR") "\u20ac" else this
                    }
                    adapter = CombinationsAdapter(
                        symbol = symbol,
                        callback = { handleJalveDorAction(it) }
                    )
                }
            }
        }
        binding.run {
            widgetTicketBonus.listener = { widgetTicketBonus.showBonusConstraints() }
            widgetTicketDetails.setListener { handleJalveDorAction(it) }
            // OK only hides the overview; any other dialog action becomes a cancel request.
            ticketOverviewDialog.listener = { handleJalveDorAction(if (it == TicketDialogWidget.DIALOG_ACTION.OK) HideOverview else CancelBetRequest) }
            // These tags are the strings FocusEvent targets are matched against: "STAKE_FILED"
            // picks the stake connection, while "STAKE_BY_COMB_FILED" matches no case and falls
            // through to the default one.
            widgetStake.setup("STAKE_FILED")
            widgetStakeByComb.setup("STAKE_BY_COMB_FILED")
            // The cast throws ClassCastException if the widget ever reports something that is not
            // a StakeAction.
            widgetStake.listener = { handleJalveDorAction(it as StakeAction) }
            widgetStakeByComb.listener = { handleJalveDorAction(it as StakeAction) }
            // The CLEAR value hides the fast-code panel; any other value submits the text
            // currently typed in the fast-code input.
            ticketFastCodeWidget.listener = { handleJalveDorAction(if (it == TicketFastCodeWidget.TICKET_FAST_CODE.CLEAR) FastCodeHidden else FastCodeSubmitEvent(ticketFastCodeWidget.getInput().text.toString())) }
            // The panel answers 1 to accept the changed ticket and 0 to decline it.
            ticketAcceptDeclineDialog.listener = { handleJalveDorAction(if (it == 1) SettleRequest else CancelBetRequest) }
        }

        binding.run {
            // The labels are set at run time from getLocalizedString, overriding whatever text the
            // layout holds.
            textViewTitle.text = getLocalizedString(R.string.label_ticket)
            widgetStake.setSummary(getLocalizedString(R.string.stake))
            widgetStakeByComb.setSummary(getLocalizedString(R.string.stake_by_comb))
            buttonSubmit.text = getLocalizedString(R.string.button_submit)
            tabMultiBetTicket.text = getLocalizedString(R.string.ticket_type_multi_bet)
            tabSystemsTicket.text = getLocalizedString(R.string.ticket_type_system)
            tabSystemInSystemTicket.text = getLocalizedString(R.string.ticket_type_system_in_system)
        }
        // Balances are updated before the selected account tab is read, so the bonus widget copies
        // the tab that matches the fresh balances; the account is then handed to the ticket model.
        observeResource(bonusViewModel.myAccount, onSuccess = {
            binding.run {
                widgetTicketDetails.updateAccountBalances(it)
                widgetTicketBonus.selectedTab = widgetTicketDetails.getSelectedAccountTab()
            }
            jalveDorViewModel.setAccountData(it)
        }, onError = {
            showError(it)
        })
        // isTicketLocked reads the same LiveData, so whatever ticket the overview shows also
        // decides the lock.
        observeResource(jalveDorViewModel.temporaryTicketLive, onSuccess = {
            binding.ticketOverviewDialog.bindTicket(it)
        })
        observeResource(jalveDorViewModel.filterResultState, onSuccess = {
            navigationController.openResults()
        }, onError = {
            showError(it)
        })
        // Collapses the expanded bottom bar only when the host is a HomeActivity; other hosts
        // ignore the result.
        observeResource(jalveDorViewModel.casinoState, onSuccess = {
            (activity as? HomeActivity)?.openOrCloseExpandedBottomBar(false)
        }, onError = {
            showError(it)
        })
        // The list may hold a regular ticket and a free-bet or offer ticket: the first regular one
        // fills the rows and details, and the first offer one goes to setOfferType. For [offer,
        // regular] the regular ticket's items are listed and the offer is shown alongside. Error
        // results go to handleTicketState.
        observeResource(jalveDorViewModel.resultSource, onSuccess = { result ->
            binding.run {
                // The slip's selections, one row each (the regular ticket's items).
                (ticketItemsList.adapter as? TicketItemsAdapter)?.submitList(result.find { !it.isFreeBetOrOfferType() }?.ticketItems.orEmpty())
                // For an empty list the rows are cleared above and nothing else on the details
                // changes.
                result.takeIf { result.size > 0 }?.let { ticketState ->
                    ticketState.find { ticket -> !ticket.isFreeBetOrOfferType() }?.let {
                        widgetTicketDetails.updateTicket(
                            it
                        )
                        // The server's ticket carries no stake: the stake typed on the slip keeps its payout on the ticket's odds.
                        if (jalveDorViewModel.stake > 0.0) widgetTicketDetails.setPayout(jalveDorViewModel.stake * it.maximumPrice)
                    }
                    ticketState.find { ticket ->
                        ticket.isFreeBetOrOfferType()
                    }?.let {
                        widgetTicketDetails.setOfferType(
                            it
                        )
                    }
                }
            }
        }, onError = {
            handleTicketState(it)
        })
        // The stake-by-combination field shows only when the market stake is above 1.0, so 1.0
        // hides it and 2.0 shows it.
        observeResource(jalveDorViewModel.marketState, onSuccess = { market ->
            binding.widgetStakeByComb.setVisible(market.stake > 1.0)
        })
        observeResource(jalveDorViewModel.ticketStakeState, onSuccess = {
            binding.widgetStakeByComb.setStakeAmount(it.stakeByComb)
        })
        // The same remaining bonus is pushed to both the details widget and the bonus widget.
        observeResult(bonusViewModel.balance, onSuccess = {
            binding.run {
                widgetTicketDetails.setRemainingBonus(it)
                widgetTicketBonus.setRemainingBonus(it)
            }
        })
        // While loading is true, submit is disabled; a special error also disables it and leaves
        // it that way until a later false value.
        observeResource(jalveDorViewModel.loadingState, onSuccess = {
            binding.buttonSubmit.isEnabled = !it
        }, onError = {
            showError(it)
        }, onSpecialError = {
            binding.buttonSubmit.isEnabled = false
        })
        observeResource(jalveDorViewModel.tournamentState, onSuccess = {})
        // The systems of the chosen ticket type fill the combinations list; a chosen one goes to the ticket.
        jalveDorViewModel.combinations.observe(viewLifecycleOwner) { rows -> (binding.combinationsList.adapter as? CombinationsAdapter)?.run { systemType = jalveDorViewModel.selectedTicketType; selectedKeys.clear(); onPlay = jalveDorViewModel::playSystemInSystem; submitList(rows) } }
        // A special refresh error resets the slip through NoOpState instead of showing a message.
        observeResource(jalveDorViewModel.refreshState, onSuccess = {}, onError = {
            showError(it)
        }, onSpecialError = {
            handleJalveDorAction(NoOpState)
        })
        // A null or empty bonus list disables bonuses; any entry only makes the wallet bonus
        // visible and enables nothing else here.
        observeResult(jalveDorViewModel.bonusState, onSuccess = {
            if (it.isNullOrEmpty()) {
                binding.widgetTicketDetails.disableBonuses()
            } else {
                binding.widgetTicketDetails.setWalletBonusVisible(true)
            }
        })
        // Payout is also written by StakeChange and by the ticket stream, so the most recent of
        // the three is what shows.
        observeResource(jalveDorViewModel.payoutState, onSuccess = {
            binding.widgetTicketDetails.setPayout(it)
        }, onError = {
            showError(it)
        })
        observeResource(jalveDorViewModel.sessionErrorState, onSuccess = {}, onError = {
            showError(it)
        })
        // A success only restores the submit label; the enabled state is left to the loading
        // observer.
        observeResource(jalveDorViewModel.stakeErrorState, onSuccess = {
            binding.buttonSubmit.text = getLocalizedString(R.string.button_submit)
        }, onError = {
            showError(it)
        }, onSpecialError = {
            binding.buttonSubmit.isEnabled = false
        })

        // postValue delivers on the main thread later, after the observers above are already
        // registered.
        jalveDorViewModel.ticketValueSource.postValue(Unit)
        jalveDorViewModel.onViewCreated()

        // The refreshed account arrives through the myAccount observer registered above.
        bonusViewModel.refreshAccount()

        binding.run {
            keyboard.listener = { handleJalveDorAction(it) }
            imageViewTrash.setOnClickListener {
                handleJalveDorAction(ClearSelections)
            }
            imageViewLeftArrow.setOnClickListener {
                handleJalveDorAction(CloseJalveDor)
            }
            // My bets goes straight to navigation instead of through the action handler.
            imageViewMyBets.setOnClickListener {
                navigationController.showMyBets()
            }
            // Ticket type codes used here: 0 is multi bet, 1 is systems and 2 is system in system.
            tabSystemsTicket.setOnClickListener {
                jalveDorViewModel.setTicketType(1)
            }
            tabMultiBetTicket.setOnClickListener {
                jalveDorViewModel.setTicketType(0)
            }
            tabSystemInSystemTicket.setOnClickListener {
                jalveDorViewModel.setTicketType(2)
            }
            // Focus is cleared before the submit routing so the keyboard stops writing into the
            // field that was being edited.
            buttonSubmit.setOnClickListener {
                widgetTicketDetails.clearInputFocus()
                handleJalveDorAction(TicketDividerType.INSTANCE)
            }
        }

        jalveDorViewModel.reloadPendingTickets()
        // The slip reads the ticket again each time its drawer opens, so what the other screens put on it shows.
        val drawer = requireActivity().findViewById<View>(co.codemind.meridianbet.com.cy.R.id.drawer_right)
        val drawerLayout = drawer?.parent as? DrawerLayout
        val drawerListener = object : DrawerLayout.SimpleDrawerListener() {
            // Only this drawer triggers a reload, and only while the fragment still has a view.
            override fun onDrawerOpened(drawerView: View) { if (drawerView == drawer && view != null) jalveDorViewModel.reloadPendingTickets() }
        }
        drawerLayout?.addDrawerListener(drawerListener)
        // The listener is removed when the view lifecycle ends, so each created view adds exactly
        // one listener and the drawer does not keep calling into a fragment whose view is gone.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) { drawerLayout?.removeDrawerListener(drawerListener) }
        })
    }

    /**
     * Turns a failed ticket request into UI: a message dialog, a bonus-condition widget, a silent
     * reset or the generic showError, depending on the error type.
     */
    private fun handleTicketState(state: RequestError) {
        when (state) {
            is ResponseError -> {
                val errorResponse = state.error
                var errorMessage = errorResponse.message
                // Without a server message, a key is built from the code: the two cash-out codes
                // are used as they are, any other code is passed through applyOverride once here
                // and once more below, and a null code uses the unknown-error resource name.
                if (errorMessage == null) {
                    val context = requireContext()
                    val key = when {
                        errorResponse.code == "CASH_OUT_NOT_ALLOWED" -> "CASH_OUT_NOT_ALLOWED"
                        errorResponse.code == "CASH_OUT_AMOUNT_CHANGED" -> "CASH_OUT_AMOUNT_CHANGED"
                        errorResponse.code != null -> ResourceNames.applyOverride(errorResponse.code ?: "")
                        else -> ResourceNames.resolveResourceName(R.string.error_unknown, context)
                    }
                    errorMessage = ResourceNames.applyOverride(key)
                }
                binding.ticketRejectDialog.showMessage(errorMessage)
                // The event is logged only when the analytics holder has an instance, with the
                // error code or an empty string.
                val firebaseAnalytics = Analytics.holder.value
                if (firebaseAnalytics != null) {
                    val bundle = Bundle()
                    bundle.putString("error_message_ticket", errorResponse.code ?: "")
                    firebaseAnalytics.logEvent("TicketError", bundle)
                }
            }
            is NotEnoughMoney -> {
                // The listener is set before the message is shown, so dismissing this dialog also
                // hides the accept/decline group.
                binding.ticketRejectDialog.listener = {
                    binding.ticketAcceptDeclineDialogGroup.visibility = View.GONE
                }
                binding.ticketRejectDialog.showMessage(getLocalizedString(R.string.no_enough_money))
            }
            is UnknownTicketError -> Unit
            is TicketRejected -> {
                // The stored ticket is reloaded first; firstLoad then decides between showing the
                // rejection and quietly resetting and closing the drawer.
                jalveDorViewModel.loadTicketFromDatabase()
                if (jalveDorViewModel.firstLoad) {
                    binding.ticketRejectDialog.listener = {
                        binding.ticketAcceptDeclineDialogGroup.visibility = View.GONE
                    }
                    // With no message the text falls back to "Ticket " followed by the status.
                    binding.ticketRejectDialog.showMessage(
                        state.message ?: "Ticket ${state.status}"
                    )
                    val firebaseAnalytics = Analytics.holder.value
                    if (firebaseAnalytics != null) {
                        val bundle = Bundle()
                        bundle.putString("error_message_ticket", state.status)
                        firebaseAnalytics.logEvent("TicketError", bundle)
                    }
                } else {
                    handleJalveDorAction(NoOpState)
                    val launcher = (activity as BaseActivity?)
                    launcher?.closeDrawers()
                }
            }
            is BonusNotificationConditionValidationFailed -> {
                // The widget's callback resets the slip with NoOpState; a null message becomes an
                // empty subtitle.
                val subtitle = state.error.message
                hostActivity?.showBonusConditionValidationWidget(
                    callback = { handleJalveDorAction(NoOpState) },
                    subtitle = subtitle ?: ""
                )
            }
            else -> showError(state)
        }
    }

    /**
     * Used by the header action to drop every open ticket dialog before the ticket is cleared.
     */
    private fun hideTicketDialogs() {
        binding.run {
            ticketAcceptDeclineDialog.setVisibility(View.GONE)
            ticketAcceptDeclineDialogGroup.setVisibility(View.GONE)
            ticketOverviewDialog.setVisibility(View.GONE)
        }
    }

    /**
     * The single dispatcher for slip events; several branches end by calling it again with
     * NoOpState to reset the keyboard, focus and details.
     */
    private fun handleJalveDorAction(action: StakeAction) {
        binding.run {
            val fastCodeWidget = ticketFastCodeWidget
            val stakeByComb = widgetStakeByComb
            val keyboard = keyboard
            val ticketDetails = widgetTicketDetails
            when (action) {
                is StakeChange -> {
                    // For "2," normalizeDecimal gives "2,0", the comma becomes a dot and 2.0 is
                    // parsed; "10" parses to 10.0. The stake-by-combination input is cleared
                    // whenever the total stake changes.
                    val value = action.newValue
                    val newValue = normalizeDecimal(value)
                        .replace(",", ".")
                        .parseDouble()
                    stakeByComb.clearInput()
                    jalveDorViewModel.updateStake(newValue)
                    // The possible payout of the typed stake: the stake times the ticket's total odds.
                    (jalveDorViewModel.ticketStakeState.value?.result as? Success)?.data?.let { ticketDetails.setPayout(newValue * it.maximumPrice) }
                    // The combinations list gets the same parsed stake, so its rows are priced
                    // with the amount just typed.
                    combinationsList.adapter.let { adapter ->
                        (adapter as? CombinationsAdapter)?.apply {
                            setValue(normalizeDecimal(action.newValue).replace(",", ".").parseDouble())
                        }
                    }
                }
                is FocusEvent -> {
                    // The keyboard becomes visible and is pointed at the field's connection, so
                    // later key presses edit that field.
                    keyboard.setVisible(true)
                    val connection = when (action.target) {
                        "STAKE_FILED" -> stakeInputConnection
                        "PAYMENT_FILED" -> paymentInputConnection
                        "FAST_CODE_WIDGET" -> fastCodeInputConnection
                        else -> defaultInputConnection
                    }
                    keyboard.inputConnection = connection
                    // The pay-in group is visible only while the payment field has focus.
                    ticketDetails.setPayinGroupVisible(action.target == "PAYMENT_FILED")
                }
                NoOpState -> {
                    keyboard.setVisibility(View.GONE)
                    ticketDetails.hideBonusRow()
                    ticketDetails.clearInputFocus()
                    // Setting expanded to true just before toggleExpanded makes the toggle start
                    // from the expanded state, whatever state the widget was in.
                    ticketDetails.expanded = true
                    ticketDetails.toggleExpanded()
                }
                ShowLoading -> {
                    // A Success with null data and showLoader set drives the loading indicator
                    // through the stake error observer, whose loading handler disables the submit
                    // button.
                    jalveDorViewModel.stakeErrorState.postValue(Resource(result = Success(data = null, showLoader = true)))
                }
                is StakeSystemChange -> {
                    // Unlike StakeChange, this does not update the model's stake; only the
                    // combinations adapter gets the new value.
                    stakeByComb.clearInput()
                    combinationsList.adapter.let { adapter ->
                        (adapter as? CombinationsAdapter)?.apply {
                            setValue(normalizeDecimal(action.newValue).replace(",", ".").parseDouble())
                        }
                    }
                }
                is StakeSystemByCombChange -> {
                    val viewModel = jalveDorViewModel
                    val value = action.newValue
                    // Here commas are not replaced with dots before parsing, unlike in
                    // StakeChange.
                    val newStake = normalizeDecimal(value)
                        .parseDouble()
                    val marketState = viewModel.marketState
                    // Only a successful or empty state may be updated
                    if (marketState.value?.result !is Success<*> && marketState.value?.result != null) {
                        return
                    }
                    // The model is updated only when the value differs: with a market stake of
                    // 2.0, typing "2" parses to 2.0 and nothing is sent. With no market state,
                    // item is null and any value is sent.
                    val item = (marketState.value?.result as? Success<*>)?.data as StakeUIModel?
                    if (item?.stake != newStake) {
                        viewModel.updateStakeByComb(newStake)
                    }
                }
                TicketDividerType.INSTANCE -> {
                    // Account tab 1 opens deposit instead of submitting; an available bonus shows
                    // its constraints first; only otherwise is the bet submitted and the slip
                    // reset.
                    if (ticketDetails.getSelectedAccountTab() == 1) {
                        navigationController.showDeposit()
                    } else if (widgetTicketBonus.isBonusAvailable) {
                        widgetTicketBonus.showBonusConstraints()
                    } else {
                        jalveDorViewModel.submitBet(
                            ticketDetails.isAcceptChangesChecked(),
                            ticketDetails.getWalletType()
                        )
                        ticketDetails.clearInputFocus()
                        widgetTicketBonus.hideBonusConstraints()
                        handleJalveDorAction(NoOpState)
                    }
                }
                // The footer row asks the model to mark the list as loaded and fetch more.
                TicketFooterType.INSTANCE -> {
                    jalveDorViewModel.markLoadedAndFetch()
                }
                // The ticket is reloaded right after clearing, so the emptied slip comes back
                // through the ticket stream.
                ClearSelections -> {
                    jalveDorViewModel.clearAll()
                    jalveDorViewModel.reloadTicket()
                }
                HideOverview -> {
                    ticketOverviewDialog.setVisibility(View.GONE)
                }
                // Hides the overview, resets the slip and then closes the drawers, when the host
                // is a BaseActivity.
                CloseJalveDor -> {
                    ticketOverviewDialog.setVisibility(View.GONE)
                    handleJalveDorAction(NoOpState)
                    val launcher = (activity as? BaseActivity)
                    launcher?.closeDrawers()
                }
                // While the ticket is locked, cancel, payout and the fast-code actions do nothing.
                CancelBetRequest -> {
                    if (!isTicketLocked()) {
                        jalveDorViewModel.requestTicketCancel()
                    }
                }
                FastCodeShown -> {
                    if (!isTicketLocked()) {
                        fastCodeWidget.updateVisibility(true)
                    }
                }
                PayoutRequest -> {
                    if (!isTicketLocked()) {
                        jalveDorViewModel.requestTicketPayout()
                    }
                }
                is FastCodeSubmitEvent -> {
                    if (!isTicketLocked()) {
                        keyboard.setVisibility(View.GONE)
                        jalveDorViewModel.submitFastCode(action.code)
                    }
                }
                is FilterModeChanged -> {
                    jalveDorViewModel.loadSportResults(action.mode)
                }
                is BonusFromAccountChanged -> {
                    widgetTicketBonus.setValueVisibleBonusFromAccount(action.visible)
                }
                is TicketAccountTypeChanged -> {
                    // Constraints show only when the ticket has bonus constraints for the bonus
                    // account and the wallet type is 1.
                    widgetTicketBonus.setVisibleBonusConstraints(
                        action.ticketUI.bonusConstrainsForBonusAccount != null &&
                                ticketDetails.getWalletType() == 1
                    )
                }
                SettleRequest -> {
                    // Same submission as the submit button but with an extra false argument, and
                    // it skips the deposit and bonus checks.
                    jalveDorViewModel.submitBet(
                        ticketDetails.isAcceptChangesChecked(),
                        ticketDetails.getWalletType(),
                        false
                    )
                    ticketDetails.clearInputFocus()
                    handleJalveDorAction(NoOpState)
                }
                FastCodeHidden -> {
                    if (!isTicketLocked()) {
                        keyboard.setVisibility(View.GONE)
                        ticketDetails.hideBonusRow()
                        fastCodeWidget.updateVisibility(false)
                    }
                }
                // A full reset: dialogs hidden, account back to cash, selections cleared, then a
                // fresh fetch.
                TicketHeaderType.INSTANCE -> {
                    hideTicketDialogs()
                    ticketOverviewDialog.setVisibility(View.GONE)
                    ticketDetails.resetToCashAccount()
                    jalveDorViewModel.clearAll()
                    jalveDorViewModel.markLoadedAndFetch()
                }
                RefreshRequest -> {
                    jalveDorViewModel.refreshTickets()
                }
                // A slip row's remove button: the selection comes off the ticket.
                is CollapsibleSelectionAdapter -> jalveDorViewModel.selectionToggle(action.itemId)
            }
        }
    }

    /**
     * Any running overview animations are cancelled, with exceptions from cancel ignored, and then
     * dropped before the fragment is destroyed.
     */
    override fun onDestroy() {
        binding.ticketOverviewDialog.apply {
            if (animation1 != null) {
                try {
                    animation1!!.cancel()
                } catch (e: Exception) {
                }
            }
            if (animation2 != null) {
                try {
                    animation2!!.cancel()
                } catch (e: Exception) {
                }
            }
            animation1 = null
            animation2 = null
        }
        super.onDestroy()
    }

    /**
     * True only when temporaryTicketLive holds a Success whose TicketUI reports it is locked;
     * loading, errors and null data all count as unlocked. The cast throws if the data is some
     * other type.
     */
    private fun isTicketLocked(): Boolean {
        val data = jalveDorViewModel.temporaryTicketLive.value?.result
        return if (data is Success<*> && (data.data as TicketUI?)?.isLockJalveDor() == true) {
            true
        } else {
            false
        }
    }

    /**
     * While the ticket is locked the back press is ignored, so the slip stays open.
     */
    override fun handleBackPress() {
        if (!isTicketLocked()) {
            val launcher = activity as? BaseActivity
            launcher?.checkBackPress()
        }
    }
}
