/*
 * Gives typed access to the password widget's views. inflate inflates widget_default_password
 * without attaching, adds it to the parent when asked, and hands it to bind. bind looks up the
 * error text, input field, input layout and name label in that order. It stops at the first
 * missing one and throws a NullPointerException that names its id. The root must be a
 * ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import co.codemind.meridianbet.com.cy.R;

/** Binding of the password field widget (widget_default_password). */
public final class DefaultPasswordBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView errorMessage;
    public final TextInputEditText inputField;
    public final TextInputLayout layout;
    public final TextView textViewName;

    public DefaultPasswordBinding(ConstraintLayout rootView, TextView errorMessage, TextInputEditText inputField, TextInputLayout layout, TextView textViewName) {
        this.rootView = rootView;
        this.errorMessage = errorMessage;
        this.inputField = inputField;
        this.layout = layout;
        this.textViewName = textViewName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DefaultPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false returns the inflated root itself rather than the parent. Attaching happens
        // on the next line, and parent must then be non-null.
        View root = inflater.inflate(R.layout.widget_default_password, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static DefaultPasswordBinding bind(View root) {
        int id = R.id.text_view_error_message;
        TextView errorMessage = ViewBindings.findChildViewById(root, id);
        if (errorMessage != null) {
            id = R.id.input_field;
            TextInputEditText inputField = ViewBindings.findChildViewById(root, id);
            if (inputField != null) {
                id = R.id.layout;
                TextInputLayout layout = ViewBindings.findChildViewById(root, id);
                if (layout != null) {
                    // The label's id is textview_name, spelled differently from the text_view_name
                    // used by the drop-down field binding.
                    id = R.id.textview_name;
                    TextView textViewName = ViewBindings.findChildViewById(root, id);
                    if (textViewName != null) {
                        // Reached only when all four lookups succeeded; the cast throws
                        // ClassCastException if the root is not a ConstraintLayout.
                        return new DefaultPasswordBinding((ConstraintLayout) root, errorMessage, inputField, layout, textViewName);
                    }
                }
            }
        }
        // id still holds the failed lookup, so the message names that view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
