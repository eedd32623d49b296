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
 * One binding shape (a ConstraintLayout row with two images and a text) shared by several row
 * layouts; variant tells which layout it was built from, and each layout's callers name the three
 * views their own way: payment provider row (imageViewLogo, imageViewArrow, textViewName,
 * variant 0), live filter row (firstImage, secondImage, label, variant 2), league header
 * (favoriteButton, flagImage, leagueName, variants 1 and 5).
 */
public final class PaymentProviderRowBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final int variant;

    public final ImageView imageViewLogo;
    public final ImageView imageViewArrow;
    public final TextView textViewName;

    public final ImageView firstImage;
    public final ImageView secondImage;
    public final TextView label;

    public final ImageView favoriteButton;
    public final ImageView flagImage;
    public final TextView leagueName;

    /** League header (variant 5) and region row names: rootView, favoriteIcon (first), icon (second, the flag), nameView / nameText (text), arrowIcon (first). */
    public final ConstraintLayout rootView;
    public final ImageView favoriteIcon;
    public final ImageView arrowIcon;
    public final ImageView icon;
    public final TextView nameView;
    public final TextView nameText;
    // The payment provider row of the deposit/withdraw detail dialogs (FakeDetailsFragment and the other details dialogs).
    public final ImageView providerImage;
    public final ImageView button;
    public final TextView paymentDisplayName;
    // MonriDetailsFragment's names for the provider row's name and arrow.
    public final TextView displayName;
    public final ImageView rowButton;
    /** The deposit form's names (row_payment_provider): the provider logo, its name, the arrow that starts a fast deposit. */
    public final ImageView imageView;
    public final TextView textView;
    public final ImageView fastDepositButton;

    public PaymentProviderRowBinding(ConstraintLayout root, ImageView first, ImageView second, TextView text, int variant) {
        this.root = root;
        this.variant = variant;
        this.imageViewLogo = first;
        this.imageViewArrow = second;
        this.textViewName = text;
        this.firstImage = first;
        this.secondImage = second;
        this.label = text;
        this.favoriteButton = first;
        this.flagImage = second;
        this.leagueName = text;
        this.rootView = root;
        this.favoriteIcon = first;
        this.arrowIcon = first;
        this.icon = second;
        this.nameView = text;
        this.nameText = text;
        this.providerImage = first;
        this.button = second;
        this.paymentDisplayName = text;
        this.displayName = text;
        this.rowButton = second;
        this.imageView = first;
        this.textView = text;
        this.fastDepositButton = second;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /** Binds a row_payment_provider view (variant 0). */
    public static PaymentProviderRowBinding bind(View rootView) {
        int id = R.id.image_view_logo;
        ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
        if (imageViewLogo != null) {
            id = R.id.text_view_name;
            TextView textViewName = ViewBindings.findChildViewById(rootView, id);
            if (textViewName != null) {
                id = R.id.image_view_arrow;
                ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
                if (imageViewArrow != null) {
                    return new PaymentProviderRowBinding((ConstraintLayout) rootView, imageViewLogo, imageViewArrow, textViewName, 0);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    /** Inflates a region row or region-list header (row_new_region, variant 3) into parent, not attached. */
    public static PaymentProviderRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.row_new_region, parent, false);
        int id = R.id.image_view_arrow;
        ImageView arrow = ViewBindings.findChildViewById(rootView, id);
        if (arrow != null) {
            id = R.id.image_view_icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon != null) {
                id = R.id.text_view_name;
                TextView name = ViewBindings.findChildViewById(rootView, id);
                if (name != null) {
                    return new PaymentProviderRowBinding((ConstraintLayout) rootView, arrow, icon, name, 3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
