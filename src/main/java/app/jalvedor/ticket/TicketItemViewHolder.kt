package app.jalvedor.ticket

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.TicketItemUI

/**
 * Base of the rows of a ticket's item list (TicketItemsAdapter): binding, theme, and the helpers
 * the rows share for the active state, the banker mark and the price colours.
 */
abstract class TicketItemViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(ticketItemUI: TicketItemUI)

    abstract fun isDarkTheme(): Boolean

    abstract fun getBinding(): ViewBinding

    /** An inactive selection is dimmed and loses its indicator line. */
    fun setHighlight(content: ConstraintLayout, indicator: View, isActive: Boolean, price: String, darkTheme: Boolean) {
        content.alpha = if (isActive) 1f else 0.5f
        indicator.visibility = if (isActive) View.VISIBLE else View.INVISIBLE
    }

    /** The banker mark shows on a banker selection; the icon is selected with it. */
    fun setBanker(isBanker: Boolean, bankerView: View, bankerIcon: ImageView) {
        bankerView.visibility = if (isBanker) View.VISIBLE else View.GONE
        bankerIcon.isSelected = isBanker
    }

    fun priceBackgroundResource(priceChangeStatus: String?, status: String, highlighted: Boolean): Int =
        if (highlighted) R.drawable.bg_featured_selection_in_ticket else R.drawable.bg_featured_selection

    fun priceTextColorResource(priceChangeStatus: String?, status: String, highlighted: Boolean): Int =
        if (highlighted) R.color.selection_text_in_ticket else R.color.selection_text_price_default

    companion object {
        @JvmStatic
        fun hideViews(views: List<View>) {
            views.forEach { it.visibility = View.GONE }
        }
    }
}
