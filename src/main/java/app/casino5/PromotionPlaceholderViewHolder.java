/*
 * Holder for the EmptyPlaceholder row type; the base class takes the binding's root as the item
 * view.
 */
package app.casino5;

import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressUI;

public final class PromotionPlaceholderViewHolder extends PromotionViewHolder {

    public PromotionPlaceholderViewHolder(ViewBinding binding) {
        super(binding);
    }

    @Override
    public final void bind(CasinoPromotionProgressUI promotion) {
        // Placeholder rows have nothing to bind
    }
}
