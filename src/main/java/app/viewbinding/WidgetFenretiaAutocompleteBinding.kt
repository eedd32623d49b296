/*
 * Binds the autocomplete form field. bind resolves four children with requireViewById and passes
 * them, with the root, to the constructor. Arguments evaluate in order, so the first missing id
 * throws IllegalArgumentException.
 */
package app.viewbinding

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import co.codemind.meridianbet.com.cy.R

/** View binding of widget_fenretia_autocomplete (fenretia.CountryFormField). */
class WidgetFenretiaAutocompleteBinding(
    private val rootView: View,
    val textViewName: TextView,
    val editTextSelectedValue: EditText,
    val recyclerViewValues: RecyclerView,
    val textViewErrorMessage: TextView,
) : ViewBinding {
    /**
     * The root is never looked up or cast, so a view of any class can serve as root.
     */
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = WidgetFenretiaAutocompleteBinding(
            view, view.requireViewById(R.id.text_view_name), view.requireViewById(R.id.edit_text_selected_value),
            view.requireViewById(R.id.recycler_view_values), view.requireViewById(R.id.text_view_error_message),
        )
    }
}
