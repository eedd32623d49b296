/*
 * Binds a region row from a NewRegionItemUI. The whole row gets an open listener and the arrow
 * icon an expand listener, both built from NewRegionClickListener through its two constructors.
 * The row then shows the name and arrow image, picks the background from isFirstItem and loads the
 * sport icon through ImageLoader. Any other item type returns without changes.
 */
package eventlist;

import android.view.View;
import android.widget.ImageView;

import app.ui2.ImageLoader;
import app.viewbinding.PaymentProviderRowBinding;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.NewRegionItemUI;

import kotlin.jvm.functions.Function1;

public final class NewRegionViewHolder extends BaseEventViewHolder {
    public final PaymentProviderRowBinding binding;
    public final Function1 onItemClick;

    public NewRegionViewHolder(PaymentProviderRowBinding binding, Function1 onItemClick) {
        super(binding);
        this.binding = binding;
        this.onItemClick = onItemClick;
    }

    @Override
    public final void bind(EventUI item, int position) {
        if (!(item instanceof NewRegionItemUI)) {
            return;
        }
        PaymentProviderRowBinding paymentProviderRowBinding = this.binding;
        View root = paymentProviderRowBinding.root;
        ImageView toggleIcon = paymentProviderRowBinding.arrowIcon;
        // Argument order (item, holder) makes this the open listener.
        root.setOnClickListener(new NewRegionClickListener(item, this));
        NewRegionItemUI secondRegionUi = (NewRegionItemUI) item;
        paymentProviderRowBinding.nameText.setText(secondRegionUi.getName());
        toggleIcon.setImageResource(secondRegionUi.getResourceArrowImage());
        // Order (holder, item) makes this the expand listener. Because the arrow has its own click
        // listener, Android delivers an arrow tap to it and not to the row.
        toggleIcon.setOnClickListener(new NewRegionClickListener(this, item));
        // The background follows isFirstItem, not whether the region is expanded.
        paymentProviderRowBinding.root.setBackgroundResource(secondRegionUi.isFirstItem() ? R.drawable.background_row_region_expanded : R.drawable.background_row_region_collapsed);
        ImageView providerIcon = paymentProviderRowBinding.icon;
        ImageLoader.loadSportIcon(secondRegionUi.getSportId(), providerIcon, secondRegionUi.getIconName(), null, 16);
    }
}
