/*
 * Pairs a LinearLayout root with a TextView. It has no inflate method, so callers build it from
 * views they already hold, and getRoot returns the LinearLayout whatever the variant.
 */
package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LayoutWithTextBinding implements ViewBinding {
    public final int variant;
    public final LinearLayout rootView;
    public final TextView textView;

    public LayoutWithTextBinding(LinearLayout linearLayout, TextView textView, int variant) {
        this.variant = variant;
        this.rootView = linearLayout;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return this.rootView;
            default:
                return this.rootView;
        }
    }
}
