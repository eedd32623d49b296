/*
 * Supplies the three pages of a ViewPager2 hosted in MissionsFragment, using that fragment's child
 * fragment manager and lifecycle so pages are owned by it. Only the page at position 1 receives
 * the function passed in at construction.
 */
package app.home;

import androidx.fragment.app.Fragment;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import ui.missions.MissionsMainFragment;
import kotlin.jvm.functions.Function2;
import app.missions.shop.MissionsShopFragment;
import app.missions.ui.MissionsHistoryFragment;

public final class HomePagerAdapter extends FragmentStateAdapter {
    public final Function2 tabListener;

    public HomePagerAdapter(MissionsFragment missionsFragment, Function2 accountPickerState) {
        // Uses the child manager and lifecycle so the pages are saved and restored with
        // MissionsFragment, not with its Activity.
        super(missionsFragment.getChildFragmentManager(), missionsFragment.getLifecycle());
        this.tabListener = accountPickerState;
    }

    @Override
    public final Fragment createFragment(int position) {
        // Position 0 maps to the main page, 1 to the shop page with the listener attached, and 2
        // to history. Any other position also yields a main page.
        if (position != 0) {
            if (position != 1) {
                return position != 2
                        ? new MissionsMainFragment()
                        : new MissionsHistoryFragment();
            }
            MissionsShopFragment shopFragment = new MissionsShopFragment();
            shopFragment.tierHelper = this.tabListener;
            return shopFragment;
        }
        return new MissionsMainFragment();
    }

    @Override
    public final int getItemCount() {
        // Fixed count of pages, matching positions 0 to 2 above.
        return 3;
    }
}
