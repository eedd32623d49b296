/*
 * Shows a saved-card chooser: a header row for the selected card, or an add-new row, above a
 * collapsible card list. showCards reinflates the layout and wires both header rows to
 * toggleRecycler, reporting the new open state through onChooserChanged. It then selects the first
 * card and hands the list to a CardListAdapter whose item clicks come back into selectCard.
 * selectCard fills the header by looking the pan token up in list, and swaps the two header rows
 * depending on whether the token is "new". recyclerVisible and selectedPanToken are shared by
 * these methods, and binding must exist before any of them runs.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.payments.monri

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.MonriCardUI

import cards.CardListAdapter
import app.viewbinding.AutocompleteCardBinding
import extensions.expand
import app.ui2.CardIconLoader.load as setCard
import app.core.util.visible
import sport.ResourceNames

class AutocompleteChooseCardMonriWidget : ConstraintLayout {
    private var selectedPanToken: String = ""
    private lateinit var binding: AutocompleteCardBinding
    val translator = ResourceNames.translator(context)
    var list: List<MonriCardUI> = emptyList()
    var recyclerVisible = false
    /**
     * Reads the adapter's own selection, not selectedPanToken; the non-null cast throws until
     * showCards has installed the adapter.
     */
    val value
        get() = (binding.recyclerViewCards.adapter as CardListAdapter).selectedPanToken

    var onChooserChanged: ((Boolean) -> Unit)? = null
    var onCardSelected: ((MonriCardUI) -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0)

    override fun onFinishInflate() {
        binding = AutocompleteCardBinding.inflate(LayoutInflater.from(context), this)
        super.onFinishInflate()
    }

    /**
     * Replaces the list and the inflated layout. The first card becomes selected without
     * touching the list's open state.
     */
    fun showCards(cards: List<MonriCardUI>) {
        this.list = cards
        // Dropping the old views first keeps repeated calls from stacking a second layout inside
        // this one.
        removeAllViews()
        binding = AutocompleteCardBinding.inflate(LayoutInflater.from(context), this)
        binding.textViewCardNumberLabel.text = translator(R.string.all_s_card_number)
        binding.textViewAddNew.text = translator(R.string.all_s_add_new)
        binding.layoutAddNew.setOnClickListener {
            toggleRecycler()
            onChooserChanged?.invoke(recyclerVisible)
        }
        binding.layoutSelectedCard.setOnClickListener {
            toggleRecycler()
            onChooserChanged?.invoke(recyclerVisible)
        }
        if (cards.isNotEmpty()) {
            selectedPanToken = cards[0].panToken
            // Passing false leaves the list's open state alone, yet onCardSelected still fires for
            // this first card.
            selectCard(cards[0], false)
        }
        if (binding.recyclerViewCards.adapter == null) {
            binding.recyclerViewCards.adapter =
                CardListAdapter(selectedPanToken, { selectCard(it, true) }, { toggleRecycler() })

        }
        (binding.recyclerViewCards.adapter as CardListAdapter?)?.submitList(this.list)
    }

    fun toggleRecycler() {
        recyclerVisible = !recyclerVisible
        binding.recyclerViewCards.visible(recyclerVisible)
        binding.imageViewArrow.setImageDrawable(
            context.getDrawable(
                if (recyclerVisible) R.drawable.ic_arrow_down_theme
                else R.drawable.ic_arrow_right_theme
            )
        )
        // Only opening animates; closing just hides the list through visible(false).
        if (recyclerVisible) {
            expand(context, binding.recyclerViewCards)
        }
    }

    fun selectCard(card: MonriCardUI, closeRecycler: Boolean) {
        with(binding) {
            textViewMessage.setText("")
            textViewMessage.setTextColor(context.getColor(R.color.secondary_text_color))
            layoutAddNew.setBackgroundResource(R.drawable.background_edit_text_unfocused)
            layoutSelectedCard.setBackgroundResource(R.drawable.background_edit_text_unfocused)
        }
        if (closeRecycler) toggleRecycler()
        selectedPanToken = card.panToken
        // For "new" the card details are not filled; for any other token the header updates only
        // if list holds a card with that token.
        if (selectedPanToken != "new") {
            list.firstOrNull { it.panToken == selectedPanToken }?.let { selected ->
                with(binding) {
                    layoutCardInfo.setOnClickListener { onCardSelected?.invoke(selected) }
                    setCard(selected.cardType, imageViewCardType)
                    textViewCardNumber.text = selected.display()
                    textViewExpireLabel.text = translator(R.string.lm_expire)
                    textViewExpireDate.text = selected.displayDate()
                }
            }
        }
        binding.layoutAddNew.visible(selectedPanToken == "new")
        binding.layoutSelectedCard.visible(selectedPanToken != "new")
        // Fires for every selection, including "new" and tokens not found in list.
        onCardSelected?.invoke(card)
    }

}
