/*
 * Shows a dialog where a user types or scans a code, fetches the matching ticket and confirms its
 * payout with a separate payout code. The fetch button hands the trimmed code to ticketViewModel,
 * whose oddsState then fills the confirm widget with the ticket id. Confirming launches the payout
 * on ticketViewModel's scope and asks retailViewModel to reload, and retailViewModel's
 * ticketsResult text surfaces as an alert. The binding must be inflated in onCreateView before
 * onViewCreated wires the listeners and observers.
 */
package app.account

import app.jalvedor.ticket.TicketListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.setUnderlineText
import be.evvaria.meridianbet.shared.ui.view.widget.payments.PayoutRetailTicketConfirmDialogWidget
import databinding.FragmentPayoutRetailTicketsBinding
import app.ui2.ViewUtils
import app.observers.observe
import app.jalvedor.ticket.OnTicketClicked
import ticket.BaseDialogFragment as BaseFragment
import app.viewmodel2.PayoutTicketViewModel
import app.viewmodel2.TicketViewModel
import app.viewmodel2.TicketActionLambda
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sport.AmountFormatter
import resource.Resource
import result.Success
import validation.errors.RequestError

class PayoutRetailTicketsFragment : BaseFragment() {

    val ticketViewModel: TicketViewModel by viewModels()
    private val retailViewModel: PayoutTicketViewModel by viewModels()

    /**
     * Set only in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPayoutRetailTicketsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the style is in place before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Not attached to the container here; the dialog fragment attaches the returned root
        // itself.
        binding = FragmentPayoutRetailTicketsBinding.inflate(inflater, container, false)
        binding.cardviewHeader.textViewTitle.text = getLocalizedString(R.string.payout_retail_tickets)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textViewEnterCode.text = getLocalizedString(R.string.enter_payout_id)
        binding.editTextTicketNumber.hint = getLocalizedString(R.string.please_enter_payout_id)
        binding.textViewDesc1.hint = getLocalizedString(R.string.retail_payment_text_1)
        binding.textViewDesc2.hint = getLocalizedString(R.string.retail_payment_text_2)
        binding.textViewDescLink.setUnderlineText(getLocalizedString(R.string.retail_payment_text_link))

        // Without an item animator, list updates appear without change animations.
        binding.recyclerView.itemAnimator = null

        // The adapter, its empty list and the widget's blank ticket are only set up while the list
        // has no adapter.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter =
                TicketListAdapter({ ticket -> if (ticket !is OnTicketClicked) return@TicketListAdapter
                    binding.payoutConfirmDialog.setTicket(ticket.ticketId)
                    binding.payoutConfirmDialog.reset(true)
                }, {})
            (binding.recyclerView.adapter as TicketListAdapter).submitList(emptyList())
            binding.payoutConfirmDialog.setTicket("")
        }

        binding.cardviewHeader.buttonClose.setOnClickListener {
            dismiss()
        }

        binding.payoutConfirmDialog.setListener(object : PayoutRetailTicketConfirmDialogWidget.Listener {
            override fun onClosePayout(payoutId: String) {
                // The typed payout code pays the shown ticket out (the answer comes back on oddsState).
                ticketViewModel.viewModelScope.launch(Dispatchers.IO, block = TicketActionLambda(ticketViewModel, binding.payoutConfirmDialog.getTicketId(), AmountFormatter.toInt(payoutId)))
                // The launch does not wait, so the widget is reset before the payout's answer
                // reaches oddsState.
                binding.payoutConfirmDialog.reset(false)
                // Even though the value is always Unit, each assignment notifies observers, so
                // every confirm triggers a reload.
                retailViewModel.reloadTrigger.value = Unit
            }
        })

        ViewUtils.onTextChanged(binding.editTextTicketNumber) {
            // An empty field disables fetching; one typed character enables it.
            binding.buttonFetchTicket.isEnabled = it.isNotEmpty()
        }

        binding.buttonFetchTicket.setOnClickListener {
            // Surrounding spaces are dropped, so " 123 " is looked up as "123".
            ticketViewModel.getTicket(binding.editTextTicketNumber.text.toString().trim())
        }

        binding.imageViewScanCode.setOnClickListener {
            scanSingleCode()?.let {
                binding.buttonFetchTicket.isEnabled = it.isNotEmpty()
                binding.editTextTicketNumber.setText(it)
                binding.buttonFetchTicket.callOnClick()
            }
        }

        // The first callback only hides the spinner; the second shows it and puts its value into
        // the code field.
        observe(ticketViewModel.freeBetState, {
            binding.progressFetch.visibility = View.GONE
        }, {
            binding.progressFetch.visibility = View.VISIBLE
            clearTextAndHideKeyboard(it)
        })

        observe(ticketViewModel.oddsState, {
            // The payout's answer names no ticket: the screen's result alert says that the ticket is paid out.
            if (it == null) return@observe retailViewModel.ticketsResult.setValue(Resource(Success(getLocalizedString(R.string.ticket_paid_out))))
            // A non-null value is a pair: second is the text left in the field, first the ticket
            // id the widget is armed with.
            clearTextAndHideKeyboard(it.second)
            binding.payoutConfirmDialog.setTicket(it.first)
            binding.payoutConfirmDialog.reset(true)
        }, {
            clearTextAndHideKeyboard(it)
            // The server's refusal (a ticket already paid, an unknown code, a wrong payout code).
            showError(it as RequestError)
        })

        // An empty result string shows nothing; any other text becomes an alert titled with the
        // screen's name.
        observe(retailViewModel.ticketsResult, {
            if (it.isNotEmpty()) {
                onAlertDialog(getLocalizedString(R.string.payout_retail_tickets), it)
            }
        })

        // Posted only after all observers are registered, so the first load's result is not
        // missed.
        retailViewModel.reloadTrigger.postValue(Unit)
    }

    /** Starts the camera scan of a payout code (its result comes back through the activity's scanner); there is no code to use at once. */
    private fun scanSingleCode(): String? {
        navigationController.scanBarcode()
        return null
    }

    /** Puts [value] (the text to leave in the field; none for an error) in the payout-code field and hides the keyboard. */
    private fun clearTextAndHideKeyboard(value: Any?) {
        // Any value that is not a String, null included, empties the field, so an error object
        // clears the typed code.
        binding.editTextTicketNumber.setText(value as? String ?: "")
        hideKeyboard(binding.editTextTicketNumber)
    }

    /**
     * Swaps the argument order: showAlertDialog takes the message first, then the title.
     */
    private fun onAlertDialog(title: String, message: String) = showAlertDialog(message, title)

}
