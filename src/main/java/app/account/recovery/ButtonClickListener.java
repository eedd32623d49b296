package app.account.recovery;

import android.view.View;

/**
 * Index 0 only closes; any other index (the sign-out button) signs out through the register view model before closing.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int index;
    public final ProfileDialogFragment owner;

    public ButtonClickListener(ProfileDialogFragment profileDialogFragment, int i) {
        this.index = i;
        this.owner = profileDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProfileDialogFragment profileDialogFragment = this.owner;
        switch (this.index) {
            case 0:
                profileDialogFragment.dismiss();
                return;
            default:
                // The view model is told first, while the fragment is still attached.
                profileDialogFragment.getRegisterViewModel().logout();
                profileDialogFragment.dismiss();
                return;
        }
    }
}
