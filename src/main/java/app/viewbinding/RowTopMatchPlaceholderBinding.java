/*
 * Binds the loading placeholder of a top-match card: a ConstraintLayout root with a flag, three
 * pairs of selection placeholders, a separator and four text-position views. inflate creates the
 * tree and hands it to bind. bind finds each of the twelve ids in turn and throws
 * NullPointerException on the first that is missing, so the constructor only ever receives views
 * that exist. Every child is typed plain View, so callers can change visibility, size or
 * background but get no text or image methods without a cast.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.codemind.meridianbet.com.cy.R;

/**
 * View binding of res/layout/row_top_match_placeholder.xml.
 */
public final class RowTopMatchPlaceholderBinding implements ViewBinding {
    /**
     * Private, unlike the child fields, so the root is reached only through getRoot.
     */
    private final ConstraintLayout rootView;
    /**
     * Typed View even though the ids read like image and text views, so the layout may use any
     * view class at these ids without a ClassCastException in bind.
     */
    public final View imageViewFlag;
    /**
     * Placeholders come in a and b pairs for slots 1 to 3, six views in all, each looked up
     * separately.
     */
    public final View selectionPlaceholder1a;
    public final View selectionPlaceholder1b;
    public final View selectionPlaceholder2a;
    public final View selectionPlaceholder2b;
    public final View selectionPlaceholder3a;
    public final View selectionPlaceholder3b;
    public final View separator2;
    public final View textViewFirstTeamName;
    public final View textViewMatchName;
    public final View textViewSecondTeamName;
    public final View textViewTime;

    /**
     * Public and unchecked; it stores whatever it is given, so nulls passed here are not caught.
     */
    public RowTopMatchPlaceholderBinding(ConstraintLayout rootView, View imageViewFlag, View selectionPlaceholder1a, View selectionPlaceholder1b, View selectionPlaceholder2a, View selectionPlaceholder2b, View selectionPlaceholder3a, View selectionPlaceholder3b, View separator2, View textViewFirstTeamName, View textViewMatchName, View textViewSecondTeamName, View textViewTime) {
        this.rootView = rootView;
        this.imageViewFlag = imageViewFlag;
        this.selectionPlaceholder1a = selectionPlaceholder1a;
        this.selectionPlaceholder1b = selectionPlaceholder1b;
        this.selectionPlaceholder2a = selectionPlaceholder2a;
        this.selectionPlaceholder2b = selectionPlaceholder2b;
        this.selectionPlaceholder3a = selectionPlaceholder3a;
        this.selectionPlaceholder3b = selectionPlaceholder3b;
        this.separator2 = separator2;
        this.textViewFirstTeamName = textViewFirstTeamName;
        this.textViewMatchName = textViewMatchName;
        this.textViewSecondTeamName = textViewSecondTeamName;
        this.textViewTime = textViewTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With attachToParent true, parent must not be null because addView is called on it directly.
     * The layout is inflated unattached, so root is the placeholder itself and not parent.
     */
    public static RowTopMatchPlaceholderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_top_match_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in declaration order, and the first missing id stops the method, so a layout
     * lacking several ids reports only the first.
     */
    public static RowTopMatchPlaceholderBinding bind(View rootView) {
        // id holds the id under lookup so that the exception names the resource that could not be
        // found.
        int id = 0;
        id = R.id.image_view_flag;
        // Because the local is typed View, no narrowing cast happens here, and the null check is
        // the only way this lookup can fail.
        View imageViewFlag = ViewBindings.findChildViewById(rootView, id);
        if (imageViewFlag == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.selection_placeholder_1a;
        View selectionPlaceholder1a = ViewBindings.findChildViewById(rootView, id);
        if (selectionPlaceholder1a == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.selection_placeholder_1b;
        View selectionPlaceholder1b = ViewBindings.findChildViewById(rootView, id);
        if (selectionPlaceholder1b == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.selection_placeholder_2a;
        View selectionPlaceholder2a = ViewBindings.findChildViewById(rootView, id);
        if (selectionPlaceholder2a == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.selection_placeholder_2b;
        View selectionPlaceholder2b = ViewBindings.findChildViewById(rootView, id);
        if (selectionPlaceholder2b == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.selection_placeholder_3a;
        View selectionPlaceholder3a = ViewBindings.findChildViewById(rootView, id);
        if (selectionPlaceholder3a == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.selection_placeholder_3b;
        View selectionPlaceholder3b = ViewBindings.findChildViewById(rootView, id);
        if (selectionPlaceholder3b == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The id is separator2 with no underscore; the lookup must match the layout's spelling
        // exactly.
        id = R.id.separator2;
        View separator2 = ViewBindings.findChildViewById(rootView, id);
        if (separator2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_first_team_name;
        View textViewFirstTeamName = ViewBindings.findChildViewById(rootView, id);
        if (textViewFirstTeamName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_match_name;
        View textViewMatchName = ViewBindings.findChildViewById(rootView, id);
        if (textViewMatchName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_second_team_name;
        View textViewSecondTeamName = ViewBindings.findChildViewById(rootView, id);
        if (textViewSecondTeamName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_time;
        View textViewTime = ViewBindings.findChildViewById(rootView, id);
        if (textViewTime == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // rootView must be a ConstraintLayout; a root of another class fails here with
        // ClassCastException after all the child lookups have passed.
        return new RowTopMatchPlaceholderBinding((ConstraintLayout) rootView, imageViewFlag, selectionPlaceholder1a, selectionPlaceholder1b, selectionPlaceholder2a, selectionPlaceholder2b, selectionPlaceholder3a, selectionPlaceholder3b, separator2, textViewFirstTeamName, textViewMatchName, textViewSecondTeamName, textViewTime);
    }
}
