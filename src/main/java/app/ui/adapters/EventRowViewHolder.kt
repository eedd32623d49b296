/*
 * Binds one search-list event row. EventRowViewHolder fills the header, teams, logos, time, labels
 * and availability overlays from an EventRowUI, then hands the four selection slots to
 * SelectionSlotHolder.bindSelection. Each slot reads the selection at a fixed index of
 * selectedGroup.selections. A slot hides itself when that index is missing, the group is
 * unavailable or the event is antepost, and it reports a tap with its selection to
 * onSelectionClick. A selection whose id is in NotificationState.seenKeys is drawn with the
 * highlighted background and black text. A tap on the whole row sends OpenLeagueEvent or OpenEvent
 * through the same callback.
 */
package app.ui.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.cache.NotificationState
import app.ui2.ImageLoader
import app.ui2.applyHandicapValue
import app.ui2.setVisible
import app.viewbinding.ItemSelectionBinding
import androidx.viewbinding.ViewBinding
import app.viewbinding.SearchStandardEventBinding as RowCasinoTransactionBinding
import sport.SportData
import translations.Translator
import app.viewmodel2.formatHandicap
import app.viewmodel2.formatToEventDate
import app.viewmodel2.formatToHHmm
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.TextUtil
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.SelectionUI
import app.league.ui.OpenEvent
import app.league.ui.OpenLeagueEvent
import java.util.Date
import java.util.Locale

class EventRowViewHolder(
    val binding: RowCasinoTransactionBinding,
    onSelectionClick: (SelectionUI?) -> Unit
) : SelectionSlotHolder(binding, onSelectionClick) {

    override fun bind(event: EventUI, bonusPosition: Int) {
        // Rows of any other EventUI type are left untouched and keep whatever this holder showed
        // before.
        if (event !is EventRowUI) return
        val vb = binding
        val root = vb.root
        val team1Logo: ImageView = vb.imageHomeTeam
        val team2Logo: ImageView = vb.imageAwayTeam
        // An event with an empty awayTeam opens its league and region; any other event opens by
        // id. The callback is cast to accept Any? so that these objects travel through the same
        // lambda as selections.
        root.setOnClickListener { (onSelectionClick as (Any?) -> Unit)(if (event.awayTeam.isEmpty()) OpenLeagueEvent(event.leagueId, event.regionId) else OpenEvent(event.id)) }
        val streamIcon: ImageView = vb.imageStream
        val icon = vb.imageRegion
        val underText = vb.textOverUnder
        val underValue = vb.textHandicapValue
        val threeSelections = vb.selection2
        val scoreLabel = vb.textRedLabel
        val league = vb.textGroupName
        val calendar = vb.imageEarlyPayout

        streamIcon.setVisible(event.hasAnyStream())

        calendar.setImageResource(SportData.earlyPayoutIcon(event.sportId))
        calendar.setVisible(event.hasEarlyPayout)

        // Logos appear only if both teams have one, so a row never shows a single logo. Names are
        // lowercased with Locale.ROOT for both the lookup and the load, which keeps the keys
        // independent of the device locale.
        if (ImageLoader.hasTeamLogo(event.leagueId, event.homeTeam.lowercase(Locale.ROOT)) &&
            ImageLoader.hasTeamLogo(
                event.leagueId,
                event.awayTeam.lowercase(Locale.ROOT)
            )
        ) {
            team1Logo.setVisible(true)
            team2Logo.setVisible(true)
            ImageLoader.loadTeamImage(
                event.sportId,
                team1Logo,
                event.homeTeam.lowercase(Locale.ROOT)
            )
            ImageLoader.loadTeamImage(
                event.sportId,
                team2Logo,
                event.awayTeam.lowercase(Locale.ROOT)
            )
        } else {
            team1Logo.visibility = View.GONE
            team2Logo.visibility = View.GONE
        }

        // The group name shows only for non-antepost events with a non-empty selected group name.
        // Antepost rows show textAntepost instead.
        league.setVisible(
            !event.antepost && !event.selectedGroup?.name.isNullOrEmpty()
        )
        vb.textAntepost.setVisible(
            event.antepost
        )
        scoreLabel.setVisible(
            event.showRedLabel()
        )

        // Built as the period duration, a space, then the translated red label.
        scoreLabel.text =
            "${event.periodDuration} ${Translator.translate(event.redLabel())}"
        league.text = event.selectedGroup?.name ?: ""
        vb.textHeader.text =
            event.headerName
        vb.textHomeTeam.text = TextUtil.highlightQuery(event.homeTeam, event.searchQueryHighlight)
        vb.textAwayTeam.text =
            TextUtil.highlightQuery(event.awayTeam, event.searchQueryHighlight)
        // Live events show event.time as given. Other events show the start time formatted as a
        // date, then HH:mm, both from the same millisecond timestamp.
        vb.textTime.text = if (event.live) {
            event.time
        } else {
            "${
                Date(event.startTime).formatToEventDate()
            } ${Date(event.startTime).formatToHHmm()}"
        }

        // A null selected group counts as not over/under.
        val overUnder = event.selectedGroup?.isOverUnderOrHandicap() ?: false
        bindSelection(
            vb.selection1,
            vb.selection1.textName,
            0,
            event
        )
        bindSelection(
            threeSelections,
            threeSelections.textName,
            1,
            event
        )
        // In over/under or handicap groups, the third slot binds index 1, the same as the second
        // slot, rather than index 2. For example, with selections [a, b], slots two and three both
        // show b.
        bindSelection(
            vb.selection3,
            vb.selection3.textName,
            if (overUnder) 1 else 2,
            event
        )
        bindSelection(
            vb.selection4,
            vb.selection4.textName,
            3,
            event
        )

        // In over/under groups the second slot stays visible only while the group is available.
        // The handicap value is shown between angle brackets and defaults to 0.0 when missing.
        // Other groups hide both over/under views.
        if (overUnder) {
            underText.setVisible(event.showSelectionName())
            underText.text =
                Translator.translate(event.selectedGroup?.overUnderResource ?: "OU")

            threeSelections.layoutSelection.setVisible(
                event.selectedGroup?.isOverUnderOrHandicap()
                    ?: false && event.selectedGroup?.isAvailable() == true
            )
            underValue.setVisible(
                event.selectedGroup?.isOverUnderOrHandicap() ?: false && event.selectedGroup?.isAvailable() == true
            )
            underValue.text = "<${(event.selectedGroup?.overUnderHandicapValue ?: 0.0).formatHandicap()}>"
            underValue.applyHandicapValue(
                event.selectedGroup?.overUnderHandicapValue ?: 0.0
            )
            // The click listener is cleared, so a recycled view keeps no earlier listener.
            underValue.setOnClickListener(null)
        } else {
            underText.visibility = View.GONE
            underValue.visibility = View.GONE
        }

        // The region icon goes through the same team-image loader, with the league id as an extra
        // argument.
        ImageLoader.loadTeamImage(
            event.sportId,
            icon,
            event.regionIconName,
            event.leagueId
        )
        // Inactive events dim the region icon to half opacity and show viewInactive. Unavailable
        // selections show both groupUnavailable and viewSelectionsUnavailable.
        icon.alpha =
            if (event.activeEvent()) 1.0f else 0.5f
        vb.groupUnavailable.setVisible(
            !event.selectionsAvailable()
        )
        vb.viewInactive.setVisible(
            !event.activeEvent()
        )
        vb.viewSelectionsUnavailable.setVisible(
            !event.selectionsAvailable()
        )
    }
}

/** The selection slots of the search list's event rows (standard: EventRowViewHolder; live: EventNavHandler), their taps to [onSelectionClick]. */
abstract class SelectionSlotHolder(binding: ViewBinding, @JvmField val onSelectionClick: (SelectionUI?) -> Unit) : BaseEventHolder(binding) {

    /**
     * Returns a resource id: the highlighted drawable when the selection at position has its id in
     * NotificationState.seenKeys, and transparent otherwise. A null or empty list, or a position
     * at or past its size, also gives transparent; for example, position 2 with two selections.
     */
    fun selectionBackground(
        position: Int,
        selections: List<SelectionUI>?,
    ): Int {
        if (selections.isNullOrEmpty() || position >= selections.size) return R.color.transparent

        return if (NotificationState.seenKeys.contains(
                selections[position].id
            )
        ) {
            R.drawable.bg_search_selection_selected
        } else {
            R.color.transparent
        }
    }

    /**
     * Mirrors selectionBackground: black for a seen selection, and the custom white for an unseen,
     * missing or out-of-range one.
     */
    fun selectionTextColor(
        position: Int,
        selections: List<SelectionUI>?,
    ): Int {
        if (selections.isNullOrEmpty() || position >= selections.size) return R.color.my_custom_white_color

        return if (NotificationState.seenKeys.contains(
                selections[position].id
            )
        ) {
            R.color.black
        } else {
            R.color.my_custom_white_color
        }
    }

    fun bindSelection(
        selectionRow: ItemSelectionBinding,
        nameView: TextView,
        position: Int,
        event: EventRowUI,
    ) {
        val selectionItem = selectionRow.root
        val countOfGroup = event.selectedGroup?.selections?.size ?: 0
        // A slot is shown only when the group has more selections than position, the group is
        // available and the event is not antepost. For example, a two-selection group hides the
        // slots at positions 2 and 3.
        val isOnline =
            countOfGroup > position && event.selectedGroup?.isAvailable() == true && !event.antepost

        // The name additionally needs showSelectionName.
        nameView.setVisible(event.showSelectionName() && isOnline)
        val priceView = selectionRow.textPrice
        selectionItem.setVisible(isOnline)
        val selections = event.selectedGroup?.selections
        // item is null only for an out-of-range slot. The listener is still set then, but that
        // slot is hidden because isOnline is false.
        val item: SelectionUI? =
            if (!selections.isNullOrEmpty() && position < selections.size) {
                selections[position]
            } else {
                null
            }
        selectionRow.layoutSelection.setBackgroundResource(
            selectionBackground(position, event.selectedGroup?.selections)
        )
        selectionItem.setOnClickListener {
            onSelectionClick(item)
        }
        // Colors are resolved from resource ids through the view's context, so they follow that
        // context's theme.
        priceView.setTextColor(
            priceView.context.getColor(
                selectionTextColor(position, event.selectedGroup?.selections)
            )
        )
        nameView.setTextColor(
            nameView.context.getColor(
                selectionTextColor(position, event.selectedGroup?.selections)
            )
        )
        val names = event.selectedGroup?.selections
        // Missing positions get an empty name and price, which clears text left over from a
        // recycled row.
        nameView.text = if (!names.isNullOrEmpty() && position < names.size) {
            names[position].name
        } else {
            ""
        }
        val prices = event.selectedGroup?.selections
        priceView.text = if (!prices.isNullOrEmpty() && position < prices.size) {
            prices[position].price
        } else {
            ""
        }
    }
}

// The selection slot's views under the names bindSelection reads (ItemSelectionBinding: name, price, the tappable box).
private val ItemSelectionBinding.textName get() = selectionNameText
private val ItemSelectionBinding.textPrice get() = selectionText
private val ItemSelectionBinding.layoutSelection get() = contentLayout
