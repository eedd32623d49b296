/*
 * Click handler for one number of a BaseLimitDialogFragment's LuckySixSelection; the stored value
 * is the zero-based number plus one. Kind 0 toggles that single value. Any other kind replaces the
 * whole selection with that value plus every number from 1 to 48 that shares its remainder modulo
 * 8. Both paths notify the selection and then call refreshSelections.
 */
package app.luckydraw;

import android.view.View;

import java.util.ArrayList;


public final class NumberPickListener implements View.OnClickListener {

    public final int kind;
    public final BaseLimitDialogFragment screen;
    public final int number;

    public NumberPickListener(BaseLimitDialogFragment screen, int number, int kind) {
        this.kind = kind;
        this.screen = screen;
        this.number = number;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BaseLimitDialogFragment baseLimitDialogFragment = this.screen;
                LuckySixSelection canvas2 = baseLimitDialogFragment.canvas;
                int i = this.number;
                // Values are compared as Integer objects. The removal uses Integer.valueOf, so
                // List.remove deletes by value rather than by position.
                if (((ArrayList) canvas2.selected).contains(i + 1)) {
                    ((ArrayList) canvas2.selected).remove(Integer.valueOf(i + 1));
                    canvas2.notifyChanged();
                } else {
                    // At ten entries the earliest added value, at index 0, is dropped first, so
                    // the list holds ten or fewer once the new value is appended.
                    if (((ArrayList) canvas2.selected).size() == 10) {
                        ((ArrayList) canvas2.selected).remove(0);
                    }
                    // Drop any picked number from 49 to 56 before adding the new one
                    for (int j = 49; j < 57; j++) {
                        if (((ArrayList) canvas2.selected).contains(j)) {
                            ((ArrayList) canvas2.selected).remove(Integer.valueOf(j));
                        }
                    }
                    ((ArrayList) canvas2.selected).add(Integer.valueOf(i + 1));
                    canvas2.notifyChanged();
                }
                baseLimitDialogFragment.refreshSelections();
                break;
            default:
                BaseLimitDialogFragment baseLimitDialogFragment2 = this.screen;
                LuckySixSelection canvas22 = baseLimitDialogFragment2.canvas;
                int i2 = this.number;
                // The remainder picks the column. Number 2 stores 3 with i3 = 3, giving [3, 11,
                // 19, 27, 35, 43]. Number 7 stores 8 with i3 = 0, giving 8 and then 16 to 48 in
                // steps of 8.
                int i3 = (i2 + 1) % 8;
                ((ArrayList) canvas22.selected).clear();
                ((ArrayList) canvas22.selected).add(Integer.valueOf(i2 + 1));

                // Only 1 to 48 are scanned; the clicked number was added already, so the scan
                // skips it.
                for (int j = 1; j < 49; j++) {
                    if (j % 8 == i3 && j != i2 + 1) {
                        ((ArrayList) canvas22.selected).add(Integer.valueOf(j));
                    }
                }

                canvas22.notifyChanged();
                baseLimitDialogFragment2.refreshSelections();
                break;
        }
    }
}
