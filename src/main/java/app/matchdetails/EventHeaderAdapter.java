/*
 * Feeds a RecyclerView with event header results through ListAdapter, which diffs each submitted
 * list with the item callback passed to the constructor. getItemViewType maps every item to a
 * layout type, onCreateViewHolder builds the matching holder for that type, and onBindViewHolder
 * hands the item at a position, together with the position itself, to that holder.
 */
package app.matchdetails;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;

import app.jalvedor.ticket.ViewInflater;
import diff.DiffItemCallback;
import app.viewbinding.RowHeaderResultBinding;

import be.evvaria.meridianbet.core.modelui.EventHeaderResult;

import co.codemind.meridianbet.com.cy.R;

/**
 * Adapter for event header rows; view type 0 uses the simple result layout, every other type uses
 * the icon row (row_header_result_icon).
 */
public final class EventHeaderAdapter extends ListAdapter<EventHeaderResult, EventHeaderResultHolder> {

    /**
     * Public shared diff callback; the constructor does not use it and takes whatever ItemCallback
     * its caller passes.
     */
    public static final DiffItemCallback<EventHeaderResult> DIFF_CALLBACK = new DiffItemCallback<>(21);

    public EventHeaderAdapter(DiffUtil.ItemCallback<EventHeaderResult> itemCallback2) {
        super(itemCallback2);
    }

    @Override
    public int getItemViewType(int i) {
        // Example: a simple result maps to 0, an icon result to 1, and any other subclass falls
        // back to 0 and so gets the simple layout.
        EventHeaderResult eventHeaderResult = getItem(i);
        if (eventHeaderResult instanceof EventHeaderResult.EventHeaderSimpleResult) {
            return 0;
        }
        return eventHeaderResult instanceof EventHeaderResult.EventHeaderIconResult ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(EventHeaderResultHolder frameTick, int i) {
        // The holder receives the adapter position as well as the item.
        frameTick.bind(getItem(i), i);
    }

    @Override
    public EventHeaderResultHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Type 0 inflates the simple layout without attaching it and checks the required children
        // one after another; i2 always holds the id last looked up, so the exception names the
        // first missing view. Example: with text_view_index present but text_view_value absent, i2
        // is text_view_value when the throw is reached.
        if (i == 0) {
            View inflate = ViewInflater.inflate(viewGroup, R.layout.row_header_result_simple, viewGroup, false);
            int i2 = R.id.text_view_index;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_view_index);
            if (textView != null) {
                i2 = R.id.text_view_value;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_view_value);
                if (textView2 != null) {
                    i2 = R.id.view_separator;
                    View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.view_separator);
                    if (findChildViewById != null) {
                        RowHeaderResultBinding itemSelectionTripleBinding = new RowHeaderResultBinding((ConstraintLayout) inflate, textView, textView2, findChildViewById, 5);
                        // The simple holder is given this adapter as well as its binding.
                        return new EventHeaderSimpleHolder(this, itemSelectionTripleBinding);
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        } else if (i != 1) {
            return new EventHeaderIconHolder(RowHeaderResultBinding.inflateIcon(LayoutInflater.from(viewGroup.getContext()), viewGroup));
        } else {
            return new EventHeaderIconHolder(RowHeaderResultBinding.inflateIcon(LayoutInflater.from(viewGroup.getContext()), viewGroup));
        }
    }
}
