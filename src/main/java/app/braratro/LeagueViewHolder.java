package app.braratro;

import app.viewbinding.LeagueBinding;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.TopLeagueSport;
import be.evvaria.meridianbet.core.modelui.TopSportsUI;

/**
 * Row for a top league; clicks open the league through the adapter's onSportClick.
 */
public final class LeagueViewHolder extends TopSportsViewHolder {
    public final TopSportsAdapter adapter;
    public final LeagueBinding binding;

    public LeagueViewHolder(TopSportsAdapter topSportsAdapter, LeagueBinding leagueBinding) {
        super(leagueBinding);
        this.adapter = topSportsAdapter;
        this.binding = leagueBinding;
    }

    @Override
    public final void bind(TopSportsUI row) {
        // Other row types are ignored, which also keeps case 6 of ClickHandler from receiving a
        // non-TopLeagueSport.
        if (!(row instanceof TopLeagueSport)) {
            return;
        }
        LeagueBinding leagueBinding = this.binding;
        // Type 6 casts the adapter to TopSportsAdapter and the row to TopLeagueSport, so both must
        // match those types.
        leagueBinding.root.setOnClickListener(new ClickHandler(6, this.adapter, row));
        // Every league row shows the same flag drawable regardless of the league.
        leagueBinding.flagImage.setImageResource(R.drawable.flag_qatar_icon);
        leagueBinding.nameText.setText(((TopLeagueSport) row).getName());
    }
}
