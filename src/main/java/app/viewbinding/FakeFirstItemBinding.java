package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.codemind.meridianbet.com.cy.R;

/**
 * One binding shape (a ConstraintLayout row without looked-up children) shared by several rows that only show their
 * layout: the blank first row of the lists (row_fake_first_item, variant 0, inflate), the region list's empty row
 * (row_region_empty_view, variant 5) and the match details' rows of variant 4; variant tells them apart.
 */
public final class FakeFirstItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final int variant;

    public FakeFirstItemBinding(ConstraintLayout root, int variant) {
        this.root = root;
        this.variant = variant;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /** Inflates the blank first row into parent, not attached. */
    public static FakeFirstItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.row_fake_first_item, parent, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FakeFirstItemBinding((ConstraintLayout) rootView, 0);
    }
}
