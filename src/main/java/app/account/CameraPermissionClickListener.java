/*
 * On the payout screen, mode 0 starts a barcode scan only after two checks pass in order. First
 * the device must report a camera, or a no-camera toast is shown. Then the camera permission must
 * be granted, or it is requested and the click ends without scanning. Any other mode dismisses the
 * fragment.
 */
package app.account;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.dialogs.DialogActionFragment;
import navigation.NavigationController;

import be.evvaria.meridianbet.common.R;

public final class CameraPermissionClickListener implements View.OnClickListener {
    // selects which action this instance performs
    public final int mode;
    public final PayoutRetailTicketsFragment fragment;

    public CameraPermissionClickListener(PayoutRetailTicketsFragment payoutRetailTicketsFragment, int i) {
        this.mode = i;
        this.fragment = payoutRetailTicketsFragment;
    }

    @Override
    public final void onClick(View view) {
        boolean hasSystemFeature;
        PackageManager packageManager;
        PayoutRetailTicketsFragment payoutRetailTicketsFragment = this.fragment;
        switch (this.mode) {
            case 0:
                Context context = payoutRetailTicketsFragment.getContext();
                // A detached fragment has no context, and that case is treated like a device
                // without a camera, so the no-camera toast is shown.
                if (context == null || (packageManager = context.getPackageManager()) == null) {
                    hasSystemFeature = false;
                } else {
                    hasSystemFeature = packageManager.hasSystemFeature("android.hardware.camera");
                }
                if (!hasSystemFeature) {
                    payoutRetailTicketsFragment.showCustomToast(payoutRetailTicketsFragment.getLocalizedString(R.string.no_camera), true, null);
                    return;
                }
                FragmentActivity activity = payoutRetailTicketsFragment.getActivity();
                boolean z = true;
                // A missing activity counts as permission not granted, which leads to a permission
                // request instead of the scan.
                if (activity == null || androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                    z = false;
                }
                if (!z) {
                    // Request code 88 is the value the fragment's permission-result callback
                    // receives for this request; the handler returns here without scanning.
                    payoutRetailTicketsFragment.requestPermissions(new String[]{"android.permission.CAMERA"}, 88);
                    return;
                }
                NavigationController navigator2 = payoutRetailTicketsFragment.navigationController;
                if (navigator2 == null) {
                    navigator2 = null;
                }
                // Reached only when a camera exists and the permission is already granted.
                navigator2.scanBarcode();
                return;
            default:
                payoutRetailTicketsFragment.dismiss();
                return;
        }
    }
}
