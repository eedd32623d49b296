/*
 * Binds the bonus-acceptance dialog. bind casts the root to ConstraintLayout, then resolves twelve
 * children through a local find helper and passes them straight into the constructor. Each find
 * call's view type is inferred from the constructor parameter it fills, so the argument list must
 * stay in parameter order.
 */
package app.viewbinding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import co.codemind.meridianbet.com.cy.R

/** Binding of widget_notification_bonus_acceptence_dialog (bound by WidgetNotificationBonusAcceptenceDialog). */
class WidgetNotificationBonusAcceptenceDialogBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val textViewHeader: TextView,
    @JvmField val imageViewIconAc: ImageView,
    @JvmField val textViewSubtitle: TextView,
    @JvmField val txtNotificationMoneyAc: TextView,
    @JvmField val textViewCurrencyAc: TextView,
    @JvmField val textViewMessage: TextView,
    @JvmField val imageViewStatusIconAc: ImageView,
    @JvmField val textViewFooterLeft: TextView,
    @JvmField val textViewFooterRight: TextView,
    @JvmField val textViewFooterRightTime: TextView,
    @JvmField val buttonCancel: Button,
    @JvmField val buttonConfirm: Button,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun bind(rootView: View): WidgetNotificationBonusAcceptenceDialogBinding {
            // Searches below the root through ViewBindings.findChildViewById and turns a null into
            // a NullPointerException naming the id. A view of another class fails with
            // ClassCastException where the result is used as the inferred type.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            // Arguments evaluate top to bottom, so the root cast happens before any lookup, and
            // the first missing id in this list is the one reported.
            return WidgetNotificationBonusAcceptenceDialogBinding(
                rootView as ConstraintLayout,
                find(R.id.text_view_header),
                find(R.id.image_view_icon_ac),
                find(R.id.text_view_subtitle),
                find(R.id.txt_notification_money_ac),
                find(R.id.text_view_currency_ac),
                find(R.id.text_view_message),
                find(R.id.image_view_status_icon_ac),
                find(R.id.text_view_footer_left),
                find(R.id.text_view_footer_right),
                find(R.id.text_view_footer_right_time),
                find(R.id.button_cancel),
                find(R.id.button_confirm),
            )
        }
    }
}
