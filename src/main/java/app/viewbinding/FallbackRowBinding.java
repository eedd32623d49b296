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
 * One binding shape (a ConstraintLayout row with an image and a text) shared by several row
 * layouts; variant tells which layout it was built from, and each layout's callers name the views
 * their own way: region row row_sport_region_item (arrow = image_view_arrow, name =
 * text_view_name; variant 0, inflate), language row (imageView, textView, mask = view_mask;
 * variant 1), search league row (clickableView, imageView = flag, textView = league name;
 * variant 2), header row (icon / iconView = image_view_icon, title / titleView = text_view_title,
 * background / container = the root; variant 3, bind).
 */
public final class FallbackRowBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout background;
    public final ConstraintLayout container;
    public final int variant;

    public final ImageView imageView;
    public final ImageView arrow;
    public final ImageView icon;
    public final ImageView iconView;
    public final TextView textView;
    public final TextView name;
    public final TextView title;
    public final TextView titleView;
    public final View mask;
    public final View clickableView;

    public FallbackRowBinding(ConstraintLayout root, ImageView image, TextView text, View mask, int variant) {
        this(root, null, image, text, mask, variant);
    }

    public FallbackRowBinding(ConstraintLayout root, View clickableView, ImageView image, TextView text) {
        this(root, clickableView, image, text, null, 2);
    }

    private FallbackRowBinding(ConstraintLayout root, View clickableView, ImageView image, TextView text, View mask, int variant) {
        this.root = root;
        this.rootLayout = root;
        this.background = root;
        this.container = root;
        this.variant = variant;
        this.imageView = image;
        this.arrow = image;
        this.icon = image;
        this.iconView = image;
        this.textView = text;
        this.name = text;
        this.title = text;
        this.titleView = text;
        this.mask = mask;
        this.clickableView = clickableView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /** Inflates a region row (row_sport_region_item, variant 0) into parent, not attached. */
    public static FallbackRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.row_sport_region_item, parent, false);
        int id = R.id.image_view_arrow;
        ImageView arrow = ViewBindings.findChildViewById(rootView, id);
        if (arrow != null) {
            id = R.id.text_view_name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name != null) {
                return new FallbackRowBinding((ConstraintLayout) rootView, arrow, name, null, 0);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    /** Binds a header row (image_view_icon, text_view_title; variant 3). */
    public static FallbackRowBinding bind(View rootView) {
        int id = R.id.image_view_icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.text_view_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                return new FallbackRowBinding((ConstraintLayout) rootView, icon, title, null, 3);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
