/*
 * Binds the favourites header row from a RegionFavouritesHeaderUI. It shows a fixed favourite
 * icon, the item's arrow image and a translated favourites label, and picks the background from
 * the expanded state. labelFormatter is built once in the constructor from the root view's context
 * and reused on each bind. Any other item type is ignored.
 */
package eventlist;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.league.ui.RefreshEvent;
import app.viewbinding.PaymentProviderRowBinding;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.RegionFavouritesHeaderUI;

import kotlin.jvm.functions.Function1;
import sport.ResourceNames;

public final class FavouritesHeaderViewHolder extends BaseEventViewHolder {
    public final PaymentProviderRowBinding binding;
    public final Function1 onToggle;
    public final Function1<Integer, String> labelFormatter;

    public FavouritesHeaderViewHolder(PaymentProviderRowBinding binding, Function1 onToggle) {
        super(binding);
        this.binding = binding;
        this.onToggle = onToggle;
        Context context = binding.root.getContext();
        // Created once per holder and tied to the row's context; every bind only invokes it with a
        // string resource id.
        this.labelFormatter = ResourceNames.translator(context);
    }

    @Override
    public final void bind(EventUI item, int position) {
        // Rows that are not the favourites header keep their previous content.
        if (!(item instanceof RegionFavouritesHeaderUI)) {
            return;
        }
        PaymentProviderRowBinding paymentProviderRowBinding = this.binding;
        ImageView imageView = paymentProviderRowBinding.icon;
        View root = paymentProviderRowBinding.root;
        // Always the off-state favourite icon, whatever the item holds.
        imageView.setImageResource(R.drawable.ic_favorite_event_off);
        ImageView imageView2 = paymentProviderRowBinding.arrowIcon;
        RegionFavouritesHeaderUI secondHeaderUi = (RegionFavouritesHeaderUI) item;
        imageView2.setImageResource(secondHeaderUi.getResourceArrowImage());
        paymentProviderRowBinding.nameText.setText(this.labelFormatter.invoke(R.string.label_favourites));
        // A tap flips the favourites section (the screen toggles and reloads).
        root.setOnClickListener(v -> this.onToggle.invoke(RefreshEvent.INSTANCE));
        // Expanded and collapsed states use the first-item region drawables, so this header's
        // background tracks isExpanded.
        root.setBackgroundResource(secondHeaderUi.isExpanded() ? R.drawable.background_row_region_first_item_expanded : R.drawable.background_row_region_first_item_collapsed);
    }
}
