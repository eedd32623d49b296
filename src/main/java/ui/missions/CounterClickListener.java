/*
 * Click handler that moves a MissionsMainFragment's selected item back or forward. The type given
 * at construction picks the direction: 0 and 2 step back, while 1 and any other value step
 * forward.
 */
package ui.missions;

import android.view.View;

public final class CounterClickListener implements View.OnClickListener {
    public final int type;
    public final MissionsMainFragment fragment;

    public CounterClickListener(MissionsMainFragment missionsMainFragment, int type) {
        this.type = type;
        this.fragment = missionsMainFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // The index changes first so that updateSelection(true) and then refreshContent
                // both see the new value; for example, selectedIndex 2 with type 0 becomes 1
                // before either call.
                MissionsMainFragment missionsMainFragment = fragment;
                missionsMainFragment.selectedIndex--;
                missionsMainFragment.updateSelection(true);
                missionsMainFragment.refreshContent();
                return;
            }
            case 1: {
                MissionsMainFragment missionsMainFragment = fragment;
                missionsMainFragment.selectedIndex++;
                missionsMainFragment.updateSelection(true);
                missionsMainFragment.refreshContent();
                return;
            }
            case 2: {
                MissionsMainFragment missionsMainFragment = fragment;
                missionsMainFragment.selectedIndex--;
                missionsMainFragment.updateSelection(true);
                missionsMainFragment.refreshContent();
                return;
            }
            // Any type other than 0, 1 or 2 lands here and steps forward, the same as type 1.
            default: {
                MissionsMainFragment missionsMainFragment = fragment;
                missionsMainFragment.selectedIndex++;
                missionsMainFragment.updateSelection(true);
                missionsMainFragment.refreshContent();
                return;
            }
        }
    }
}
