/*
 * Inflates the card chooser layout into a container, attaches it, gives its card list a layout
 * manager and wraps the views it finds in a binding. The constructor only stores references, and
 * every lookup happens in inflate, which throws NullPointerException when the layout lacks any
 * expected id.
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

/** View binding of widget_all_secure_choose_card: the chosen AllSecure card (or the new-card row) over the saved cards. */
class AllSecureChooseCardBinding(
    private val rootView: View,
    val cardNumberTitle: TextView,
    val savedCardContainer: View,
    val selectedCardContainer: View,
    val cardTypeIcon: ImageView,
    val selectedCardDisplay: TextView,
    val arrow: ImageView,
    val newCardContainer: View,
    val newCardTitle: TextView,
    val selectedCardNumber: TextView,
    val cardsRecycler: RecyclerView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /** Inflates the layout into [parent] (the widget itself) and binds it; a second call replaces the first views. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): AllSecureChooseCardBinding {
            // Clears everything in parent first, including views other code added there, so the
            // container ends up holding only this one layout.
            parent.removeAllViews()
            // With attachToRoot false, parent only supplies the layout params and the result is
            // the layout's own root; it is then added explicitly on the next line.
            val view = inflater.inflate(R.layout.widget_all_secure_choose_card, parent, false)
            parent.addView(view)
            val recycler = view.findViewById<RecyclerView>(R.id.cards_recycler)!!
            // A RecyclerView lays out no items without a layout manager; LinearLayoutManager
            // defaults to a vertical list.
            recycler.layoutManager = LinearLayoutManager(view.context)
            return AllSecureChooseCardBinding(
                view, view.findViewById<TextView>(R.id.card_number_title)!!, view.findViewById<View>(R.id.saved_card_container)!!,
                view.findViewById<View>(R.id.selected_card_container)!!, view.findViewById<ImageView>(R.id.card_type_icon)!!,
                view.findViewById<TextView>(R.id.selected_card_display)!!, view.findViewById<ImageView>(R.id.arrow)!!,
                view.findViewById<View>(R.id.new_card_container)!!, view.findViewById<TextView>(R.id.new_card_title)!!,
                view.findViewById<TextView>(R.id.selected_card_number)!!, recycler,
            )
        }
    }
}
