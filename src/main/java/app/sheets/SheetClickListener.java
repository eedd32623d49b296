/*
 * Click handler for the ObreVoDialog sheet, choosing by kind. Kind 0 only dismisses, kind 1
 * reports the value 1 to the sheet's navController callback, and any other kind reports the
 * adapter's selected id. In every case the sheet is dismissed after reporting.
 */
package app.sheets;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.obrevo.ObreVoAdapter;

public final class SheetClickListener implements View.OnClickListener {
    public final int kind;
    public final ObreVoDialog sheet;

    public SheetClickListener(ObreVoDialog obreVoDialog, int i) {
        this.kind = i;
        this.sheet = obreVoDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.sheet.dismiss();
                return;
            case 1: {
                ObreVoDialog obreVoDialog = this.sheet;
                final androidx.navigation.ScreenBindingCallback listener = obreVoDialog.navController;
                // A missing callback skips the report, but the sheet still closes.
                if (listener != null) {
                    listener.invoke(1);
                }
                obreVoDialog.dismiss();
                return;
            }
            default: {
                ObreVoDialog obreVoDialog2 = this.sheet;
                final androidx.navigation.ScreenBindingCallback selectionListener = obreVoDialog2.navController;
                if (selectionListener != null) {
                    RecyclerView.Adapter adapter = ((RecyclerView) obreVoDialog2.binding.recyclerView).getAdapter();
                    final ObreVoAdapter obreVoAdapter = adapter instanceof ObreVoAdapter ? (ObreVoAdapter) adapter : null;
                    // Falls back to 1 when the RecyclerView's adapter is null or is not an
                    // ObreVoAdapter.
                    selectionListener.invoke(Integer.valueOf(obreVoAdapter != null ? obreVoAdapter.selectedId : 1));
                }
                obreVoDialog2.dismiss();
                return;
            }
        }
    }
}
