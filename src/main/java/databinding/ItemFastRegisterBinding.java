/*
 * Gives typed access to a fast-register item's views through bind only; there is no inflate here.
 * bind searches the seven children in a fixed order, stops at the first missing one, and throws a
 * NullPointerException naming its id. The root must be a ConstraintLayout.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.com.cy.R;

/** Binding of the fast-register item (widget_fast_register_item). */
public final class ItemFastRegisterBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * A second ConstraintLayout below the root, distinct from rootView, since findChildViewById
     * never returns the root itself.
     */
    public final ConstraintLayout mainLayout;
    public final ImageView image;
    public final TextView titleText;
    public final View viewDisabled;
    public final View errorLayout;
    public final TextView errorText;
    public final ImageView errorImage;

    public ItemFastRegisterBinding(ConstraintLayout rootView, ConstraintLayout mainLayout, ImageView image, TextView titleText,
                                   View viewDisabled, View errorLayout, TextView errorText, ImageView errorImage) {
        this.rootView = rootView;
        this.mainLayout = mainLayout;
        this.image = image;
        this.titleText = titleText;
        this.viewDisabled = viewDisabled;
        this.errorLayout = errorLayout;
        this.errorText = errorText;
        this.errorImage = errorImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemFastRegisterBinding bind(View root) {
        int id = R.id.main_layout;
        // id tracks the current lookup, so the exception after the nested checks can name the view
        // that was missing.
        ConstraintLayout mainLayout = ViewBindings.findChildViewById(root, id);
        if (mainLayout != null) {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(root, id);
            if (image != null) {
                id = R.id.title_text;
                TextView titleText = ViewBindings.findChildViewById(root, id);
                if (titleText != null) {
                    id = R.id.view_disabled;
                    // viewDisabled and errorLayout are typed as plain View, so any view class
                    // under these ids passes.
                    View viewDisabled = ViewBindings.findChildViewById(root, id);
                    if (viewDisabled != null) {
                        id = R.id.error_layout;
                        View errorLayout = ViewBindings.findChildViewById(root, id);
                        if (errorLayout != null) {
                            id = R.id.error_text;
                            TextView errorText = ViewBindings.findChildViewById(root, id);
                            if (errorText != null) {
                                id = R.id.error_image;
                                ImageView errorImage = ViewBindings.findChildViewById(root, id);
                                if (errorImage != null) {
                                    // Reached only when all seven lookups succeeded. The cast
                                    // throws ClassCastException if the root is not a
                                    // ConstraintLayout.
                                    return new ItemFastRegisterBinding((ConstraintLayout) root, mainLayout, image, titleText,
                                            viewDisabled, errorLayout, errorText, errorImage);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed check falls through to here, with id still set to the view not found.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
