/*
 * Home screen block of up to five casino categories, where each slot is a group, a category name
 * label and a game recycler. The binding is built during construction, because its property
 * initializer inflates the layout, so showItems can be called at any time after the widget is
 * created. showItems maps each list position to a slot, lazily gives each used recycler a
 * CasinoGameAdapter that forwards game events to listener, and submits that category's games to
 * it.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.casino

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import be.evvaria.meridianbet.core.modelui.HomeCasinoGamesAndCategoryUI
import app.braratro.CasinoGameAdapter
import co.codemind.meridianbet.com.cy.R
import app.ui2.setVisible
import viewbinding.HomeCasinoBinding

class HomeCasinoWidget(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {
    /**
     * Runs during construction, after the ConstraintLayout constructor has run, so context is
     * already set; a missing child view makes construction itself throw.
     */
    private val binding = inflateBinding()

    /**
     * Read by each adapter's lambda when an event fires, so it may be set before or after
     * showItems.
     */
    var listener: ((Any?) -> Unit)? = null

    fun showItems(items: List<HomeCasinoGamesAndCategoryUI>) {
        // All five groups are set not visible first, so slots filled by an earlier, longer list do
        // not stay shown: five categories followed by two leave groups 3 to 5 hidden.
        listOf(binding.group1, binding.group2, binding.group3, binding.group4, binding.group5).forEach { it.setVisible(false) }
        items.forEachIndexed { i, casinoGames ->
            val group = when (i) {
                0 -> binding.group1; 1 -> binding.group2; 2 -> binding.group3
                3 -> binding.group4; 4 -> binding.group5; else -> null
            }
            group?.setVisible(true)
            val recycler = when (i) {
                0 -> binding.recycler1; 1 -> binding.recycler2; 2 -> binding.recycler3
                3 -> binding.recycler4; 4 -> binding.recycler5; else -> null
            }
            // An adapter is created once per recycler and then kept; later calls reuse it and only
            // submit a new list.
            if (recycler?.adapter == null) {
                recycler?.adapter = CasinoGameAdapter { event -> listener?.invoke(event) }
            }
            val nameView = when (i) {
                0 -> binding.category1 ; 1 -> binding.category2; 2 -> binding.category3
                3 -> binding.category4; 4 -> binding.category5; else -> null
            }
            // The label takes this category's name, replacing any name from an earlier call.
            nameView?.text = casinoGames.categoryName
            (recycler?.adapter as? CasinoGameAdapter)?.submitList(casinoGames.games)
        }
    }

    /**
     * Inflates home_casino_widget unattached, adds it as a child, and looks up fifteen views: five
     * groups, five recyclers and five name labels.
     */
    private fun inflateBinding(): HomeCasinoBinding {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.home_casino_widget, this, false)
        addView(view)
        // Each lookup runs only if every earlier one succeeded; id always holds the last id tried,
        // so after a failed lookup the exception names that view.
        var id = R.id.group_1
        val group1 = ViewBindings.findChildViewById<Group>(view, id)
        if (group1 != null) {
            id = R.id.group_2
            val group2 = ViewBindings.findChildViewById<Group>(view, id)
            if (group2 != null) {
                id = R.id.group_3
                val group3 = ViewBindings.findChildViewById<Group>(view, id)
                if (group3 != null) {
                    id = R.id.group_4
                    val group4 = ViewBindings.findChildViewById<Group>(view, id)
                    if (group4 != null) {
                        id = R.id.group_5
                        val group5 = ViewBindings.findChildViewById<Group>(view, id)
                        if (group5 != null) {
                            // The root is cast here, before the recyclers are looked up; the cast
                            // fails if the layout root is not a ConstraintLayout.
                            val layout = view as ConstraintLayout
                            id = R.id.recycler_view_casino_games1
                            val recycler1 = ViewBindings.findChildViewById<RecyclerView>(view, id)
                            if (recycler1 != null) {
                                id = R.id.recycler_view_casino_games2
                                val recycler2 = ViewBindings.findChildViewById<RecyclerView>(view, id)
                                if (recycler2 != null) {
                                    id = R.id.recycler_view_casino_games3
                                    val recycler3 = ViewBindings.findChildViewById<RecyclerView>(view, id)
                                    if (recycler3 != null) {
                                        id = R.id.recycler_view_casino_games4
                                        val recycler4 = ViewBindings.findChildViewById<RecyclerView>(view, id)
                                        if (recycler4 != null) {
                                            id = R.id.recycler_view_casino_games5
                                            val recycler5 = ViewBindings.findChildViewById<RecyclerView>(view, id)
                                            if (recycler5 != null) {
                                                id = R.id.text_view_category_name1
                                                val category1 = ViewBindings.findChildViewById<TextView>(view, id)
                                                if (category1 != null) {
                                                    id = R.id.text_view_category_name2
                                                    val category2 = ViewBindings.findChildViewById<TextView>(view, id)
                                                    if (category2 != null) {
                                                        id = R.id.text_view_category_name3
                                                        val category3 = ViewBindings.findChildViewById<TextView>(view, id)
                                                        if (category3 != null) {
                                                            id = R.id.text_view_category_name4
                                                            val category4 = ViewBindings.findChildViewById<TextView>(view, id)
                                                            if (category4 != null) {
                                                                id = R.id.text_view_category_name5
                                                                val category5 = ViewBindings.findChildViewById<TextView>(view, id)
                                                                if (category5 != null) {
                                                                    // The binding takes the groups, then the recyclers,
                                                                    // then the labels, each in slot order from 1 to 5.
                                                                    return HomeCasinoBinding(layout, group1, group2, group3,
                                                                        group4, group5, recycler1, recycler2, recycler3,
                                                                        recycler4, recycler5, category1, category2,
                                                                        category3, category4, category5)
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
