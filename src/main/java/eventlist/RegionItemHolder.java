/*
 * Binds a region row: the name, a tinted arrow icon and two click targets. The row opens the
 * region and the arrow expands it, both through RegionItemClickListener reporting to onAction.
 */
package eventlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.RegionItemUI;

import app.viewbinding.FallbackRowBinding;

import kotlin.jvm.functions.Function1;

public final class RegionItemHolder extends BaseEventViewHolder {
    public final FallbackRowBinding binding;
    public final Function1 onAction;
    

    public RegionItemHolder(FallbackRowBinding localBinding, Function1 onAction) {
        super(localBinding);
        this.binding = localBinding;
        this.onAction = onAction;
    }

    @Override
    public void bind(EventUI ui, int position) {
        if (!(ui instanceof RegionItemUI)) return;
        FallbackRowBinding localBinding = this.binding;
        View view = localBinding.root;
        ImageView imageView = localBinding.arrow;

        // Mode 0: a tap on the row opens the region.
        view.setOnClickListener(new RegionItemClickListener(this, ui, 0));
        TextView nameView = localBinding.name;
        RegionItemUI regionItemUI = (RegionItemUI) ui;
        nameView.setText(regionItemUI.getName());

        // Unlike league rows, the arrow image is always set and never hidden, so the item must
        // supply a valid drawable resource.
        imageView.setImageResource(regionItemUI.getResourceArrowImage());
        // The tint is applied again on every bind, with the fixed region arrow colour.
        imageView.setColorFilter(imageView.getContext().getColor(R.color.region_arrow_color));
        // Mode 1: the arrow expands the region instead of opening it.
        imageView.setOnClickListener(new RegionItemClickListener(this, ui, 1));

    }
}
