/*
 * Holds typed references to the card-selection widget's views: the tab filter, the selected-card
 * widget, the list of other cards and the new-card form. bind looks each view up under an inflated
 * root and requires every id. Before wrapping, it gives the cards list a LinearLayoutManager, so
 * the returned list can take an adapter at once.
 */
package app.viewbinding

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.CommonEditText
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.TermsCheckBoxWidget
import be.evvaria.meridianbet.shared.ui.view.widget.payments.monri.MonriSelectedCardWidget
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTabFilter
import co.codemind.meridianbet.com.cy.R

/** View binding of widget_monri_select_card (MonriSelectCardsWidget): tabs "selected card" / "other cards", the new-card form. */
class MonriSelectCardBinding(
    private val rootView: View,
    val tabs: SportTabFilter,
    val monriSelectedCard: MonriSelectedCardWidget,
    val cardsList: RecyclerView,
    val layoutNewCard: View,
    val inputCard: CommonEditText,
    val textViewDate: TextView,
    val inputMonth: CommonEditText,
    val inputYear: CommonEditText,
    val textViewCvv: TextView,
    val inputCvv: CommonEditText,
    val checkboxSaveCards: TermsCheckBoxWidget,
    val checkboxTerms: TermsCheckBoxWidget,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): MonriSelectCardBinding {
            // Looked up before the constructor call so the layout manager can be set on it. A
            // missing cards_list throws NullPointerException before any other lookup.
            val cardsList = view.findViewById<RecyclerView>(R.id.cards_list)!!
            // Runs on every bind and replaces any layout manager the layout declared; the default
            // orientation is vertical.
            cardsList.layoutManager = LinearLayoutManager(view.context)
            return MonriSelectCardBinding(
                view, view.findViewById<SportTabFilter>(R.id.tabs)!!, view.findViewById<MonriSelectedCardWidget>(R.id.monri_selected_card)!!,
                cardsList, view.findViewById<View>(R.id.layout_new_card)!!, view.findViewById<CommonEditText>(R.id.input_card)!!,
                view.findViewById<TextView>(R.id.text_view_date)!!, view.findViewById<CommonEditText>(R.id.input_month)!!,
                view.findViewById<CommonEditText>(R.id.input_year)!!, view.findViewById<TextView>(R.id.text_view_cvv)!!,
                view.findViewById<CommonEditText>(R.id.input_cvv)!!, view.findViewById<TermsCheckBoxWidget>(R.id.checkbox_save_cards)!!,
                view.findViewById<TermsCheckBoxWidget>(R.id.checkbox_terms)!!,
            )
        }
    }
}
