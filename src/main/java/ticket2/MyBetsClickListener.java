/*
 * Routes clicks on the My Bets screen to the owning fragment, choosing the action by the type
 * fixed at construction. Types 0 and 1 hide the panel, clear the adapter filters, store the
 * selected tab and refetch tickets. Type 2 resets both segmented groups to their first position
 * and refetches. Types 3 to 6 set an empty text, clear the list and post a report through the
 * fragment's view model. Any other type starts barcode scanning once the camera feature and camera
 * permission checks pass.
 */
package ticket2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.ui2.ViewUtils;

import be.evvaria.meridianbet.common.R;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;

import navigation.NavigationController;

/**
 * Click handling of the My Bets screen; {@code type} selects which button is handled.
 */
public final class MyBetsClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; 0 to 6 have their own cases and every other value falls to
     * the camera scan path.
     */
    public final int type;
    public final MyBetsFragment fragment;

    public MyBetsClickListener(MyBetsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((ConstraintLayout) this.fragment.binding.panel).setVisibility(8);
                this.fragment.clearAdapterFilters();
                // Only this stored tab value differs from case 1; both cases otherwise run the
                // same steps in the same order.
                this.fragment.selectedTab = 0;
                this.fragment.fetchTickets(true);
                return;
            case 1:
                ((ConstraintLayout) this.fragment.binding.panel).setVisibility(8);
                this.fragment.clearAdapterFilters();
                this.fragment.selectedTab = 1;
                this.fragment.fetchTickets(true);
                return;
            case 2:
                // Case 2 is the full reset: empty text 0, filters cleared, both groups moved to
                // position 0 without animation, the filter group shown, and tab 0 fetched.
                this.fragment.updateEmptyText(0);
                this.fragment.clearAdapterFilters();
                ((SegmentedButtonGroup) this.fragment.binding.tabGroup).setPosition(0, false);
                ((SegmentedButtonGroup) this.fragment.binding.filterGroup).setPosition(0, false);
                ViewUtils.setShown((SegmentedButtonGroup) this.fragment.binding.filterGroup, true);
                this.fragment.selectedTab = 0;
                this.fragment.fetchTickets(true);
                return;
            case 3:
                // In cases 3 to 6 the empty-text index equals the report code, from 1 in case 3 up
                // to 4 in case 6. The list is cleared before the report is posted with the
                // fragment's current statuses.
                this.fragment.updateEmptyText(1);
                this.fragment.clearList();
                this.fragment.getMyBetsViewModel().postReport(1, this.fragment.getStatuses());
                return;
            case 4:
                this.fragment.updateEmptyText(2);
                this.fragment.clearList();
                this.fragment.getMyBetsViewModel().postReport(2, this.fragment.getStatuses());
                return;
            case 5:
                this.fragment.updateEmptyText(3);
                this.fragment.clearList();
                this.fragment.getMyBetsViewModel().postReport(3, this.fragment.getStatuses());
                ((SegmentedButtonGroup) this.fragment.binding.filterGroup).setVisibility(8);
                return;
            case 6:
                this.fragment.updateEmptyText(4);
                this.fragment.clearList();
                this.fragment.getMyBetsViewModel().postReport(4, this.fragment.getStatuses());
                ((SegmentedButtonGroup) this.fragment.binding.filterGroup).setVisibility(8);
                return;
            default:
                // A null context or package manager counts as having no camera, so the user gets
                // the no_camera message instead of a crash.
                Context context = this.fragment.getContext();
                PackageManager packageManager;
                boolean hasSystemFeature = (context == null || (packageManager = context.getPackageManager()) == null) ? false : packageManager.hasSystemFeature("android.hardware.camera");
                if (!hasSystemFeature) {
                    this.fragment.showMessage(this.fragment.getStringRes(R.string.no_camera));
                    return;
                }
                FragmentActivity activity = this.fragment.getActivity();
                // Permission counts as granted only when an activity exists and the check returns
                // 0. Otherwise the camera permission is requested with request code 88 and no scan
                // starts on this click.
                if (!((activity == null || v4.PermissionCheck.checkSelfPermission(activity, "android.permission.CAMERA") != 0) ? false : true)) {
                    this.fragment.requestPermissions(new String[]{"android.permission.CAMERA"}, 88);
                    return;
                }
                NavigationController navigator = this.fragment.navigator;
                if (navigator == null) {
                    navigator = null;
                }
                // Scanning is reached only after both the camera feature check and the permission
                // check have passed.
                navigator.scanBarcode();
                return;
        }
    }
}
