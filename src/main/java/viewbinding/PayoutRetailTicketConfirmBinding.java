/*
 * Binds a ticket payout layout: a title, a quick-code EditText with a view over it, a progress
 * bar, a submit button and a close image under a ConstraintLayout root. Callers either inflate the
 * layout, optionally attaching it to a parent, or bind a view that is already inflated. Both paths
 * end in bind, which resolves every child by id and throws when one is missing, so a returned
 * binding never holds a null view.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.com.cy.R;

/** View binding of layout widget_payout_retail_ticket. */
public final class PayoutRetailTicketConfirmBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView textViewTicketTitleDialog;
    public final EditText editTextQuickCode;
    public final View viewOverInput;
    public final ProgressBar progress;
    public final Button buttonSubmit;
    public final ImageView imageViewClose;

    /**
     * Private, so instances come only from bind, which has checked that every argument was found.
     */
    private PayoutRetailTicketConfirmBinding(ConstraintLayout root, TextView textViewTicketTitleDialog, EditText editTextQuickCode, View viewOverInput, ProgressBar progress, Button buttonSubmit, ImageView imageViewClose) {
        this.root = root;
        this.textViewTicketTitleDialog = textViewTicketTitleDialog;
        this.editTextQuickCode = editTextQuickCode;
        this.viewOverInput = viewOverInput;
        this.progress = progress;
        this.buttonSubmit = buttonSubmit;
        this.imageViewClose = imageViewClose;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from a container until one adds
     * it.
     */
    public static PayoutRetailTicketConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to inflate so it can build LayoutParams for the root, but attachToRoot stays
     * false because LayoutInflater would then return the parent instead of the root. The root is
     * added by hand when attachToParent is set, which needs a non-null parent.
     */
    public static PayoutRetailTicketConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.widget_payout_retail_ticket, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PayoutRetailTicketConfirmBinding bind(View rootView) {
        // id is reassigned before each lookup so that the failure message names whichever id was
        // tried last.
        int id;
        id = R.id.text_view_ticket_title_dialog;
        TextView textViewTicketTitleDialog = ViewBindings.findChildViewById(rootView, id);
        if (textViewTicketTitleDialog == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.edit_text_quick_code;
        EditText editTextQuickCode = ViewBindings.findChildViewById(rootView, id);
        if (editTextQuickCode == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.view_over_input;
        View viewOverInput = ViewBindings.findChildViewById(rootView, id);
        if (viewOverInput == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.progress;
        ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
        if (progress == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.button_submit;
        Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
        if (buttonSubmit == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.image_view_close;
        ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
        if (imageViewClose == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs only
        // after all six lookups succeed.
        return new PayoutRetailTicketConfirmBinding((ConstraintLayout) rootView, textViewTicketTitleDialog, editTextQuickCode, viewOverInput, progress, buttonSubmit, imageViewClose);
    }
}
