/*
 * Binds a selection item whose root is itself the content layout, so rootView, contentLayout and
 * rootLayout all refer to one ConstraintLayout when built through bind. bind requires a guideline,
 * two arrow images and two text views to be present. If one is absent, it fails with a
 * NullPointerException naming the first missing view.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.com.cy.R;

public final class ItemSelectionBinding implements ViewBinding {
    /**
     * bind always passes 1; the constructor stores whatever the caller gives.
     */
    public final int variant;
    public final ConstraintLayout rootView;

    public final ConstraintLayout contentLayout;
    public final TextView selectionText;
    public final TextView selectionNameText;
    /** The tappable box (OddsSelectionClickListener's name; the content layout). */
    public final ConstraintLayout rootLayout;

    public ItemSelectionBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, TextView selectionText,
                                TextView selectionNameText, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        // rootLayout is the same object as contentLayout, not a separate view.
        this.rootLayout = contentLayout;
        this.selectionText = selectionText;
        this.selectionNameText = selectionNameText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ItemSelectionBinding bind(View rootView) {
        // The checks run in this order with id set before each lookup, so a null breaks out of the
        // block and the thrown message names the first missing view.
        int id;
        missingId:
        {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.image_view_green_arrow;
            ImageView greenArrow = ViewBindings.findChildViewById(rootView, id);
            if (greenArrow == null) {
                break missingId;
            }

            id = R.id.image_view_red_arrow;
            ImageView redArrow = ViewBindings.findChildViewById(rootView, id);
            if (redArrow == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout and used as the content layout; a root of
            // another type throws ClassCastException here.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.text_view_selection;
            TextView selectionText = ViewBindings.findChildViewById(rootView, id);
            if (selectionText == null) {
                break missingId;
            }

            id = R.id.text_view_selection_name;
            TextView selectionNameText = ViewBindings.findChildViewById(rootView, id);
            if (selectionNameText == null) {
                break missingId;
            }

            return new ItemSelectionBinding(contentLayout, contentLayout, selectionText, selectionNameText, 1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
