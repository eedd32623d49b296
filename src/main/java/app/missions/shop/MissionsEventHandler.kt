/*
 * Routes the missions shop's callbacks to the fragment, choosing the action by a fixed eventType.
 * Those actions cover tier points, a reset, the award list, account state, the buy sheet, the
 * casino quick-launch sheet and a game launch. Handlers are chained: type 4 opens a
 * MissionShopDialog whose casino callback is a type 6 handler. That handler opens a
 * QuickLaunchCasinoDialog whose callback is a type 5 handler, which launches the game.
 */
package app.missions.shop

import app.ui2.setVisible
import app.ui2.setVisible as visibleGroup
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.missions.MissionAwardsPerTypeUI
import be.evvaria.meridianbet.core.modelui.missions.MissionAwardsUI
import be.evvaria.meridianbet.core.modelui.missions.MissionBuyAwardUI
import be.evvaria.meridianbet.core.modelui.missions.QuickCasinoGameUI
import be.evvaria.meridianbet.core.modelui.missions.UserPointsPerTierUI
import kotlin.jvm.internal.Ref

internal class MissionsEventHandler(
    private val fragment: MissionsShopFragment,
    private val eventType: Int
) : (Any?) -> Unit {
    /**
     * The eventType is fixed per instance and picks both how p1 is cast and the action taken. Any
     * value above 4 but 6 is handled as a casino game launch; 6 opens a bought casino award's
     * quick-launch sheet.
     */
    override fun invoke(p1: Any?) {
        when (eventType) {
            0 -> {
                val points = p1 as UserPointsPerTierUI?
                if (points != null) {
                    fragment.missionsViewModel.userPointsPerTier = points
                    fragment.missionsViewModel.loadAwards()
                }
            }
            1 -> {
                fragment.missionsViewModel.loadAwards()
                fragment.missionsViewModel.userPointsPerTier = UserPointsPerTierUI()
            }
            2 -> {
                val list = p1 as List<MissionAwardsUI>?
                fragment.missionsViewModel.tierList = list?.toMutableList() ?: mutableListOf()
                fragment.showAwards(list ?: emptyList())
                // Copies go to the switch listener, which narrows awardsPerType in place, so
                // tierList keeps the unfiltered awards that the unchecked switch restores.
                val data = fragment.missionsViewModel.tierList.map { (it as MissionAwardsUI).copy() }
                // Starts true, but the listener overwrites it on every toggle with whether the
                // filter left nothing.
                val isFirstCheck = Ref.BooleanRef().apply { element = true }
                fragment.binding.switchOnlyThisLevel.setOnCheckedChangeListener(
                    AwardsTierFilterListener(
                        data,
                        fragment,
                        isFirstCheck
                    )
                )
            }
            3 -> {
                val account = p1 as MyAccountUI?
                if (fragment.shopAdapter != fragment.userViewModel.isLoggedIn()) {
                    fragment.missionsViewModel.triggerRefresh()
                }
                fragment.shopAdapter = account != null
                fragment.binding.recyclerView.setVisible(fragment.shopAdapter)
                fragment.binding.layoutJackpot.visibleGroup(fragment.shopAdapter)
            }
            4 -> {
                val missionAward = p1 as MissionAwardsPerTypeUI
                val navigator = fragment.navigator
                val missionShopDialog =
                    MissionShopDialog(
                        missionAward,
                        DismissAction(fragment, 0),
                        MissionsEventHandler(fragment, 6)
                    )
                missionShopDialog.show(navigator.fragmentManager, "FRAGMENT_MISSIONS_SHOP")
            }
            6 -> QuickLaunchCasinoDialog(p1 as MissionBuyAwardUI, MissionsEventHandler(fragment, 5))
                .show(fragment.navigator.fragmentManager, "FRAGMENT_QUICK_LAUNCH_CASINO")
            else -> {
                val quickCasinoGameUI = p1 as QuickCasinoGameUI
                // Missing fields fall back to 0 or an empty string, and no game launches when
                // casinoLauncher() returns null.
                fragment.casinoLauncher()?.launchCasinoGameFromMission(
                    gameId = quickCasinoGameUI.gameId ?: 0,
                    gameMode = quickCasinoGameUI.gameMode ?: "",
                    launchType = quickCasinoGameUI.launchType ?: "",
                    wallet = quickCasinoGameUI.wallet ?: ""
                )
            }
        }
    }

}
