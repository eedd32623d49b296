/*
 * Finds the auto cash-out widget's views and keeps them in final fields. inflate builds
 * widget_auto_cash_out unattached, adds it to parent itself when asked, then calls bind. bind
 * looks up each required id below the given root and throws a NullPointerException naming the
 * first id it cannot find; otherwise it passes the found views to the constructor in the order of
 * its parameters. The root is private and is reached only through getRoot.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.codemind.meridianbet.com.cy.R;

/**
 * View binding of res/layout/widget_auto_cash_out.xml.
 */
public final class TicketAutoCashBinding implements ViewBinding {
    /**
     * Private, unlike the other views; getRoot is the only way to reach it, and it is already
     * typed as LinearLayout.
     */
    private final LinearLayout rootView;
    public final LinearLayout layoutAutoCash;
    public final Button buttonAutoCash;
    /**
     * This id spells autocash as one word (image_view_autocash_expand), while button_auto_cash
     * splits it, so a search for one spelling misses the other.
     */
    public final ImageView imageViewAutocashExpand;
    public final LinearLayout content;
    public final TextView textViewAutocashDesc;
    public final TextView textViewLabelInput;
    /**
     * The only EditText in this binding. The min and max TextViews below are separate views, and
     * nothing here ties them to its input.
     */
    public final EditText editTextInput;
    public final TextView textViewInputMin;
    public final TextView textViewInputMax;
    public final Button buttonSetup;
    /**
     * buttonSetup and progressSetup, like buttonCancelAutoCash and progressCancel, are separate
     * views with their own ids; nothing in this binding links a button to its ProgressBar.
     */
    public final ProgressBar progressSetup;
    public final Button buttonCancelAutoCash;
    public final ProgressBar progressCancel;

    /**
     * Stores each argument unchanged. No argument is checked for null here, so only bind
     * guarantees that every view is present.
     */
    public TicketAutoCashBinding(LinearLayout rootView, LinearLayout layoutAutoCash, Button buttonAutoCash, ImageView imageViewAutocashExpand, LinearLayout content, TextView textViewAutocashDesc, TextView textViewLabelInput, EditText editTextInput, TextView textViewInputMin, TextView textViewInputMax, Button buttonSetup, ProgressBar progressSetup, Button buttonCancelAutoCash, ProgressBar progressCancel) {
        this.rootView = rootView;
        this.layoutAutoCash = layoutAutoCash;
        this.buttonAutoCash = buttonAutoCash;
        this.imageViewAutocashExpand = imageViewAutocashExpand;
        this.content = content;
        this.textViewAutocashDesc = textViewAutocashDesc;
        this.textViewLabelInput = textViewLabelInput;
        this.editTextInput = editTextInput;
        this.textViewInputMin = textViewInputMin;
        this.textViewInputMax = textViewInputMax;
        this.buttonSetup = buttonSetup;
        this.progressSetup = progressSetup;
        this.buttonCancelAutoCash = buttonCancelAutoCash;
        this.progressCancel = progressCancel;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attach set to false and, when attachToParent is true, adds the root with
     * addView. The value passed to bind is therefore always the inflated LinearLayout, never
     * parent, which inflate would return if asked to attach. parent must not be null when
     * attachToParent is true.
     */
    public static TicketAutoCashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_auto_cash_out, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The id variable holds the id of the view being looked up, so each exception message reports
     * the one that failed. The first missing view stops bind, and views later in the order are not
     * checked.
     */
    public static TicketAutoCashBinding bind(View rootView) {
        int id = 0;
        id = R.id.layout_auto_cash;
        LinearLayout layoutAutoCash = ViewBindings.findChildViewById(rootView, id);
        if (layoutAutoCash == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.button_auto_cash;
        Button buttonAutoCash = ViewBindings.findChildViewById(rootView, id);
        if (buttonAutoCash == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.image_view_autocash_expand;
        ImageView imageViewAutocashExpand = ViewBindings.findChildViewById(rootView, id);
        if (imageViewAutocashExpand == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // R.id.content is a short, generic id, but the lookup is confined to views below rootView,
        // so an equal id elsewhere in the window is not found.
        id = R.id.content;
        LinearLayout content = ViewBindings.findChildViewById(rootView, id);
        if (content == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_autocash_desc;
        TextView textViewAutocashDesc = ViewBindings.findChildViewById(rootView, id);
        if (textViewAutocashDesc == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_label_input;
        TextView textViewLabelInput = ViewBindings.findChildViewById(rootView, id);
        if (textViewLabelInput == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.edit_text_input;
        EditText editTextInput = ViewBindings.findChildViewById(rootView, id);
        if (editTextInput == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_input_min;
        TextView textViewInputMin = ViewBindings.findChildViewById(rootView, id);
        if (textViewInputMin == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_input_max;
        TextView textViewInputMax = ViewBindings.findChildViewById(rootView, id);
        if (textViewInputMax == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.button_setup;
        Button buttonSetup = ViewBindings.findChildViewById(rootView, id);
        if (buttonSetup == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.progress_setup;
        ProgressBar progressSetup = ViewBindings.findChildViewById(rootView, id);
        if (progressSetup == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.button_cancel_auto_cash;
        Button buttonCancelAutoCash = ViewBindings.findChildViewById(rootView, id);
        if (buttonCancelAutoCash == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.progress_cancel;
        ProgressBar progressCancel = ViewBindings.findChildViewById(rootView, id);
        if (progressCancel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast runs last, so a root that is not a LinearLayout throws ClassCastException only
        // after every id has been found.
        return new TicketAutoCashBinding((LinearLayout) rootView, layoutAutoCash, buttonAutoCash, imageViewAutocashExpand, content, textViewAutocashDesc, textViewLabelInput, editTextInput, textViewInputMin, textViewInputMax, buttonSetup, progressSetup, buttonCancelAutoCash, progressCancel);
    }
}
