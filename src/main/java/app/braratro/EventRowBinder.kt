/*
 * Binds one event row to its card views: the overlay and lock for inactive or closed events, team
 * logos, titles, a today or tomorrow start label, four selection slots and up to two result odds,
 * then a color override for interactive adapters. The owning EventAdapter supplies the click
 * callback, selection binding, odds binding and sport backgrounds, and the binder keeps no state
 * of its own between calls. Each visibility it manages is set on every bind, because holders are
 * recycled and would otherwise keep a previous row's state.
 */
package app.braratro

import android.util.Log
import android.view.View
import app.ui2.ImageLoader
import app.ui2.ViewUtils
import app.viewbinding.EventRowViews
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.ThemeUtil
import be.evvaria.meridianbet.common.util.setUnderlineText
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.EventUI
import sport.AmountFormatter
import sport.ResourceNames as DynamicResourceProvider
import app.league.ui.EventViewHolder
import app.league.ui.OpenEvent
import sport.SportData
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The listener is the owning adapter, used both for callbacks and for its interactive flag.
 */
class EventRowBinder(
    val listener: EventAdapter,
    val views: EventRowViews,
) : EventViewHolder(views) {
    override fun bind(ui: EventUI) {
        // Other EventUI subtypes fall through without touching the views.
        if (ui is EventRowUI) {
            val root = views.eventRowLayout
            val eventRowLayout = root
            val eventHomeLogo = views.eventHomeLogo
            val eventAwayLogo = views.eventAwayLogo
            val eventFeaturedCupBackground = views.eventFeaturedCupBackground
            val eventRegion = views.eventRegion
            val eventTitleHome = views.eventTitleHome
            val eventTitleAway = views.eventTitleAway
            val eventTitleFull = views.eventTitleFull
            val eventTitleMore = views.eventTitleMore
            val eventOddHome = views.eventOddHome
            val eventDrawContainer = views.eventDrawContainer
            val eventDrawText = views.eventDrawText
            val eventOddDraw = views.eventOddDraw
            val eventLeagueTitle = views.eventLeagueTitle
            val eventOddAway = views.eventOddAway
            val eventOddCount = views.eventOddCount
            val eventFeaturedDate = views.eventFeaturedDate
            val eventOddDrawLive = views.eventOddDrawLive
            val eventOddDrawText = views.eventOddDrawText
            val eventOddAwayLive = views.eventOddAwayLive
            val eventLiveTime = views.eventLiveTime
            val eventResultHome = views.eventResultHome
            val eventResultAway = views.eventResultAway
            val eventResultDraw = views.eventResultDraw
            val imgStream = views.imgStream

            ViewUtils.setVisible(views.inactiveOverlay, !ui.activeEvent())

            val selectionsAvailable = ui.selectionsAvailableFeatured()
            // The lock group shows when no featured selection is available; the same flag is
            // passed as value to each bindSelection call below.
            ViewUtils.setVisible(views.groupLock, !selectionsAvailable)
            val features = ui.homeTeam
            Log.e("GROUP LOCK", "EVENT ${features} -> selectionsAvailable - ${selectionsAvailable}, groupLock ${views.groupLock.visibility == View.VISIBLE}")

            if (ui.activeEvent()) {
                // Inactive events clear the listener so a recycled holder does not keep opening a
                // previous event.
                root.setOnClickListener { listener.onItemClick(OpenEvent(ui.id)) }
            } else {
                root.setOnClickListener(null)
            }

            // Logos appear only when both lowercased team names are known for the league; if
            // either is unknown, both are hidden.
            if (ImageLoader.isKnownTeam(ui.leagueId, ui.homeTeam.lowercase(Locale.ROOT)) && ImageLoader.isKnownTeam(ui.leagueId, ui.awayTeam.lowercase(Locale.ROOT))) {
                ViewUtils.setVisible(eventHomeLogo, true)
                ViewUtils.setVisible(eventAwayLogo, true)

                ImageLoader.loadIcon(ui.sportId, eventHomeLogo, ui.homeTeam.lowercase(Locale.ROOT), null, iconSize = 24)
                ImageLoader.loadIcon(ui.sportId, eventAwayLogo, ui.awayTeam.lowercase(Locale.ROOT), null, iconSize = 24)
            } else {
                eventHomeLogo.visibility = View.GONE
                eventAwayLogo.visibility = View.GONE
            }

            views.earlyPayoutIcon.setImageResource(SportData.earlyPayoutIcon(ui.sportId))
            ViewUtils.setVisible(views.earlyPayoutIcon, ui.hasEarlyPayout)

            // Shows the visible selection count as underlined text, so 12 becomes "+ 12".
            eventTitleMore.setUnderlineText("+ ${ui.numberOfVisibleSelections}")

            eventTitleFull.text =
                ui.headerName
            eventTitleHome.text =
                ui.homeTeam
            eventTitleAway.text =
                ui.awayTeam

            // Start time and now are reduced to yyyyMMdd strings in the default locale, so the
            // comparison ignores the time of day.
            val calendar = Calendar.getInstance()
            val today = calendar.time
            val sdf: DateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            val formattedDate = sdf.format(Date(ui.startTime))
            val formattedNow = sdf.format(today)

            // The same calendar is moved one day forward after today was read, and Calendar
            // carries the change across month and year ends.
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            val tomorrowDate = calendar.time
            val formattedTomorrow = sdf.format(tomorrowDate)
            // A start later today gives the today label plus AmountFormatter's time, a start
            // tomorrow gives the tomorrow label, and a start two days out falls back to the
            // preformatted dateDDMMHHmm.
            val timeFormatted = if (formattedDate == formattedNow) {
                "${DynamicResourceProvider.resolveResourceName(R.string.today_label, eventRowLayout.context)} ${AmountFormatter.formatTime(Date(ui.startTime))}"
            } else if (formattedDate == formattedTomorrow) {
                "${DynamicResourceProvider.resolveResourceName(R.string.tomorrow_label, eventRowLayout.context)} ${AmountFormatter.formatTime(Date(ui.startTime))}"
            } else {
                ui.dateDDMMHHmm
            }

            eventFeaturedDate.text =
                timeFormatted

            eventLiveTime.text =
                ui.liveTime
            eventLiveTime.setTextColor(eventRowLayout.context.getColor(R.color.green_button_new))
            eventDrawText.text =
                ui.calculateTimeBeforeStart()

            val singleMarket = ui.singleMarket

            // Over/under and handicap markets count as special; a null market does not.
            val isSpecialOutcome: Boolean = singleMarket != null && singleMarket.isOverUnderOrHandicap()

            // Slots read selection indexes 0, 1, 2 and 3; for a special market the away slot reads
            // index 1 instead of 2, and the draw-text slot is bound with overUnder true.
            listener.bindSelection(eventResultHome, 0, ui, overUnder = false, value = selectionsAvailable)
            listener.bindSelection(eventOddDrawText, 1, ui, overUnder = isSpecialOutcome, value = selectionsAvailable)
            listener.bindSelection(eventResultAway, if (isSpecialOutcome) 1 else 2, ui, overUnder = false, value = selectionsAvailable)
            listener.bindSelection(eventOddAwayLive, 3, ui, overUnder = false, value = selectionsAvailable)

            val themeContext = binding.root.context
            // Cup background alpha is 0.5 when ThemeUtil.isNM is true and 0.15 otherwise; the
            // interactive branch below sets 0.5 again.
            if (themeContext != null && ThemeUtil.isNM(themeContext)) {
                eventFeaturedCupBackground.alpha = 0.5f
            } else {
                eventFeaturedCupBackground.alpha = 0.15f
            }

            eventResultDraw.text =
                DynamicResourceProvider.resolveResourceName(R.string.event_ht, eventRowLayout.context)

            eventOddCount.text =
                DynamicResourceProvider.resolveResourceName(R.string.event_r, eventRowLayout.context)
            // Live events mark the live time as activated and hide the scheduled date.
            eventLiveTime.isActivated = ui.live
            ViewUtils.setVisible(eventFeaturedDate, !ui.live)
            ViewUtils.setVisible(imgStream, ui.hasAnyStream())

            ImageLoader.loadIcon(ui.sportId, eventRegion, ui.regionIconName, ui.leagueId, iconSize = 16)
            // The region icon drops to half opacity when no market is available.
            eventRegion.alpha = if (ui.marketAvailable()) 1f else 0.5f

            // With two or more results, the first call fills index 0 and the second fills index 1;
            // with one result, only the second call runs, at index 0; with none, both are skipped.
            if (ui.results().size > 1) {
                EventAdapter.bindOdds(eventResultDraw, eventOddHome, eventOddAway, 0, ui.results())
            }
            if (ui.results().isNotEmpty()) {
                EventAdapter.bindOdds(eventOddCount, eventOddDraw, eventLeagueTitle, if (ui.results().size > 1) 1 else 0, ui.results())
            }
            // Live draw odds need a live event with at least two results, while the draw container
            // needs only one result.
            ViewUtils.setVisible(
                eventOddDrawLive,
                ui.results().size > 1 && ui.live
            )
            ViewUtils.setVisible(eventDrawContainer, ui.results().isNotEmpty() && ui.live)

            eventFeaturedCupBackground.setBackgroundResource(EventAdapter.getSportBackground(ui.sportId))

            // Interactive adapters override the card, stroke and text colors and reset the cup
            // background and its alpha, replacing the theme-based alpha set earlier.
            if (listener.interactive) {
                val context = eventRowLayout.context
                views.eventCard.setCardBackgroundColor(context.getColor(R.color.searched_featured_matches_card_background))
                views.eventCard.setStrokeColor(context.getColor(R.color.searched_featured_matches_card_border))
                eventTitleAway.setTextColor(context.getColor(R.color.my_custom_white_color))
                eventTitleHome.setTextColor(context.getColor(R.color.my_custom_white_color))
                eventTitleMore.setTextColor(context.getColor(R.color.my_custom_white_color))
                eventTitleFull.setTextColor(context.getColor(R.color.my_custom_white_color))
                eventOddHome.setTextColor(context.getColor(R.color.my_custom_white_color))
                eventOddAway.setTextColor(context.getColor(R.color.my_custom_white_color))
                eventOddDraw.setTextColor(context.getColor(R.color.my_custom_white_color))
                eventLeagueTitle.setTextColor(context.getColor(R.color.my_custom_white_color))
                eventFeaturedCupBackground.setBackgroundResource(EventAdapter.getSportBackground(ui.sportId))
                eventFeaturedCupBackground.alpha = 0.5f
            }
        }
    }
}
