/*
 * Binds the wallet box by looking up every child view in property initialisers, so constructing
 * and calling bind do the same work and fail the same way. Each lookup goes through
 * View.requireViewById, which throws IllegalArgumentException when an id is absent, so a built
 * binding never holds a missing view. Initialisers run top to bottom, so the first absent id in
 * declaration order is the one reported. There is no inflate: the caller supplies an already
 * inflated view.
 */
package app.viewbinding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import co.codemind.meridianbet.com.cy.R

/**
 * Binding of widget_wallet_info, the wallet box (WalletInfoWidget2). [confirmButton] is the release-funds button
 * under the name app.braratro.ClickHandler (kind 10) reads.
 */
class WalletInfoBinding(private val rootView: View) : ViewBinding {
    /**
     * requireViewById also matches the root itself, unlike ViewBindings.findChildViewById. Its
     * generic result is cast to the declared property type, so a view of another class fails with
     * ClassCastException.
     */
    @JvmField val textViewCash: TextView = rootView.requireViewById(R.id.text_view_cash)
    @JvmField val textViewCashDetail: TextView = rootView.requireViewById(R.id.text_view_cash_detail)
    @JvmField val textViewBonus: TextView = rootView.requireViewById(R.id.text_view_bonus)
    @JvmField val textViewBonusDetail: TextView = rootView.requireViewById(R.id.text_view_bonus_detail)
    @JvmField val textviewSportBonus: TextView = rootView.requireViewById(R.id.textview_sport_bonus)
    @JvmField val textViewSportBonusDetail: TextView = rootView.requireViewById(R.id.text_view_sport_bonus_detail)
    @JvmField val textviewCasinoBonus: TextView = rootView.requireViewById(R.id.textview_casino_bonus)
    @JvmField val textViewCasinoBonusDetail: TextView = rootView.requireViewById(R.id.text_view_casino_bonus_detail)
    @JvmField val textViewReserved: TextView = rootView.requireViewById(R.id.text_view_reserved)
    @JvmField val textViewReservedDetail: TextView = rootView.requireViewById(R.id.text_view_reserved_detail)
    @JvmField val buttonReleaseFunds: Button = rootView.requireViewById(R.id.button_release_funds)
    @JvmField val viewSeparator2: View = rootView.requireViewById(R.id.view_separator_2)
    @JvmField val totalNetLayout: LinearLayout = rootView.requireViewById(R.id.total_net_layout)
    @JvmField val textViewTotalNet: TextView = rootView.requireViewById(R.id.text_view_total_net)
    @JvmField val textViewTotalNetValue: TextView = rootView.requireViewById(R.id.text_view_total_net_value)
    /**
     * Typed View rather than a widget class, so any clickable view under this id is accepted.
     */
    @JvmField val buttonRefreshTotalNet: View = rootView.requireViewById(R.id.button_refresh_total_net)
    @JvmField val imageViewRefreshTotalNet: ImageView = rootView.requireViewById(R.id.image_view_refresh_total_net)
    @JvmField val progressTotal: ProgressBar = rootView.requireViewById(R.id.progress_total)
    @JvmField val buttonRefresh: ImageView = rootView.requireViewById(R.id.button_refresh)
    @JvmField val progress: ProgressBar = rootView.requireViewById(R.id.progress)
    @JvmField val imageViewVisibilityEye: ImageView = rootView.requireViewById(R.id.image_view_visibility_eye)
    /**
     * A ConstraintLayout Group: setting its visibility shows or hides every view it references in
     * the layout at once, not a child of its own.
     */
    @JvmField val groupBonusMoney: Group = rootView.requireViewById(R.id.group_bonus_money)
    @JvmField val groupSportBonus: Group = rootView.requireViewById(R.id.group_sport_bonus)
    @JvmField val groupCasinoBonus: Group = rootView.requireViewById(R.id.group_casino_bonus)
    @JvmField val groupReservedMoney: Group = rootView.requireViewById(R.id.group_reserved_money)
    @JvmField val groupReleaseFunds: Group = rootView.requireViewById(R.id.group_release_funds)
    @JvmField val groupRefresh: Group = rootView.requireViewById(R.id.group_refresh)
    @JvmField val groupRefreshTotalNet: Group = rootView.requireViewById(R.id.group_refresh_total_net)
    /**
     * The same Button instance as buttonReleaseFunds, not a second lookup; anything set on one is
     * set on the other.
     */
    @JvmField val confirmButton: Button = buttonReleaseFunds

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): WalletInfoBinding = WalletInfoBinding(view)
    }
}
