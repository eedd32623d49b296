/*
 * Shows a wallet summary: labels are translated once when the layout inflates, then callers push
 * balance data in through updateBalances, setTotalBalance and the visibility methods. The view
 * binding exists only after onFinishInflate, so every other member must be called after it.
 * updateBalances stores the hide flag and setTotalBalance stores the lifetime total, and each
 * reads what the other stored, so the total text follows the current hide state whichever arrives
 * first. Refresh and eye clicks go to WalletClickListener instances, and the release-funds click
 * goes to the event callback.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.payments

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import co.codemind.meridianbet.com.cy.R
import app.ui.WalletOtherEvent
import app.ui.WalletClickListener
import app.viewbinding.WalletInfoBinding as WidgetWalletInfoBinding
import app.ui2.ViewUtils
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.core.modelui.AccountBalancesModelUI
import be.evvaria.meridianbet.core.modelui.LifetimeNetProfitUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import config.ConfigStore as InitialConfigurationCache
import sport.ResourceNames
import sport.formatAmount
import sport.formatCurrency

class WalletInfoWidget2(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {
    /**
     * Assigned in onFinishInflate; touching it earlier, including through the
     * isVisibleTotalBalance setter, throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: WidgetWalletInfoBinding
    var event: ((Any) -> Unit)? = null
    /**
     * Last value given to setTotalBalance, kept so updateBalances can redraw the total when the
     * hide flag changes.
     */
    var netBalancesModelUI: LifetimeNetProfitUI? = null
    val translator: (Int) -> String = ResourceNames.translator(context)

    /**
     * Stays null until the first updateBalances; setTotalBalance treats null the same as false and
     * shows the amount.
     */
    var balanceHidden : Boolean? = null

    override fun onFinishInflate() {
        super.onFinishInflate()

        val inflater = LayoutInflater.from(context)
        // Inflated without attaching, then added by hand so the binding can be built from the
        // returned view.
        val view = inflater.inflate(R.layout.widget_wallet_info, this, false)
        addView(view)
        binding = WidgetWalletInfoBinding.bind(view)
        binding.textViewCash.text = translator(be.evvaria.meridianbet.common.R.string.cash_money)
        binding.textViewBonus.text = translator(be.evvaria.meridianbet.common.R.string.bonus_money)
        binding.textviewCasinoBonus.text = translator(be.evvaria.meridianbet.common.R.string.casino_promotions_promo_account)
        binding.textviewSportBonus.text = translator(be.evvaria.meridianbet.common.R.string.sport_bonus_money)
        binding.textViewReserved.text = translator(be.evvaria.meridianbet.common.R.string.reserved_money)
        binding.buttonReleaseFunds.text = translator(be.evvaria.meridianbet.common.R.string.release_reserved_funds)
        binding.textViewTotalNet.text = translator(be.evvaria.meridianbet.common.R.string.nb_total_balance_title)
        binding.groupSportBonus.visibility = View.GONE
        binding.buttonRefresh.setOnClickListener(WalletClickListener(this, 0))
        // Disables the confirm button and shows the spinner before emitting; the spinner is
        // cleared by the next updateBalances, which calls setLoading(false).
        binding.buttonReleaseFunds.setOnClickListener { binding.confirmButton.isEnabled = false; setLoading(true); event?.invoke(WalletOtherEvent.instance) }
        binding.buttonRefreshTotalNet.setOnClickListener(WalletClickListener(this, 1))
        binding.imageViewVisibilityEye.setOnClickListener(WalletClickListener(this, 2))
        // The eye stays hidden when the configuration is null or its flag is off.
        ViewUtils.setVisible(binding.imageViewVisibilityEye, InitialConfigurationCache.initialConfiguration?.playerBalanceVisibilityEye ?: false )


    }

    var isVisibleTotalBalance: Boolean = false
        set(value) {
            field = value
            ViewUtils.setVisible(binding.totalNetLayout, field)
            // The separator is shared with the release-funds group, so it stays visible while
            // either is shown.
            ViewUtils.setVisible(binding.viewSeparator2, field || binding.groupReleaseFunds.visibility == View.VISIBLE)

        }

    fun updateBalances(ui: AccountBalancesModelUI,hide: Boolean) {
        balanceHidden=hide
        binding.textViewCashDetail.text = ui.getDisplayBalance(hide)
        binding.textViewBonusDetail.text = ui.getDisplayBonusBalance(hide)
        binding.textViewSportBonusDetail.text = ui.displaySportBalance
        binding.textViewCasinoBonusDetail.text = ui.getDisplayCasinoPromoBalance(hide)
        binding.textViewReservedDetail.text = ui.getDisplayReservedBalance(hide)
        // The total text is rewritten only once a total has been set; before that it keeps its old
        // text.
        netBalancesModelUI?.let {
            binding.textViewTotalNetValue.text = if(hide){
                "******"
            }else{
                "${it.lifetimeNetProfit.formatAmount()}${" "}${it.currency.formatCurrency()}"
            }
        }
        // With reservedMoneyAmount 25 and enableCancelWithdrawal true, both groups show; with a
        // null configuration only the reserved row shows; at 0 both are hidden.
        ViewUtils.setVisible(binding.groupReleaseFunds,ui.reservedMoneyAmount > 0 && InitialConfigurationCache.initialConfiguration?.enableCancelWithdrawal == true)
        ViewUtils.setVisible(binding.groupReservedMoney,ui.reservedMoneyAmount > 0)
        setLoading(false)
        ViewUtils.setVisible(binding.viewSeparator2, isVisibleTotalBalance || binding.groupReleaseFunds.visibility == View.VISIBLE)

        binding.imageViewVisibilityEye.setImageDrawable(
            context.getDrawable(
                if(hide) be.evvaria.meridianbet.common.R.drawable.ic_balance_visibility_eye_on
                else be.evvaria.meridianbet.common.R.drawable.ic_balance_visibility_eye_off
            )
        )

    }


    fun updateBonusAccount(ui: MyAccountUI) {
        ViewUtils.setVisible(binding.groupBonusMoney, ui.isBonusAccountActive)
    }

    fun updateCasinoPromotion(ui: MyAccountUI) {
        ViewUtils.setVisible(binding.groupCasinoBonus, ui.activeCasinoPromotionId != null)
    }

    fun setLoading(loading: Boolean) {
        ViewUtils.setShown(binding.groupRefresh, !loading)
        ViewUtils.setShown(binding.progress, loading)

    }

    fun setActionsEnabled(enabled: Boolean) {
        // Passing true shows progressTotal, hides the refresh group and disables the refresh
        // button.
        ViewUtils.setShown(binding.groupRefreshTotalNet, !enabled)
        ViewUtils.setShown(binding.progressTotal, enabled)
        binding.buttonRefreshTotalNet.isEnabled = !enabled
    }

    fun setTotalBalance(netBalancesModelUI: LifetimeNetProfitUI) {
        this.netBalancesModelUI = netBalancesModelUI
        binding.textViewTotalNetValue.text = if(balanceHidden==true){
            "******"
        }else{
            "${netBalancesModelUI.lifetimeNetProfit.formatAmount()}${" "}${netBalancesModelUI.currency.formatCurrency()}"
        }
        // Only the icon changes with enableFetch; the button's enabled state is left to
        // setActionsEnabled.
        binding.imageViewRefreshTotalNet.setImageResource(
            if (netBalancesModelUI.enableFetch) be.evvaria.meridianbet.common.R.drawable.reload_icon
            else be.evvaria.meridianbet.common.R.drawable.reload_icon_grey
        )
    }

    fun enableReleaseFunds() {
        binding.buttonReleaseFunds.isEnabled = true
    }

    fun updateCasinoBonusVisibility() {
        // Writes the same group as updateBonusAccount, so whichever of the two runs last decides
        // its visibility.
        ViewUtils.setVisible(binding.groupBonusMoney, !BuildConfigUtil.FLAVOR.contains("casino"))
    }

}
