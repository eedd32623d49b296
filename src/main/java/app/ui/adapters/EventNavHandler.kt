package app.ui.adapters

import app.league.ui.OpenEvent
import app.ui2.ImageLoader
import app.ui2.applyHandicapValue
import app.ui2.setVisible
import app.viewbinding.SearchLiveEventBinding
import app.viewmodel2.formatHandicap
import be.evvaria.meridianbet.common.util.TextUtil
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.EventUI
import translations.Translator

/**
 * Binds one live event row of the search results (row_searched_live_event): teams with the searched text in bold, the
 * running time and period, the half-time ("HT") and current scores, the region flag and stream icon, and up to four selections
 * of the shown game (over/under and handicap games show their line in the middle, as the standard row does; the slots are bound
 * as the standard row's, SelectionSlotHolder). A tap on the row opens the event, a tap on a selection hands it on (both to [onEvent]).
 */
class EventNavHandler(
    val binding: SearchLiveEventBinding,
    val onEvent: (Any?) -> Unit,
) : SelectionSlotHolder(binding, onEvent) {

    override fun bind(event: EventUI, bonusPosition: Int) {
        if (event !is EventRowUI) return
        val b = binding
        b.root.setOnClickListener { onEvent(OpenEvent(event.id)) }
        b.textViewTeam1.text = TextUtil.highlightQuery(event.homeTeam, event.searchQueryHighlight)
        b.textViewTeam2.text = TextUtil.highlightQuery(event.awayTeam, event.searchQueryHighlight)
        b.textViewTime2.text = event.liveTime
        b.textViewLabel.text = event.redLabel()
        b.textViewMatchName.text = event.headerName
        b.textViewGameName.text = event.selectedGroup?.name.orEmpty()
        b.imageViewTvIcon.setVisible(event.hasAnyStream())
        ImageLoader.loadTeamImage(event.sportId, b.imageViewFlag, event.regionIconName, event.leagueId)
        b.imageViewFlagHome.setVisible(false)
        b.imageViewFlagAway.setVisible(false)
        // No red-card count reaches the rows.
        b.textViewRedCardTeam1.setVisible(false)
        b.textViewRedCardTeam2.setVisible(false)

        val halfTime = event.results().firstOrNull { it.name == "HT" }
        val current = event.results().lastOrNull { it.name != "HT" }
        b.groupResultHt.setVisible(halfTime != null)
        b.textViewResultHtTitle.text = halfTime?.name.orEmpty()
        b.textViewResultHtHome.text = halfTime?.values?.getOrNull(0).orEmpty()
        b.textViewResultHtAway.text = halfTime?.values?.getOrNull(1).orEmpty()
        b.groupResultR.setVisible(current != null)
        b.textViewResultFinalTitle.text = current?.name.orEmpty()
        b.textViewResultFinalHome.text = current?.values?.getOrNull(0).orEmpty()
        b.textViewResultFinalAway.text = current?.values?.getOrNull(1).orEmpty()

        val line = event.selectedGroup?.isOverUnderOrHandicap() ?: false
        bindSelection(b.selection1, b.selection1.selectionNameText, 0, event)
        bindSelection(b.selection2, b.selection2.selectionNameText, 1, event)
        bindSelection(b.selection3, b.selection3.selectionNameText, if (line) 1 else 2, event)
        bindSelection(b.selection4, b.selection4.selectionNameText, 3, event)
        b.textViewSelection2Name.setVisible(line)
        b.textViewSelection2HandicapOverUnder.setVisible(line && event.selectedGroup?.isAvailable() == true)
        if (line) {
            b.textViewSelection2Name.text = Translator.translate(event.selectedGroup?.overUnderResource ?: "OU")
            val value = event.selectedGroup?.overUnderHandicapValue ?: 0.0
            b.textViewSelection2HandicapOverUnder.text = value.formatHandicap()
            b.textViewSelection2HandicapOverUnder.applyHandicapValue(value)
        }
        b.groupLock.setVisible(!event.selectionsAvailable())
        b.viewLock.setVisible(!event.selectionsAvailable())
        b.viewOverlay.setVisible(!event.activeEvent())
    }
}
