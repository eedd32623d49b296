/*
 * Turns a tap on a casino page entry into one of three outcomes, chosen by the page's
 * casinoNavigationItemType. It either routes to the tournaments screen, emits a filter action, or
 * makes a plain page click that also resets the category tracker and logs an analytics event.
 */
package app.casino.ui3

import android.os.Bundle
import app.analytics.FirebaseUtil
import app.casino.model.CasinoNavigationRoute
import app.viewmodel2.CasinoCategoryTracker
import app.constants.SectionTypes
import app.ui3.FilterAction
import app.ui3.NavigateToRouteAction
import be.evvaria.meridianbet.core.modelui.CasinoPageUI
import com.google.firebase.analytics.FirebaseAnalytics

internal class CasinoPageClickHandler(
    private val page: CasinoPageUI,
    private val onSelect: (Any) -> Unit,
    private val tracker: CasinoCategoryTracker,
    private val onClick: (CasinoPageUI) -> Unit
) : (Any) -> Unit {
    /**
     * The argument is ignored, and every branch acts on the page captured at construction.
     * Branches are tried in order, so a TOURNAMENTS type never reaches the SECTIONS check.
     */
    override fun invoke(param: Any) {
        when {
                page.casinoNavigationItemType == "TOURNAMENTS" ->
                    onSelect(
                        NavigateToRouteAction(
                            CasinoNavigationRoute(page.casinoPageId, "TOURNAMENTS", 0)
                        )
                    )
                SectionTypes.SECTIONS.contains(page.casinoNavigationItemType) -> onSelect(
                    FilterAction(page.casinoGameId, null)
                )
                else -> {
                    tracker.reset()
                    onClick(page)
                    val name = page.name
                    // When no analytics instance is available, the event is skipped without error,
                    // and the page click has already been delivered either way.
                    val analytics = FirebaseUtil.analytics as FirebaseAnalytics?
                    if (analytics != null) {
                        val bundle = Bundle()
                        bundle.putString("category_name", name)
                        analytics.logEvent("CasinoCategory", bundle)
                    }
                }
        }
    }
    
}
