/*
 * Fills a league row from a LeagueItemUI: it shows the name, styles the label by whether the
 * league matches the adapter's selectedLeagueId, and installs a ClickListener that toggles that
 * selection.
 */
package app.league.ui;

import android.view.View;
import android.widget.TextView;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.LeagueItemUI;

import app.viewbinding.ActionButtonWidget;

public final class LeagueViewHolder extends EventViewHolder {
    public final EventAdapter adapter;
    public final ActionButtonWidget binding4;

    public LeagueViewHolder(EventAdapter adapter, ActionButtonWidget binding) {
        super(binding);
        this.adapter = adapter;
        this.binding4 = binding;
    }

    @Override
    public final void bind(EventUI item) {
        if (!(item instanceof LeagueItemUI)) {
            return;
        }
        Long selectedLeagueId = adapter.selectedLeagueId;
        long leagueId = ((LeagueItemUI) item).getLeagueId();
        // A null selection means nothing is highlighted; the Long is unboxed for the comparison,
        // so equal ids held in distinct Long objects still match.
        boolean selected = selectedLeagueId != null && selectedLeagueId == leagueId;
        ActionButtonWidget binding = binding4;
        View button = binding.rootView;
        TextView secondaryText = binding.textViewName;
        // A new listener is attached on every bind so it holds the current selected state, which
        // decides whether a click selects or clears.
        button.setOnClickListener(new ClickListener(adapter, selected, item));
        secondaryText.setText(((LeagueItemUI) item).getName());
        // Text colour and background both switch on selected, so a recycled row is restyled in
        // full.
        secondaryText.setTextColor(binding.rootView.getContext().getColor(selected ? R.color.grey_dark_7 : R.color.region_league_text_color));
        secondaryText.setBackgroundResource(selected ? R.drawable.background_region_league_label_selected : R.drawable.background_region_league_label);
    }
}
