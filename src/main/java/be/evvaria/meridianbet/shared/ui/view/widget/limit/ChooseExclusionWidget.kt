/*
 * A drop-down style picker for exclusion limits, built from a text field, an arrow, a tappable
 * view and a list. onFinishInflate inflates the row, binds its four views and wires their
 * listeners, and the shared expanded flag is then drawn by refreshExpandState, which also reports
 * it to onExpandEvent. bind must come after inflation, because binding is lateinit; it stores the
 * items and callback and hands the items to the list adapter. Each selection path (adapter tap,
 * setSelected, selectFirstItem, selectLimit) sets exclusionUI, collapses the list, fires
 * withdrawEvent and writes the label through setText.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.limit

import limits.ExclusionLimitAdapter
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.limit.ExclusionLimitUI
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.SharedCustomEditText2 as AutocompleteEditText
import co.codemind.meridianbet.com.cy.R as AppR
import databinding.RowInputChoseExclusionBinding
import app.ui2.setVisible as visibility
import app.ui.limit.ExclusionLimitResult
import sport.ResourceNames as StringOverrides

class ChooseExclusionWidget constructor(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
	private lateinit var binding: RowInputChoseExclusionBinding

	var limitsList: List<ExclusionLimitUI> = listOf()
	var exclusionUI: ExclusionLimitUI? = null
	var onExpandEvent: ((Boolean) -> Unit)? = null
	var withdrawEvent: ((ExclusionLimitResult) -> Unit)? = null
	var expanded = false
	var mValue: String = ""
	var hasFocus: Boolean = false


	private val textWatcher = object : TextWatcher {
		override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
		}

		override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
		}

		override fun afterTextChanged(s: Editable?) {
		}
	}

	override fun onFinishInflate() {
		Log.e("onFinishInflate","onFinishInflate")
		super.onFinishInflate()
		// Inflated with attachToRoot false and then added by hand, so root becomes a child of this
		// widget and is the view searched below.
		val root = LayoutInflater.from(context).inflate(AppR.layout.row_input_chose_exclusion, this, false)
		addView(root)
		// Look up the row's views in turn; the last id searched is reported if one is missing
		var missingId = AppR.id.clickable_view
		val clickableView = ViewBindings.findChildViewById<View>(root, AppR.id.clickable_view)
		if (clickableView != null) {
			missingId = AppR.id.custom_edit_text
			val customEditText = ViewBindings.findChildViewById<AutocompleteEditText>(root, AppR.id.custom_edit_text)
			if (customEditText != null) {
				missingId = AppR.id.image_view_arrow
				val imageViewArrow = ViewBindings.findChildViewById<ImageView>(root, AppR.id.image_view_arrow)
				if (imageViewArrow != null) {
					missingId = AppR.id.recycler_view_items
					val recyclerViewItems = ViewBindings.findChildViewById<RecyclerView>(root, AppR.id.recycler_view_items)
					if (recyclerViewItems != null) {
						// The binding is built by hand from the views just found, so it only
						// exists once all four lookups succeed.
						binding = RowInputChoseExclusionBinding(root as ConstraintLayout, clickableView, customEditText, imageViewArrow, recyclerViewItems)
						binding.imageViewArrow.setOnClickListener {
							expanded = !expanded
							refreshExpandState()
						}

						// Gaining focus expands the list, but losing focus does not collapse it;
						// it only redraws the current state.
						binding.customEditText.setOnFocusChangeListener { _, hasFocus ->
							if (hasFocus) {
								expanded = true
							}
							refreshExpandState()
						}

						binding.clickableView.setOnClickListener {
							expanded = true
							refreshExpandState()
						}

						// The adapter is created only once. A tapped item is looked up again by id
						// in limitsList, so the selected object is the widget's own instance; an
						// id not in the list does nothing, and a null item clears the picker.
						if (binding.recyclerViewItems.adapter == null) {
							binding.recyclerViewItems.adapter = ExclusionLimitAdapter {
								if (it != null) {
									limitsList.firstOrNull { item -> item.id == it.id }?.let { item -> selectLimit(item) }
								} else {
									clear()
								}
							}
						}
						// Returning here skips the throw, which is reached only when one of the
						// lookups finds nothing.
						return
					}
				}
			}
		}
		// missingId holds the id of the first view not found, so the error names that view's
		// resource.
		val resourceName = root.resources.getResourceName(missingId)
		throw NullPointerException("Missing required view with ID: " + resourceName)
	}

	/**
	 * Redraws from expanded only, and tells onExpandEvent the state.
	 */
	fun refreshExpandState() {
		Log.e("onChangeExpand","" + expanded)
		updateVisuals()
		binding.recyclerViewItems.visibility(expanded)
		onExpandEvent?.invoke(expanded)
	}

	/**
	 * Only sets the flag; nothing is redrawn until refreshExpandState is called.
	 */
	fun setExpand(expand: Boolean) {
		expanded = expand
	}

	fun setExpandListener(event: ((Boolean) -> Unit)?) {
		this.onExpandEvent = event
	}

	fun getEditText(): EditText {
		return binding.customEditText
	}

	/**
	 * The items reach the list only if the adapter was set up in onFinishInflate, since
	 * submitItems does nothing without it.
	 */
	fun bind(text: String?, items: List<ExclusionLimitUI>, withdrawEvent: ((ExclusionLimitResult) -> Unit)?) {
		this.withdrawEvent = withdrawEvent
		this.limitsList = items
		submitItems()
		binding.customEditText.setHintText("")
		binding.customEditText.addTextChangedListener(textWatcher)
	}

	fun showClearButton() {
		binding.clickableView.visibility(true)
	}

	fun getValue(): ExclusionLimitUI? = exclusionUI

	/**
	 * Returns early on an empty list. An unknown id sets exclusionUI to null but leaves the text
	 * and adapter unchanged. Unlike selectLimit, it marks the adapter's selection and does not
	 * call refreshExpandState, so the collapse is not drawn yet.
	 */
	fun setSelected(id: String) {
		if (limitsList.isNullOrEmpty()) return
		val item = limitsList.firstOrNull { it.id == id }
		exclusionUI = item
		item?.let {
			expanded = false
			withdrawEvent?.invoke(ExclusionLimitResult(it))
			// With no displayName the id is lowercased, passed through applyOverride, then
			// uppercased by setText; for example, id "Year" becomes "year" before the override and
			// is shown in capitals.
			setText(StringOverrides.applyOverride(it.displayName ?: it.id.lowercase()))
			binding.customEditText.clearFocus()
			val adapter = binding.recyclerViewItems.adapter
			if (adapter is ExclusionLimitAdapter) {
				adapter.selectedId = it.id
				adapter.notifyDataSetChanged()
			}
		}
	}

	/**
	 * Clears the adapter's selection, collapses with a redraw and empties the field and mValue;
	 * exclusionUI is not reset, so getValue still returns the last selection.
	 */
	fun clear() {
		val adapter = binding.recyclerViewItems.adapter
		if (adapter is ExclusionLimitAdapter) {
			adapter.selectedId = ""
			adapter.notifyDataSetChanged()
		}
		expanded = false
		refreshExpandState()
		binding.customEditText.setText("")
		mValue = ""
	}

	/**
	 * Follows the same steps as setSelected, but for the item at index 0.
	 */
	fun selectFirstItem() {
		if (!limitsList.isNullOrEmpty()) {
			val firstItem = limitsList[0]
			exclusionUI = firstItem
			firstItem?.let {
				expanded = false
				withdrawEvent?.invoke(ExclusionLimitResult(it))
				setText(StringOverrides.applyOverride(it.displayName ?: it.id.lowercase()))
				binding.customEditText.clearFocus()
				val adapter = binding.recyclerViewItems.adapter
				if (adapter is ExclusionLimitAdapter) {
					adapter.selectedId = it.id
					adapter.notifyDataSetChanged()
				}
			}
		}
	}

	/**
	 * Collapses and redraws, but does not change the adapter's selectedId.
	 */
	fun selectLimit(item: ExclusionLimitUI) {
		exclusionUI = item
		expanded = false
		withdrawEvent?.invoke(ExclusionLimitResult(item))
		setText(StringOverrides.applyOverride(item.displayName ?: item.id.lowercase()))
		binding.customEditText.clearFocus()
		refreshExpandState()
	}

	fun updateVisuals() {
		binding.imageViewArrow.setImageResource(if (expanded) R.drawable.ic_arrow_bottom_black else R.drawable.ic_arrow_right_black)
		binding.customEditText.setBackgroundResource(if (!expanded) R.drawable.withdraw_autocomplete_textview_deselected else R.drawable.limit_autocomplete_selected_bg)
	}

	fun submitItems() {
		// The safe cast makes this a no-op when the adapter is missing or of another type.
		val adapter = binding.recyclerViewItems.adapter as? ExclusionLimitAdapter
		adapter?.submitList(limitsList)
	}

	/**
	 * The watcher is detached while writing, so this change is not seen as typing. mValue keeps
	 * the text as given, while the field shows it uppercased with the cursor at the end.
	 */
	fun setText(amount: String) {
		binding.customEditText.apply {
			removeTextChangedListener(textWatcher)
			mValue = amount
			setText(amount.uppercase())
			setSelection(length())
			addTextChangedListener(textWatcher)
		}
	}

	companion object {
		/** [selectLimit] in the form UiActionHandler kind 9 calls it (the widget passed first). */
		fun selectLimit(widget: ChooseExclusionWidget, item: ExclusionLimitUI) = widget.selectLimit(item)

		/** [refreshExpandState] as `app.ui.FocusChangeListener` calls it (the widget passed first). */
		fun refreshExpandState(widget: ChooseExclusionWidget) = widget.refreshExpandState()
	}
}
