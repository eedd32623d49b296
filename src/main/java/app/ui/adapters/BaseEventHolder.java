/*
 * Base RecyclerView holder built on a view binding's root view; subclasses fill that view from an
 * EventUI and its position.
 */
package app.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.EventUI;

public abstract class BaseEventHolder extends RecyclerView.ViewHolder {

    public BaseEventHolder(ViewBinding binding) {
        super(binding.getRoot());
    }

    public abstract void bind(EventUI eventUI, int position);
}
