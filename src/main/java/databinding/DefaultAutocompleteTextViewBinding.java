/*
 * Gives typed access to the views of an inflated drop-down form field. inflate inflates the
 * layout, attaches it to the parent if asked, and passes it to bind. bind looks up the five
 * required children in a fixed order and throws a NullPointerException naming the first one that
 * is missing. Every field is final and set once by the constructor, so a binding never points at
 * other views later.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.com.cy.R;

/** Binding of the drop-down form field (default_autocomplete_text_view): label, chosen value with its arrow, the choices, the error text. */
public final class DefaultAutocompleteTextViewBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Same object as rootView, because the constructor assigns one argument to both, so either
     * name reaches the layout's root.
     */
    public final LinearLayout root;
    public final TextView textViewName;
    public final TextView textViewSelectedValue;
    public final ImageView imageViewArrow;
    public final RecyclerView recyclerViewValues;
    public final TextView textViewErrorMessage;

    public DefaultAutocompleteTextViewBinding(LinearLayout rootView, TextView textViewName, TextView textViewSelectedValue,
                                              ImageView imageViewArrow, RecyclerView recyclerViewValues, TextView textViewErrorMessage) {
        this.rootView = rootView;
        this.root = rootView;
        this.textViewName = textViewName;
        this.textViewSelectedValue = textViewSelectedValue;
        this.imageViewArrow = imageViewArrow;
        this.recyclerViewValues = recyclerViewValues;
        this.textViewErrorMessage = textViewErrorMessage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DefaultAutocompleteTextViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the inflated view itself rather than the parent. A non-null
        // parent still supplies its layout params, so bind always receives this layout's root.
        View view = inflater.inflate(R.layout.default_autocomplete_text_view, parent, false);
        // parent must be non-null when attachToParent is true, or addView cannot be called.
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static DefaultAutocompleteTextViewBinding bind(View view) {
        // id always holds the id being looked up, so a failed check reports exactly the missing
        // view, and lookups stop at the first miss. findChildViewById searches the root's
        // descendants, not the root itself.
        int id = R.id.text_view_name;
        TextView textViewName = ViewBindings.findChildViewById(view, id);
        if (textViewName != null) {
            id = R.id.text_view_selected_value;
            TextView textViewSelectedValue = ViewBindings.findChildViewById(view, id);
            if (textViewSelectedValue != null) {
                id = R.id.image_view_arrow;
                ImageView imageViewArrow = ViewBindings.findChildViewById(view, id);
                if (imageViewArrow != null) {
                    id = R.id.recycler_view_values;
                    RecyclerView recyclerViewValues = ViewBindings.findChildViewById(view, id);
                    if (recyclerViewValues != null) {
                        id = R.id.text_view_error_message;
                        TextView textViewErrorMessage = ViewBindings.findChildViewById(view, id);
                        if (textViewErrorMessage != null) {
                            // The cast needs a LinearLayout root; any other class throws
                            // ClassCastException.
                            return new DefaultAutocompleteTextViewBinding((LinearLayout) view, textViewName, textViewSelectedValue,
                                    imageViewArrow, recyclerViewValues, textViewErrorMessage);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id still
        // held in id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
