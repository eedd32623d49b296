/*
 * Binds a small terms dialog with a close image and a text view. inflate creates the layout,
 * optionally attaches it, and passes it to bind. bind looks up both children in order, builds the
 * binding only when both exist, and otherwise throws with the missing id's resource name.
 */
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

/** Binding of dialog_show_yettel_terms (YettelTermsDialog): the close button and the terms text. */
public final class DialogShowYettelTermsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView btnClose;
    public final TextView textViewData;

    public DialogShowYettelTermsBinding(ConstraintLayout root, ImageView btnClose, TextView textViewData) {
        this.root = root;
        this.btnClose = btnClose;
        this.textViewData = textViewData;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static DialogShowYettelTermsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_show_yettel_terms, parent, false);
        if (attachToParent) {
            // No null check here: attachToParent true with a null parent throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogShowYettelTermsBinding bind(View rootView) {
        // id is reassigned before each lookup so that the shared throw below reports the lookup
        // that failed.
        int id = R.id.btn_close;
        ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
        if (btnClose != null) {
            // Reached only when btn_close exists; if text_view_data is then absent, id still holds
            // text_view_data when the throw runs.
            id = R.id.text_view_data;
            TextView textViewData = ViewBindings.findChildViewById(rootView, id);
            if (textViewData != null) {
                return new DialogShowYettelTermsBinding((ConstraintLayout) rootView, btnClose, textViewData);
            }
        }
        // Both failure paths end here: with no btn_close, id is btn_close; otherwise it is
        // text_view_data.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
