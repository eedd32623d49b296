/*
 * Shows a home-screen early payout section made of a header row, a RecyclerView of items and a
 * fade view. These are bound in onFinishInflate, with colors chosen by the theme check. showItems
 * attaches an EarlyPayoutAdapter on first use and submits each new list to it. Taps in the list
 * reach listener. showItems reads binding, so it must not be called before onFinishInflate has
 * run.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.earlypayout

import adapter.EarlyPayoutAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.util.ThemeUtil
import co.codemind.meridianbet.com.cy.R
import app.viewbinding.FallbackRowBinding
import databinding.HomeEarlyPayoutBinding
import sport.ResourceNames

class HomeEarlyPayoutWidget(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private lateinit var binding: HomeEarlyPayoutBinding

    val translator: (Int) -> String = { ResourceNames.resolveResourceName(it, context) }


    fun showItems(items: List<*>) {
        // The adapter is created only once. Its click lambda reads listener at tap time, so a
        // listener set later still receives taps.
        if (binding.items.adapter == null) {
            // A tapped sport reaches the listener as its id.
            binding.items.adapter = EarlyPayoutAdapter { sport ->
                listener?.invoke(sport.id)
            }
        }
        (binding.items.adapter as? EarlyPayoutAdapter)?.submitList(items as List<Nothing>)
    }



    /**
     * Receives the id of the sport tapped in the list; with no listener set, taps are dropped.
     */
    var listener: ((Any?) -> Unit)? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context).inflate(R.layout.widget_home_early_payout, this, false)
        addView(view)
        // missingId moves to the next id before each lookup, so the thrown message names the first
        // missing view.
        var missingId = R.id.early_payout_header
        val headerView = ViewBindings.findChildViewById<View>(view, R.id.early_payout_header)
        if (headerView != null) {
            // The header is an included layout, so its child views are bound through
            // FallbackRowBinding rather than looked up here.
            val header = FallbackRowBinding.bind(headerView)
            missingId = R.id.recycler_view_items
            val items = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view_items)
            if (items != null) {
                missingId = R.id.view_fade
                val fade = ViewBindings.findChildViewById<View>(view, R.id.view_fade)
                if (fade != null) {
                    this.binding = HomeEarlyPayoutBinding(view as ConstraintLayout, header, items, fade)

                    // When the ThemeUtil.isNM check is true, the root gets a gradient drawable and
                    // the header turns transparent so the gradient shows through. Otherwise both
                    // get flat colors.
                    if (context != null && ThemeUtil.isNM(context)) {
                        binding.root.setBackgroundResource(be.evvaria.meridianbet.common.R.drawable.bg_gradient_early_payout_home)
                        binding.header.background.setBackgroundColor(
                            context.getColor(be.evvaria.meridianbet.common.R.color.transparent)
                        )
                    } else {
                        binding.root.setBackgroundColor(
                            context.getColor(be.evvaria.meridianbet.common.R.color.my_custom_white_color)
                        )
                        binding.header.background.setBackgroundColor(
                            context.getColor(be.evvaria.meridianbet.common.R.color.braratro_header)
                        )
                    }

                    // The title and icon are set after the theme branch and are the same in both
                    // themes.
                    binding.header.titleView.text =
                        translator(be.evvaria.meridianbet.common.R.string.label_home_ep)
                    binding.header.iconView.setImageResource(be.evvaria.meridianbet.common.R.drawable.bottom_early_payout)
                    return
                }
            }
        }
        // Reached only when a lookup failed. getResourceName turns missingId into its full
        // resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
