/*
 * Shows a bet builder panel whose header gives the combined price and the number of selections,
 * and whose collapsible body lists the selections. onFinishInflate builds the layout, texts,
 * adapter and click handlers, so it must run before render or any expand call reaches the lateinit
 * binding. render pushes a BetBuilderUI into the views. showDialog, collapse and a tap on the left
 * header change expanded, redraw the arrow and tell onCloseListener the new state. setListener
 * wires one handler as both listener and selectionPresenter.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.betbuilder

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.BetBuilderUI
import sport.AmountFormatter
import sport.ResourceNames
import ui.betbuilder.BetBuilderAdapter
import ui.betbuilder.BetBuilderClickListener
import app.viewbinding.WidgetBetBuilderBinding
import ui.betbuilder.SelectEvent
import app.ui2.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.singleevent.ui.EventDetailAction

class BetBuilderDialog(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
  private val translator = ResourceNames.translator(context)

  @JvmField var listener: ((Any?) -> Unit)? = null
  var selectionPresenter: EventDetailAction? = null
  /** Told whether the dialog is open each time it opens or closes (the match screen hides the ticket button while it is). */
  var onCloseListener: ((Boolean) -> Unit)? = null

  /** The match screen's one handler of the dialog's events: confirm / dismiss ([listener]) and a tapped selection ([selectionPresenter]). */
  fun setListener(handler: EventDetailAction) {
    listener = handler
    selectionPresenter = handler
  }

  /** Opens the dialog's content. */
  fun showDialog() {
    expanded = true
    ViewUtils.setVisible(binding.groupContent, expanded)
    updateArrow()
    onCloseListener?.invoke(expanded)
  }

  private lateinit var binding: WidgetBetBuilderBinding

  var expanded: Boolean = false
  @JvmField var enabledButton = false

  fun render(ui: BetBuilderUI) {
    // Stored before updateHeaderBackground below, which reads it to pick the enabled or disabled
    // header background.
    enabledButton = ui.isEnabledButton
    binding.customBetPriceText.text = AmountFormatter.format(ui.totalPrice)
    binding.countText.text = ui.calculatedItems.toString()
    updateHeaderBackground()
    // More than one selection is needed. For example, calculatedItems 1 hides the add group and
    // shows the minimum-two-selections title, while 2 shows the group and the plain title.
    ViewUtils.setVisible(binding.groupAddToJalveDor, ui.calculatedItems > 1)
    binding.customBetTitleText.text =
      if (ui.calculatedItems > 1) translator(R.string.bb_title)
      else translator(R.string.bb_title_min_two_selection)

    (binding.recyclerItems.adapter as? BetBuilderAdapter)?.submitList(ui.selections)
    // Because it is launched on the main dispatcher, the scroll runs as a separate task after
    // render returns rather than inline with submitList.
    GlobalScope.launch(Dispatchers.Main) { binding.recyclerItems.scrollToPosition(0) }
  }

  fun collapse() {
    expanded = false
    ViewUtils.setVisible(binding.groupContent, expanded)
    updateArrow()
    onCloseListener?.invoke(expanded)
  }

  fun updateArrow() {
    // The arrow points down while expanded and up while collapsed.
    binding.arrowImage.setImageResource(if (expanded) R.drawable.ic_bb_arrow_down else R.drawable.ic_bb_arrow_up)
  }

  fun updateHeaderBackground() {
    binding.headerBackground2.setBackgroundResource(if (enabledButton) R.drawable.bg_betbuilder_right_header else R.drawable.bg_betbuilder_right_header_disabled)
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Inflated without attaching, then added and bound explicitly so that the binding wraps the
    // added root view.
    val view = LayoutInflater.from(context).inflate(co.codemind.meridianbet.com.cy.R.layout.widget_bet_builder, this, false)
    addView(view)
    binding = WidgetBetBuilderBinding.bind(view)
    binding.addToJalveDorText.text = translator(R.string.bb_add_to_jalvedor)
    binding.customBetTitleText.text = translator(R.string.bb_title_min_two_selection)
    binding.topTitleText.text = translator(R.string.bb_header)
    binding.clearAllText.text = translator(R.string.bb_clear_all)
    binding.mySelectionText.text = translator(R.string.bb_my_selection)

    with(binding.recyclerItems) {
      if (adapter == null) {
        // The lambda reads selectionPresenter at tap time, so a handler set later through
        // setListener still receives a SelectEvent for each tapped selection.
        adapter = BetBuilderAdapter { selectionPresenter?.invoke(SelectEvent(it)) }
      }
    }

    binding.clearAllText.setOnClickListener(BetBuilderClickListener(this, 0))

    // Flips expanded and runs the same steps as showDialog and collapse, notifying onCloseListener
    // on every tap.
    binding.headerBackground1.setOnClickListener {
      expanded = !expanded
      ViewUtils.setVisible(binding.groupContent, expanded)
      updateArrow()
      onCloseListener?.invoke(expanded)
    }

    binding.headerBackground2.setOnClickListener(BetBuilderClickListener(this, 1))
  }

}
