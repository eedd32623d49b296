package app.ui.adapters

import app.league.ui.AddRemoveSelection
import app.league.ui.OpenEvent
import app.ui2.ImageLoader
import app.ui2.applyHandicapValue
import app.ui2.setVisible
import app.viewbinding.ItemSelectionBinding
import app.viewbinding.SearchLiveEventBinding
import app.viewmodel2.formatHandicap
import be.evvaria.meridianbet.common.util.TextUtil
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.EventUI
import translations.Translator

/**
 * Binds one live event row of the search results (row_searched_live_event): teams with the searched text in bold, the
 * running time and period, the half-time ("HT") and current scores, the region flag and stream icon, and up to four selections
 * of the shown game (over/under and handicap games show their line in the middle, as the standard row does). A tap on the
 * row opens the event, a tap on a selection puts it on or takes it off the ticket (both to [onEvent]).
 */
class EventNavHandler(
    val binding: SearchLiveEventBinding,
    val onEvent: (Any?) -> Unit,
) : BaseEventHolder(binding) {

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
        bindSelection(b.selection1, 0, event)
        bindSelection(b.selection2, 1, event)
        bindSelection(b.selection3, if (line) 1 else 2, event)
        bindSelection(b.selection4, 3, event)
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

    /** One selection slot: shown when the game has a selection at [position] and is available; its name and price. */
    private fun bindSelection(slot: ItemSelectionBinding, position: Int, event: EventRowUI) {
        val selection = event.selectedGroup?.selections?.getOrNull(position)
        slot.root.setVisible(selection != null && event.selectedGroup?.isAvailable() == true && !event.antepost)
        slot.selectionNameText.text = selection?.name.orEmpty()
        slot.selectionText.text = selection?.price.orEmpty()
        slot.contentLayout.setOnClickListener(if (selection == null) null else { _ -> onEvent(AddRemoveSelection(selection.id)) })
    }
}
