/*
 * Routes callbacks from the casino screen to a CasinoActivity, with one class standing in for many
 * lambdas: the integer kind fixed at construction picks which branch of invoke runs on each call.
 * Each branch casts the untyped value to the type it expects, then forwards it to the activity,
 * its view models, the navigation controller or the notification dialog handler. Some branches
 * create more handlers of this class: kind 4 sets a kind-9 handler as the dialog's action
 * callback, and the left-menu and settings dialogs get kinds 11 and 10. The callers must pair each
 * kind with the value type its branch casts to, or the cast throws.
 */
package app.casino.lambdas

import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.common.util.openLinkInBrowser
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import be.evvaria.meridianbet.core.modelui.LaunchCasinoGameUI
import be.evvaria.meridianbet.core.modelui.LifetimeNetProfitUI
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue

import app.constants.ViewCache

import casinoaction.CasinoAction
import casinoaction.CloseCasinoClicked
import casinoaction.DepositClicked
import app.ui3.FilterAction
import casinoaction.IndexIncremented
import app.ui3.LaunchDemoGameAction
import app.ui3.LaunchGameAction
import casinoaction.LeftMenuClicked
import casinoaction.LoginClicked
import app.ui3.NavigateToRouteAction
import casinoaction.NotificationsClicked
import app.ui3.OpenGameAction
import app.ui3.OpenLocationOnSportAction
import casinoaction.ProfileClicked
import casinoaction.RefreshClicked
import casinoaction.RegisterClicked
import app.ui3.SearchAction
import app.ui3.SetTitleAction
import casinoaction.SettingsClicked

import config.CasinoConstants

import errors.ApiError
import errors.AppError
import validation.errors.TermsRequiredError

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import leftmenu.LeftMenuFragment
import leftmenu.LeftMenuSettingsDialogFragment

import solrara.SessionDurationDialog

import app.wire.CasinoGameMapper
import app.util.hideKeyboard

import notifications.NotificationEvent.Answer
import notifications.NotificationEvent.Confirm
import notifications.CasinoTabEvent
import notifications.NotificationEvent.UpdateStatus
import notifications.NotificationEvent
import notifications.NotificationItemEvent

import app.account.recovery.ProfileDialogFragment

import session.CasinoSession

import state.Failure
import state.Resource
import state.Success

import user.UserBalanceEvent
import user.UserEvent
import user.UserLinkEvent
import user.UserRefreshEvent

/**
 * Any kind other than 0 to 18 reaches the else branch of invoke, which reads the value as a
 * lifetime net profit Resource.
 */
class CasinoEventHandler(
    val activity: CasinoActivity,
    // Selects which callback of the activity this handler performs
    val kind: Int
) : Function1<Any?, Unit> {

    /**
     * Casts are unchecked against the kind, so a value of the wrong type throws
     * ClassCastException. Kinds 1, 3, 15 and 17 never read the value.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
        val error = value as AppError
        if (error is ApiError) {
            // Only an ApiError whose response code is in ignoredErrorCodes keeps a dialog up
            // through showDialog. Any other API code, and every non-API error, dismisses the
            // current dialog and moves to the next queued one.
            if (CasinoConstants.ignoredErrorCodes.contains(error.errorResponse.code())) {
                activity.notificationDialogHandler?.showDialog()
            } else {
                activity.notificationDialogHandler?.dismissAndShowNext()
            }
        } else {
            activity.notificationDialogHandler?.dismissAndShowNext()
        }
    }
            1 -> {
        activity.notificationDialogHandler?.dismissAndShowNext()
    }
            2 -> {
        // Handles errors with the same rule as kind 0.
        val error = value as AppError
        if (error is ApiError) {
            if (CasinoConstants.ignoredErrorCodes.contains(error.errorResponse.code())) {
                activity.notificationDialogHandler?.showDialog()
            } else {
                activity.notificationDialogHandler?.dismissAndShowNext()
            }
        } else {
            activity.notificationDialogHandler?.dismissAndShowNext()
        }
    }
            3 -> {
        // While popup fetching is paused, the call does nothing and notifications stay unread.
        if (!activity.isPopupFetchingPaused) {
            activity.notificationViewModel.markAllRead()
        }
    }
            4 -> {
        val notifications = value as List<NotificationsUI>
        // The callback is set before enqueueing so that actions on the queued notifications reach
        // the kind-9 branch. An empty list only sets the callback.
        activity.notificationDialogHandler?.onActionCallback = CasinoEventHandler(activity, 9)
        for (notification in notifications) {
            activity.notificationDialogHandler?.enqueue(notification)
        }
    }
            5 -> {
        val error = value as AppError
        // Every error type is passed on to showError unchanged.
        activity.showError(error)
    }
            6 -> {
        val error = value as AppError
        // Errors other than TermsRequiredError are dropped without any message.
        if (error is TermsRequiredError) {
            activity.showTermsAndConditionsDialog()
        }
    }
            7 -> {
        // A Success with a null launch value, a Failure with a null error, or any other result
        // state does nothing.
        val result = (value as Resource).result
        when (result) {
            is Success -> {
                val launchData = (result as Success).value as LaunchCasinoGameUI?
                if (launchData != null) activity.openGameActivity(launchData.url, launchData.html)
            }
            is Failure -> {
                val error = (result as Failure).error
                if (error != null) activity.showError(error)
            }
        }
    }
            8 -> {
        val action = value as CasinoAction
        when (action) {
            is DepositClicked -> {
                // Each CasinoAction subtype maps to one branch, and a subtype not listed here is
                // ignored.
                activity.mNavigationController.showDeposit()
            }
            is RegisterClicked -> {
                activity.mNavigationController.showRegister()
            }
            is LoginClicked -> {
                activity.mNavigationController.showLogin()
                // The view cache is cleared after the login screen is requested.
                ViewCache.clear()
            }
            is LeftMenuClicked -> {
                val fragmentManager = activity.mNavigationController.secondaryFragmentManager
                // Left-menu events from this fragment come back through the kind-11 branch.
                val listener = CasinoEventHandler(activity, 11)
                val fragment2 = LeftMenuFragment()
                fragment2.eventListener = listener
                fragment2.isFromCasino = true
                fragment2.show(fragmentManager, "LEFT_MENU_FRAGMENT")
                // The user data refresh is launched in GlobalScope, so the dialog is already shown
                // when it runs and its result is not awaited here.
                GlobalScope.launch { activity.refreshUserData() }
            }
            is SettingsClicked -> {
                val fragmentManager = activity.mNavigationController.secondaryFragmentManager
                // Settings dialog events come back through the kind-10 branch.
                val listener = CasinoEventHandler(activity, 10)
                val fragment2 = LeftMenuSettingsDialogFragment()
                fragment2.eventListener = listener
                fragment2.show(fragmentManager, "LEFT_SETTINGS_FRAGMENT")
            }
            is RefreshClicked -> {
                GlobalScope.launch { activity.refreshUserData() }
            }
            is IndexIncremented -> {
                val viewModel = activity.casinoViewModel
                // The index is one past the current one, so a current index of 3 becomes 4.
                viewModel.indexState.value = viewModel.currentIndex() + 1
            }
            is SetTitleAction -> {
                activity.casinoViewModel.titleState.value = (action as SetTitleAction).title
            }
            is CloseCasinoClicked -> {
                // The menu event is posted before the activity finishes, so the left-menu view
                // model receives it while the activity is still running.
                activity.leftMenuViewModel.post(LeftMenuEvent.MenuItemClicked(9))
                activity.finish()
            }
            is OpenGameAction -> {
                activity.hideKeyboard()
                // The check runs only when the session flag is exactly true, so a null flag skips
                // it. The reset is followed at once by the real assignment below.
                if (activity.casinoViewModel.session().isIncludedInPromotion == true) {
                    val selected = action as OpenGameAction
                    // A game outside the promotion first clears the current selection
                    if (CasinoGameMapper.toUi(selected.game, selected.variant?.id).isIncludedInPromotion == false) {
                        activity.casinoViewModel.gameState.value = CasinoGameUI()
                    }
                }
                val viewModel = activity.casinoViewModel
                val act = action as OpenGameAction
                val variantId = act.variant?.id
                // gameState and fallbackGameState each get their own mapped object built from the
                // same game and variant id.
                viewModel.gameState.value = CasinoGameMapper.toUi(act.game, variantId)
                activity.casinoViewModel.fallbackGameState.value =
                    CasinoGameMapper.toUi(act.game, act.variant?.id)
            }
            is LaunchGameAction -> {
                val game = (action as LaunchGameAction).game
                // The game id is stored in the shared session object before the launch request is
                // made.
                CasinoSession.lastGameId = game.gameId
                // Fun mode is set only when the mode equals "FUN" exactly, so any other value,
                // including null, sets it to false.
                activity.casinoViewModel.session().isFunMode = game.mode == "FUN"
                activity.casinoGamesViewModel.launchGame(
                    CasinoLaunchGameValue(game.providerId, game.gameType, game.mode, game.tableId, game.lobbyId, game.gameName, game.gameCode)
                )
            }
            is LaunchDemoGameAction -> {
                val game = (action as LaunchDemoGameAction).game
                CasinoSession.lastGameId = game.gameId
                // A demo launch records the game id but leaves isFunMode as it was.
                activity.casinoGamesViewModel.launchDemoGame(
                    CasinoLaunchGameValue(game.providerId, game.gameType, game.mode, game.tableId, game.lobbyId, game.gameName, game.gameCode)
                )
            }
            is FilterAction -> {
                val act = action as FilterAction
                activity.casinoGamesViewModel.loadPage(act.sectionId, act.query)
            }
            is SearchAction -> {
                // The search query is used as the section to select, and the keyboard is hidden
                // afterwards.
                activity.casinoViewModel.selectSection((action as SearchAction).query)
                activity.hideKeyboard()
            }
            is NavigateToRouteAction -> {
                val route = (action as NavigateToRouteAction).route
                // The section is selected before the category.
                activity.casinoViewModel.selectSection(route.section)
                activity.casinoViewModel.selectCategory(route.category)
            }
            is OpenLocationOnSportAction -> {
                activity.leftMenuViewModel.post(LeftMenuEvent.MenuItemClicked((action as OpenLocationOnSportAction).menuId))
                activity.finish()
            }
            is ProfileClicked -> {
                ProfileDialogFragment().show(activity.mNavigationController.fragmentManager, "PROFILE_DIALOG_FRAGMENT")
            }
            is NotificationsClicked -> {
                activity.mNavigationController.showNotifications()
            }
        }
    }
            9 -> {
        val event = value as NotificationEvent
        // Null messages and details are passed on as empty strings. The Confirm message is passed
        // as it is.
        when (event) {
            is UpdateStatus -> {
                activity.notificationViewModel.handleEvent(event.id, event.type, event.message ?: "")
            }
            is Answer -> {
                activity.notificationViewModel.showAction(
                    event.id,
                    event.type,
                    event.message ?: "",
                    event.isSilent,
                    event.target
                )
            }
            is Confirm -> {
                activity.notificationViewModel.showActionWithDetails(
                    event.id,
                    event.type,
                    event.message,
                    event.details ?: "",
                    event.detailId,
                    event.detailType
                )
            }
            is NotificationItemEvent -> {
                activity.notificationViewModel.onNotificationClicked(event.notification)
            }
            is CasinoTabEvent -> {
                // A casino tab event always selects the "CASINO" section first, then the event's
                // category.
                activity.casinoViewModel.selectSection("CASINO")
                activity.casinoViewModel.selectCategory(event.category)
            }
        }
    }
            10 -> {
        val event = value as LeftMenuEvent
        // Kinds 10 and 11 call handleLeftMenuEvent, while kinds 12 and 13 call onLeftMenuEvent.
        activity.handleLeftMenuEvent(event)
    }
            11 -> {
        val event = value as LeftMenuEvent
        activity.handleLeftMenuEvent(event)
    }
            12 -> {
        val event = value as LeftMenuEvent
        activity.onLeftMenuEvent(event)
    }
            13 -> {
        val event = value as LeftMenuEvent
        activity.onLeftMenuEvent(event)
    }
            14 -> {
        val event = value as UserEvent
        // User event subtypes not listed here are ignored.
        when (event) {
            is UserRefreshEvent -> {
                activity.userViewModel.refresh()
            }
            is UserBalanceEvent -> {
                activity.userViewModel.refreshBalance()
            }
            is UserLinkEvent -> {
                activity.openLinkInBrowser((event as UserLinkEvent).url)
            }
        }
    }
            15 -> {
        activity.notificationDialogHandler?.hideActions()
    }
            16 -> {
        // Works like kind 7, except that openGameActivity gets true as a third argument.
        val result = (value as Resource).result
        when (result) {
            is Success -> {
                val launchData = (result as Success).value as LaunchCasinoGameUI?
                if (launchData != null) activity.openGameActivity(launchData.url, launchData.html, true)
            }
            is Failure -> {
                val error = (result as Failure).error
                if (error != null) activity.showError(error)
            }
        }
    }
            17 -> {
        // The result is not used
    }
            18 -> {
        val result = (value as Resource).result
        // The dialog appears only when a Success carries a non-null Long. The number itself is not
        // read.
        if (result is Success && result.value as Long? != null) {
            SessionDurationDialog().show(activity.supportFragmentManager, "LIMIT_SESSION_DURATION_DIALOG")
        }
    }
            else -> {
        // The net profit dialog is shown only when the value is non-null and its showDialog flag
        // is true, and only then is it marked as shown with markDialogShown.
        val resource = value as Resource
        val result = resource.result
        if (result is Success) {
            val netProfit = result.value as LifetimeNetProfitUI?
            if (netProfit != null && netProfit.showDialog) {
                // Reads the same Success value a second time, so the null check here repeats the
                // one above.
                val profitToShow = (resource.result as Success).value as LifetimeNetProfitUI?
                if (profitToShow != null) {
                    activity.showNetBalance(profitToShow)
                }
                activity.userViewModel.netProfitManager.markDialogShown()
            }
        }
    }
        }
    }
}
