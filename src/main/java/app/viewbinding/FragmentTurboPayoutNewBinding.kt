/*
 * Holds the turbo cash-out dialog's views, found once by bind and passed to the constructor in
 * parameter order. bind looks up each id with findViewById and applies !!, so a missing view
 * throws NullPointerException instead of leaving a field null. The three variant rows are each
 * wrapped in Variant, which keeps only the row's root view.
 */
package app.viewbinding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import co.codemind.meridianbet.com.cy.R

/**
 * View binding of fragment_turbo_payout_new (TurboPayoutDialog): the ticket's payin, payout and turbo cash-out amount, the three
 * payout-change variants (row_turbo_variant), the accept / decline buttons, and the success panel with its OK button.
 */
class FragmentTurboPayoutNewBinding(
    private val rootView: View,
    val content: View,
    val contentSuccessTurboPayout: View,
    val textViewTicketTitle: TextView,
    val textViewTicketNumber: TextView,
    val textViewPayin: TextView,
    val textViewPayinValue: TextView,
    val textViewPayout: TextView,
    val textViewPayoutValue: TextView,
    val txtTurboCashTitle: TextView,
    val txtTurboCashValue: TextView,
    val textViewDescription1: TextView,
    val variant1: Variant,
    val variant2: Variant,
    val variant3: Variant,
    val buttonDone: TextView,
    val buttonCancel: TextView,
    val textViewTicketTitleDialog: TextView,
    val textViewTicketNumberInfo: TextView,
    val textViewTicketTitleDialogInfo: TextView,
    val txtTurboCashValueInfo: TextView,
    val buttonOk: TextView,
) : ViewBinding {
    /**
     * Returns the view that bind received, the dialog's root.
     */
    override fun getRoot(): View = rootView

    /** One payout-change variant row (its checkbox image and title are looked up by id). */
    class Variant(val root: View)

    companion object {
        @JvmStatic
        fun bind(view: View): FragmentTurboPayoutNewBinding {
            // Local helper: finds one TextView by id anywhere in the subtree of view and throws at
            // once when it is absent.
            fun text(id: Int) = view.findViewById<TextView>(id)!!
            // All arguments are positional and many share the TextView type, so two swapped text()
            // calls would still compile but bind views under the wrong names; keep this order in
            // step with the constructor.
            return FragmentTurboPayoutNewBinding(
                view, view.findViewById(R.id.content)!!, view.findViewById(R.id.content_success_turbo_payout)!!,
                text(R.id.text_view_ticket_title), text(R.id.text_view_ticket_number), text(R.id.text_view_payin),
                text(R.id.text_view_payin_value), text(R.id.text_view_payout), text(R.id.text_view_payout_value),
                text(R.id.txt_turbo_cash_title), text(R.id.txt_turbo_cash_value), text(R.id.text_view_description1),
                Variant(view.findViewById(R.id.variant1)!!), Variant(view.findViewById(R.id.variant2)!!), Variant(view.findViewById(R.id.variant3)!!),
                text(R.id.button_done), text(R.id.button_cancel), text(R.id.text_view_ticket_title_dialog),
                text(R.id.text_view_ticket_number_info), text(R.id.text_view_ticket_title_dialog_info),
                text(R.id.txt_turbo_cash_value_info), text(R.id.button_ok),
            )
        }
    }
}
