/*
 * Routes a View click to one of three handlers chosen by kind: kind 0 toggles a market selection
 * on an event row through EventAdapter.onItemClick, kind 4 turns a bottom bar tap into a MenuEvent
 * for the widget's listener, and any other kind reports a header game change from
 * SportEventsAdapter and then selects that header by name. The two public constructors take the
 * same four values in different argument orders and forward to the private one. target and extra
 * are cast to the types the kind expects, so a mismatched pairing throws ClassCastException at
 * click time, not at construction.
 */
package app.braratro

import android.view.View

import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import be.evvaria.meridianbet.core.modelui.BottomBarItemUI
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.shared.ui.view.widget.bottombar.BottomBarItemWidget

import app.league.ui.HeaderGameChangeEvent
import app.league.ui.SelectionToggleEvent
import eventlist.SportEventsAdapter

// Kinds 1, 2 (GetID and SNS SDK classes), 3 and 5 (other versions of TicketDetailsWidget's and PlayerMarketAdapter's
// own clicks) are in DispatchingClickListenerInternals.kt, left out of the build.
// [kind] selects the click handler; [target] and [extra] are the objects it works on.
class DispatchingClickListener private constructor(
    val kind: Int,
    val index: Int,
    val target: Any?,
    val extra: Any?
) : View.OnClickListener {

    /**
     * Argument order target, index, extra, kind.
     */
    constructor(target: Any?, index: Int, extra: Any?, kind: Int) : this(kind, index, target, extra)

    /**
     * Argument order target, extra, index, kind, the same values as above.
     */
    constructor(target: Any?, extra: Any?, index: Int, kind: Int) : this(kind, index, target, extra)

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val adapter = extra as EventAdapter
                val row = target as EventRowUI
                val position = index
                val singleMarket = row.singleMarket
                val selections = singleMarket?.selections
                // Null when the row has no single market, position is past the end of its
                // selections, or the selection has no state, and a null state passes the BLOCKED
                // check below.
                val first = selections?.getOrNull(position)?.state
                
                // Allow click if state is not BLOCKED (a missing state is allowed)
                if (first != "BLOCKED") {
                    val singleMarket = row.singleMarket
                    val selections = singleMarket?.selections
                    // The uuid stays null when the list is empty, position is at or past its size,
                    // or isLessThanOne() is true for that selection, so such clicks send nothing.
                    val uuid = if (!selections.isNullOrEmpty() && position < selections.size) {
                        if (!selections[position].isLessThanOne()) {
                            selections[position].id
                        } else null
                    } else null
                    
                    if (uuid != null) {
                        adapter.onItemClick.invoke(SelectionToggleEvent(uuid))
                    }
                }
            }

            4 -> {
                val target = target as BottomBarItemUI
                val widget = extra as BottomBarItemWidget
                val unselectedIndex = widget.unselectedIndex
                val index = index

                // Casino game items always send MenuItemCasinoGameClick, with a null casinoGameId
                // becoming 0 and "MOBILE_FOOTER" as the source.
                if (target.type == "CASINO_GAME") {
                    widget.listener?.invoke(MenuEvent.MenuItemCasinoGameClick(target.id, target.casinoGameId?.toInt() ?: 0, "MOBILE_FOOTER"))
                } else if (unselectedIndex != index && !target.isUnselected) {
                    // Inside this branch unselectedIndex == index is always false, so only an item
                    // not already selected sends MenuItemClicked, e.g. index 2 with
                    // unselectedIndex 4 and isSelected false sends it, while isSelected true sends
                    // nothing.
                    if (!target.isSelected || unselectedIndex == index) widget.listener?.invoke(MenuEvent.MenuItemClicked(target.id))
                } else {
                    // Reached by the item at unselectedIndex or any item flagged isUnselected.
                    widget.listener?.invoke(MenuEvent.MenuItemNonSelectableClick(target.id))
                }
            }

            else -> {
                val adapter = target as SportEventsAdapter
                val name = extra as String
                val isTopLive = adapter.eventHeader?.isTopLive == true
                val listener = adapter.eventListener
                if (listener != null) {
                    // Without an eventHeader the event carries sportId -1L, sportType -1, empty
                    // positions and a null selectedPosition.
                    listener.invoke(
                        HeaderGameChangeEvent(
                            sportId = adapter.eventHeader?.sportId ?: -1L,
                            selectedPosition = adapter.eventHeader?.selectedPosition,
                            isTopLive = isTopLive,
                            positions = adapter.eventHeader?.positions ?: emptyList(),
                            sportType = adapter.eventHeader?.sportType ?: -1,
                            index = index
                        )
                    )
                }
                // Runs whether or not a listener exists, and only after the event has been sent.
                adapter.selectHeaderItem(name)
            }
        }
    }
}
