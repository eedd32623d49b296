/*
 * Expanded list of bottom bar items: on inflation it finds a recycler, a separator and a title,
 * installs a BottomBarAdapter whose clicks become BottomBarEvent values passed to listener, and
 * sets the title text. submitItems then feeds item lists to that adapter, and setContentVisible
 * toggles the inflated content.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.bottombar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.ui.adapters.BottomBarAdapter
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.BottomBarItemUI
import bottombar.BottomBarEvent
import sport.ResourceNames
import app.ui2.setVisible
import viewbinding.ExpandedBottomBarBinding

class ExpandedBottomBarWidget(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0)  {
    private lateinit var binding: ExpandedBottomBarBinding
    var listener: ((Any?) -> Unit)? = null
    /**
     * Maps a string resource id to its text; it is used for the title both on inflation and on
     * every submitItems call.
     */
    val translator: (Int) -> String = ResourceNames.translator(context)

    companion object {
        val defaultIndex = 0
    }

    fun submitItems(items: List<BottomBarItemUI>) {
        // The title is set again on each call; the list reaches the adapter only if that adapter
        // is a BottomBarAdapter, and otherwise it is dropped without any error.
        binding.title.text = translator(R.string.expanded_bottom_bar_title)
        (binding.recycler.adapter as? BottomBarAdapter)?.submitList(items)
    }

    fun setContentVisible(visible: Boolean) {
        // Acts on the inflated child held as the binding root, not on this widget itself.
        binding.root.setVisible(visible)
    }
    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context)
            .inflate(co.codemind.meridianbet.com.cy.R.layout.dialog_expanded_bottom_bar, this, false)
        addView(view)
        var id = co.codemind.meridianbet.com.cy.R.id.recycler_view_bottom_bar_items
        val recycler = ViewBindings.findChildViewById<RecyclerView>(view, id)
        if (recycler != null) {
            id = co.codemind.meridianbet.com.cy.R.id.separator
            val separator = ViewBindings.findChildViewById<View>(view, id)
            if (separator != null) {
                id = co.codemind.meridianbet.com.cy.R.id.text_view_title
                val title = ViewBindings.findChildViewById<TextView>(view, id)
                if (title != null) {
                    // The binding needs all three views, and id holds the last id tried, so the
                    // exception below names the first missing one.
                    binding = ExpandedBottomBarBinding(view as ConstraintLayout, recycler, separator, title)
                    binding.also {
                        // An adapter is installed only when none is set; its click lambda reads
                        // listener at click time, so assigning listener after inflation still
                        // takes effect.
                        if (it.recycler.adapter == null) {
                            it.recycler.adapter = BottomBarAdapter { item ->
                                // The picked tab goes to the listener as the event of its kind: only a CASINO_GAME item names its game
                                // (as the first commit's adapter click, f_2 kind 15); any other, the casino's lobby too, is a tab.
                                listener?.invoke(if (item.type == "CASINO_GAME") BottomBarEvent.CasinoTab(item.itemId, item.id, item.casinoGameId ?: 0) else BottomBarEvent.MenuTab(item.itemId, item.id))
                            }
                            // With the item animator set to null, list updates are applied without
                            // item animations.
                            it.recycler.itemAnimator = null
                        }
                    }
                    binding.title.text = translator(R.string.expanded_bottom_bar_title)
                    return
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
