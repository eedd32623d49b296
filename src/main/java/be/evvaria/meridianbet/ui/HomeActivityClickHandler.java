/*
 * Lets one View.OnClickListener class serve several HomeActivity click targets. Each instance
 * keeps the activity and an index, and onClick forwards the clicked view to the static access
 * method that the index selects.
 */
package be.evvaria.meridianbet.ui;

import android.view.View;

// Forwards clicks to one of several HomeActivity handlers, chosen by index.
public final class HomeActivityClickHandler implements View.OnClickListener {
    public final int index;
    public final HomeActivity activity;

    public HomeActivityClickHandler(HomeActivity homeActivity, int n) {
        this.index = n;
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            // Indexes above 6 or below 0 open the profile dialog; for example, index 7 arrives
            // here.
            default: {
                HomeActivity.access$openProfileDialogClick(this.activity, view);
                return;
            }
            case 6: {
                HomeActivity.access$openLeftDrawerClick(this.activity, view);
                return;
            }
            case 5: {
                HomeActivity.access$openLastScreen(this.activity, view);
                return;
            }
            case 4: {
                HomeActivity.access$openNavigationBack(this.activity, view);
                return;
            }
            case 3: {
                HomeActivity.access$openNavigationForward(this.activity, view);
                return;
            }
            case 2: {
                HomeActivity.access$openHomeClick(this.activity, view);
                return;
            }
            case 1: {
                HomeActivity.access$toggleExpandedBottomBar(this.activity, view);
                return;
            }
            // Index 0 falls through the empty case and reaches the call after the switch, which
            // opens the expanded bottom bar.
            case 0: 
        }
        HomeActivity.access$toggleExpandedBottomBarOpen(this.activity, view);
    }
}
