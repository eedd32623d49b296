package ticket2

import android.view.View
import app.ui2.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import app.jalvedor.ticket.TicketListAdapter

/**
 * action 0 shows the empty state, 1 and 2 clear unusedFlag, and any other value starts a report
 * reload.
 */
internal suspend fun turboPayoutDelayedAction(
    action: Int,
    fragment: MyBetsFragment
) {

    when (action) {

        0 -> {

            delay(350)

            // Any exception here is swallowed, so a missing binding or an adapter of another type
            // leaves the view as it was.
            try {

                val size =
                    (fragment.binding.recyclerViewTicketItems.adapter as TicketListAdapter)
                        .itemCount

                fragment.binding.let {

                    ViewUtils.setVisible(
                        view = it.emptyLayout,
                        visible = size == 0 && !fragment.fetchStarted
                    )
                }

            } catch (e: Exception) { }
        }

        1,2 -> {

            delay(300)

            fragment.unusedFlag = false
        }

        else -> {
            delay(100)
            // The observer is added before sendBettingTickets so it receives the result this
            // request produces.
            fragment.myBetsViewModel
                .reportTicketsLive
                .observe(
                    fragment.viewLifecycleOwner,
                    fragment.filterObserver
                )
            fragment.myBetsViewModel.sendBettingTickets(
                fragment.binding.segmentedTicketType.position,
                fragment.getStatuses()
            )
            // Cleared right after the request is posted, not when results arrive.
            fragment.fetchStarted = false
            delay(100)
            fragment.binding.progressFetch.visibility = View.GONE
        }
    }
}

/**
 * [turboPayoutDelayedAction] as a coroutine block for the launchers that name it by class
 * (the My Bets event handler and filter observer); the completion argument is not used.
 */
class TurboPayoutDelayedAction(
    val fragment: MyBetsFragment,
    completion: Continuation<*>?,
    val action: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = turboPayoutDelayedAction(action, fragment)
}
