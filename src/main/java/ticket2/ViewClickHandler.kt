/*
 * Routes clicks from several screens through one View.OnClickListener, choosing the behavior by
 * kind and casting target and payload to the types that kind expects. Kinds 0 to 4 share a ticket,
 * switch a notifications tab, send a game event, accept a notification and launch a casino game.
 * Every other value, negative ones included, goes to verification completion. If the target or
 * payload has the wrong type for its kind, the click throws ClassCastException, so each
 * construction must pair the kind with matching objects.
 */
package ticket2

import android.view.View
import app.jalvedor.ticket.ShareTicket
import app.dispatch3.DispatchAdapter
import app.viewbinding.DialogBankAccountBinding2
import app.viewbinding.FragmentMakeDonationBinding
import app.viewbinding.GameRowHolder
import app.viewmodel2.CasinoViewModel
import be.evvaria.meridianbet.core.api.dto.response.GarreLinGameUI
import be.evvaria.meridianbet.core.modelui.TicketUI
import be.evvaria.meridianbet.core.modelui.VirtualGamesUI
import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue
import be.evvaria.meridianbet.shared.ui.view.notifications.WidgetNotificationGarreLinGames
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketExpandedViewForShare
import callback.VerificationCallback
import casino.CasinoGameLauncher
import com.ipification.mobile.sdk.im.ui.IMVerificationActivity
import garrelin.ui.NotificationsDialogFragment
import logging.SessionLogger
import notifications.ActionResultWithDetails
import notifications.GarreLinEvent
import notifications.NotificationItem
import notifications.NotificationsAdapter
import observer.ResultObserver
import result.Success
import session.SessionManager
import verification.VerificationData

class ViewClickHandler(
    val kind: Int,
    val target: Any,
    val payload: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as TicketDetailsDialogFragment
                val binding = payload as DialogBankAccountBinding2
                // Sharing happens only when the live data holds a value, its result is Success,
                // the data is a non-null ticket and the ticket has at least one item; in every
                // other case the click does nothing.
                val ticketResult = fragment.getTicketDetailsViewModel().ticketLiveData.value
                if (ticketResult != null) {
                    val result = ticketResult.result
                    if (result is Success) {
                        // A Success whose data is some other type throws here instead of being
                        // skipped.
                        val ticket = result.data as TicketUI?
                        if (ticket != null) {
                            val ticketItems = ticket.ticketItems
                            if (ticketItems != null) {
                                if (ticketItems.isNotEmpty()) {
                                    val textView = (binding.ticketExpandedView as TicketExpandedViewForShare).getViewForShare()
                                    fragment.handleUiEvent(ShareTicket(ticket, textView))
                                }
                            }
                        }
                    }
                }
            }

            1 -> {
                val holder = target as GameRowHolder
                val fragment = payload as NotificationsDialogFragment

                // The row's tag becomes the selected tab's key; a null tag yields the text "null",
                // because toString on a null value returns that string.
                fragment.selectedTab = holder.itemView?.tag.toString()
                // Colors and list are refreshed after selectedTab is assigned, so both read the
                // new tab.
                fragment.updateTabColors()
                fragment.updateNotificationList()
            }

            2 -> {
                val item = target as NotificationItem
                val binding = payload as FragmentMakeDonationBinding
                val garreLinGames = item.notification.garreLinGames
                // getOrNull guards the widget's position: with three games and position 3 it
                // returns null, and no event is sent.
                val selectedGame =
                    garreLinGames?.getOrNull((binding.garreLinGamesWidget as WidgetNotificationGarreLinGames).currentPosition)

                if (selectedGame is GarreLinGameUI) {
                    item.onAction(GarreLinEvent(selectedGame))
                }
            }

            3 -> {
                val adapter = target as NotificationsAdapter
                val item = payload as NotificationItem
                val notificationId = item.notification.id
                // The id is stored on the adapter before the event is dispatched.
                adapter.lastNotificationId = notificationId
                // A notification of type CASINO_PROMOTION sends a null bulkId; every other type
                // passes its own bulkId.
                item.onAction(ActionResultWithDetails(notificationId, if (item.notification.type == "CASINO_PROMOTION") {
                    null
                } else {
                    item.notification.bulkId
                }, 16, "ACCEPT", item.notification.status, item.notification.type))
            }

            4 -> {
                val launcher = target as CasinoGameLauncher
                val virtualGame = payload as VirtualGamesUI


                // The current state value is cast to a non-null view model, so a click while the
                // state is still null throws.
                val viewModel =
                    launcher.host.fragment.casinoViewModelState.value as CasinoViewModel
                viewModel.launchGame(
                    CasinoLaunchGameValue(
                        id = virtualGame.id,
                        gameProvider = virtualGame.casinoProviderId,
                        liveCasino = null,
                        pageId = virtualGame.casinoPageId
                    )
                )
            }

            else -> {
                val callback = target as VerificationCallback
                val verificationData = payload as VerificationData

                with(callback.verificationFragment) {
                    // try again verification
                    if ((activity as IMVerificationActivity).n) {
                        val verificationActivity = activity as IMVerificationActivity
                        val completion = DispatchAdapter(13, this, verificationData)

                        // show loading
                        verificationActivity.showLoading()

                        val logger = SessionLogger.getInstance()
                        // Each new entry is prepended, so the log reads newest first.
                        logger.log = "retry to completeSession - start \n" + logger.log

                        with(SessionManager.getInstance().currentSession()) {
                            val result = completionResult()
                            // With no pending completion result there is nothing to wait for, so
                            // verification finishes immediately.
                            if (result == null) {
                                finishVerification(verificationData)
                            } else {
                                // completing session
                                result.observe(verificationActivity, ResultObserver(0, verificationActivity, completion))
                            }
                        }
                    } else {
                        // finish
                        finishVerification(verificationData)
                    }
                }

            }
        }
    }
}
