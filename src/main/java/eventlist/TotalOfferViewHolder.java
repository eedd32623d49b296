/*
 * Binds the total-offer button row from an EventTotalOfferButton. The title is the sport name plus
 * a space and a localized label, and the button's click goes to a ClickHandler of kind 5 with this
 * holder and the item. Any other item type leaves the row unchanged.
 */
package eventlist;

import android.content.Context;

import sport.ResourceNames;
import app.ui.handlers.ClickHandler;
import app.viewbinding.TotalOfferBinding;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EventTotalOfferButton;
import be.evvaria.meridianbet.core.modelui.EventUI;

import kotlin.jvm.functions.Function1;

public final class TotalOfferViewHolder extends BaseEventViewHolder {
    public final TotalOfferBinding binding;
    public final Function1 onItemClick;

    public TotalOfferViewHolder(TotalOfferBinding binding, Function1 onItemClick) {
        super(binding);
        this.binding = binding;
        this.onItemClick = onItemClick;
    }

    @Override
    public final void bind(EventUI item, int position) {
        if (!(item instanceof EventTotalOfferButton)) {
            return;
        }
        TotalOfferBinding totalOfferBinding = this.binding;
        Context context = totalOfferBinding.root.getContext();
        EventTotalOfferButton totalOfferButton = (EventTotalOfferButton) item;
        // Sport type 2 picks the live label, and any other value the standard one. For example,
        // tennis with type 2 shows Tennis followed by the offer_total_live text.
        int labelRes = totalOfferButton.getSportType() == 2 ? R.string.offer_total_live : R.string.total_offer;
        totalOfferBinding.title.setText(totalOfferButton.getSportName() + " " + ResourceNames.getString(labelRes, context));
        totalOfferBinding.button.setOnClickListener(new ClickHandler(5, this, item));
    }
}
