package app.viewbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import co.codemind.meridianbet.com.cy.R

/**
 * Binding of row_player_market, one selection of a player market (app.matchdetails.PlayerMarketAdapter, which
 * names it ItemSelectionTripleBinding, the merged class of other selection rows): name, price, bottom separator.
 */
class RowPlayerMarketBinding(private val rootView: ConstraintLayout) : ViewBinding {
    @JvmField val textViewName: TextView = rootView.requireViewById(R.id.text_view_name)
    @JvmField val textViewSelectionPrice: TextView = rootView.requireViewById(R.id.text_view_selection_price)
    @JvmField val viewBottomSeparator: View = rootView.requireViewById(R.id.view_bottom_separator)

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RowPlayerMarketBinding {
            val view = inflater.inflate(R.layout.row_player_market, parent, false) as ConstraintLayout
            if (attachToParent) parent?.addView(view)
            return RowPlayerMarketBinding(view)
        }
    }
}
