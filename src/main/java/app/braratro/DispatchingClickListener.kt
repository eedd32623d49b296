package app.braratro

import android.view.View
import android.widget.Button

import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import be.evvaria.meridianbet.core.modelui.BottomBarItemUI
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.SelectionUI
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketDetailsWidget
import be.evvaria.meridianbet.shared.ui.view.widget.bottombar.BottomBarItemWidget

import com.sdk.getidlib.databinding.LayoutSignatureErrorGeneralBottomSheetBinding
import com.sdk.getidlib.ui.features.signature.SignatureFragment
import com.ixrevan.sns.internal.features.presentation.preview.photo.b_2
import com.ixrevan.sns.internal.features.presentation.preview.photo.d_2

import app.viewbinding.TicketDetailsBinding
import app.jalvedor.ticket.NoOpState
import app.league.ui.HeaderGameChangeEvent
import app.league.ui.SelectionToggleEvent
import app.matchdetails.PlayerMarketAdapter
import eventlist.SportEventsAdapter

// [kind] selects the click handler; [target] and [extra] are the objects it works on.
class DispatchingClickListener private constructor(
    val kind: Int,
    val index: Int,
    val target: Any?,
    val extra: Any?
) : View.OnClickListener {

    /**
     * Always builds kind 1, with position as the index, the binding as target and the fragment as
     * extra.
     */
    constructor(position: Int, binding: LayoutSignatureErrorGeneralBottomSheetBinding, owner: SignatureFragment) : this(1, position, binding, owner)

    /**
     * The two public constructors differ only in argument order; both map onto (kind, index,
     * target, extra).
     */
    constructor(target: Any?, index: Int, extra: Any?, kind: Int) : this(kind, index, target, extra)

    constructor(target: Any?, extra: Any?, index: Int, kind: Int) : this(kind, index, target, extra)

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val adapter = extra as EventAdapter
                val row = target as EventRowUI
                val position = index
                val singleMarket = row.singleMarket
                val selections = singleMarket?.selections
                // The state of the tapped selection, or null when the market, its list or that
                // index is missing.
                val first = selections?.getOrNull(position)?.state
                
                // Allow click if state is not BLOCKED (a missing state is allowed)
                if (first != "BLOCKED") {
                    val singleMarket = row.singleMarket
                    val selections = singleMarket?.selections
                    // Bounds are checked again so that an out-of-range position gives null instead
                    // of throwing.
                    val uuid = if (!selections.isNullOrEmpty() && position < selections.size) {
                        // Selections for which isLessThanOne holds give no id, so the tap is
                        // dropped.
                        if (!selections[position].isLessThanOne()) {
                            selections[position].id
                        } else null
                    } else null
                    
                    // Nothing is sent when no id was resolved.
                    if (uuid != null) {
                        adapter.onItemClick.invoke(SelectionToggleEvent(uuid))
                    }
                }
            }

            1 -> SignatureFragment.E0(
                index, target as LayoutSignatureErrorGeneralBottomSheetBinding, extra as SignatureFragment,
                v
            )

            2 -> d_2.a(target as d_2, index, extra as b_2, v)
            3 -> {
                val holder = target as TicketDetailsBinding
                val widget = extra as TicketDetailsWidget
                // The "All" tag maps to a fixed amount; any other tag's text is used as the
                // payment value.
                holder.paymentView.setPaymentValue(
                    if ((widget.paymentButtons[index] as Button).tag == "All") "3627476"
                    else (widget.paymentButtons[index] as Button).tag.toString()
                )
                // NoOpState is sent to the listener after the payment value is set.
                widget.listener?.invoke(NoOpState)
            }
            4 -> {
                val target = target as BottomBarItemUI
                val widget = extra as BottomBarItemWidget
                val unselectedIndex = widget.unselectedIndex
                val index = index

                // Casino-game items always send a game click; a missing casinoGameId is sent as 0.
                if (target.type == "CASINO_GAME") {
                    widget.listener?.invoke(MenuEvent.MenuItemCasinoGameClick(target.id, target.casinoGameId?.toInt() ?: 0, "MOBILE_FOOTER"))
                } else if (unselectedIndex != index && !target.isUnselected) {
                    // In this branch unselectedIndex never equals index, so this fires only when
                    // the item is not already selected, and a tap on the current item does
                    // nothing.
                    if (!target.isSelected || unselectedIndex == index) widget.listener?.invoke(MenuEvent.MenuItemClicked(target.id))
                } else {
                    widget.listener?.invoke(MenuEvent.MenuItemNonSelectableClick(target.id))
                }
            }

            5 -> {
                val adapter = target as PlayerMarketAdapter
                val selection = extra as SelectionUI
                // The query is cleared before the selection callback runs.
                adapter.query = ""
                adapter.onSelectionClick.invoke(selection, index)
            }

            else -> {
                val adapter = target as SportEventsAdapter
                val name = extra as String
                val isTopLive = adapter.eventHeader?.isTopLive == true
                val listener = adapter.eventListener
                // The header event is only built when a listener exists; missing header fields
                // fall back to -1 or an empty list.
                if (listener != null) {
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
                // The header item is selected even when no listener is set.
                adapter.selectHeaderItem(name)
            }
        }
    }
}
