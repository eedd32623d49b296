/*
 * Wraps an ActionButtonWidget binding as a RecyclerView row, with the binding's rootView as the
 * item view and the owning SportEventsAdapter kept alongside it.
 */
package eventlist;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.ActionButtonWidget;

public final class EventBindingViewHolder extends RecyclerView.ViewHolder {
    public final SportEventsAdapter adapter;
    public final ActionButtonWidget binding;

    public EventBindingViewHolder(SportEventsAdapter adapter, ActionButtonWidget binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
