/*
 * Bottom bar over a fixed set of item widgets: setItems binds up to five models onto them in order
 * and records the selected id. setItems and the listener setter both read the lateinit binding, so
 * onFinishInflate must run before either is used.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.bottombar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import be.evvaria.meridianbet.core.modelui.BottomBarItemUI
import co.codemind.meridianbet.com.cy.R
import app.ui2.setVisible
import viewbinding.BottomBarBinding

class BottomBarWidget(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {
    private lateinit var binding : BottomBarBinding
    /**
     * Starts at -1 and is never reset by setItems, so it keeps its previous id when none of the
     * given items is selected.
     */
    var selectedId = -1
    val selectedItem get() = selectedId
    var listener: ((Any?) -> Unit)? = null
        set(value) {
            field = value
            // Each child gets a lambda that reads this bar's listener when it fires, so it
            // forwards to whatever value is current at that moment; every child must be a
            // BottomBarItemWidget or the cast throws.
            for (i in 0 until binding.itemContainer.childCount) {
                (binding.itemContainer.getChildAt(i) as BottomBarItemWidget).listener = { event -> listener?.invoke(event) }
            }
        }
    fun setItems(items: List<BottomBarItemUI>) {
        var  i = 0
        // At most five items are bound: seven items give max 5 and items 5 and 6 are ignored,
        // while three items give max 3.
        val max  = if (items.size > 5) 5 else items.size
        while(i < max) {
            val item = binding.itemContainer.getChildAt(i) as BottomBarItemWidget
            item.setVisible(true)
            // The position is passed as the slot index, so the item at position 4 is styled as
            // unselected and positions 1 to 3 show the extra image.
            item.bind(items[i], i)
            // A later selected item overwrites an earlier one, and a selected item with a null id
            // throws here.
            if (items[i].isSelected) selectedId = items[i].id!!
            i++
        }
        // Children past the bound items are set not visible; with three items, that is child 3
        // onward.
        while (i < binding.itemContainer.childCount) {
            (binding.itemContainer.getChildAt(i) as BottomBarItemWidget).setVisible(false)
            i++
        }
    }
    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context)
            .inflate(R.layout.widget_bottom_bar, this, false)
        addView(view)
        var id = R.id.item0
        if (ViewBindings.findChildViewById<BottomBarItemWidget>(view, id) != null) {
            id = R.id.item_1
            if (ViewBindings.findChildViewById<BottomBarItemWidget>(view, id) != null) {
                id = R.id.item1
                if (ViewBindings.findChildViewById<BottomBarItemWidget>(view, id) != null) {
                    id = R.id.item2
                    if (ViewBindings.findChildViewById<BottomBarItemWidget>(view, id) != null) {
                        id = R.id.item3
                        if (ViewBindings.findChildViewById<BottomBarItemWidget>(view, id) != null) {
                            // the root layout is also the container of the items
                            val layout = view as ConstraintLayout
                            binding = BottomBarBinding(layout, layout)
                            return
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
