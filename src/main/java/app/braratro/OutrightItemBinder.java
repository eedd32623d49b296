package app.braratro;

import android.content.Context;
import android.widget.TextView;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.OutrightFirstSport;
import be.evvaria.meridianbet.core.modelui.SportUI;
import be.evvaria.meridianbet.core.modelui.TopSportsUI;

import app.viewbinding.OutrightBinding;

import sport.ResourceNames;

/**
 * Binds the outright tile in the top sports list; other item types are ignored.
 */
public final class OutrightItemBinder extends TopSportsViewHolder {
    public final TopSportsAdapter host;
    public final OutrightBinding binding;

    public OutrightItemBinder(TopSportsAdapter host, OutrightBinding binding) {
        super(binding);
        this.host = host;
        this.binding = binding;
    }

    @Override
    public final void bind(TopSportsUI ui) {
        if (!(ui instanceof OutrightFirstSport)) {
            return;
        }
        ResourceNames resourceNames = ResourceNames.instance;
        OutrightBinding binding = this.binding;
        Context context = binding.root.getContext();
        TextView label = binding.label;
        int labelRes = R.string.outright_label;
        resourceNames = ResourceNames.instance;
        label.setText(ResourceNames.resolveResourceName(labelRes, context));
        // The click handler captures the item and this holder, so it must be re-set on each bind
        // to avoid acting on stale data.
        // The tile opens its sport as outright: the adapter's sport callback gets it as a SportUI (outright only) and true;
        // the list then redraws.
        OutrightFirstSport sport = (OutrightFirstSport) ui;
        binding.clickArea.setOnClickListener(v -> {
            host.imageLoader.invoke(new SportUI(sport.getId(), sport.getName(), sport.getEventCount(), sport.getOnlyOutrightLive(), true, sport.getTotalEventCount()), true);
            host.notifyDataSetChanged();
        });
    }
}
