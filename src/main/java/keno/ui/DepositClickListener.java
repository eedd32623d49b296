/*
 * Handles a click on a selection row by asking the KenoFragment to show that entry. Variant 0
 * passes the number selections, the number selection view and the tag NUMBER_SELECTION; any other
 * variant passes the game selections, the game selection view and the tag GAME_SELECTION.
 */
package keno.ui;

import android.view.View;

import keno.KenoFragment;


public final class DepositClickListener implements View.OnClickListener {
    public final int variant;
    public final KenoFragment fragment;
    public final int position;

    public DepositClickListener(KenoFragment resumableSourceHost, int i, int i2) {
        variant = i2;
        this.fragment = resumableSourceHost;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (variant) {
            case 0:
                // The stored position is shifted up by one before it is passed, so the row at
                // position 0 calls showSelection with 1.
                int i = this.position + 1;
                KenoFragment resumableSourceHost = this.fragment;
                resumableSourceHost.showSelection(i, resumableSourceHost.numberSelections, resumableSourceHost.binding.numberSelectionView, "NUMBER_SELECTION");
                return;
            default:
                int i2 = this.position + 1;
                KenoFragment resumableSourceHost2 = this.fragment;
                resumableSourceHost2.showSelection(i2, resumableSourceHost2.gameSelections, resumableSourceHost2.binding.gameSelectionView, "GAME_SELECTION");
                return;
        }
    }
}
