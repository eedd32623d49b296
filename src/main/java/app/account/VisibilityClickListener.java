/*
 * Shows or hides the placeholder view of a dialog binding. Mode 0 makes it visible through
 * ViewUtils, and mode 1 or any other mode sets it to View.GONE, so it is hidden and takes no
 * layout space.
 */
package app.account;

import android.view.View;

import app.ui2.ViewUtils;
import app.viewbinding.DialogBinding;

public final class VisibilityClickListener implements View.OnClickListener {
    // selects which action this instance performs
    public final int mode;
    /**
     * Binding that holds the placeholder view; it is final, so each listener always acts on the
     * same dialog.
     */
    public final DialogBinding binding;

    public VisibilityClickListener(DialogBinding dialogBinding, int i) {
        this.mode = i;
        this.binding = dialogBinding;
    }

    @Override
    public final void onClick(View view) {
        DialogBinding dialogBinding = this.binding;
        switch (this.mode) {
            case 0:
                ViewUtils.setVisible((View) dialogBinding.placeholderView, true);
                return;
            case 1:
                dialogBinding.placeholderView.setVisibility(8);
                return;
            default:
                dialogBinding.placeholderView.setVisibility(8);
                return;
        }
    }
}
