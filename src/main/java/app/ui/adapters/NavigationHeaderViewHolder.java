/*
 * Binds a collapsible navigation section header. It shows the category title, a favourite-league
 * count badge, and an arrow icon chosen by the collapsed flag. Taps on the root go to the
 * HeaderClickListener with the bound item. The item view itself comes from NavigationViewHolder,
 * built from the same binding.
 */
package app.ui.adapters;

import android.widget.ImageView;
import android.widget.TextView;


import app.ui2.ViewUtils;
import app.viewbinding.DialogNotVerifiedBinding;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.NavigationHeaderUI;
import be.evvaria.meridianbet.core.modelui.NavigationUI;

public final class NavigationHeaderViewHolder extends NavigationViewHolder {
    public final HeaderClickListener onHeaderClick;
    
    public final DialogNotVerifiedBinding binding;

    public NavigationHeaderViewHolder(
            HeaderClickListener onHeaderClick,
            DialogNotVerifiedBinding binding
    ) {
        super(binding);
        this.onHeaderClick = onHeaderClick;
        this.binding = binding;
    }

    @Override
    public final void bindItem(NavigationUI item) {
        // An item of any other NavigationUI type is ignored, and the row keeps whatever it showed
        // before.
        if (!(item instanceof NavigationHeaderUI)) return;
        ((TextView) binding.title).setText(((NavigationHeaderUI) item).getCategoryTitle());
        ViewUtils.setVisible(binding.countView, ((NavigationHeaderUI) item).getCountFavoriteLeagues() != null);
        // The text is set even when the badge is hidden; a null count is written as the string
        // "null".
        binding.countView.setText(String.valueOf(((NavigationHeaderUI) item).getCountFavoriteLeagues()));
        ((ImageView) binding.icon).setImageResource(((NavigationHeaderUI) item).getCollapsed() ? R.drawable.ic_arrow_sidebar_close : R.drawable.ic_arrow_sidebar_open);

        // The listener captures this bind's item, and each rebind replaces it.
        binding.root.setOnClickListener(me -> onHeaderClick.onClick(item));
    }
}
