/*
 * Base holder for navigation-list rows. It uses the root of any ViewBinding as the item view and
 * leaves each subclass to fill it in bindItem.
 */
package app.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.NavigationUI;

public abstract class NavigationViewHolder extends RecyclerView.ViewHolder {
    public NavigationViewHolder(ViewBinding binding) {
        super(binding.getRoot());
    }
    
    public abstract void bindItem(NavigationUI item);
}
