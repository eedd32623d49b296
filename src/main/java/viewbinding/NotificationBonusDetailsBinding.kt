/*
 * Binds twenty TextViews under a ConstraintLayout root, covering five conditions named max payout,
 * min no winners, min price per item, no combo and payin. Each condition has a From view, a
 * FromValue view, a To view and a ToValue view. bind resolves them by id and passes them to the
 * constructor by position, so both lists must stay in the same order.
 */
package viewbinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.com.cy.R

/** Binding of widget_notification_bonus_details: a bonus's conditions as label / value rows (WidgetNotificationBonusDetails). */
class NotificationBonusDetailsBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val textViewMaxPayoutFrom: TextView,
    @JvmField val textViewMaxPayoutFromValue: TextView,
    @JvmField val textViewMaxPayoutTo: TextView,
    @JvmField val textViewMaxPayoutToValue: TextView,
    @JvmField val textViewMinNoWinnersFrom: TextView,
    @JvmField val textViewMinNoWinnersFromValue: TextView,
    @JvmField val textViewMinNoWinnersTo: TextView,
    @JvmField val textViewMinNoWinnersToValue: TextView,
    @JvmField val textViewMinPricePerItemFrom: TextView,
    @JvmField val textViewMinPricePerItemFromValue: TextView,
    @JvmField val textViewMinPricePerItemTo: TextView,
    @JvmField val textViewMinPricePerItemToValue: TextView,
    @JvmField val textViewNoComboFrom: TextView,
    @JvmField val textViewNoComboFromValue: TextView,
    @JvmField val textViewNoComboTo: TextView,
    @JvmField val textViewNoComboToValue: TextView,
    @JvmField val textViewPayinFrom: TextView,
    @JvmField val textViewPayinFromValue: TextView,
    @JvmField val textViewPayinTo: TextView,
    @JvmField val textViewPayinToValue: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun bind(rootView: View): NotificationBonusDetailsBinding {
            // A renamed or removed id fails here with the resource name in the message instead of
            // leaving a null field; T comes from the matching constructor parameter, so every
            // lookup in this method is typed as TextView.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            // The root cast is evaluated first, so a root of another type throws
            // ClassCastException before any child is looked up.
            return NotificationBonusDetailsBinding(
                rootView as ConstraintLayout,
                find(R.id.text_view_max_payout_from),
                find(R.id.text_view_max_payout_from_value),
                find(R.id.text_view_max_payout_to),
                find(R.id.text_view_max_payout_to_value),
                find(R.id.text_view_min_no_winners_from),
                find(R.id.text_view_min_no_winners_from_value),
                find(R.id.text_view_min_no_winners_to),
                find(R.id.text_view_min_no_winners_to_value),
                find(R.id.text_view_min_price_per_item_from),
                find(R.id.text_view_min_price_per_item_from_value),
                find(R.id.text_view_min_price_per_item_to),
                find(R.id.text_view_min_price_per_item_to_value),
                find(R.id.text_view_no_combo_from),
                find(R.id.text_view_no_combo_from_value),
                find(R.id.text_view_no_combo_to),
                find(R.id.text_view_no_combo_to_value),
                find(R.id.text_view_payin_from),
                find(R.id.text_view_payin_from_value),
                find(R.id.text_view_payin_to),
                find(R.id.text_view_payin_to_value),
            )
        }
    }
}
