/*
 * Wraps the date-picker widget's root and its three children. There is no inflate, so bind takes a
 * view inflated elsewhere.
 */
package app.viewbinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.codemind.meridianbet.com.cy.R;

/** Binding of widget_default_date_picker: the label, the (not typed) date field and its error line; DefaultDatePickerWidget builds it. */
public final class DefaultDatePickerBinding implements ViewBinding {
    /**
     * Public, so callers may read the root directly as well as through getRoot.
     */
    public final ConstraintLayout rootView;
    public final TextView textViewName;
    public final EditText customEditText;
    public final TextView textViewErrorMessage;

    public DefaultDatePickerBinding(ConstraintLayout rootView, TextView textViewName, EditText customEditText, TextView textViewErrorMessage) {
        this.rootView = rootView;
        this.textViewName = textViewName;
        this.customEditText = customEditText;
        this.textViewErrorMessage = textViewErrorMessage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * requireViewById throws IllegalArgumentException instead of returning null when an id is
     * absent. Being generic, it gives ClassCastException if the found view is not the parameter's
     * type. The root is cast to ConstraintLayout.
     */
    public static DefaultDatePickerBinding bind(View view) {
        return new DefaultDatePickerBinding((ConstraintLayout) view, view.requireViewById(R.id.text_view_name),
                view.requireViewById(R.id.custom_edit_text), view.requireViewById(R.id.text_view_error_message));
    }
}
