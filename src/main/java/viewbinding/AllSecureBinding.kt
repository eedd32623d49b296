/*
 * Holds the views of the AllSecure card form as typed properties, looked up once from an inflated
 * view. bind finds eleven child views by id under the view it is given and passes that same view
 * in as the root. The root stays private and is reached only through getRoot, as the ViewBinding
 * interface requires.
 */
package viewbinding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import be.evvaria.meridianbet.shared.ui.view.widget.allsecure.AutocompleteChooseCardWidget
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.CommonEditText
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.TermsCheckBoxWidget
import co.codemind.meridianbet.com.cy.R

/** View binding of widget_all_secure (AllSecureWidget): the saved-card chooser and the new-card form. */
class AllSecureBinding(
    private val rootView: View,
    val chooseCard: AutocompleteChooseCardWidget,
    val newCardLayout: View,
    val cardNumberInput: CommonEditText,
    val dateLabel: TextView,
    val monthInput: CommonEditText,
    val yearInput: CommonEditText,
    val cvvLabel: TextView,
    val cvvInput: CommonEditText,
    val cardHolderInput: CommonEditText,
    val saveCardCheckbox: TermsCheckBoxWidget,
    val termsCheckbox: TermsCheckBoxWidget,
) : ViewBinding {
    /**
     * Returns the view that was passed to bind, which is the parent of every looked-up child
     * rather than one of them.
     */
    override fun getRoot(): View = rootView

    companion object {
        /**
         * Each lookup is forced non-null with !!, so a view missing any of these ids throws a
         * NullPointerException here instead of later. JvmStatic lets Java callers write
         * AllSecureBinding.bind(view).
         */
        @JvmStatic
        fun bind(view: View) = AllSecureBinding(
            view, view.findViewById<AutocompleteChooseCardWidget>(R.id.choose_card)!!, view.findViewById<View>(R.id.layout_new_card)!!,
            view.findViewById<CommonEditText>(R.id.input_card)!!, view.findViewById<TextView>(R.id.text_view_date)!!,
            view.findViewById<CommonEditText>(R.id.input_month)!!, view.findViewById<CommonEditText>(R.id.input_year)!!,
            view.findViewById<TextView>(R.id.text_view_cvv)!!, view.findViewById<CommonEditText>(R.id.input_cvv)!!,
            view.findViewById<CommonEditText>(R.id.input_card_name)!!, view.findViewById<TermsCheckBoxWidget>(R.id.checkbox_save_cards)!!,
            view.findViewById<TermsCheckBoxWidget>(R.id.checkbox_terms)!!,
        )
    }
}
