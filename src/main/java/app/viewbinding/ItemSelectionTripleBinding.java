/*
 * Wraps the views of a single selection cell: a FrameLayout area, name and price texts, and a lock
 * icon. bind looks up each view under the given root and fails on the first one that is missing.
 * inflate creates the layout and passes it to bind, and the public constructors let adapters pass
 * in views they found themselves. The label and value fields refer to the same objects as name and
 * price, so writing through either pair changes the same views.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.codemind.meridianbet.com.cy.R;

/**
 * View binding of res/layout/item_selection_triple.xml.
 */
public final class ItemSelectionTripleBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FrameLayout area;
    public final TextView name;
    public final TextView price;
    /**
     * Null when the row was built through the five-argument constructor that takes an int, so code
     * that may receive such a row must check it before use.
     */
    public final ImageView lock;
    /** The label/value rows (casino promotion details) read the name and price views as label and value. */
    public final TextView label, value;

    public ItemSelectionTripleBinding(ConstraintLayout rootView, FrameLayout area, TextView name, TextView price, ImageView lock) {
        this.rootView = rootView;
        this.area = area;
        this.name = name;
        this.price = price;
        this.lock = lock;
        this.label = name;
        this.value = price;
    }

    /** MatchDetailsAdapter's one-column market row (row_game_multibet_selection_1, variant 4): its area (a FrameLayout), name and price; no lock. */
    public ItemSelectionTripleBinding(ConstraintLayout rootView, View area, TextView name, TextView price, int variant) {
        // The area is cast to FrameLayout, so any other View type throws ClassCastException here;
        // lock is passed as null.
        this(rootView, (FrameLayout) area, name, price, null);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemSelectionTripleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the view by hand afterwards, so parent may
        // be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.item_selection_triple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemSelectionTripleBinding bind(View rootView) {
        int id = 0;
        id = R.id.selection_area;
        FrameLayout area = ViewBindings.findChildViewById(rootView, id);
        if (area == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_selection_name;
        TextView name = ViewBindings.findChildViewById(rootView, id);
        if (name == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_selection_price;
        TextView price = ViewBindings.findChildViewById(rootView, id);
        if (price == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.image_view_selection_lock;
        ImageView lock = ViewBindings.findChildViewById(rootView, id);
        if (lock == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new ItemSelectionTripleBinding((ConstraintLayout) rootView, area, name, price, lock);
    }
}
