/*
 * Applies state updates to MissionsFragment, with the id fixed at construction deciding how the
 * argument is read. Id 0 shows the formatted points from a tier object, or null when that object
 * is absent. Ids 1 and 3 or higher clear the points. Id 2 reacts to account changes by refreshing
 * and resetting the tab.
 */
package app.home;

import androidx.viewpager2.widget.ViewPager2;

import be.evvaria.meridianbet.core.modelui.MyAccountUI;
import be.evvaria.meridianbet.core.modelui.missions.UserPointsPerTierUI;

import kotlin.jvm.functions.Function1;

import unit.UnitValue;
import app.viewmodel2.MissionsViewModel;
import app.viewmodel2.UserViewModel;

public final class HomeStateObserver implements Function1 {
    public final int id;
    public final MissionsFragment fragment;

    public HomeStateObserver(MissionsFragment fragment, int i) {
        this.id = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        MissionsFragment missionsFragment = this.fragment;
        switch (this.id) {
            case 0:
                UserPointsPerTierUI userPointsPerTierUI = (UserPointsPerTierUI) obj;
                String formatedMissionPoints = userPointsPerTierUI != null ? userPointsPerTierUI.getFormatedMissionPoints() : null;
                missionsFragment.showPoints(formatedMissionPoints);
                return unitValue;
            case 1:
                missionsFragment.showPoints(null);
                return unitValue;
            case 2:
                MyAccountUI myAccountUI = (MyAccountUI) obj;
                // A refresh is triggered when the stored flag disagrees with the current login
                // state. Example: initialized false and isLoggedIn true causes one refresh.
                if (missionsFragment.initialized != ((UserViewModel) missionsFragment.missionsViewModel.getValue()).isLoggedIn()) {
                    ((MissionsViewModel) missionsFragment.shopViewModel.getValue()).triggerRefresh();
                }
                // The flag now records whether an account is present, which the next account
                // update compares against.
                missionsFragment.initialized = myAccountUI != null;
                // Without an account, the page at index 2 is not kept open, and the pager moves
                // back to the first tab.
                if (((ViewPager2) missionsFragment.binding.viewPager).getCurrentItem() == 2 && !missionsFragment.initialized) {
                    missionsFragment.selectTab(0);
                }
                return unitValue;
            default:
                missionsFragment.showPoints(null);
                return unitValue;
        }
    }
}
