/*
 * Wraps a home section header view and exposes its icon and title, looked up by id when bind
 * constructs the binding; getRoot returns the view it was given.
 */
package co.codemind.meridianbet.com.cy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import co.codemind.meridianbet.com.cy.R;

/** Binding of a home section's header row (layout home_section_header): icon and title. */
public final class HomeSectionHeaderBinding implements ViewBinding {
    public final View root;
    public final ImageView imageViewIcon;
    public final TextView textViewTitle;

    private HomeSectionHeaderBinding(View root) {
        this.root = root;
        // These lookups are not checked, so a layout lacking either id leaves that field null
        // instead of failing.
        this.imageViewIcon = root.findViewById(R.id.image_view_icon);
        this.textViewTitle = root.findViewById(R.id.text_view_title);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static HomeSectionHeaderBinding bind(View rootView) {
        return new HomeSectionHeaderBinding(rootView);
    }
}
