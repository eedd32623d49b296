/*
 * Shows a lifetime net profit summary built from netProfitUi: a welcome line with the first name,
 * a line with the account id, and the formatted amount followed by its currency. onCreateView
 * inflates the layout, checks the required child views in order and builds the binding.
 * onViewCreated clears the window background and fills the texts through setListeners. netProfitUi
 * must be set before the view is created. dismiss also passes the "DIALOG_NET_BALANCE" key to
 * dismissQueuedDialog, the same key EnableNotificationDialog uses.
 */
package solrara

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings

import app.viewbinding.AvailabilityLimitsBinding
import app.jalvedor.ticket.ViewInflater

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.LifetimeNetProfitUI

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sport.AmountFormatter

class TotalNetBalanceDialog : BaseHiltFragmentC() {

    lateinit var binding: AvailabilityLimitsBinding
    /**
     * Nullable. When it is null, the string templates below render the account id and the amount
     * as the literal text "null".
     */
    var netProfitUi: LifetimeNetProfitUI? = null

    override fun dismiss() {
        super.dismiss()
        // Runs after super.dismiss(), so the queue call follows the dialog's own dismissal.
        dismissQueuedDialog("DIALOG_NET_BALANCE")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style applies before the dialog window is built.
        setStyle(STYLE_NO_TITLE, R.style.CustomToastStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(co.codemind.meridianbet.com.cy.R.layout.custom_total_net_balance_dialog, container, false)
        // Tracks the view looked up last, so a missing one can be reported by name
        var missingId = co.codemind.meridianbet.com.cy.R.id.button_ok
        // Nested lookups: the first missing view jumps to the throw, with missingId naming it;
        // image_ok and info_dialog are only checked, not stored.
        val buttonOk = ViewBindings.findChildViewById<Button>(view, co.codemind.meridianbet.com.cy.R.id.button_ok)
        if (buttonOk != null) {
            missingId = co.codemind.meridianbet.com.cy.R.id.image_ok
            if (ViewBindings.findChildViewById<ImageView>(view, co.codemind.meridianbet.com.cy.R.id.image_ok) != null) {
                missingId = co.codemind.meridianbet.com.cy.R.id.info_dialog
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, co.codemind.meridianbet.com.cy.R.id.info_dialog) != null) {
                    missingId = co.codemind.meridianbet.com.cy.R.id.text_view_balance
                    val balanceView = ViewBindings.findChildViewById<TextView>(view, co.codemind.meridianbet.com.cy.R.id.text_view_balance)
                    if (balanceView != null) {
                        missingId = co.codemind.meridianbet.com.cy.R.id.text_view_message
                        val messageView = ViewBindings.findChildViewById<TextView>(view, co.codemind.meridianbet.com.cy.R.id.text_view_message)
                        if (messageView != null) {
                            missingId = co.codemind.meridianbet.com.cy.R.id.text_view_welcome
                            val welcomeView = ViewBindings.findChildViewById<TextView>(view, co.codemind.meridianbet.com.cy.R.id.text_view_welcome)
                            if (welcomeView != null) {
                                // Assumes the layout's root is a ConstraintLayout; any other root
                                // throws ClassCastException.
                                val layout = view as ConstraintLayout
                                binding = AvailabilityLimitsBinding(layout, buttonOk, balanceView, messageView, welcomeView, 1)
                                return layout
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setListeners()
    }

    private fun setListeners() = with(binding) {
        buttonOk.text = getLocalizedString(R.string.button_ok)
        // Passes the welcome label, a space separator and the possibly null first name, together
        // with the target view, to ViewInflater.setJoinedText.
        ViewInflater.setJoinedText(getLocalizedString(R.string.nb_welcome), " ", netProfitUi?.firstName, welcomeText)
        // Joins three parts with spaces: the account-id label, the id, and the total-balance
        // label. For example, a null netProfitUi yields the label, then "null", then the second
        // label.
        messageText.text = "${getLocalizedString(R.string.nb_account_id)} ${netProfitUi?.accountId} ${getLocalizedString(R.string.nb_total_balance)}"
        // The amount is formatted only when netProfitUi is non-null; otherwise the let returns
        // null and the text starts with "null" before the currency.
        balanceText.text = "${netProfitUi?.let { AmountFormatter.formatAmount(it.lifetimeNetProfit) }} ${AmountFormatter.formatCurrency(netProfitUi?.currency)}"

        buttonOk.setOnClickListener {
            dismiss()
        }

        lifecycleScope.launch(Dispatchers.Main) {
            dismiss()
        }

    }

}
