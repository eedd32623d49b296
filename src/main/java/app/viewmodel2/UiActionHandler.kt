/*
 * Dispatches one callback on an integer kind to unrelated screens and widgets. Target and argument
 * are cast to the types each kind expects, so a kind paired with the wrong objects throws
 * ClassCastException. Kinds 0, 2, 3 and 5 return a LiveData built by handlerLiveData. The others
 * post results, flag failures, toggle visibility or forward events to nullable listeners, and most
 * of them return Unit explicitly.
 */
package app.viewmodel2

import android.view.View
import app.viewmodel2.handlerLiveData as liveData
import app.jalvedor.ticket.NoOpState
import app.jalvedor.ticket.StakeAction
import app.jalvedor.ticket.TicketCommand
import app.channel.CasinoLiveDataSource
import app.checkin.CheckInResult
import app.missions.shop.MissionShopAwardView
import app.missions.shop.MissionShopPage
import app.missions.ui.MissionHistoryAdapter
import app.missions.ui.MissionsHistoryFragment
import app.repository.CoroutineSwitchLambda
import app.ui.limit.LimitChangedEvent
import app.ui.limit.LimitEvent
import app.ui2.ViewUtils
import app.viewbinding.DialogBankAccountBinding
import app.viewbinding.ExpandedViewBinding
import app.viewbinding.FragmentMyBetsBinding as SumsubBinding
import be.evvaria.meridianbet.core.modelui.limit.ExclusionLimitUI
import be.evvaria.meridianbet.core.modelui.missions.MissionAwardsPerTypeUI
import be.evvaria.meridianbet.core.modelui.missions.MissionsCtaLinkUI
import be.evvaria.meridianbet.core.usecase.model.GetCasinoSectionsByPageValue
import be.evvaria.meridianbet.core.usecase.model.GetRegionsBySportValue
import be.evvaria.meridianbet.shared.ui.view.notifications.WidgetNotificationGarreLinGames
import be.evvaria.meridianbet.shared.ui.view.widget.limit.ChooseExclusionWidget
import be.evvaria.meridianbet.shared.ui.view.widget.limit.PersonalLimitTransactionWidget
import be.evvaria.meridianbet.shared.ui.view.widget.limit.SetLimitMainWidget
import be.evvaria.meridianbet.shared.ui.view.widget.mybets.MyBetsExpandedView
import java.io.IOException
import picker.PickerDialog
import request.RequestState
import resource.Resource
import result.Success
import selection.PickerItem
import timer.TimerState
import ui.missions.MissionCategoryView
import upload.UploadState
import ticket2.OpenTicketPanels

/**
 * kind is fixed at construction, so each instance always takes the same branch.
 */
class UiActionHandler(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Kinds 4, 6, 12, 14 and 16, and any kind below 0 or above 24, have no branch of their own and
     * fall through to the MyBetsExpandedView case.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> liveData(block = CasinoLiveDataSource(target as CasinoSectionsViewModel, arg as GetCasinoSectionsByPageValue, null, 26))
        1 -> {
            target as CheckInViewModel
            // The check-in result is wrapped as a Success Resource and posted, which postValue
            // allows from a background thread.
            target.checkInLiveData.postValue(Resource(Success(arg as CheckInResult)))
        }
        2 -> liveData(block = CoroutineSwitchLambda(25, target as ResultViewModel, null))
        3 -> liveData(block = SuspendLiveDataBlock(target as MissionsTiersViewModel, arg as Unit, null, 8))
        5 -> liveData(block = SuspendLiveDataBlock(target as PaymentViewModel, arg as GetRegionsBySportValue, null, 13))
        7 -> {
            target as RequestState
            arg as IOException
            // Kinds 7 and 22 only mark their state as failed on an IOException and store nothing
            // else.
            target.failed = true
            Unit
        }
        // The bank account icon is shown only for non-empty text.
        8 -> ViewUtils.setVisible(
            (target as DialogBankAccountBinding).iconView,
            (arg as String).isNotEmpty()
        )
        9 -> {
            ChooseExclusionWidget.selectLimit(
                target as ChooseExclusionWidget,
                arg as ExclusionLimitUI
            )
            Unit
        }
        // Listener branches invoke the widget's nullable callback and do nothing when none is set.
        10 -> {
            (target as PersonalLimitTransactionWidget).event?.invoke(
                arg as LimitEvent
            )
            Unit
        }
        11 -> {
            (target as SetLimitMainWidget).event?.invoke(
                arg as LimitChangedEvent
            )
            Unit
        }
        13 -> {
            target as MissionsHistoryFragment
            // The empty view is requested only for a non-null empty list. A null list passes false
            // there and is still submitted, and submission is skipped when the adapter is absent.
            arg as List<MissionsHistoryUI>?
            ViewUtils.toggleVisibility(target.binding.emptyGroup, arg != null && arg.isEmpty())
            (target.binding.recyclerView.adapter as MissionHistoryAdapter?)?.submitList(arg)
            Unit
        }
        15 -> {
            (target as MissionCategoryView).onCtaLinkClick?.invoke(
                arg as MissionsCtaLinkUI
            )
            Unit
        }
        17 -> {
            (target as MissionShopAwardView).listener?.invoke(
                arg as MissionAwardsPerTypeUI
            )
            Unit
        }
        18 -> {
            target as MissionShopPage
            arg as Int
            // Page 0 jumps to tab 1 instead of being recorded; any other page becomes selectedTab.
            if (arg == 0) {
                target.selectTab(1)
            } else {
                target.selectedTab = arg
            }
            Unit
        }
        19 -> {
            target as PickerDialog
            arg as PickerItem
            // Picking an item clears both the pending items and the shown list.
            target.pendingItems = null
            target.setItems(null)
            Unit
        }
        20 -> (target as TimerState).copy()
        21 -> {
            target as SumsubBinding
            arg as String
            // Exactly one icon is visible: the filter icon for empty text and iconView otherwise.
            ViewUtils.setVisible(target.filterIcon, arg.isEmpty())
            ViewUtils.setVisible(target.iconView, arg.isNotEmpty())
        }
        22 -> {
            target as UploadState
            arg as IOException
            target.failed = true
            Unit
        }
        23 -> {
            target as WidgetNotificationGarreLinGames
            arg as Int
            if (arg == 0) {
                target.showItem(1)
            } else if (arg == (target.notifications?.garreLinGames?.size ?: 0) - 1) {
                target.showItem((target.notifications?.garreLinGames?.size ?: 0) - 2)
            } else {
                target.selectedIndex = arg
            }
            Unit
        }
        24 -> {
            target as ExpandedViewBinding
            arg as StakeAction
            // Only a NoOpState clears the shared keyboard ticket id and hides the info view; other
            // actions change nothing.
            if (arg is NoOpState) {
                OpenTicketPanels.keyboardTicketId = ""
                target.infoView.visibility = View.GONE
            }
            Unit
        }
        else -> {
            (target as MyBetsExpandedView).ticketListener?.invoke(
                arg as TicketCommand
            )
            Unit
        }
    }
}
