/*
 * Binds a list-selector widget with a name, a selected value, an arrow, a RecyclerView of values,
 * an error text and an input. bind resolves every child with requireViewById, so a missing id
 * throws. It also gives the RecyclerView a layout manager before wrapping the views.
 */
package app.viewbinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget
import co.codemind.meridianbet.com.cy.R

/** View binding of widget_registar_list_in_list (DocumentSelectorView). */
class DocumentSelectorBinding(
    private val rootView: View,
    val textViewName: TextView,
    val textViewSelectedValue: TextView,
    val imageViewArrow: ImageView,
    val recyclerViewValues: RecyclerView,
    val textViewErrorMessage1: TextView,
    val input: DefaultEditTextWidget,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Each call builds a new binding over the same view; nothing is cached.
         */
        @JvmStatic
        fun bind(view: View): DocumentSelectorBinding {
            val list = view.requireViewById<RecyclerView>(R.id.recycler_view_values)
            // Runs on every bind and replaces any layout manager already set; the default
            // LinearLayoutManager lays out items vertically.
            list.layoutManager = LinearLayoutManager(view.context)
            // The type argument of each requireViewById is inferred from the matching constructor
            // parameter, so a view of the wrong class fails there with a cast error.
            return DocumentSelectorBinding(view, view.requireViewById(R.id.text_view_name),
                view.requireViewById(R.id.text_view_selected_value), view.requireViewById(R.id.image_view_arrow), list,
                view.requireViewById(R.id.text_view_error_message1), view.requireViewById(R.id.input))
        }
    }
}
