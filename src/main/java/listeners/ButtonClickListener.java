package listeners;

import android.view.View;

import app.donation.DonatorsAdapter;

/**
 * Click listener whose index picks the action on its owner. Index 8: the donators list's
 * "load more" row shows the next page.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final Object owner;
    public final int index;

    public ButtonClickListener(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 8:
                ((DonatorsAdapter) this.owner).loadNextPage();
                return;
            default:
                return;
        }
    }
}
