package app.braratro;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.room.model.BraraTroUI;

/**
 * Base holder for bet boost rows; subclasses bind one BraraTroUI into the binding.
 */
public abstract class BraraTroViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public BraraTroViewHolder(ViewBinding viewBinding) {
        super(viewBinding.getRoot());
        this.binding = viewBinding;
    }

    public abstract void bind(BraraTroUI braraTroUI);
}
