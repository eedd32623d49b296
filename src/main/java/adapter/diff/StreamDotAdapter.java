/*
 * Shows a row of dots in which only the item at selectedPosition gets the selected drawable. Every
 * other position gets the not-selected drawable. Each dot view is inflated from a layout that must
 * contain a child with the circle ID; otherwise creation throws NullPointerException naming it.
 */
package adapter.diff;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import diff.DiffItemCallback;
import app.jalvedor.ticket.ViewInflater;
import app.viewbinding.ItemGroupLoadingBinding;

import be.evvaria.meridianbet.common.R;

public final class StreamDotAdapter extends ListAdapter {
    public static final DiffItemCallback DIFF_CALLBACK = new DiffItemCallback(29);
    /**
     * Starts at 0, so the first dot is highlighted until it is changed; dots already bound pick up
     * a new value only when they are rebound.
     */
    public int selectedPosition;

    public StreamDotAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        StreamDotViewHolder streamDotViewHolder = (StreamDotViewHolder) viewHolder;
        // Compares the bound position with the field read through the holder's adapter reference;
        // for example, position 2 is selected only when selectedPosition is 2.
        boolean z = i == streamDotViewHolder.adapter.selectedPosition;
        streamDotViewHolder.binding.circle.setBackgroundResource(z ? R.drawable.circle_stream_selected : R.drawable.circle_stream_not_selected);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Not attached to the parent here; RecyclerView attaches the view itself.
        View inflate = ViewInflater.inflate(viewGroup, co.codemind.meridianbet.com.cy.R.layout.item_dot, viewGroup, false);
        View findChildViewById = ViewBindings.findChildViewById(inflate, co.codemind.meridianbet.com.cy.R.id.circle);
        if (findChildViewById != null) {
            return new StreamDotViewHolder(this, new ItemGroupLoadingBinding((ConstraintLayout) inflate, findChildViewById, 0));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(co.codemind.meridianbet.com.cy.R.id.circle)));
    }
}
