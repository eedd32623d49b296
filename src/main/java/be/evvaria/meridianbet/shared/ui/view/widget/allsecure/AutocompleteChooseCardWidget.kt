/*
 * Lets the user pick a payment card from a list of saved cards or choose a new one, showing the
 * current pick in a header above an expandable list. populate rebuilds the layout and the list
 * adapter from the given cards and preselects the first one. selectCard then redraws the header
 * and reports the pick through onCardSelected, and toggleExpanded shows or hides the list. The
 * chosen reference is held both in selectedUuid and in the adapter, which value reads. binding
 * must be set up, by inflation or by populate, before any other method touches it.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.allsecure

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.AllSecureCardUI
import sport.ResourceNames
import dk.AllSecureCardCallback
import dk.CardActionListener
import app.galviren.SecureCardAdapter as CardAdapter
import dk.CardSelectionListener
import app.viewbinding.AllSecureChooseCardBinding
import app.ui2.CardIconLoader
import app.ui2.ViewUtils

class AutocompleteChooseCardWidget(context: Context, attrs: AttributeSet) :  ConstraintLayout(context, attrs) {
  val translator = ResourceNames.translator(context)

  companion object {
    const val DEFAULT_SELECTION = 0
  }

  private lateinit var binding: AllSecureChooseCardBinding

  var expanded: Boolean = false

  var onNewCardClick: AllSecureCardCallback? = null
  var onCardSelected: AllSecureCardCallback? = null
  /** A saved card's delete button (the list's second listener). */
  var onCardDelete: AllSecureCardCallback? = null

  var selectedUuid = ""
  /**
   * Reads the adapter's own selection, not selectedUuid. The adapter is given selectedUuid only
   * when populate creates it, so the two can differ afterwards.
   */
  val value get() = (binding.cardsRecycler.adapter as CardAdapter).selectedUuid

  var list: List<AllSecureCardUI> = emptyList()

  fun populate(cards: List<AllSecureCardUI>) {
    this.list = cards
    // Each call replaces the layout in this view with a fresh one, so the adapter check below sees a
    // new recycler and builds a new CardAdapter every time.
    removeAllViews()
    binding = AllSecureChooseCardBinding.inflate(LayoutInflater.from(context), this)
    binding.cardNumberTitle.text = translator(R.string.all_s_card_number)
    binding.newCardTitle.text = translator(R.string.all_s_add_new)
    binding.newCardContainer.setOnClickListener(CardActionListener(binding, this, 0))
    binding.savedCardContainer.setOnClickListener(CardActionListener(binding, this, 1))

    // With an empty list nothing is preselected and onCardSelected is not called. selectedUuid
    // keeps its earlier value, which the new adapter then receives.
    if (cards.isNotEmpty()) {
      selectedUuid = cards[DEFAULT_SELECTION].referenceUuid
      selectCard(cards[DEFAULT_SELECTION], false)
    }

    if (binding.cardsRecycler.adapter == null) {
      binding.cardsRecycler.adapter = CardAdapter(selectedUuid,
        CardSelectionListener(this, 0),
        CardSelectionListener(this, 1),
      )
    }
    (binding.cardsRecycler.adapter as? CardAdapter)?.submitList(cards)
  }

  fun toggleExpanded() {
    expanded = !expanded
    ViewUtils.setVisible(binding.cardsRecycler, expanded)
    binding.arrow.setImageDrawable(context.getDrawable(if (expanded) R.drawable.ic_arrow_down_theme else R.drawable.ic_arrow_right_theme))
    if (expanded) ViewUtils.scrollTo(context, binding.cardsRecycler)
  }

  fun selectCard(ui: AllSecureCardUI, toggle: Boolean) {
    binding.selectedCardNumber.text = ""
    binding.selectedCardNumber.setTextColor(context.getColor(R.color.secondary_text_color))
    binding.newCardContainer.setBackgroundResource(R.drawable.background_edit_text_unfocused)
    binding.savedCardContainer.setBackgroundResource(R.drawable.background_edit_text_unfocused)

    if (toggle) toggleExpanded()

    selectedUuid = ui.referenceUuid

    // The reference "new" marks the add-a-card entry. For example, selecting it shows
    // newCardContainer, hides savedCardContainer and skips the saved-card lookup.
    if (selectedUuid != "new") {
      val card = list.find { it.referenceUuid == selectedUuid }
      card?.let {
        binding.selectedCardContainer.setOnClickListener {
          selectedUuid = card.referenceUuid
          onCardSelected?.invoke(card)
        }
        CardIconLoader.load(it.cardType, binding.cardTypeIcon)
        binding.selectedCardDisplay.text = card.display()
      }
    }

    ViewUtils.setVisible(binding.newCardContainer, selectedUuid == "new")
    ViewUtils.setVisible(binding.savedCardContainer, selectedUuid != "new")

    // Fires for every selection, including "new" and the preselection in populate.
    onCardSelected?.invoke(ui)
  }

  override fun onFinishInflate() {
    binding = AllSecureChooseCardBinding.inflate(LayoutInflater.from(context), this)
    super.onFinishInflate()
  }

  fun setRecyclerVisible(visible: Boolean) {
    // Only the flag changes, not the recycler's visibility. After setRecyclerVisible(true), the
    // next toggleExpanded sets expanded to false and hides the list.
    expanded = visible
  }

}
