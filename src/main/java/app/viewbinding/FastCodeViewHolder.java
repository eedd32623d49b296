/*
 * Collects the child views of widget_ticket_fast_code into one object. inflate creates the tree,
 * bind checks that each of seven required ids exists and throws on the first missing one, and the
 * constructor stores the views. clearButton is a second name for imageViewClose, not a separate
 * view.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.codemind.meridianbet.com.cy.R;

/**
 * View binding of res/layout/widget_ticket_fast_code.xml (TicketFastCodeWidget).
 */
public final class FastCodeViewHolder implements ViewBinding {
    /**
     * Exposed through getRoot as a ConstraintLayout. Because bind casts the root to that type, any
     * other root class fails with ClassCastException.
     */
    private final ConstraintLayout rootView;
    public final TextView textViewTicketTitleDialog;
    public final TextView textViewMessage;
    public final EditText editTextQuickCode;
    public final View viewOverInput;
    public final ImageView imageViewFindCode;
    public final ImageView imageViewClose;
    public final ProgressBar progress;
    /** The clear button (same view as imageViewClose), as LambdaDispatcher names it. */
    public final ImageView clearButton;

    /**
     * Argument order must follow the fields. Several neighbouring parameters share the TextView or
     * ImageView type, so a swap still compiles.
     */
    public FastCodeViewHolder(ConstraintLayout rootView, TextView textViewTicketTitleDialog, TextView textViewMessage, EditText editTextQuickCode, View viewOverInput, ImageView imageViewFindCode, ImageView imageViewClose, ProgressBar progress) {
        this.rootView = rootView;
        this.textViewTicketTitleDialog = textViewTicketTitleDialog;
        this.textViewMessage = textViewMessage;
        this.editTextQuickCode = editTextQuickCode;
        this.viewOverInput = viewOverInput;
        this.imageViewFindCode = imageViewFindCode;
        this.imageViewClose = imageViewClose;
        this.progress = progress;
        // Assigned from the same argument as imageViewClose, so both fields always refer to one
        // view.
        this.clearButton = imageViewClose;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FastCodeViewHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the call returns the new root, not parent. Attaching then happens
        // by hand, which needs a non-null parent, and bind runs only after the view is already in
        // parent.
        View root = inflater.inflate(R.layout.widget_ticket_fast_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FastCodeViewHolder bind(View rootView) {
        // id tracks the lookup in progress so the exception message names the missing view. The
        // initial 0 is never reported.
        int id = 0;
        id = R.id.text_view_ticket_title_dialog;
        TextView textViewTicketTitleDialog = ViewBindings.findChildViewById(rootView, id);
        if (textViewTicketTitleDialog == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_message;
        TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
        if (textViewMessage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.edit_text_quick_code;
        EditText editTextQuickCode = ViewBindings.findChildViewById(rootView, id);
        if (editTextQuickCode == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // view_over_input is taken as a plain View, so any view class carrying that id satisfies
        // bind.
        id = R.id.view_over_input;
        View viewOverInput = ViewBindings.findChildViewById(rootView, id);
        if (viewOverInput == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.image_view_find_code;
        ImageView imageViewFindCode = ViewBindings.findChildViewById(rootView, id);
        if (imageViewFindCode == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.image_view_close;
        ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
        if (imageViewClose == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // progress is required like the others, so a layout without it fails here after the six
        // earlier lookups have succeeded.
        id = R.id.progress;
        ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
        if (progress == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Reached only when all seven lookups returned non-null, so no field of the new object is
        // null.
        return new FastCodeViewHolder((ConstraintLayout) rootView, textViewTicketTitleDialog, textViewMessage, editTextQuickCode, viewOverInput, imageViewFindCode, imageViewClose, progress);
    }
}
