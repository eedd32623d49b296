/*
 * Builds the saved-card picker: inflate replaces the container's content with this layout,
 * attaches it, sets up the card list and collects the named views into the binding. Every lookup
 * uses `!!`, so a layout missing any of the twelve ids fails with NullPointerException, and by
 * then the layout has already been added to parent.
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

/** View binding of widget_autocomplete_card: the chosen Monri card (or the add-new row) over the list of saved cards. */
class AutocompleteCardBinding(
    private val rootView: View,
    val textViewCardNumberLabel: TextView,
    val layoutSelectedCard: View,
    val layoutCardInfo: View,
    val imageViewCardType: ImageView,
    val textViewCardNumber: TextView,
    val textViewExpireLabel: TextView,
    val textViewExpireDate: TextView,
    val imageViewArrow: ImageView,
    val layoutAddNew: View,
    val textViewAddNew: TextView,
    val textViewMessage: TextView,
    val recyclerViewCards: RecyclerView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /** Inflates the layout into [parent] (the widget itself) and binds it; a second call replaces the first views. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): AutocompleteCardBinding {
            // Removing the old children before adding keeps repeated inflate calls from stacking
            // copies of the layout inside parent.
            parent.removeAllViews()
            val view = inflater.inflate(R.layout.widget_autocomplete_card, parent, false)
            // The view is attached before the lookups below run, so a failed lookup still leaves
            // it inside parent.
            parent.addView(view)
            // Found once and used twice, for the layout manager and as the binding's last
            // argument.
            val recycler = view.findViewById<RecyclerView>(R.id.recycler_view_cards)!!
            recycler.layoutManager = LinearLayoutManager(view.context)
            // The arguments follow the constructor's order; the root comes first and ends up
            // private, reachable only through getRoot.
            return AutocompleteCardBinding(
                view, view.findViewById<TextView>(R.id.text_view_card_number_label)!!, view.findViewById<View>(R.id.layout_selected_card)!!,
                view.findViewById<View>(R.id.layout_card_info)!!, view.findViewById<ImageView>(R.id.image_view_card_type)!!,
                view.findViewById<TextView>(R.id.text_view_card_number)!!, view.findViewById<TextView>(R.id.text_view_expire_label)!!,
                view.findViewById<TextView>(R.id.text_view_expire_date)!!, view.findViewById<ImageView>(R.id.image_view_arrow)!!,
                view.findViewById<View>(R.id.layout_add_new)!!, view.findViewById<TextView>(R.id.text_view_add_new)!!,
                view.findViewById<TextView>(R.id.text_view_message)!!, recycler,
            )
        }
    }
}
