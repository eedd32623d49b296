/*
 * Handles the missions screen's callbacks as one function object whose behaviour is fixed by the
 * type number given at construction. Each invocation reads and writes state on the fragment and on
 * its main and level view models. The types cover tier rebinding, CTA link clicks, account
 * changes, incoming tier lists, refresh requests, category lists and user points. The category
 * branch (5) creates a type 1 handler for each category view, so CTA clicks come back into this
 * same class. Each branch casts data directly, so the data passed must match the type chosen.
 */
package ui.missions

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.lifecycle.viewModelScope
import app.dialogs.BaseActivity
import app.ui2.ViewUtils
import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.missions.MissionsCategoriesPerTierUI
import be.evvaria.meridianbet.core.modelui.missions.MissionsCtaLinkUI
import be.evvaria.meridianbet.core.modelui.missions.MissionsTiersUI
import be.evvaria.meridianbet.core.modelui.missions.UserPointsPerTierUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MissionsActionHandler(
    private val fragment: MissionsMainFragment,
    private val type: Int
) : (Any?) -> Unit {

    /**
     * Branches only on type, never on the runtime class of data. Branches 0 and 4 ignore data, and
     * branches 2, 3, 5 and the last one accept null. Branch 1 casts to a non-null type.
     */
    override fun invoke(data: Any?) {
        when (type) {
            // Rebinds the current tier with true, then recolours the tier UI to match.
            0 -> {
                fragment.bindTier(true)
                fragment.updateTierColors()
            }

            // A CTA click acts only when its missionsId contains the user's current tier. For
            // example, a link listing tiers T1 and T2 does nothing for a user in T3.
            1 -> {
                val clicked = data as MissionsCtaLinkUI

                if (clicked.missionsId.contains(fragment.getMainViewModel().userPointsPerTier.tier)) {
                    // Logged-out users are sent to login instead of the target; the link type is
                    // read only once the user is logged in.
                    if (!fragment.getLevelViewModel().isLoggedIn()) {
                        fragment.navigator.showLogin()
                    } else {
                        // Dispatches on the link's type string; a type not listed here is ignored
                        // without any navigation.
                        when (clicked.type) {
                            "LOCATION" -> {
                                fragment.hostActivity
                                    ?.onMenuItemClicked(MenuEvent.MenuItemNonSelectableClick(clicked.menuId))
                            }

                            "SPORT" -> {
                                fragment.navigator.showSport(clicked.sportId, false, false)
                                // The bottom selection changes only when the activity is a
                                // BaseActivity; a null or other activity is left untouched.
                                fragment.activity.let {
                                    if (it is BaseActivity) {
                                        it.selectBottomItem(23)
                                    }
                                }
                            }

                            "EVENT" -> {
                                // Unlike SPORT, the bottom selection is set here, to -1, before
                                // navigating rather than after.
                                fragment.activity.let {
                                    if (it is BaseActivity) {
                                        it.selectBottomItem(-1)
                                    }
                                }
                                fragment.navigator.showMatchDetails(clicked.eventId)
                            }

                            "LEAGUE" -> {
                                fragment.navigator.showLeague(
                                    clicked.leagueId, clicked.regionId, clicked.sportId, false
                                )

                                fragment.activity.let {
                                    if (it is BaseActivity) {
                                        it.selectBottomItem(-1)

                                    }
                                }

                            }

                            "CASINO_PAGE" -> {
                                // hostActivity is nullable; when it is absent, the casino
                                // navigation is skipped.
                                fragment.hostActivity
                                    ?.navigateToCasino(0, pageCode = clicked.pageId)
                            }

                            "CASINO_GAME" -> {
                                fragment.hostActivity
                                    ?.launchCasinoGameFromMission(
                                        clicked.gameId,
                                        clicked.gameMode,
                                        clicked.launchType,
                                        clicked.wallet
                                    )
                            }
                        }
                    }
                }
            }

            2 -> {
                val account = (data as MyAccountUI?)
                // Refreshes only when the tier-loaded flag disagrees with the login state, for
                // example isTierLoaded false while now logged in, or true after logging out. Every
                // MissionCategoryView child is then expanded or collapsed by isUserTier().
                if (fragment.isTierLoaded != fragment.getLevelViewModel().isLoggedIn()) {
                    fragment.getMainViewModel().refreshTiers()

                    val container = fragment.binding.categoriesContainer
                    for (i in 0 until container.childCount)
                        (container.getChildAt(i) as? MissionCategoryView)?.setExpanded(
                            fragment.isUserTier()
                        )
                }

                // The flag is updated after the comparison above, so the next account change is
                // compared against this one.
                fragment.isTierLoaded = account != null

                // With no account, the content group is shown only when the selected tier is not
                // the user's tier.
                if (account == null) ViewUtils.setGroupVisible(
                    fragment.binding.contentGroup,
                    !fragment.isUserTier()
                )
            }

            3 -> {
                // A null list keeps the existing tiers; a non-null one is copied into a mutable
                // list. Both refreshes run in either case.
                val missions = data as List<MissionsTiersUI>?

                if (missions != null) fragment.getMainViewModel().tiers = missions.toMutableList()

                fragment.getMainViewModel().triggerRefresh()
                fragment.getMainViewModel().refreshTiers()
            }

            4 -> {
                fragment.getMainViewModel().triggerRefresh()
            }

            5 -> {
                // A null list counts as empty, so the container is still cleared and the empty
                // state is shown.
                val missionCategories = (data as List<MissionsCategoriesPerTierUI>?) ?: emptyList()

                with(fragment.binding.categoriesContainer) {
                    // Clearing first means each call rebuilds the categories from scratch rather
                    // than appending to them.
                    removeAllViews()

                    if (missionCategories.isEmpty()) {
                        ViewUtils.setVisible(fragment.binding.emptyGroup, true)
                    } else {
                        fragment.binding.emptyGroup.visibility = View.GONE

                        missionCategories.forEach { category ->
                            addView(
                                MissionCategoryView(fragment.requireContext()).apply {
                                    // Each category view gets its own type 1 handler, so its CTA
                                    // clicks go through branch 1 above.
                                    onCtaLinkClick =
                                        MissionsActionHandler(
                                            fragment,
                                            1
                                        )
                                    bindCategory(category, fragment.isUserTier())
                                    layoutParams =
                                        LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                                            .apply {
                                                // setMargins takes pixels: 10 above and 30 below
                                                // each category, with no horizontal margin.
                                                setMargins(0, 10, 0, 30)
                                            }
                                }
                            )
                        }
                    }
                }
            }

            else -> {
                (data as UserPointsPerTierUI?)?.let { userPoints ->
                    fragment.getMainViewModel().apply {
                        this.userPointsPerTier = userPoints

                        // Finds the user's tier by type in the loaded tiers, and no match maps to
                        // 0. For example, tier types [A, B, C] give 2 for user tier C and 0 for
                        // user tier D.
                        val userTierIndex = tiers.indexOfFirst {
                            it.type == userPointsPerTier.tier
                        }.let { index -> if (index == -1) 0 else index }

                        fragment.currentTierIndex = userTierIndex

                        // The tier type is read only after hasTier accepts the index, since an
                        // empty tiers list still yields index 0.
                        if (fragment.hasTier(fragment.currentTierIndex)) {
                            val type = tiers[fragment.currentTierIndex].type
                            // The use case runs on the IO dispatcher in viewModelScope, so it does
                            // not block this call and is cancelled when the view model is cleared.
                            viewModelScope.launch(Dispatchers.IO) {
                                missionCategoriesUseCase(type)
                            }
                        }

                        fragment.updateTierProgress()
                    }
                }
                // Runs even when data is null, rebinding the tier with false.
                fragment.bindTier(false)

            }
        }
    }
}
