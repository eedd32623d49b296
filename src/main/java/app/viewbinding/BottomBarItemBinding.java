package app.viewbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.com.cy.R;

/**
 * One binding class for the layouts made of a root, an icon and a text: the bottom bar item,
 * league and casino category rows, the info dialog (icon = image_ok, text = text_view_message)
 * and the dialog header (icon = image_view_close, text = text_view_title). The variant number
 * only records which layout it came from.
 */
public final class BottomBarItemBinding implements ViewBinding {
    public final ViewGroup rootLayout;
    public final ImageView iconView;
    public final TextView nameView;
    public final int variant;

    public BottomBarItemBinding(ViewGroup rootLayout, ImageView iconView, TextView nameView, int variant) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.nameView = nameView;
        this.variant = variant;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    /** The dialog header's title (text_view_title) under the name the Unico dialog reads. */
    public TextView getTitleText() {
        return nameView;
    }

    /** The dialog header's close button (image_view_close) under the name the Unico dialog reads. */
    public ImageView getCloseButton() {
        return iconView;
    }

    /** The same title under the name the personal-limit dialogs read (binding.header.title). */
    public TextView getTitle() {
        return nameView;
    }

    /** The retail payout screen's names of the same two header views. */
    public TextView getTextViewTitle() {
        return nameView;
    }

    public ImageView getButtonClose() {
        return iconView;
    }

    /** Binds the dialog header (the view included as header_dialog). */
    public static BottomBarItemBinding bind(View rootView) {
        int id = R.id.image_view_close;
        ImageView close = ViewBindings.findChildViewById(rootView, id);
        if (close != null) {
            id = R.id.text_view_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                return new BottomBarItemBinding((ConstraintLayout) rootView, close, title, 1);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
