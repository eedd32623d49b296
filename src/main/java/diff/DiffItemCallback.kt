package diff

import be.evvaria.meridianbet.core.modelui.limit.LimitAvailabilityPeriodUI
import androidx.recyclerview.widget.DiffUtil
import be.evvaria.meridianbet.core.modelui.BonusConstrainsForBonusAccountItem
import be.evvaria.meridianbet.core.modelui.EventHeaderResult
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI
import be.evvaria.meridianbet.core.modelui.NavigationUI
import be.evvaria.meridianbet.core.modelui.RecommendedSelectionUI
import be.evvaria.meridianbet.core.modelui.SelectionUI
import be.evvaria.meridianbet.core.modelui.SportUI
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.core.modelui.TicketGameNameModelUI
import be.evvaria.meridianbet.core.modelui.LiveSportFilterUI
import be.evvaria.meridianbet.core.room.model.BraraTroUI

/**
 * One DiffUtil.ItemCallback for many lists (callers name it diff./diffcallbacks./fl.DiffItemCallback);
 * [kind] picks the row model the list holds. Kinds written so far: 3 = bonus-constraint rows
 * (BonusConstraintsAdapter), identified by their rule title; 2 = navigation rows (TopLeaguesAdapter),
 * by uuid and eq; 7 and 17 = event-list rows (app.league.ui.EventAdapter, app.events2.EventAdapter), by uuid and eq;
 * 1 = the availability periods' days (app.limit.period.LimitPeriodAdapter), by day and equality;
 * 6 = bet boost rows (BraraTroAdapter), by braraTroId and eq; 8 = sports (app.league.ui.SportAdapter), by id and
 * equality; 12 = My Bets ticket rows (app.jalvedor.ticket.TicketListAdapter), by ticketId and equality; 18 = player-market
 * selections (PlayerMarketAdapter), by id and equality; 21 = a match header's result figures (EventHeaderAdapter), by equality; 23 and 24 = a match's market rows (MatchSelectionAdapter, MatchDetailsAdapter; MatchDetailsUI rows carry no
 * row id, so equality stands for identity too); 26 = recommended selections (RecommendedSelectionAdapter), by id and
 * equality; 29 = the stream pager's page dots (StreamDotAdapter, Int positions); 14 = a ticket's game names
 * (TicketGameNameAdapter), by equality.
 * 5 = the live filter sheet's options (ObreVoAdapter), by id and equality.
 */
class DiffItemCallback<T : Any>(val kind: Int) : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return when (kind) {
            1 -> (oldItem as LimitAvailabilityPeriodUI).dayOfWeek == (newItem as LimitAvailabilityPeriodUI).dayOfWeek
            2 -> (oldItem as NavigationUI).uuid == (newItem as NavigationUI).uuid
            3 -> (oldItem as BonusConstrainsForBonusAccountItem).title == (newItem as BonusConstrainsForBonusAccountItem).title
            6 -> (oldItem as BraraTroUI).braraTroId == (newItem as BraraTroUI).braraTroId
            7, 17 -> (oldItem as EventUI).uuid == (newItem as EventUI).uuid
            8 -> (oldItem as SportUI).id == (newItem as SportUI).id
            12 -> (oldItem as TicketUI).ticketId == (newItem as TicketUI).ticketId
            18 -> (oldItem as SelectionUI).id == (newItem as SelectionUI).id
            21 -> (oldItem as EventHeaderResult) == (newItem as EventHeaderResult)
            23, 24 -> (oldItem as MatchDetailsUI) == (newItem as MatchDetailsUI)
            26 -> (oldItem as RecommendedSelectionUI).id == (newItem as RecommendedSelectionUI).id
            29 -> (oldItem as Int) == (newItem as Int)
            14 -> (oldItem as TicketGameNameModelUI) == (newItem as TicketGameNameModelUI)
            5 -> (oldItem as LiveSportFilterUI).id == (newItem as LiveSportFilterUI).id
            else -> throw IllegalStateException("DiffItemCallback kind $kind has no case yet")
        }
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return when (kind) {
            1 -> (oldItem as LimitAvailabilityPeriodUI) == (newItem as LimitAvailabilityPeriodUI)
            2 -> (oldItem as NavigationUI).eq(newItem as NavigationUI)
            3 -> (oldItem as BonusConstrainsForBonusAccountItem) == (newItem as BonusConstrainsForBonusAccountItem)
            6 -> (oldItem as BraraTroUI).eq(newItem as BraraTroUI)
            7, 17 -> (oldItem as EventUI).eq(newItem as EventUI)
            8 -> (oldItem as SportUI) == (newItem as SportUI)
            12 -> (oldItem as TicketUI) == (newItem as TicketUI)
            18 -> (oldItem as SelectionUI) == (newItem as SelectionUI)
            21 -> (oldItem as EventHeaderResult) == (newItem as EventHeaderResult)
            23, 24 -> (oldItem as MatchDetailsUI) == (newItem as MatchDetailsUI)
            26 -> (oldItem as RecommendedSelectionUI) == (newItem as RecommendedSelectionUI)
            29 -> (oldItem as Int) == (newItem as Int)
            14 -> (oldItem as TicketGameNameModelUI) == (newItem as TicketGameNameModelUI)
            5 -> (oldItem as LiveSportFilterUI) == (newItem as LiveSportFilterUI)
            else -> throw IllegalStateException("DiffItemCallback kind $kind has no case yet")
        }
    }
}
