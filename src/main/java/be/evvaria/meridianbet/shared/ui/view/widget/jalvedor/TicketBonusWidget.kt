/*
 * Shows a ticket's bonus row (percentage, progress bar and amount) and a nested bonus-account
 * constraints widget, inflated into this layout once it finishes inflating from XML. updateBonus
 * and setValueVisibleBonusFromAccount both decide the row's visibility from the same three stored
 * values (selectedTab, bonusNotNull, visibleBonusFromAccount), so either call can show or hide it.
 * setRemainingBonus overwrites the amount text that updateBonus writes, so whichever runs last
 * decides what is shown. Every method uses binding, which exists only after onFinishInflate.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.BonusConstrainsForBonusAccount
import be.evvaria.meridianbet.core.modelui.TicketUI
import app.viewbinding.TicketBonusBinding
import app.ui2.setVisible
import sport.ResourceNames
import sport.AmountFormatter
import config.SessionValues
import com.google.gson.JsonObject

class TicketBonusWidget(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Assigned in onFinishInflate; any method called before that throws, because the lateinit
     * property is still unset.
     */
    private lateinit var binding: TicketBonusBinding
    val translator: (Int) -> String = ResourceNames.translator(context)
    /**
     * Stored so that setValueVisibleBonusFromAccount can redo the row-visibility check without
     * receiving a new TicketUI.
     */
    var bonusNotNull: Boolean = false
    var visibleBonusFromAccount: Boolean = true
    var selectedTab: Int = 0
    var listener: ((Any?) -> Unit)? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context)
            .inflate(co.codemind.meridianbet.com.cy.R.layout.widget_ticket_bonus, this, false)
        addView(view)
        binding = TicketBonusBinding.bind(view)
        binding.imageViewInfo.setOnClickListener {
            // The info icon passes Unit to the listener.
            listener?.invoke(Unit)
        }
    }

    fun updateBonus(ticketUI: TicketUI?, selectedTab: Int, currency: String) {
        this.selectedTab = selectedTab
        // A null ticket or missing bonus definitions gives false, which hides the regular row.
        bonusNotNull = ticketUI?.bonusDefinitionsUI != null
        val hasBonus = ticketUI?.bonusDefinitionsUI?.hasBonus ?: false
        binding.regularLayout.setVisible(selectedTab == 0 && bonusNotNull && visibleBonusFromAccount)
        // The fraction is scaled to whole percent and truncated, e.g. 0.357 gives 35; a missing
        // value gives 0.
        binding.progressBar.progress = ((ticketUI?.bonusDefinitionsUI?.currentPercent ?: 0f) * 100).toInt()
        // Without hasBonus the label reads +0% even when activeBonusValue is set.
        binding.textViewBonusPercentage.text = "${translator(R.string.bonus_label)} (+${if (hasBonus) ticketUI?.bonusDefinitionsUI?.activeBonusValue ?: 0 else 0}%)"
        // bonusAmount is inserted as it is, while the no-bonus case uses the literal 0.00.
        binding.textViewAmount.text = "${if (hasBonus) ticketUI?.bonusAmount else "0.00"} $currency"
    }

    fun bindBonusAccount(bonusConstrainsForBonusAccount: BonusConstrainsForBonusAccount) {
        binding.widgetTicketBonusConstraintsBonusAccount.bindData(bonusConstrainsForBonusAccount)
    }

    fun hideBonusConstraints() {
        binding.widgetTicketBonusConstraintsBonusAccount.expanded = false
        binding.widgetTicketBonusConstraintsBonusAccount.updateViews()
    }

    fun showBonusConstraints() {
        binding.widgetTicketBonusConstraintsBonusAccount.expanded = true
        binding.widgetTicketBonusConstraintsBonusAccount.updateViews()
    }

    val isBonusAvailable: Boolean
        get() = binding.widgetTicketBonusConstraintsBonusAccount.visibility == VISIBLE && binding.widgetTicketBonusConstraintsBonusAccount.data?.let { it.fullFilledCount < it.maxCount } ?: false

    fun setValueVisibleBonusFromAccount(value: Boolean) {
        visibleBonusFromAccount = value
        binding.regularLayout.setVisible(selectedTab == 0 && bonusNotNull && visibleBonusFromAccount)
    }

    fun setVisibleBonusConstraints(value: Boolean) {
        binding.widgetTicketBonusConstraintsBonusAccount.setVisible(value)
    }

    /** The bonus money left on the account (balance-info payload), as the bonus amount. */
    fun setRemainingBonus(balances: Any?) {
        // Leaves the current amount text unchanged when the payload gives no bonus balance.
        val bonus = bonusBalanceOf(balances) ?: return
        binding.textViewAmount.text = "${AmountFormatter.normal(bonus)} ${SessionValues.currencyCode}"
    }
}

/** bonusBalance of a GET v2/account/balance-info payload, or null when it has none. */
fun bonusBalanceOf(balances: Any?): Double? =
    (balances as? JsonObject)?.get("bonusBalance")?.takeIf { !it.isJsonNull }?.asDouble
