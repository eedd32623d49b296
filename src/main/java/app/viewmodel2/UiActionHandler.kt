package app.viewmodel2

import android.view.View
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.lifecycle.liveData
import androidx.navigation.NavBackStackEntry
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
import app.viewbinding.SumsubBinding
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
import font.FontLoader
import font.FontRequest
import java.io.IOException
import navigation.NavigationHost
import picker.PickerDialog
import request.RequestState
import resource.Resource
import result.Success
import selection.PickerItem
import textinput.EditBatch
import timer.TimerState
import ui.missions.MissionCategoryView
import upload.UploadState

/**
 * One callable shared by many call sites; kind picks the branch and fixes what target and arg must
 * be, and a wrong type throws ClassCastException.
 */
class UiActionHandler(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * The batch argument is not stored; this form always uses branch 14.
     */
    constructor(target: EditCommand, batch: EditBatch) : this(target, 14)

    /**
     * Any kind not listed below, including negatives, falls to the MyBetsExpandedView branch.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> liveData(block = CasinoLiveDataSource(target as MainViewModel3, arg as GetCasinoSectionsByPageValue, null, 26))
        1 -> {
            target as CheckInViewModel
            target.checkInLiveData.postValue(Resource(Success(arg as CheckInResult)))
        }
        2 -> liveData(block = CoroutineSwitchLambda(25, target as ResultViewModel, null))
        3 -> liveData(block = SuspendLiveDataBlock(target as MissionsTiersViewModel, arg as Unit, null, 8))
        4 -> liveData(block = SuspendLiveDataBlock(target as PayoutTicketViewModel, arg as Unit, null, 11))
        5 -> liveData(block = SuspendLiveDataBlock(target as PaymentViewModel, arg as GetRegionsBySportValue, null, 13))
        6 -> liveData(block = ViewModelCoroutine(target as GalveBexViewModel2, null, 10))
        7 -> {
            target as RequestState
            arg as IOException
            // The exception is not kept; only the failed flag records it.
            target.failed = true
            Unit
        }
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
        12 -> {
            target as FontLoader
            val request = arg as FontRequest
            // The request is copied with family set to null and all other fields kept.
            target.load(
                FontRequest(
                    family = null,
                    weight = request.weight,
                    style = request.style,
                    variationSettings = request.variationSettings,
                    loadingStrategy = request.loadingStrategy,
                ),
            ).typeface
        }
        13 -> {
            target as MissionsHistoryFragment
            // A null list counts as not empty, so the empty group shows only for a real empty
            // list.
            arg as List<MissionsHistoryUI>?
            ViewUtils.toggleVisibility(target.binding.emptyGroup, arg != null && arg.isEmpty())
            (target.binding.recyclerView.adapter as MissionHistoryAdapter?)?.submitList(arg)
            Unit
        }
        14 -> {
            target as EditCommand
            arg as EditCommand
            buildString {
                // Marks the entry whose command is the same instance as target with " > ", others
                // get three spaces so columns line up.
                append(if (target === arg) " > " else "   ")
                append(
                    when (arg) {
                        is CommitTextCommand ->
                            "CommitTextCommand(text.length=${arg.text.length}, newCursorPosition=${arg.newCursorPosition})"
                        is SetComposingTextCommand ->
                            "SetComposingTextCommand(text.length=${arg.text.length}, newCursorPosition=${arg.newCursorPosition})"
                        is v3.u_2 -> arg.toString()
                        is v3.e_2 -> arg.toString()
                        is v3.f_2 -> arg.toString()
                        is v3.w_2 -> arg.toString()
                        is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                        is DeleteAllCommand -> "DeleteAllCommand()"
                        else -> "Unknown EditCommand: " + (arg::class.simpleName ?: "{anonymous EditCommand}")
                    }
                )
            }
        }
        15 -> {
            (target as MissionCategoryView).onCtaLinkClick?.invoke(
                arg as MissionsCtaLinkUI
            )
            Unit
        }
        16 -> {
            target as NavigationHost
            androidx.core.view.p_2(1, target, arg as NavBackStackEntry)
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
            // Index 0 selects tab 1 instead of storing 0.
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
            // The picked item is ignored; both pending and shown items are cleared.
            target.pendingItems = null
            target.setItems(null)
            Unit
        }
        20 -> (target as TimerState).copy()
        21 -> {
            target as SumsubBinding
            arg as String
            // Exactly one of the two icons is visible: the filter icon for empty text, the other
            // otherwise.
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
            // The first item redirects to index 1 and the last redirects to size minus 2; with a
            // null list the size is taken as 0, so arg -1 redirects to -2.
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
            // Only NoOpState hides the info view; other actions leave it as is.
            if (arg is NoOpState) {
                com.bumptech.glide.c_2.k = ""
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
