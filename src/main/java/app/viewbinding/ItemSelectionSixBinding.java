/*
 * Holds the views of a two-column selection row: each column's clickable area, name and price,
 * with the suffix 1 or 2 marking the column. There is no inflate or bind method here, so a caller
 * finds these views itself and passes them to the constructor. getRoot hands back the row's
 * ConstraintLayout.
 */
package app.viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of row_game_multibet_selection_2 (MatchDetailsAdapter's two-column market row): each column's area, name and price. */
public final class ItemSelectionSixBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View background1;
    public final View background2;
    public final TextView name1;
    public final TextView name2;
    public final TextView price1;
    public final TextView price2;

    public ItemSelectionSixBinding(ConstraintLayout root, View background1, View background2, TextView name1, TextView name2,
                                   TextView price1, TextView price2) {
        this.root = root;
        this.background1 = background1;
        this.background2 = background2;
        this.name1 = name1;
        this.name2 = name2;
        this.price1 = price1;
        this.price2 = price2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
