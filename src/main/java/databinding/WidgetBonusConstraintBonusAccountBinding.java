/*
 * Binds the bonus account layout into typed fields, among them two ConstraintLayout Group views
 * and a RecyclerView. inflate builds the layout and hands its root to bind, which looks up each of
 * the eight child ids in order and throws NullPointerException naming the first one missing, so a
 * returned binding always holds every view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.codemind.meridianbet.com.cy.R;

/**
 * View binding of res/layout/widget_bonus_constraint_bonus_account.xml.
 */
public final class WidgetBonusConstraintBonusAccountBinding implements ViewBinding {
    /**
     * Typed ConstraintLayout because bind casts the root to it; the two Group fields take effect
     * only inside a ConstraintLayout parent.
     */
    private final ConstraintLayout rootView;
    public final View viewHeader;
    public final TextView textViewTitle;
    public final TextView textViewTitleDesc;
    public final ImageView imageArrow;
    /**
     * A Group applies its visibility to the views it references, so changing groupMain or
     * groupMaxPayout can change several views at once; which views those are is set by the layout,
     * not here.
     */
    public final Group groupMain;
    public final TextView textViewMaxPayout;
    public final Group groupMaxPayout;
    public final RecyclerView recyclerViewItems;

    public WidgetBonusConstraintBonusAccountBinding(ConstraintLayout rootView, View viewHeader, TextView textViewTitle, TextView textViewTitleDesc, ImageView imageArrow, Group groupMain, TextView textViewMaxPayout, Group groupMaxPayout, RecyclerView recyclerViewItems) {
        this.rootView = rootView;
        this.viewHeader = viewHeader;
        this.textViewTitle = textViewTitle;
        this.textViewTitleDesc = textViewTitleDesc;
        this.imageArrow = imageArrow;
        this.groupMain = groupMain;
        this.textViewMaxPayout = textViewMaxPayout;
        this.groupMaxPayout = groupMaxPayout;
        this.recyclerViewItems = recyclerViewItems;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same contract as the other inflate: parent must be non-null when attachToParent is true, and
     * the inflater is told not to attach so it returns the layout's own root.
     */
    public static WidgetBonusConstraintBonusAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_bonus_constraint_bonus_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WidgetBonusConstraintBonusAccountBinding bind(View rootView) {
        int id = 0;
        id = R.id.view_header;
        View viewHeader = ViewBindings.findChildViewById(rootView, id);
        if (viewHeader == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_title;
        TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
        if (textViewTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_title_desc;
        TextView textViewTitleDesc = ViewBindings.findChildViewById(rootView, id);
        if (textViewTitleDesc == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.image_arrow;
        ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
        if (imageArrow == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.group_main;
        // Group is a View with its own id, so it is found like any child, and a missing Group
        // fails binding just as a missing text does.
        Group groupMain = ViewBindings.findChildViewById(rootView, id);
        if (groupMain == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_max_payout;
        TextView textViewMaxPayout = ViewBindings.findChildViewById(rootView, id);
        if (textViewMaxPayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.group_max_payout;
        Group groupMaxPayout = ViewBindings.findChildViewById(rootView, id);
        if (groupMaxPayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.recycler_view_items;
        // The RecyclerView is only found here, not configured: no adapter or layout manager is
        // set, so the caller must supply both before it shows any items.
        RecyclerView recyclerViewItems = ViewBindings.findChildViewById(rootView, id);
        if (recyclerViewItems == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root cast comes after all eight lookups, so a root that is not a ConstraintLayout
        // throws ClassCastException only at this point.
        return new WidgetBonusConstraintBonusAccountBinding((ConstraintLayout) rootView, viewHeader, textViewTitle, textViewTitleDesc, imageArrow, groupMain, textViewMaxPayout, groupMaxPayout, recyclerViewItems);
    }
}
