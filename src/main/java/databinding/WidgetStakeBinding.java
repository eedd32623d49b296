/*
 * Binds the stake widget's layout. inflate builds the view tree, and bind finds the stake label,
 * the down and up image buttons and the stake input among the root's children. It keeps them in
 * final fields so callers reach them without looking them up again. Every view is required, so a
 * layout that lacks one fails when bind runs, not later when the view is used.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.codemind.meridianbet.com.cy.R;

/**
 * View binding of res/layout/widget_stake.xml.
 */
public final class WidgetStakeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView textViewStake;
    public final ImageView buttonStakeDown;
    public final EditText editTextStake;
    public final ImageView buttonStakeUp;

    /**
     * Stores views that are already resolved and checks none of them; bind is the path that checks
     * each one before calling this.
     */
    public WidgetStakeBinding(LinearLayout rootView, TextView textViewStake, ImageView buttonStakeDown, EditText editTextStake, ImageView buttonStakeUp) {
        this.rootView = rootView;
        this.textViewStake = textViewStake;
        this.buttonStakeDown = buttonStakeDown;
        this.editTextStake = editTextStake;
        this.buttonStakeUp = buttonStakeUp;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The parent only supplies layout params here and is never attached during inflation, because
     * inflating with attach true would return the parent instead of the layout root that bind
     * expects. Attaching is done by hand afterwards, which needs a non-null parent whenever
     * attachToParent is true.
     */
    public static WidgetStakeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_stake, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WidgetStakeBinding bind(View rootView) {
        // id always holds the id currently being looked up, so each exception message names
        // exactly the view that was not found. Lookups run top to bottom, so only the first
        // missing view is reported.
        int id = 0;
        id = R.id.text_view_stake;
        TextView textViewStake = ViewBindings.findChildViewById(rootView, id);
        if (textViewStake == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.button_stake_down;
        ImageView buttonStakeDown = ViewBindings.findChildViewById(rootView, id);
        if (buttonStakeDown == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.edit_text_stake;
        EditText editTextStake = ViewBindings.findChildViewById(rootView, id);
        if (editTextStake == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.button_stake_up;
        ImageView buttonStakeUp = ViewBindings.findChildViewById(rootView, id);
        if (buttonStakeUp == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast assumes the layout's root is a LinearLayout; a root of any other type throws
        // ClassCastException here.
        return new WidgetStakeBinding((LinearLayout) rootView, textViewStake, buttonStakeDown, editTextStake, buttonStakeUp);
    }
}
