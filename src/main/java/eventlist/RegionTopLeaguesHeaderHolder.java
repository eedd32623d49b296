/*
 * Binds the header of a region's top-leagues section. It shows a fixed featured icon tinted with
 * the primary text colour, a translated "top leagues" title and an arrow image from the item. The
 * background follows the expanded state, and a tap sends CollapseEvent.INSTANCE to onAction.
 */
package eventlist;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.RegionTopLeaguesHeaderUI;

import app.league.ui.CollapseEvent;
import app.viewbinding.PaymentProviderRowBinding;
import sport.ResourceNames;

import kotlin.jvm.functions.Function1;

public final class RegionTopLeaguesHeaderHolder extends BaseEventViewHolder {
    public final PaymentProviderRowBinding binding;
    public final Function1<Integer, String> stringResolver;
    public final Function1 onAction;

    public RegionTopLeaguesHeaderHolder(PaymentProviderRowBinding localBinding, Function1 onAction) {
        super(localBinding);
        this.binding = localBinding;
        this.onAction = onAction;
        Context context = localBinding.root.getContext();
        // Built once from the root's context, so bind can translate text without fetching a
        // context again.
        this.stringResolver = ResourceNames.translator(context);
    }

    @Override
    public void bind(EventUI ui, int position) {
        if (!(ui instanceof RegionTopLeaguesHeaderUI)) return;
        PaymentProviderRowBinding localBinding = this.binding;
        ImageView icon = localBinding.icon;
        View root = localBinding.root;
        icon.setImageResource(R.drawable.featured_leagues_icon);
        // The tint is applied again on every bind, so the icon always ends with the primary text
        // colour.
        localBinding.icon.setColorFilter(root.getContext().getColor(R.color.primary_text_color));
        // The arrow image is taken from the item, not chosen by this holder.
        localBinding.arrowIcon.setImageResource(((RegionTopLeaguesHeaderUI) ui).getResourceArrowImage());
        localBinding.nameText.setText(stringResolver.invoke(R.string.top_leagues));
        // A tap flips the top-leagues section (the screen toggles and reloads).
        root.setOnClickListener(v -> this.onAction.invoke(CollapseEvent.INSTANCE));
        // Expanded and collapsed headers use different first-row backgrounds.
        root.setBackgroundResource(((RegionTopLeaguesHeaderUI) ui).isExpanded() ? R.drawable.background_row_region_first_item_expanded : R.drawable.background_row_region_first_item_collapsed);

    }
}
