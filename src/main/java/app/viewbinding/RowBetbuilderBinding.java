/*
 * Builds a binding for a row layout, either by inflating it or from an existing view, and exposes
 * the root and five children as public final fields. inflate inflates without attaching, adds the
 * view to parent itself if asked, and passes the result to bind. bind checks each child in turn
 * and stops at the first one that is missing.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.codemind.meridianbet.com.cy.R;

/**
 * View binding of res/layout/row_betbuilder.xml.
 */
public final class RowBetbuilderBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imageViewTrash;
    public final TextView textViewSelectionName;
    public final View viewCircle;
    public final View viewLineDown;
    public final View viewLineUp;

    public RowBetbuilderBinding(ConstraintLayout rootView, ImageView imageViewTrash, TextView textViewSelectionName, View viewCircle, View viewLineDown, View viewLineUp) {
        this.root = rootView;
        this.imageViewTrash = imageViewTrash;
        this.textViewSelectionName = textViewSelectionName;
        this.viewCircle = viewCircle;
        this.viewLineDown = viewLineDown;
        this.viewLineUp = viewLineUp;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it. It is
     * still passed to inflate so that the row's layout params are built for that parent.
     */
    public static RowBetbuilderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_betbuilder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, starting with the trash icon. Each failure throws a
     * NullPointerException naming that ID, so a row missing both view_circle and view_line_up
     * reports only view_circle.
     */
    public static RowBetbuilderBinding bind(View rootView) {
        int id = 0;
        id = R.id.image_view_trash;
        ImageView imageViewTrash = ViewBindings.findChildViewById(rootView, id);
        if (imageViewTrash == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_selection_name;
        TextView textViewSelectionName = ViewBindings.findChildViewById(rootView, id);
        if (textViewSelectionName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.view_circle;
        View viewCircle = ViewBindings.findChildViewById(rootView, id);
        if (viewCircle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.view_line_down;
        View viewLineDown = ViewBindings.findChildViewById(rootView, id);
        if (viewLineDown == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.view_line_up;
        View viewLineUp = ViewBindings.findChildViewById(rootView, id);
        if (viewLineUp == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root is cast last, after every lookup has succeeded, so a root of another class
        // throws ClassCastException.
        return new RowBetbuilderBinding((ConstraintLayout) rootView, imageViewTrash, textViewSelectionName, viewCircle, viewLineDown, viewLineUp);
    }
}
