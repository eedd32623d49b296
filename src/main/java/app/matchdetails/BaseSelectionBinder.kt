/*
 * Shared base for match-detail view holders that draw groups of selections. bind refreshes the
 * expanded flag from the parent adapter's expandedGroupIds for the two group types, and subclasses
 * call it before reading expanded. The static bindSelectionRow then fills one selection row from a
 * five-view list. It uses expanded together with the selection's ticket state, activity and odds
 * change to choose arrows, colors and click listeners. Custom-bet selections take their ticket
 * state from ToggleStore instead of the selection itself.
 */
package app.matchdetails

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.viewbinding.ViewBinding

import be.evvaria.meridianbet.core.modelui.MatchDetailsUI
import be.evvaria.meridianbet.core.modelui.SelectionGroupUI
import be.evvaria.meridianbet.core.modelui.SelectionPlayerMarketGroupUI
import be.evvaria.meridianbet.core.modelui.SelectionUI

import animation.OddsChangeAnimation
import app.cache.ToggleStore
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import app.ui2.ViewUtils

abstract class BaseSelectionBinder(val parentAdapter: MatchSelectionAdapter, val itemBinding: ViewBinding) : BaseMatchViewHolder(itemBinding) {

    /**
     * Read by bindSelectionRow and by subclasses; when false, arrows and group views are hidden.
     */
    var expanded = false

    override fun bind(prevItem: MatchDetailsUI?, item: MatchDetailsUI, header: MatchDetailsUI?) {
        // A group counts as expanded when its collapsedId is absent from expandedGroupIds. Any
        // other item returns early, leaving expanded as it was after the previous bind of this
        // recycled holder.
        expanded = when (item) {
            is SelectionGroupUI -> !parentAdapter.expandedGroupIds.contains(item.collapsedId)
            is SelectionPlayerMarketGroupUI -> !parentAdapter.expandedGroupIds.contains(item.collapsedId)
            else -> return
        }
    }

    companion object {
        /**
         * listOfUI needs at least five views in this order: name TextView, price TextView,
         * up-arrow ImageView, down-arrow ImageView and a further TextView. A shorter list, or
         * another type at those positions, throws.
         */
        fun bindSelectionRow(scope: BaseSelectionBinder, listOfUI: List<View>, selection: SelectionUI) {
            val adapter = scope.parentAdapter
            // For custom bets the ticket state comes from ToggleStore.entries, so colors, arrows
            // and highlight follow that store rather than selection.inTicket.
            val inTicket = if (selection.isCustomBet) ToggleStore.entries.contains(selection.id) else selection.inTicket
            (listOfUI[4] as TextView).visibility = View.GONE
            (listOfUI[4] as TextView).text = selection.name
            (listOfUI[0] as TextView).text = selection.name
            (listOfUI[1] as TextView).text = selection.price

            val oddsChangeAnimInt = selection.oddsChange
            val oddsAnimUp = listOfUI[2] as ImageView
            val oddsAnimDown = listOfUI[3] as ImageView

            // Any exception while starting or clearing the arrow animations is caught and ignored,
            // so the rest of the row still binds.
            try {
                var oddsAnimation: OddsChangeAnimation? = null
                // Odds change 5 and collapsed groups clear the arrows, 6 leaves them untouched
                if (oddsChangeAnimInt != 5 && scope.expanded) {
                    if (oddsChangeAnimInt != 6) {
                        // The animation object is created in a GlobalScope coroutine, outside the
                        // binding call itself.
                        GlobalScope.async {
                            oddsAnimation = OddsChangeAnimation(oddsAnimUp, oddsAnimDown, oddsChangeAnimInt)
                        }
                    }
                } else {
                    oddsAnimUp.clearAnimation()
                    oddsAnimDown.clearAnimation()
                    oddsAnimUp.visibility = View.GONE
                    oddsAnimDown.visibility = View.GONE
                }
            } catch (e: Exception) { }

            // These run after the try block, so they decide final arrow visibility. For example,
            // oddsChange 3 on an active, expanded selection not in the ticket shows only the up
            // arrow, while the same selection in the ticket shows neither. In the colors below,
            // the in-ticket color takes precedence over the inactive one.
            ViewUtils.setVisible(listOfUI[2] as ImageView, selection.oddsChange == 3 && !inTicket && selection.isActive && scope.expanded)
            ViewUtils.setVisible(listOfUI[3] as ImageView, selection.oddsChange == 4 && !inTicket && selection.isActive && scope.expanded)

            // Update selection text views
            (listOfUI[0] as TextView).setTextColor(scope.itemView.context.getColor(if (inTicket) MatchSelectionAdapter.selectionTextInTicketColor else if (!selection.isActive) MatchSelectionAdapter.selectionNotActiveTextColor else MatchSelectionAdapter.selectionTextDefaultColor))
            (listOfUI[1] as TextView).setTextColor(scope.itemView.context.getColor(if (inTicket) MatchSelectionAdapter.selectionTextInTicketColor else if (!selection.isActive) MatchSelectionAdapter.selectionNotActiveTextColor else MatchSelectionAdapter.selectionTextPriceDefaultColor))
            (listOfUI[0] as TextView).setBackgroundColor(scope.itemView.context.getColor(if (inTicket) MatchSelectionAdapter.selectionSelectedLowerTabColor else MatchSelectionAdapter.trendLowerTabColor))
            (listOfUI[1] as TextView).setBackgroundColor(scope.itemView.context.getColor(if (inTicket) MatchSelectionAdapter.selectionSelectedLowerTabColor else MatchSelectionAdapter.lowerTabColor))

            // Inactive or non-clickable selections lose their listeners, so a recycled row does
            // not keep the previous selection's listener. Otherwise the name, price and fifth view
            // each get a listener tagged 0, 1 or 2.
            if (!selection.clickable || !selection.isActive) {
                (listOfUI[0] as TextView).setOnClickListener(null)
                (listOfUI[1] as TextView).setOnClickListener(null)
                (listOfUI[4] as TextView).setOnClickListener(null)
            } else {
                (listOfUI[0] as TextView).setOnClickListener(SelectionClickListener(selection, adapter, 0))
                (listOfUI[1] as TextView).setOnClickListener(SelectionClickListener(selection, adapter, 1))
                (listOfUI[4] as TextView).setOnClickListener(SelectionClickListener(selection, adapter, 2))
            }
        }
    }
}
