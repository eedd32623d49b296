/*
 * One tab of the bottom bar: it inflates its own row layout once inflation finishes, then bind
 * styles it for one item at the slot index the parent bar passes in. The index alone decides
 * whether the extra image shows and whether a selected item may look selected. bind reads the
 * lateinit binding, so it works only after onFinishInflate has run.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.bottombar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.BottomBarItemUI
import app.braratro.DispatchingClickListener
import listeners.ItemLongClickListener
import app.ui2.setVisible
import viewbinding.BottomBarItemBinding

class BottomBarItemWidget(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {
    private lateinit var binding : BottomBarItemBinding

    var item : BottomBarItemUI? = null
    var listener: ((Any?) -> Unit)? = null

    val visibleIndices = listOf(1, 2, 3)
    /**
     * Null until the first bind call, then the id of the last bound item.
     */
    val modelId get() = item?.id
    val unselectedIndex = 4
    companion object {
        val defaultIndex = 0
    }
    fun bind(item: BottomBarItemUI, index: Int) {
        // Slots 1, 2 and 3 show the extra image; slot 0, slot 4 and any other index do not.
        binding.moreImage.setVisible(visibleIndices.contains(index))
        this.item = item
        binding.icon.setImageDrawable(resources.getDrawable(item.icon, null))
        binding.title.text = item.displayName
        binding.root.setOnClickListener (DispatchingClickListener(item, this, index, 4))
        binding.root.setOnLongClickListener(ItemLongClickListener(this, index, item))
        // A selected item at slot 4 still counts as unselected: isSelected true with index 4 gives
        // true, and an unselected item gives true at every slot.
        val forceUnselect = item.isSelected.not() || unselectedIndex == index
        // Item id 1 always gets the green title and icon with no yellow line, whatever its
        // selection or slot.
        if (item.id == 1) {
            binding.title.setTextColor(context.getColor(R.color.green_17BB00))
            binding.yellowLine.visibility = View.GONE
            binding.icon.setColorFilter(context.getColor(R.color.green_17BB00))
        } else {
            // Otherwise the title, icon and line are yellow only when the item is selected and not
            // at slot 4; in every other case they are grey with no line.
            binding.title.setTextColor(context.getColor(if (forceUnselect) R.color.grey_light_A1ABAE  else R.color.yellow_FACC01))
            binding.yellowLine.setVisible(!forceUnselect)
            binding.icon.setColorFilter(context.getColor(if (forceUnselect) R.color.grey_light_A1ABAE  else R.color.yellow_FACC01))
        }
    }
    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context)
            .inflate(co.codemind.meridianbet.com.cy.R.layout.widget_bottom_bar_item, this, false)
        addView(view)
        var id = co.codemind.meridianbet.com.cy.R.id.image_view_bottom_more
        val moreImage = ViewBindings.findChildViewById<ImageView>(view, id)
        // Each lookup runs only if the previous one found its view, and id keeps the last id
        // tried, so the exception names the first missing view.
        if (moreImage != null) {
            id = co.codemind.meridianbet.com.cy.R.id.image_view_icon
            val icon = ViewBindings.findChildViewById<ImageView>(view, id)
            if (icon != null) {
                id = co.codemind.meridianbet.com.cy.R.id.image_view_yellow_line
                val yellowLine = ViewBindings.findChildViewById<ImageView>(view, id)
                if (yellowLine != null) {
                    id = co.codemind.meridianbet.com.cy.R.id.text_view_menu_item_name
                    val title = ViewBindings.findChildViewById<TextView>(view, id)
                    if (title != null) {
                        binding = BottomBarItemBinding(view as ConstraintLayout, moreImage, icon, yellowLine, title)
                        return
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
