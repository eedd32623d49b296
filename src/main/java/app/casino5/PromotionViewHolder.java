/*
 * Base for every promotion-list row holder: it makes the binding's root the item view, and
 * subclasses supply bind for one list item.
 */
package app.casino5;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressUI;

public abstract class PromotionViewHolder extends RecyclerView.ViewHolder {
    public PromotionViewHolder(ViewBinding binding) {
        super(binding.getRoot());
    }

    public abstract void bind(CasinoPromotionProgressUI promotion);
}
