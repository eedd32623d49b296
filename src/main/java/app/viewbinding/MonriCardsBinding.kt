/*
 * Holds typed references to the card widget's views: a chooser for saved cards and a new-card form
 * with number, month, year, CVV and name inputs, two checkboxes and a progress view. Apart from
 * the constructor, it is built only by bind, which looks each view up under an already inflated
 * root and passes them in declaration order.
 */
package app.viewbinding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.CommonEditText
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.TermsCheckBoxWidget
import be.evvaria.meridianbet.shared.ui.view.widget.payments.monri.AutocompleteChooseCardMonriWidget
import co.codemind.meridianbet.com.cy.R

/** View binding of widget_monri_cards (MonriCardsWidget): the saved-card chooser and the new-card form. */
class MonriCardsBinding(
    private val rootView: View,
    val chooseCard: AutocompleteChooseCardMonriWidget,
    val layoutNewCard: View,
    val inputCard: CommonEditText,
    val textViewDate: TextView,
    val inputMonth: CommonEditText,
    val inputYear: CommonEditText,
    val textViewCvv: TextView,
    val inputCvv: CommonEditText,
    val inputCardName: CommonEditText,
    val checkboxSaveCards: TermsCheckBoxWidget,
    val checkboxTerms: TermsCheckBoxWidget,
    val progressMonri: View,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = MonriCardsBinding(
            view, view.findViewById<AutocompleteChooseCardMonriWidget>(R.id.choose_card)!!, view.findViewById<View>(R.id.layout_new_card)!!,
            view.findViewById<CommonEditText>(R.id.input_card)!!, view.findViewById<TextView>(R.id.text_view_date)!!,
            view.findViewById<CommonEditText>(R.id.input_month)!!, view.findViewById<CommonEditText>(R.id.input_year)!!,
            view.findViewById<TextView>(R.id.text_view_cvv)!!, view.findViewById<CommonEditText>(R.id.input_cvv)!!,
            view.findViewById<CommonEditText>(R.id.input_card_name)!!, view.findViewById<TermsCheckBoxWidget>(R.id.checkbox_save_cards)!!,
            view.findViewById<TermsCheckBoxWidget>(R.id.checkbox_terms)!!, view.findViewById<View>(R.id.progress_monri)!!,
        )
    }
}
