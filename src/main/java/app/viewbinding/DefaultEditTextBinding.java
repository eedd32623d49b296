/*
 * Inflates the default edit text layout into a DefaultEditTextWidget and gives typed access to its
 * custom edit text, error message and name views. The layout root serves as both rootView and
 * layout, and getRoot returns it. inflate looks up the three children by id in a fixed order and
 * stops at the first one that is missing.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.SharedCustomEditText2;

import co.codemind.meridianbet.com.cy.R;

public final class DefaultEditTextBinding implements ViewBinding {
    public final SharedCustomEditText2 customEditText;
    public final TextView errorMessage;
    public final ConstraintLayout layout;
    public final ConstraintLayout rootView;
    public final TextView textViewName;

    public DefaultEditTextBinding(ConstraintLayout constraintLayout, SharedCustomEditText2 sharedCustomEditText2, ConstraintLayout constraintLayout2, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.customEditText = sharedCustomEditText2;
        this.layout = constraintLayout2;
        this.errorMessage = textView;
        this.textViewName = textView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static DefaultEditTextBinding inflate(LayoutInflater layoutInflater, DefaultEditTextWidget defaultEditTextWidget) {
        View inflate = layoutInflater.inflate(R.layout.widget_default_edit_text, defaultEditTextWidget, false);
        // The view is added to the widget before any lookup, so it stays attached even if a
        // required child is missing and inflate throws.
        defaultEditTextWidget.addView(inflate);
        int i = R.id.custom_edit_text;
        SharedCustomEditText2 sharedCustomEditText2 = (SharedCustomEditText2) ViewBindings.findChildViewById(inflate, R.id.custom_edit_text);
        if (sharedCustomEditText2 != null) {
            // The root is cast unchecked; a layout whose root is not a ConstraintLayout throws
            // ClassCastException here.
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            i = R.id.text_view_error_message;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_view_error_message);
            if (textView != null) {
                i = R.id.textview_name;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textview_name);
                if (textView2 != null) {
                    return new DefaultEditTextBinding(constraintLayout, sharedCustomEditText2, constraintLayout, textView, textView2);
                }
            }
        }
        // i is set just before each lookup, so the message names the first missing child. For
        // example, if custom_edit_text is present but text_view_error_message is absent, the
        // message ends with that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
