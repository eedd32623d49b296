/*
 * Holds a row's money and name TextViews and an int variant, all supplied by the caller; getRoot
 * returns the supplied ConstraintLayout.
 */
package app.viewbinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import android.widget.TextView;

/** View binding of layout row_item_donator (DonatorsAdapter looks the views up and passes them in). */
public final class DonatorItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView textViewMoney;
    public final TextView textViewName;
    /**
     * This class only stores the variant and never reads it.
     */
    public final int variant;

    /**
     * No lookups or null checks happen here; the references are kept as given.
     */
    public DonatorItemBinding(ConstraintLayout root, TextView textViewMoney, TextView textViewName, int variant) {
        this.root = root;
        this.textViewMoney = textViewMoney;
        this.textViewName = textViewName;
        this.variant = variant;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
