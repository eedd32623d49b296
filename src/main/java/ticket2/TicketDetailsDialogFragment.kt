/*
 * Shows one ticket's details in a dialog and routes the actions taken on it. onCreateView creates
 * the binding; onViewCreated then copies the arguments into the fields, starts the fetch, fills
 * the header and subscribes to the view models' results. Loaded tickets go to the details widget,
 * whose commands come back through handleUiEvent to the view models. Cash-out and payout results
 * start a new fetch with the same fields. onStart and onStop pass a fetch model to the betting
 * view model's direct-play handler.
 */
package ticket2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import be.evvaria.meridianbet.common.R

import analytics.Analytics
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveTicketReportByIdModel
import app.viewbinding.DialogTicketDetailsBinding
import app.jalvedor.ticket.AutoCashOutEvent
import app.jalvedor.ticket.RepeatTicket
import app.jalvedor.ticket.ShareTicket
import app.jalvedor.ticket.TicketCommand
import app.jalvedor.ticket.TicketEventCloseDialog
import app.jalvedor.ticket.TicketEventOpenDialog
import app.jalvedor.ticket.TicketEventOpenMatch
import app.jalvedor.ticket.TurboPayoutTicket
import app.observers.observe
import observers.observeWithErrors
import app.missions.ui.LiveDataObserver
import app.ui2.ShareTicketHelper
import app.ui2.ViewUtils
import app.viewmodel2.BettingViewModel
import app.viewmodel2.CashOutViewModel
import app.viewmodel2.TicketViewModel
import app.viewmodel2.UserViewModel
import ticket.BaseDialogFragment
import be.evvaria.meridianbet.core.modelui.TicketUI
import sport.ResourceNames
import validation.errors.ApiError
import validation.errors.RequestError

class TicketDetailsDialogFragment : BaseDialogFragment() {

    /**
     * Assigned in onCreateView, so any handler that touches it must run after that point.
     */
    lateinit var binding: DialogTicketDetailsBinding
    /**
     * The defaults hold only when the fragment has no arguments. With arguments, a missing boolean
     * key reads as false, so a missing SHOULD_FETCH turns shouldFetchTicket off.
     */
    var isTemporaryTicket = false
    var isScannedTicket = false
    var isHistory = false
    var ticketTitle: String? = null
    var forceFetchTemporaryTicket = false


    private val ticketDetailsViewModel: TicketViewModel by viewModels()
    private val fetchTicketViewModel: BettingViewModel by viewModels()
    private val ticketActionsViewModel: CashOutViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()

    /**
     * Stays empty when TICKET_ID is missing, and that empty id is still passed to the fetch and
     * shown as "#".
     */
    @JvmField var ticketId: String = ""
    var enableButtons: Boolean = true
    var shouldFetchTicket = true

    /**
     * Reads the fields at call time, so it must follow the argument parsing in onViewCreated.
     * Payout and cash-out successes call it again.
     */
    fun fetchTicket() {
        getTicketDetailsViewModel().getTicketReportById(
            ticketId,
            isHistory,
            isTemporaryTicket,
            isScannedTicket
        )
    }

    /**
     * The JvmName gives Java callers ticketDetailsViewModel() as the getter name.
     */
    @JvmName("ticketDetailsViewModel") fun getTicketDetailsViewModel(): TicketViewModel = ticketDetailsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so that it takes effect.
        setStyle(
            STYLE_NO_TITLE,
            R.style.DialogShowStyle
        )
    }

    private fun bettingViewModel() = fetchTicketViewModel
    private fun cashOutViewModel() = ticketActionsViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = DialogTicketDetailsBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Overwrites every field from the bundle. Without a bundle the earlier values stay.
        arguments?.let { args ->
            ticketId = args.getString("TICKET_ID") ?: ""
            enableButtons = args.getBoolean("ENABLE_BUTTONS")
            isTemporaryTicket = args.getBoolean("IS_TEMPORARY_TICKET")
            isScannedTicket = args.getBoolean("IS_SCANNED_TICKET")
            isHistory = args.getBoolean("IS_HISTORY")
            ticketTitle = args.getString("TICKET_TITLE")
            shouldFetchTicket = args.getBoolean("SHOULD_FETCH")
            forceFetchTemporaryTicket = args.getBoolean("FORCE_FETCH_TEMPORARY_TICKET")
        }

        // The normal fetch runs first, then the forced temporary fetch. postTemporaryTicket
        // receives the force flag in either case.
        if (shouldFetchTicket)
            fetchTicket()

        if (forceFetchTemporaryTicket) {
            getTicketDetailsViewModel().getTemporaryTicket(ticketId)
        }

        getTicketDetailsViewModel().postTemporaryTicket(ticketId, forceFetchTemporaryTicket)

        binding.run {
            // A missing TICKET_TITLE falls back to the localized "my bets" text.
            titleTextView.text = ticketTitle ?: getLocalizedString(R.string.my_bets)
            ticketNumberLabel.text = getLocalizedString(R.string.ticket_id)
            ticketDetailsWidget.enabledButtons = enableButtons
            // A temporary ticket's number is filled in later by currentLiveDataDataResultSuccess.
            // Printing is hidden for such tickets.
            if (!isTemporaryTicket)
                ticketNumberValue.text = "#${ticketId}"
            ViewUtils.setVisible(printButton, !isTemporaryTicket)

            closeButton.setOnClickListener { dismiss() }
            copyButton.setOnClickListener { ViewUtils.copyToClipboard(ticketId, ticketDialog, requireContext()) }
            shareButton.setOnClickListener {
                // Stops a share from a fragment that has already been detached.
                if (isDetached) return@setOnClickListener
                this@TicketDetailsDialogFragment.activity?.let {
                    ShareTicketHelper.shareTicket(it, ticketId)
                }
            }
        }

        getTicketDetailsViewModel().apply {
            observe(temporaryValueLive, ::temporaryValueLiveEvent)
            // A payout success triggers a fresh fetch, and a payout error is shown.
            observeWithErrors(payoutState, ::checkForTicketDialogUpdate, this@TicketDetailsDialogFragment::payoutState)
            // Success, error and empty results each go to their own handler. The fragment serves
            // as both the lifecycle owner and lifeEvent.
            resultState.observe(
                this@TicketDetailsDialogFragment,
                LiveDataObserver(
                   onSuccess = ::currentLiveDataDataResultSuccess,
                   onError = ::resultStateError,
                   onEmpty = ::resultStateEmpty,
                   lifeEvent = this@TicketDetailsDialogFragment
                )
            )

        }
        observeWithErrors(
            cashOutViewModel().cashOutResult,
            ::cashOutLiveDataEvent,
            ::cashOutError
        )
        observeWithErrors(
            getTicketDetailsViewModel().sortResultState,
            ::sortedTicketsEvent,
            ::sortedTicketsErrorEvent
        )
        observeWithErrors(
            getTicketDetailsViewModel().limitState,
            ::loadOnScrollEvent,
            ::loadOnScrollError
        )
    }

    override fun onStart() {
        super.onStart()
        // Sends the current ticket id and the three flags while the dialog is visible.
        bettingViewModel().handleDirectPlayEnabled(true, FetchAndSaveTicketReportByIdModel(
            ticketId,
            isHistory,
            isTemporaryTicket,
            isScannedTicket
        ))
    }

    override fun onStop() {
        super.onStop()
        // Sends an empty id on stop in place of the ticket's own id.
        bettingViewModel().handleDirectPlayEnabled(false, FetchAndSaveTicketReportByIdModel(
            "",
            true,
            false
        ))
    }

    // The view models' answers: a loaded ticket is shown (a temporary one under its code); an answer that
    // changes the ticket (auto cash-out set, turbo payout taken) fetches it again; the other answers end
    // the dialog widget's loading; errors are shown.
    private fun temporaryValueLiveEvent(ticket: TicketUI?) { if (ticket != null) currentLiveDataDataResultSuccess(ticket) }

    private fun currentLiveDataDataResultSuccess(ticket: TicketUI) {
        // The ticket's turbo payout, repeat and auto cash-out commands come back here.
        binding.ticketDetailsWidget.setTicket(ticket) { handleUiEvent(it) }
        // A temporary ticket with code AB12 shows "#AB12". With no code it shows "#" plus
        // ticketId.
        if (ticket.isTemporary) binding.ticketNumberValue.text = "#${ticket.temporaryTicketCode ?: ticketId}"
    }

    /**
     * The error must be a RequestError; any other type fails the cast.
     */
    private fun resultStateError(error: Any?) = showError(error as RequestError)

    // A report with no ticket leaves the dialog as it is.
    private fun resultStateEmpty() = Unit

    private fun checkForTicketDialogUpdate(data: Any?) = fetchTicket()

    private fun payoutState(error: Any?) = showError(error as RequestError)

    private fun cashOutLiveDataEvent(data: Any?) = fetchTicket()

    private fun cashOutError(error: Any?) {
        // The three not-allowed codes share one toast, so CASH_OUT_NOT_ALLOWED_TICKET_CHANGED
        // shows the CASH_OUT_NOT_ALLOWED text. Any other code, or an error that is not an
        // ApiError, goes to showError as a RequestError.
        when ((error as? ApiError)?.error?.code) {
            "CASH_OUT_OFFER_NOT_AVAILABLE_FOR_TICKET_WITH_ID", "CASH_OUT_NOT_ALLOWED", "CASH_OUT_NOT_ALLOWED_TICKET_CHANGED" ->
                showCustomToast(ResourceNames.applyOverride("CASH_OUT_NOT_ALLOWED"), true)
            "CASH_OUT_AMOUNT_CHANGED" -> showCustomToast(ResourceNames.applyOverride("CASH_OUT_AMOUNT_CHANGED"), true)
            else -> showError(error as RequestError)
        }
    }

    /**
     * A sorted result only ends the loading indicator; the ticket is not redrawn here.
     */
    private fun sortedTicketsEvent(data: Any?) = binding.ticketDialog.showLoading(null, false)

    private fun sortedTicketsErrorEvent(error: Any?) = loadOnScrollError(error)

    private fun loadOnScrollEvent(data: Any?) = binding.ticketDialog.showLoading(null, false)

    /**
     * Hides the loading indicator before showing the error, so the indicator does not stay on
     * screen.
     */
    private fun loadOnScrollError(error: Any?) {
        binding.ticketDialog.showLoading(null, false)
        showError(error as RequestError)
    }

    /** TicketDetailsEventHandler's names: the dialog closed (turbo payout dismissed), a ticket command ([handleUiEvent]). */
    fun close() = dismiss()

    /**
     * Another name for handleUiEvent, with the same behaviour.
     */
    fun handleTicketCommand(command: TicketCommand) = handleUiEvent(command)

    /**
     * Each command is handled on the fragment itself or passed to one of its view models. Closing
     * needs no action here.
     */
    fun handleUiEvent(event: TicketCommand) {
        when (event) {
            is TicketEventCloseDialog -> {
                // Nothing to handle for this event here
            }
            is ShareTicket -> {
                // When no analytics holder is set, the log is skipped and the share still happens.
                Analytics.holder.value?.logEvent("ShareTicket", Bundle())
                this@TicketDetailsDialogFragment.activity?.let {
                    // A temporary ticket shares its temporary code, or an empty string when it has
                    // none. Any other ticket shares its ticketId.
                    val ticketIdToUse = event.ticket.let { ticket ->
                        if (ticket.isTemporary) ticket.temporaryTicketCode.orEmpty() else ticket.ticketId
                    }
                    ShareTicketHelper.shareTicket(it, ticketIdToUse)
                }
            }
            is TurboPayoutTicket -> {
                // The cash-out view model's result comes back to cashOutLiveDataEvent or
                // cashOutError.
                cashOutViewModel().turboPayout(event.ticket)
            }
            is RepeatTicket -> {
                // Only the ticket id goes to the view model.
                getTicketDetailsViewModel().getRepeatTicketById(event.ticketId)
            }
            is AutoCashOutEvent -> {
                // Forwards the ticket id and the chosen amount.
                getTicketDetailsViewModel().getAutoCashoutFromDialog(
                    event.ticketId,
                    event.amount
                )
            }
            is TicketEventOpenMatch -> {
                // Opening the match is left to the ticket view model.
                getTicketDetailsViewModel().openMatch(event.eventId)
            }
            is TicketEventOpenDialog -> {
                // Unlike TicketEventOpenMatch, this event opens match details directly through the
                // navigation controller.
                navigationController.showMatchDetails(event.eventId)
            }
        }
    }
}
