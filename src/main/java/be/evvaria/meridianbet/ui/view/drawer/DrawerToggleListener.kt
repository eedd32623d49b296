package be.evvaria.meridianbet.ui.view.drawer

import android.app.Activity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

/**
 * Listens to HomeActivity's drawer layout: while a drawer slides in, the main [content] moves
 * aside with it (the drawers push the screen rather than cover it), and each drawer's opening and
 * closing is reported to [onEvent].
 */
class DrawerToggleListener(
    private val activity: Activity,
    private val drawerLayout: DrawerLayout,
    private val content: View,
    private val drawerLeft: View,
    private val drawerRight: View,
    private val onEvent: (DrawerEvent) -> Unit,
) : DrawerLayout.DrawerListener {

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        val offset = drawerView.width * slideOffset
        content.translationX = if (drawerView === drawerRight) -offset else offset
    }

    override fun onDrawerOpened(drawerView: View) {
        onEvent(if (drawerView === drawerRight) DrawerEvent.RightDrawerOpened else DrawerEvent.LeftDrawerOpened)
    }

    override fun onDrawerClosed(drawerView: View) {
        content.translationX = 0f
        onEvent(if (drawerView === drawerRight) DrawerEvent.RightDrawerClosed else DrawerEvent.LeftDrawerClosed)
    }

    override fun onDrawerStateChanged(newState: Int) {}
}
