package app.ui.adapters;

import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.LeagueItemUI;

import app.ui2.ImageLoader;
import app.viewbinding.FallbackRowBinding;

/**
 * Row holder for a league found by the search (row_search_league_new): the sport's icon and the league's name; a tap hands
 * the league (LeagueClicked) to the adapter's league observer.
 */
public final class LeagueItemViewHolder extends BaseEventHolder {
    public final SearchResultAdapter adapter;
    public final FallbackRowBinding binding;

    public LeagueItemViewHolder(SearchResultAdapter adapter, FallbackRowBinding binding) {
        super(binding);
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public final void bind(EventUI eventUI, int position) {
        if (!(eventUI instanceof LeagueItemUI)) {
            return;
        }
        LeagueItemUI league = (LeagueItemUI) eventUI;
        binding.name.setText(league.getName());
        ImageLoader.loadSportIcon(league.getSportId(), binding.imageView, null, league.getLeagueId(), 16);
        binding.clickableView.setOnClickListener(v ->
                adapter.leagueObserver.invoke(new LeagueClicked(league.getLeagueId(), league.getRegionId(), league.getSportId())));
    }
}
