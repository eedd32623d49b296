/*
 * Switches a bank account dialog's binding between its container and its recycler list. One view
 * is set to GONE at once while the other appears through ViewUtils.setAnimatedVisibility.
 */
package app.luckydraw;

import android.view.View;


import app.ui2.ViewUtils;

import app.viewbinding.DialogBankAccountBinding;

public final class ToggleVisibilityListener implements View.OnClickListener {

    public final int kind;
    public final DialogBankAccountBinding holder;

    public ToggleVisibilityListener(DialogBankAccountBinding buttonRow, int i) {
        this.kind = i;
        this.holder = buttonRow;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 animates the container in and hides the list; any other kind does the reverse.
        switch (this.kind) {
            case 0:
                DialogBankAccountBinding buttonRow = this.holder;

                ViewUtils.setAnimatedVisibility(buttonRow.container, true);
                // GONE also frees the list's space in the layout, unlike INVISIBLE, so the
                // container can take that room.
                buttonRow.recyclerView.setVisibility(View.GONE);
                break;
            default:
                DialogBankAccountBinding buttonRow2 = this.holder;

                buttonRow2.container.setVisibility(View.GONE);
                ViewUtils.setAnimatedVisibility(buttonRow2.recyclerView, true);
                break;
        }
    }
}
