/*
 * Fills a region row with the region's name and attaches a ClickActionListener built from the
 * value 16, the adapter and the item; items that are not RegionItemUI leave the row unchanged.
 */
package app.league.ui;

import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.RegionItemUI;

import app.viewbinding.ActionButtonWidget;
import app.limit.period.ClickActionListener;

public final class RegionViewHolder extends EventViewHolder {

    public final EventAdapter adapter;
    public final ActionButtonWidget binding5;

    public RegionViewHolder(EventAdapter adapter, ActionButtonWidget binding) {
        super(binding);
        this.adapter = adapter;
        this.binding5 = binding;
    }

    @Override
    public final void bind(EventUI item) {
        if (!(item instanceof RegionItemUI)) {
            return;
        }

        ActionButtonWidget binding = binding5;

        // The listener is replaced on every bind, so it always refers to the item this recycled
        // row now shows.
        binding.rootView.setOnClickListener(
                new ClickActionListener(
                        16,
                        adapter,
                        item));
        binding.textViewName.setText(((RegionItemUI) item).getName());
    }
}
