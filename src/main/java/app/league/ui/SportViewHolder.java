/*
 * Holder for one sport tab. setSelected switches the count badge's background and text colour, the
 * title colour, the icon tint and the indicator's visibility together, so a tab is always drawn
 * fully selected or fully unselected.
 */
package app.league.ui;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.common.R;

import app.viewbinding.DialogNotVerifiedBinding;
import app.ui2.ViewUtils;

public final class SportViewHolder extends RecyclerView.ViewHolder {
    /**
     * Owning adapter, which onBindViewHolder reads for counts, flags and the current selection.
     */
    public final SportAdapter adapter;
    public final DialogNotVerifiedBinding binding;

    public SportViewHolder(SportAdapter adapter, DialogNotVerifiedBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void setSelected(boolean selected) {
        DialogNotVerifiedBinding binding = this.binding;
        binding.countView.setBackgroundResource(selected ? R.drawable.bg_sport_count_selected : R.drawable.bg_sport_count);
        binding.countView.setTextColor(binding.root.getContext().getColor(selected ? R.color.sport_count_text_selected : R.color.sport_count_text));
        ((TextView) binding.title).setTextColor(binding.root.getContext().getColor(selected ? R.color.selected_sport : R.color.primary_text_color));
        ((ImageView) binding.icon).setColorFilter(binding.root.getContext().getColor(selected ? R.color.selected_sport : R.color.primary_text_color));
        ViewUtils.setVisible(binding.indicator, selected);
    }

}
