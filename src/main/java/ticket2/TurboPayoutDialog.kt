/*
 * Shows a ticket's id, payin, maximum payout and cash-out amount, and lets the user pick one of
 * three payout-change modes. onCreateView inflates the layout and stores the binding, then
 * onViewCreated sets the translated labels, fills in the ticket values, wires the buttons and the
 * mode rows, and starts observing the two view models. The mode rows write selectedMode and then
 * repaint through updateVariantSelection. The caller must assign ticket before the view is
 * created, because bindTicketValues and postTemporaryTicket both read it.
 */
package ticket2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.TicketUI
import sport.AmountFormatter
import co.codemind.meridianbet.com.cy.R as AppR
import config.SessionValues
import app.viewbinding.FragmentTurboPayoutNewBinding
import app.lifecycle.observeResult
import app.lifecycle.observeData as observeValue
import app.jalvedor.ticket.ViewInflater
import app.viewmodel2.TicketViewModel
import app.viewmodel2.CashOutViewModel as TurboViewModel
import ticket.BaseDialogFragment

class TurboPayoutDialog : BaseDialogFragment() {

    /**
     * Only the three strings compared in updateVariantSelection light a row; any other value
     * leaves all three rows unchecked. The default matches variant1.
     */
    var selectedMode: String = "UP_TO_10_PERCENTS"

    private val turboViewModel: TurboViewModel by viewModels()

    private val ticketViewModel: TicketViewModel by viewModels()

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding: FragmentTurboPayoutNewBinding

    /**
     * Lateinit and set from outside; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ticket: TicketUI
    /**
     * Invoked only from buttonOk, after the dialog has been dismissed.
     */
    var callback: ((TicketUI) -> Unit)? = null

    private fun translate(resId: Int) = getLocalizedString(resId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.dialog_turbo_payout)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The dialog may be null here, and the safe calls then skip these window settings.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(false)

        val view = inflater.inflate(
            AppR.layout.fragment_turbo_payout_new,
            container,
            false
        )

        binding = FragmentTurboPayoutNewBinding.bind(view)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // buttonDone and buttonCancel are set again further down, and the later assignment wins,
        // so cancel ends up showing the decline text.
        binding.buttonDone.text = translate(R.string.button_accept)
        binding.buttonCancel.text = translate(R.string.button_cancel)
        binding.buttonOk.text = translate(R.string.button_ok)
        // Runs before any click, so the default mode appears selected as soon as the dialog opens.
        updateVariantSelection()


        binding.textViewTicketTitle.text = translate(R.string.ticket_id)
        binding.textViewPayin.text = translate(R.string.ticket_payin)
        binding.textViewPayout.text = translate(R.string.label_payout)
        binding.txtTurboCashTitle.text = translate(R.string.turbo_cash)
        binding.textViewDescription1.text = translate(R.string.turbo_cash_info)
        // The non-null assertion throws if the included variant layout has no view with this id.
        binding.variant1.root.findViewById<TextView>(AppR.id.text_view_title)!!.text = translate(R.string.turbo_10)
        binding.variant2.root.findViewById<TextView>(AppR.id.text_view_title)!!.text = translate(R.string.any_changes)
        binding.variant3.root.findViewById<TextView>(AppR.id.text_view_title)!!.text = translate(R.string.only_higher)
        binding.buttonDone.text = translate(R.string.button_accept)
        binding.buttonCancel.text = translate(R.string.button_decline)
        binding.textViewTicketTitleDialog.text = translate(R.string.ticket_id)
        binding.textViewTicketTitleDialogInfo.text = translate(R.string.ticket_turbo_desc)
        binding.txtTurboCashValueInfo.text = translate(R.string.ticket_paid_out)
        // The first fill uses the ticket exactly as the caller passed it.
        bindTicketValues()

        binding.buttonCancel.setOnClickListener {
            dismiss()
        }
        binding.buttonDone.setOnClickListener {
            dismiss()
        }
        binding.buttonOk.setOnClickListener {
            // Dismisses before invoking the callback, so the callback runs with the dialog already
            // closing.
            dismiss()
            callback?.invoke(ticket)
        }


        binding.variant1.root.setOnClickListener {
            selectedMode = "UP_TO_10_PERCENTS"
            updateVariantSelection()
        }
        binding.variant2.root.setOnClickListener {
            selectedMode = "ALL_CHANGES"
            updateVariantSelection()
        }
        binding.variant3.root.setOnClickListener {
            selectedMode = "JUST_BIGGER"
            updateVariantSelection()
        }

        // The first handler swaps the form for the success panel, leaving the dialog open until
        // buttonOk is pressed. The second handler closes the dialog.
        observeResult(
            this,
            turboViewModel.cashOutResult,
            {
                binding.content.visibility = View.GONE
                binding.contentSuccessTurboPayout.visibility = View.VISIBLE
            },
            {
                dismiss()
            }
        )

        // The observer ignores the emitted value and refills the fields from the ticket field. It
        // is registered before the post below so that it sees the emission the post causes.
        observeValue(this, ticketViewModel.temporaryValueLive, {
            bindTicketValues()
        })
        ticketViewModel.postTemporaryTicket(ticket.ticketId)

    }

    // Highlights the checkbox and title of the selected payout-change mode.
    fun updateVariantSelection() {

        binding.variant1.root
            .findViewById<ImageView>(AppR.id.image_view_checkbox)!!
            .setImageResource(
                if (selectedMode == "UP_TO_10_PERCENTS")
                    R.drawable.ic_turbo_check_on
                else R.drawable.ic_turbo_check_off
            )

        binding.variant1.root
            .findViewById<TextView>(AppR.id.text_view_title)!!
            .setTextColor(requireContext().getColor(
                if (selectedMode == "UP_TO_10_PERCENTS")
                    R.color.green_button_new
                else R.color.my_custom_white_color
            ))

        binding.variant2.root
            .findViewById<ImageView>(AppR.id.image_view_checkbox)!!
            .setImageResource(
                if (selectedMode == "ALL_CHANGES")
                    R.drawable.ic_turbo_check_on
                else R.drawable.ic_turbo_check_off
            )

        binding.variant2.root
            .findViewById<TextView>(AppR.id.text_view_title)!!
            .setTextColor(requireContext().getColor(
                if (selectedMode == "ALL_CHANGES")
                    R.color.green_button_new
                else R.color.my_custom_white_color
            ))

        binding.variant3.root
            .findViewById<ImageView>(AppR.id.image_view_checkbox)!!
            .setImageResource(
                if (selectedMode == "JUST_BIGGER")
                    R.drawable.ic_turbo_check_on
                else R.drawable.ic_turbo_check_off
            )

        binding.variant3.root
            .findViewById<TextView>(AppR.id.text_view_title)!!
            .setTextColor(requireContext().getColor(
                if (selectedMode == "JUST_BIGGER")
                    R.color.green_button_new
                else R.color.my_custom_white_color
            ))
    }

    /**
     * Reads only the ticket field and SessionValues, so calling it again just rewrites the same
     * views with whatever ticket currently holds.
     */
    fun bindTicketValues() {

        var currencyCode = SessionValues.currencyCode

        // The comparison ignores case, so "eur" or "Eur" also becomes the symbol. Any other code,
        // such as "USD", is shown as the code itself.
        if (currencyCode.uppercase() == "EUR") {
            currencyCode = "€"
        }

        binding.textViewTicketNumber.text = "#" + ticket.ticketId
        binding.textViewTicketNumberInfo.text = "#" + ticket.ticketId

        // Joins the formatted amount, a space and the currency into the target view. For example,
        // with EUR the currency part is the euro symbol.
        ViewInflater.setJoinedText(
            AmountFormatter.format(ticket.payin),
            " ",
            currencyCode,
            binding.textViewPayinValue
        )

        ViewInflater.setJoinedText(
            AmountFormatter.format(ticket.maximumPotentialPayout),
            " ",
            currencyCode,
            binding.textViewPayoutValue
        )

        // cashOutAmount is nullable. A null is passed through as null instead of being formatted.
        ViewInflater.setJoinedText(
            ticket.cashOutAmount?.let { AmountFormatter.format(it) },
            " ",
            currencyCode,
            binding.txtTurboCashValue
        )
    }
}
