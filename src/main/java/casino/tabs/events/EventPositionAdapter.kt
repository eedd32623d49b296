/*
 * Shows a list of EventPosition rows, each with a game name and four selection cells, and
 * highlights the row whose name matches the event passed in at construction. ListAdapter compares
 * submitted lists using a diff callback shared by every instance. onCreateViewHolder builds an
 * ItemPlaceholderBinding by hand from the inflated row and wraps it in an EventPositionHolder that
 * keeps a reference back to this adapter. onBindViewHolder reaches the binding and the adapter
 * through that holder, fills the texts, recolours the row, and sends taps to the listener as
 * PositionClick events carrying the row's current index.
 */
package casino.tabs.events

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.jalvedor.ticket.ViewInflater
import app.dispatch6.LambdaDispatcher
import app.core.util.DiffItemCallback
import app.viewbinding.ItemPlaceholderBinding

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.room.model.EventPosition

/**
 * selectedEvent is a val, so the highlighted row cannot change for the life of an adapter
 * instance. listener receives every row tap.
 */
class EventPositionAdapter(
    public val selectedEvent: EventPosition?,
    val listener: LambdaDispatcher,
) : ListAdapter<EventPosition, RecyclerView.ViewHolder>(
    diffCallback,
) {
    companion object {
        /**
         * Kept in the companion so every adapter instance shares one diff callback, which
         * ListAdapter uses to compare the old and new lists when a list is submitted.
         */
        val diffCallback: DiffItemCallback<EventPosition> = DiffItemCallback(25)
    }

    /**
     * The holder must be an EventPositionHolder. Holders created by onCreateViewHolder below
     * always are; any other holder type fails the cast with ClassCastException.
     */
    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val eventPositionHolder = holder as EventPositionHolder
        val binding = eventPositionHolder.binding
        val adapter = eventPositionHolder.adapter
        val gameNameTextView = binding.textViewGameName as TextView
        val view = binding.root

        gameNameTextView.text = item.name
        // The four cells get indexes 0 through 3 in on-screen order, all for the same item; keep
        // this mapping when adding or reordering cells.
        EventPositionHolder.bindSelection(binding.textViewSelection1 as TextView, 0, item)
        EventPositionHolder.bindSelection(binding.textViewSelection2 as TextView, 1, item)
        EventPositionHolder.bindSelection(binding.textViewSelection3 as TextView, 2, item)
        EventPositionHolder.bindSelection(binding.textViewSelection4 as TextView, 3, item)

        // Selection is matched by name, not identity, so all rows with equal names are
        // highlighted. When selectedEvent is null the right side is null, so no row with a
        // non-null name is highlighted. The adapter is read through the holder, which
        // onCreateViewHolder gives this adapter.
        val isSelected = item.name == adapter.selectedEvent?.name
        // Both branches set a colour on every bind because a recycled row view keeps the colours
        // of the row it last showed. Setting only the selected case would leave stale highlights
        // after scrolling.
        gameNameTextView.setTextColor(
            view.context.getColor(
                if (isSelected) {
                    R.color.my_custom_white_color
                } else {
                    R.color.grey_dark_11
                },
            ),
        )
        // Selected rows put white text on dark red, and unselected rows put grey text on white;
        // this pairs with the text colour set just above.
        gameNameTextView.setBackgroundColor(
            view.context.getColor(
                if (isSelected) {
                    R.color.event_selection_red_dark
                } else {
                    R.color.my_custom_white_color
                },
            ),
        )
        (binding.viewSelectionBg as View).setBackgroundColor(
            view.context.getColor(
                if (isSelected) R.color.event_selection_red_light else R.color.dark_blue_142D35,
            ),
        )
        // Reads the position at click time, so rows moved without a rebind report their current index.
        view.setOnClickListener({
            val currentPosition = holder.bindingAdapterPosition
            // bindingAdapterPosition is NO_POSITION when the row has been removed from the adapter
            // or an update is still pending. Such taps are dropped instead of sending an invalid
            // index.
            if (currentPosition != RecyclerView.NO_POSITION) {
                // Only the index is sent, so the receiver has to resolve the item from it.
                adapter.listener.onEvent(PositionClick(currentPosition))
            }
        })
    }

    /**
     * Inflates the row and binds its views by hand in a fixed order: game name, selections 1 to 4,
     * selection background, top separator. viewType is ignored, so every row uses this one layout.
     */
    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ViewInflater.inflate(
            parent,
            co.codemind.meridianbet.com.cy.R.layout.row_choose_event_header,
            parent,
            false,
        )
        // missingId is moved to each ID just before that view is looked up, so when a lookup
        // returns null the throw at the end names exactly that ID. For example, if
        // text_view_selection_3 is absent, missingId is set to it, its lookup returns null, every
        // later check is skipped, and the exception reports that resource name.
        var missingId = co.codemind.meridianbet.com.cy.R.id.text_view_game_name
        val textViewGameName = ViewBindings.findChildViewById<TextView>(
            view,
            co.codemind.meridianbet.com.cy.R.id.text_view_game_name,
        )
        if (textViewGameName != null) {
            missingId = co.codemind.meridianbet.com.cy.R.id.text_view_selection_1
            val textViewSelection1 = ViewBindings.findChildViewById<TextView>(
                view,
                co.codemind.meridianbet.com.cy.R.id.text_view_selection_1,
            )
            if (textViewSelection1 != null) {
                missingId = co.codemind.meridianbet.com.cy.R.id.text_view_selection_2
                val textViewSelection2 = ViewBindings.findChildViewById<TextView>(
                    view,
                    co.codemind.meridianbet.com.cy.R.id.text_view_selection_2,
                )
                if (textViewSelection2 != null) {
                    missingId = co.codemind.meridianbet.com.cy.R.id.text_view_selection_3
                    val textViewSelection3 = ViewBindings.findChildViewById<TextView>(
                        view,
                        co.codemind.meridianbet.com.cy.R.id.text_view_selection_3,
                    )
                    if (textViewSelection3 != null) {
                        missingId = co.codemind.meridianbet.com.cy.R.id.text_view_selection_4
                        val textViewSelection4 = ViewBindings.findChildViewById<TextView>(
                            view,
                            co.codemind.meridianbet.com.cy.R.id.text_view_selection_4,
                        )
                        if (textViewSelection4 != null) {
                            missingId = co.codemind.meridianbet.com.cy.R.id.view_selection_bg
                            val viewSelectionBg = ViewBindings.findChildViewById<View>(
                                view,
                                co.codemind.meridianbet.com.cy.R.id.view_selection_bg,
                            )
                            if (viewSelectionBg != null) {
                                missingId = co.codemind.meridianbet.com.cy.R.id.view_top_separator
                                val viewTopSeparator = ViewBindings.findChildViewById<View>(
                                    view,
                                    co.codemind.meridianbet.com.cy.R.id.view_top_separator,
                                )
                                if (viewTopSeparator != null) {
                                    // The row root must be a ConstraintLayout. Any other root
                                    // fails this cast with ClassCastException instead of the
                                    // missing-view exception below.
                                    val layout = view as ConstraintLayout
                                    // These arguments are positional, so the views must follow the
                                    // binding constructor's parameter order.
                                    val binding = ItemPlaceholderBinding(
                                        layout,
                                        textViewGameName,
                                        textViewSelection1,
                                        textViewSelection2,
                                        textViewSelection3,
                                        textViewSelection4,
                                        viewSelectionBg,
                                        viewTopSeparator,
                                    )
                                    // Passing this lets onBindViewHolder reach selectedEvent and
                                    // listener through the holder.
                                    return EventPositionHolder(this, binding)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child lookup returned null; getResourceName turns the ID
        // into its full resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
