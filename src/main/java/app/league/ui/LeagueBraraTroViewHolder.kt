/*
 * Binds one league row of bet boosters. For a LeagueBraraTroEvent it builds a rivals title and a
 * today, tomorrow or date label, sets a theme-dependent background, and passes the event's
 * boosters to a nested BoosterAdapter. The adapter is created once per holder and reused on later
 * binds, so its click listener reads boundPosition to report the current row. Any other BraraTroUI
 * type leaves the views unchanged.
 */
package app.league.ui

import app.braratro.BoosterAdapter
import app.viewbinding.HeaderItemBinding
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.ThemeUtil
import be.evvaria.meridianbet.core.room.model.BraraTroUI
import be.evvaria.meridianbet.core.room.model.LeagueBraraTroEvent
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import sport.AmountFormatter
import sport.ResourceNames

class LeagueBraraTroViewHolder(
    private val listener: BraraTroAdapter,
    private val binding: HeaderItemBinding,
) : BraraTroViewHolder(binding) {
    private var boundPosition = 0

    override fun bind(ui: BraraTroUI, position: Int) {
        boundPosition = position
        if (ui is LeagueBraraTroEvent) {
            val view = binding.root
            val isNM = view.context?.let { ThemeUtil.isNM(it) } ?: false

            // Empty when rivals is null or empty, otherwise the first rival.
            val homeTeam = when {
                ui.event?.rivals.isNullOrEmpty() -> ""
                else -> ui.event?.rivals?.get(0)
            }

            val awayTeam = when {
                (ui.event?.rivals?.size ?: 0) <= 1 -> ""
                else -> ui.event?.rivals?.get(1) ?: ""
            }
            // Example: rivals ["A", "B"] give "A - B", and rivals ["A"] give just "A".
            val homeAway = homeTeam + if (awayTeam.isNotEmpty()) " - $awayTeam" else ""
            binding.title.text = homeAway
            val eventTime = ui.event
            val context = view.context

            // A missing event or start time falls back to 0, the epoch.
            val startTime = eventTime?.startTime ?: 0
            val calendar = Calendar.getInstance()
            val todayDate = calendar.time
            // Day-only keys in the default locale and time zone, so equal strings mean the same
            // calendar day.
            val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            val eventDateFormatted = dateFormat.format(Date(startTime))
            val todayFormatted = dateFormat.format(todayDate)

            calendar.add(Calendar.DAY_OF_YEAR, 1)
            val tomorrowDate = calendar.time
            val tomorrowFormatted = dateFormat.format(tomorrowDate)

            // Today and tomorrow show a localized label plus the time; any other day shows the
            // event's dateDDMMHHmm, which is null when the event is missing.
            val formattedDate = when (eventDateFormatted) {
                todayFormatted -> ResourceNames.resolveResourceName(R.string.today_label, context) + " ${AmountFormatter.formatTime(Date(startTime))}"
                tomorrowFormatted ->  ResourceNames.resolveResourceName(R.string.tomorrow_label, context) + " ${AmountFormatter.formatTime(Date(startTime))}"
                else -> eventTime?.dateDDMMHHmm
            }
            binding.date.text = formattedDate
            // Night mode gets the gradient drawable; any other theme gets the color resource.
            if (isNM) view.setBackgroundResource(R.drawable.background_betbooster_gradient)
            else view.setBackgroundColor(view.context.getColor(R.color.my_custom_white_color))

            val recyclerView = binding.recyclerView

            // Reusing the adapter keeps its listener; otherwise a new one is attached only on the
            // first bind.
            val adapter = (recyclerView.adapter as? BoosterAdapter)
            if (adapter != null) {
                adapter.notifyDataSetChanged()
            } else {
                recyclerView.adapter = BoosterAdapter(
                    true,
                    object : BoosterAdapter.EventListener {
                        // The slip is opened with this holder's bind position, not the tapped
                        // booster's index. That position is refreshed on every bind.
                        override fun onClick(currentList: List<BetBoosterValue>, selectedIndex: Int) {
                            listener.onOpenSlip(
                                currentList,
                                boundPosition
                            )
                        }
                    },
                )
                // Turns off change animations on the nested list.
                recyclerView.itemAnimator = null
            }

            (recyclerView.adapter as? BoosterAdapter)?.submitList(
                ui.betboosters,
            )

            (recyclerView.adapter as? BoosterAdapter)?.selectedIndexes =
                ui.betboosters.toMutableList()
        }
    }
}
