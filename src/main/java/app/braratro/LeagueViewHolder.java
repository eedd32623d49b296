/*
 * Binds top-league rows: it shows a flag and the league name, and makes a tap open that league
 * through the adapter's onSportClick.
 */
package app.braratro;

import app.viewbinding.LeagueBinding;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.OpenLeagueItemUI;
import be.evvaria.meridianbet.core.modelui.TopLeagueSport;
import be.evvaria.meridianbet.core.modelui.TopSportsUI;

public final class LeagueViewHolder extends TopSportsViewHolder {
    public final TopSportsAdapter adapter;
    /**
     * Kept as the concrete LeagueBinding so bind can reach the flag, name and root views.
     */
    public final LeagueBinding binding;

    public LeagueViewHolder(TopSportsAdapter topSportsAdapter, LeagueBinding leagueBinding) {
        super(leagueBinding);
        this.adapter = topSportsAdapter;
        this.binding = leagueBinding;
    }

    @Override
    public final void bind(TopSportsUI row) {
        // Other row types are ignored.
        if (!(row instanceof TopLeagueSport)) {
            return;
        }
        LeagueBinding leagueBinding = this.binding;
        // A tap opens the league through the adapter's onSportClick.
        TopLeagueSport league = (TopLeagueSport) row;
        // The lambda captures this row, so each rebind replaces the listener with one for the
        // current league.
        leagueBinding.root.setOnClickListener(v -> adapter.onSportClick.invoke(new OpenLeagueItemUI(league.getLeagueId(), league.getRegionId(), league.getSportId(), false)));
        // The same flag drawable is set for every league, whatever its ids.
        leagueBinding.flagImage.setImageResource(R.drawable.flag_qatar_icon);
        leagueBinding.nameText.setText(((TopLeagueSport) row).getName());
    }
}
