/*
 * Base holder for EventAdapter rows, rooted at its binding's root view; each subclass fills the
 * row from one EventUI item.
 */
package app.league.ui;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.EventUI;

public abstract class EventViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public EventViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public abstract void bind(EventUI item);
}
