/*
 * Binds a list row whose whole layout is one TextView, so both factories leave rootView, root and
 * textView pointing at the same view. Each factory inflates its own layout without attaching it to
 * the parent. It tags the binding with a variant: 0 for the autocomplete item and 3 for the bet
 * shop drop-down row, so the caller must add getRoot() to a parent itself.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import co.codemind.meridianbet.com.cy.R;

import java.util.Objects;

public final class AutocompleteItemBinding implements ViewBinding {
    public final int variant;
    public final TextView rootView;
    public final TextView textView;
    /** The adapters read the row view as root (the same view as rootView). */
    public final TextView root;

    public AutocompleteItemBinding(TextView textView, TextView textView2, int variant) {
        this.variant = variant;
        this.rootView = textView;
        this.root = textView;
        this.textView = textView2;
    }

    @Override
    public final View getRoot() {
        // Every variant returns rootView, so the variant does not change which view is the root.
        switch (this.variant) {
            case 0:
                return this.rootView;
            case 1:
                return this.rootView;
            case 2:
                return this.rootView;
            case 3:
                return this.rootView;
            default:
                return this.rootView;
        }
    }

    public static AutocompleteItemBinding inflateAutocomplete(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.autocomplete_list_item, viewGroup, false);
        // A null inflate result throws NullPointerException with the message rootView. A root that
        // is not a TextView fails the cast below with ClassCastException.
        Objects.requireNonNull(inflate, "rootView");
        TextView textView = (TextView) inflate;
        return new AutocompleteItemBinding(textView, textView, 0);
    }

    public static AutocompleteItemBinding inflateDropDown(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.row_bet_shop_drow_down, viewGroup, false);
        Objects.requireNonNull(inflate, "rootView");
        TextView textView = (TextView) inflate;
        return new AutocompleteItemBinding(textView, textView, 3);
    }
}
