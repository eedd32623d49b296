package casinoaction

import app.casino.ui3.CasinoToolbarEvent
import app.ui3.ConfigSingletonM
import app.ui3.ConfigSingletonO
import app.ui3.ConfigSingletonU
import app.ui3.LeftMenuAction

// The casino screen's actions (CasinoEventHandler kind 8) under the names the handler gives them: the action base, the toolbar's
// taps (CasinoToolbarEvent), and deposit, join and log in (ActionRunner's singletons).
typealias CasinoAction = LeftMenuAction
typealias DepositClicked = ConfigSingletonM
typealias RegisterClicked = ConfigSingletonO
typealias LoginClicked = ConfigSingletonU
typealias LeftMenuClicked = CasinoToolbarEvent.OpenSideMenu
typealias SettingsClicked = CasinoToolbarEvent.OpenSettings
typealias NotificationsClicked = CasinoToolbarEvent.OpenNotifications
typealias ProfileClicked = CasinoToolbarEvent.OpenProfile

/** The casino's way home (the footer's HOME route): the casino closes and the home screen's menu item 9 opens. */
object CloseCasinoClicked : LeftMenuAction()

/** Moves the casino's games tab index on by one. */
object IndexIncremented : LeftMenuAction()

/** Loads the player's account again. */
object RefreshClicked : LeftMenuAction()
