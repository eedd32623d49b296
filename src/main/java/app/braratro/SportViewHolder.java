/*
 * Binds sport rows in the top-sports list: an icon chosen by sport id and tinted, a title, and a
 * tap handler that reports the row to the adapter and redraws the list.
 */
package app.braratro;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.viewbinding.DialogNotVerifiedBinding;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.SportUI;
import be.evvaria.meridianbet.core.modelui.TopSportsUI;

import sport.ResourceNames;
import sport.SportData;

public final class SportViewHolder extends TopSportsViewHolder {
    public final TopSportsAdapter adapter;
    public final DialogNotVerifiedBinding binding;

    public SportViewHolder(TopSportsAdapter topSportsAdapter, DialogNotVerifiedBinding dialogNotVerifiedBinding) {
        super(dialogNotVerifiedBinding);
        this.adapter = topSportsAdapter;
        this.binding = dialogNotVerifiedBinding;
    }

    @Override
    public final void bind(TopSportsUI row) {
        String string;
        // A row of another type leaves the holder untouched, so it keeps whatever a previous bind
        // set.
        if (!(row instanceof SportUI)) {
            return;
        }
        DialogNotVerifiedBinding dialogNotVerifiedBinding = this.binding;
        View root = dialogNotVerifiedBinding.root;
        ImageView iconImage = (ImageView) dialogNotVerifiedBinding.icon;
        Context context = root.getContext();
        SportUI sportUI = (SportUI) row;
        iconImage.setImageResource(SportData.getSportIcon(sportUI.getId()));
        // Tints every icon with the primary text colour.
        iconImage.setColorFilter(this.binding.root.getContext().getColor(R.color.primary_text_color));
        // -2000 marks the favourites entry
        if (sportUI.getId() == -2000) {
            int labelRes = R.string.favorite_label;
            // That entry's title is the favorite_label string, resolved through ResourceNames,
            // rather than the row's own name.
            string = ResourceNames.resolveResourceName(labelRes, context);
        } else {
            string = sportUI.getName();
        }
        ((TextView) dialogNotVerifiedBinding.title).setText(string);
        // A tap hands the sport to the adapter's sport callback (not outright), then the list redraws.
        dialogNotVerifiedBinding.clickable.setOnClickListener(v -> {
            // The row and false go to the adapter's imageLoader; notifyDataSetChanged then rebinds
            // every row, not just this one.
            this.adapter.imageLoader.invoke(row, false);
            this.adapter.notifyDataSetChanged();
        });
    }
}
