/*
 * Collects the left menu's events in one sealed hierarchy, so a when over LeftMenuEvent that is
 * used as an expression must cover every subtype or have an else branch.
 */
package be.evvaria.meridianbet.core.modelui.event

import android.view.View
import be.evvaria.meridianbet.core.modelui.LeftSideBarItemUI

/** Events of the left menu and its search, settings and side bar, handled by the activity. */
sealed class LeftMenuEvent {
    object OnSelectedOdd : LeftMenuEvent()
    data class OpenSearchEvent(val eventId: Long) : LeftMenuEvent()
    data class OpenSearchLeague(val leagueId: Long, val regionId: Long, val sportId: Long) : LeftMenuEvent()
    data class OnClickLanguage(val locale: String, val language: String) : LeftMenuEvent()
    /**
     * Wraps a ProfileDialogEvent so that a profile dialog click can be passed on as a left menu
     * event.
     */
    data class OnOddsItemClicked(val data: ProfileDialogEvent) : LeftMenuEvent()
    data class MenuItemClicked(val itemId: Int) : LeftMenuEvent()
    data class DeleteFavoriteLeague(val leagueId: Long, val sportId: Long) : LeftMenuEvent()
    data class OnHeaderClicked(val categoryName: String) : LeftMenuEvent()
    object CloseDrawers : LeftMenuEvent()
    data class OnLeftSideBarItemClicked(val item: LeftSideBarItemUI) : LeftMenuEvent()
    data class OnLeftSideBarOpenCasinoGame(val item: LeftSideBarItemUI) : LeftMenuEvent()
    data class OnAntepostClicked(val leagueId: Long, val regionId: Long, val sportId: Long) : LeftMenuEvent()
    object SignOut : LeftMenuEvent()
    /**
     * Holds the View itself, so whoever keeps this event also keeps that view alive.
     */
    data class ShowSoftKeyboard(val view: View) : LeftMenuEvent()
}
