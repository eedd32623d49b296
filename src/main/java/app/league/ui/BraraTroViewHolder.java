/*
 * Base holder for BraraTroAdapter rows: it roots the holder at the binding's root view and
 * requires each subclass to bind one BraraTroUI item together with its adapter position.
 */
package app.league.ui;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.room.model.BraraTroUI;

public abstract class BraraTroViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public BraraTroViewHolder(ViewBinding viewBinding) {
        super(viewBinding.getRoot());
        this.binding = viewBinding;
    }

    public abstract void bind(BraraTroUI braraTroUI, int n);
}
