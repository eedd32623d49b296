/*
 * Base for game-group header row holders: it keeps the view binding, gives its root view to
 * RecyclerView, and leaves each subclass to bind one header model.
 */
package app.matchdetails;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.GroupGameHeaderModelUI;

public abstract class GroupGameHeaderHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public GroupGameHeaderHolder(ViewBinding viewBinding) {
        super(viewBinding.getRoot());
        this.binding = viewBinding;
    }

    public abstract void bind(GroupGameHeaderModelUI model);
}
