/*
 * Binds the bet-builder widget. inflate builds the layout and passes its root to bind, which
 * resolves thirteen child views one by one. bind throws on the first id not found and hands the
 * views, with the root, to the public constructor. The binding holds no state beyond these final
 * references. Because the constructor is public, callers can also build one from views found
 * elsewhere, with no check at all.
 */
package app.viewbinding;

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
 * View binding of res/layout/widget_bet_builder.xml.
 */
public final class WidgetBetBuilderBinding implements ViewBinding {
    /**
     * Public as well as returned by getRoot, so callers can reach the root either way.
     */
    public final ConstraintLayout root;
    /**
     * Both header backgrounds are typed plain View, so a view of any class under their ids is
     * accepted.
     */
    public final View headerBackground1;
    public final View headerBackground2;
    public final TextView topTitleText;
    public final ImageView arrowImage;
    public final TextView customBetTitleText;
    public final TextView customBetPriceText;
    public final TextView countText;
    public final TextView addToJalveDorText;
    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references in the
     * layout, not to a child of its own.
     */
    public final Group groupAddToJalveDor;
    public final TextView mySelectionText;
    public final TextView clearAllText;
    /**
     * Holds the item list; no adapter or layout manager is set anywhere in this binding.
     */
    public final RecyclerView recyclerItems;
    /**
     * A separate Group from groupAddToJalveDor, so changing the visibility of one leaves the views
     * of the other as they are.
     */
    public final Group groupContent;

    /**
     * Stores the arguments as given, with no null or type checks; bind is the path that verifies
     * them.
     */
    public WidgetBetBuilderBinding(ConstraintLayout rootView, View headerBackground1, View headerBackground2, TextView topTitleText, ImageView arrowImage, TextView customBetTitleText, TextView customBetPriceText, TextView countText, TextView addToJalveDorText, Group groupAddToJalveDor, TextView mySelectionText, TextView clearAllText, RecyclerView recyclerItems, Group groupContent) {
        this.root = rootView;
        this.headerBackground1 = headerBackground1;
        this.headerBackground2 = headerBackground2;
        this.topTitleText = topTitleText;
        this.arrowImage = arrowImage;
        this.customBetTitleText = customBetTitleText;
        this.customBetPriceText = customBetPriceText;
        this.countText = countText;
        this.addToJalveDorText = addToJalveDorText;
        this.groupAddToJalveDor = groupAddToJalveDor;
        this.mySelectionText = mySelectionText;
        this.clearAllText = clearAllText;
        this.recyclerItems = recyclerItems;
        this.groupContent = groupContent;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The parent supplies layout params even when not attaching, and attachToParent true with a
     * null parent fails at addView. The root is added before bind runs, so a missing id leaves it
     * attached.
     */
    public static WidgetBetBuilderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_bet_builder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each result of ViewBindings.findChildViewById is assigned to a typed local, so a view of a
     * different class under an id fails with ClassCastException at that assignment. The search
     * covers the root's descendants, not the root itself.
     */
    public static WidgetBetBuilderBinding bind(View rootView) {
        // The id variable carries the id just searched, so each throw names that id through
        // getResourceName. Its starting 0 is always overwritten before use.
        int id = 0;
        id = R.id.header_background_1;
        View headerBackground1 = ViewBindings.findChildViewById(rootView, id);
        if (headerBackground1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.header_background_2;
        View headerBackground2 = ViewBindings.findChildViewById(rootView, id);
        if (headerBackground2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.top_title_text;
        TextView topTitleText = ViewBindings.findChildViewById(rootView, id);
        if (topTitleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.arrow_image;
        ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
        if (arrowImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.custom_bet_title_text;
        TextView customBetTitleText = ViewBindings.findChildViewById(rootView, id);
        if (customBetTitleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.custom_bet_price_text;
        TextView customBetPriceText = ViewBindings.findChildViewById(rootView, id);
        if (customBetPriceText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.count_text;
        TextView countText = ViewBindings.findChildViewById(rootView, id);
        if (countText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The id is spelled jalvedor in lower case, so searching the layout for the field's
        // spelling will not find it.
        id = R.id.add_to_jalvedor_text;
        TextView addToJalveDorText = ViewBindings.findChildViewById(rootView, id);
        if (addToJalveDorText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.group_add_to_jalvedor;
        Group groupAddToJalveDor = ViewBindings.findChildViewById(rootView, id);
        if (groupAddToJalveDor == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.my_selection_text;
        TextView mySelectionText = ViewBindings.findChildViewById(rootView, id);
        if (mySelectionText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.clear_all_text;
        TextView clearAllText = ViewBindings.findChildViewById(rootView, id);
        if (clearAllText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.recycler_items;
        RecyclerView recyclerItems = ViewBindings.findChildViewById(rootView, id);
        if (recyclerItems == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Checked last, so if this id and an earlier one are both missing, the earlier one is
        // reported.
        id = R.id.group_content;
        Group groupContent = ViewBindings.findChildViewById(rootView, id);
        if (groupContent == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root cast comes after every child lookup, so a root that is not a ConstraintLayout
        // is reported only once all thirteen ids have been found.
        return new WidgetBetBuilderBinding((ConstraintLayout) rootView, headerBackground1, headerBackground2, topTitleText, arrowImage, customBetTitleText, customBetPriceText, countText, addToJalveDorText, groupAddToJalveDor, mySelectionText, clearAllText, recyclerItems, groupContent);
    }
}
