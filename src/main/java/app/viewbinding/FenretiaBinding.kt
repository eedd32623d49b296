/*
 * Groups the eight child views of one order widget with its root, so callers read fields instead
 * of looking views up by id. bind works on a view that has already been inflated. It finds each
 * child by id and keeps the given view as the root, which getRoot returns.
 */
package app.viewbinding

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import co.codemind.meridianbet.com.cy.R

/** View binding of fenretia_widget (FenretiaWidget): the order's texts, the rows' container and the pay button. */
class FenretiaBinding(
    private val rootView: View,
    val textViewFenretia: TextView,
    val textViewPaymentId: TextView,
    val textViewDate: TextView,
    val textViewTotalOrder: TextView,
    val textViewCompanyName: TextView,
    val textViewCardInfo: TextView,
    val linearLayout: LinearLayout,
    val payButton: Button,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * JvmStatic lets Java call FenretiaBinding.bind directly. Lookups run in
         * constructor-argument order, and any missing id makes requireViewById throw, so a
         * half-filled binding is never returned.
         */
        @JvmStatic
        fun bind(view: View) = FenretiaBinding(
            view, view.requireViewById(R.id.text_view_fenretia), view.requireViewById(R.id.text_view_payment_id),
            view.requireViewById(R.id.text_view_date), view.requireViewById(R.id.text_view_total_order),
            view.requireViewById(R.id.text_view_company_name), view.requireViewById(R.id.text_view_card_info),
            view.requireViewById(R.id.linear_layout), view.requireViewById(R.id.pay_button),
        )
    }
}
