/*
 * Binds a favourite-league row of the navigation list. It shows or hides the row's group by the
 * item's visible flag and sets the league title; the holder adds no click handling.
 */
package app.ui.adapters;

import app.ui2.ViewUtils;
import app.viewbinding.NavigationItemBinding;

import be.evvaria.meridianbet.core.modelui.NavigationItemUI;
import be.evvaria.meridianbet.core.modelui.NavigationUI;

public final class NavigationItemViewHolder extends NavigationViewHolder {
    public final NavigationItemBinding binding;

    public NavigationItemViewHolder(NavigationItemBinding binding) {
        super(binding);
        this.binding = binding;
    }

    @Override
    public final void bindItem(NavigationUI item) {
        // An item that is not a NavigationItemUI leaves the row unchanged.
        if (!(item instanceof NavigationItemUI)) return;
        
        ViewUtils.setVisible(binding.group, ((NavigationItemUI) item).isVisible());
        binding.titleView.setText(((NavigationItemUI) item).getTitleForFavoriteLeague());
    }
}
