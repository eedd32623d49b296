/*
 * One singleton per drawer side and direction, so events compare by identity.
 */
package be.evvaria.meridianbet.ui.view.drawer

/** What HomeActivity's drawers did (DrawerToggleListener). */
sealed class DrawerEvent {
    object LeftDrawerOpened : DrawerEvent()
    object LeftDrawerClosed : DrawerEvent()
    object RightDrawerOpened : DrawerEvent()
    object RightDrawerClosed : DrawerEvent()
}
