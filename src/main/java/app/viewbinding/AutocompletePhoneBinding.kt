/*
 * The same pattern for the saved phone number picker: inflate empties the container, adds the
 * freshly inflated layout, gives its list a LinearLayoutManager and passes the eight child views
 * it finds by id, with the root, to the constructor. A missing id makes its `!!` throw
 * NullPointerException.
 */
package app.viewbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import co.codemind.meridianbet.com.cy.R

/** View binding of widget_autocomplete_phone: the chosen number (or the add-new row) over the list of saved numbers. */
class AutocompletePhoneBinding(
    private val rootView: View,
    val textViewHeader: TextView,
    val layoutSelectedPhone: View,
    val chipPhone: TextView,
    val layoutAddPhone: View,
    val addNewPhone: TextView,
    val textViewHint: TextView,
    val imageToggle: ImageView,
    val recyclerPhone: RecyclerView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /** Inflates the layout into [parent] (the widget itself) and binds it; a second call replaces the first views. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): AutocompletePhoneBinding {
            // Drops whatever parent held, so a second call leaves one copy of the layout in it,
            // not two.
            parent.removeAllViews()
            val view = inflater.inflate(R.layout.widget_autocomplete_phone, parent, false)
            parent.addView(view)
            val recycler = view.findViewById<RecyclerView>(R.id.recycler_phone)!!
            // Without a layout manager the phone list would show no rows; the default orientation
            // is vertical.
            recycler.layoutManager = LinearLayoutManager(view.context)
            // Each lookup's result is cast to its constructor parameter's type, so a view of a
            // different type under one of these ids fails here with ClassCastException.
            return AutocompletePhoneBinding(
                view, view.findViewById<TextView>(R.id.text_view_header)!!, view.findViewById<View>(R.id.layout_selected_phone)!!,
                view.findViewById<TextView>(R.id.chip_phone)!!, view.findViewById<View>(R.id.layout_add_phone)!!,
                view.findViewById<TextView>(R.id.add_new_phone)!!, view.findViewById<TextView>(R.id.text_view_hint)!!,
                view.findViewById<ImageView>(R.id.image_toggle)!!, recycler,
            )
        }
    }
}
