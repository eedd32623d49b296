/*
 * Shows a three-tab filter (matches, betbooster, outright) with a yellow underline under the
 * selected tab. onFinishInflate inflates the layout as this view's child and stores the three
 * underline images and the SportTabFilter in binding, so every other method must run after it.
 * setUp fills the tabs and keeps the underline in step with taps, while the remaining methods
 * toggle the buttons, restyle the second tab or select the first one.
 */
package be.evvaria.meridianbet.shared.ui.view.sport

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTabFilter
import app.viewbinding.TabFilterBinding
import sport.ResourceNames
import app.ui2.ViewUtils

class TabFilterWidget(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {

    val translator: (Int) -> String = ResourceNames.translator(context)
    private lateinit var binding: TabFilterBinding

    /**
     * Index 0 to 2 shows exactly one underline; any other index hides all three.
     */
    private fun setSelectedTabBottomLine(selectedTab: Int) {
        ViewUtils.setShown(binding.imageViewYellowLine1, selectedTab == 0)
        ViewUtils.setShown(binding.imageViewYellowLine2, selectedTab == 1)
        ViewUtils.setShown(binding.imageViewYellowLine3, selectedTab == 2)
    }

    fun setUp(selectedTab: Int, onTabSelected: (tab: Int) -> Unit) {
        setSelectedTabBottomLine(selectedTab)

        val texts = listOf(
            translator.invoke(R.string.label_matches),
            translator.invoke(R.string.betbooster_label),
            translator.invoke(R.string.outright_label)
        )

        // The wrapper calls the caller's handler before moving the underline, so the handler runs
        // while the previous tab is still underlined.
        binding.sportTabFilter.setTabs(texts, true, onTabSelected = { tab ->
            onTabSelected.invoke(tab)
            setSelectedTabBottomLine(tab)
        })

        binding.sportTabFilter.setPosition(selectedTab, false)
    }

    /** Lets the tabs take taps again (true) or not (false). */
    fun setTabsEnabled(enabled: Boolean) {
        binding.sportTabFilter.buttons.forEach { it.isEnabled = enabled }
    }

    // a true flag shows the second tab in the disabled text color
    fun setSecondTabEnabled(enabled: Boolean) {
        val segmentedButton = binding.sportTabFilter
        // With fewer than two buttons this returns before changing anything.
        val secondButton = segmentedButton.buttons.getOrNull(1) ?: return

        // setOnClickListener replaces whatever listener the second button already had, so with
        // enabled true a tap on it does nothing, and with enabled false a tap only calls
        // setPosition(1, true).
        secondButton.setOnClickListener {
            if (!enabled) {
                segmentedButton.setPosition(1, true)
            }
        }

        secondButton.setTextColor(
            segmentedButton.context.getColor(
                if (enabled) R.color.segmented_disabled_text_color else R.color.segmented_color_text
            )
        )
    }

    /**
     * Moves the underline to tab 0 first, then clicks button 0 so its own click listener runs as
     * on a real tap; with no buttons only the underline changes.
     */
    fun selectFirstTab() {
        setSelectedTabBottomLine(0)

        binding.sportTabFilter.buttons.forEach {
            if (binding.sportTabFilter.buttons.indexOf(it) == 0)
                it.performClick()
        }
    }


    /**
     * Adds the inflated layout as a child of this view and resolves four required ids inside it;
     * the first missing id throws a NullPointerException naming it, and the cast below needs the
     * layout root to be a ConstraintLayout.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        val rootView = LayoutInflater
            .from(context)
            .inflate(
                co.codemind.meridianbet.com.cy.R.layout.widget_tab_filter,
                this,
                false
            )
        addView(rootView)
        val view = rootView
        val i = co.codemind.meridianbet.com.cy.R.id.image_view_yellow_line_1
        val viewById = ViewBindings.findChildViewById<ImageView>(view, i)
        if (viewById == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(view.getResources().getResourceName(i))
            )
        } else {
            val i2 = co.codemind.meridianbet.com.cy.R.id.image_view_yellow_line_2
            val viewById2 = ViewBindings.findChildViewById<ImageView>(view, i2)
            if (viewById2 == null) {
                throw NullPointerException(
                    "Missing required view with ID: ".plus(view.getResources().getResourceName(i2))
                )
            } else {
                val i3 = co.codemind.meridianbet.com.cy.R.id.image_view_yellow_line_3
                val viewById3 = ViewBindings.findChildViewById<ImageView>(view, i3)
                if (viewById3 == null) {
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(view.getResources().getResourceName(i3))
                    )
                } else {
                    val i4 = co.codemind.meridianbet.com.cy.R.id.sport_tab_filter
                    val viewById4 = ViewBindings.findChildViewById<SportTabFilter>(view, i4)
                    if (viewById4 == null) {
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(view.getResources().getResourceName(i4))
                        )
                    } else {
                        this.binding = TabFilterBinding(
                            view as ConstraintLayout,
                            viewById,
                            viewById2,
                            viewById3,
                            viewById4
                        )
                    }
                }
            }
        }
    }

}
