/*
 * Handles clicks on a top-league row inside a region. Mode 0 opens the league, sending the
 * outright event for outright leagues and the normal open event otherwise. Other modes flip the
 * favourite flag, report the new value through the holder's callback and redraw the star.
 */
package eventlist;

import android.view.View;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.RegionTopLeagueItemUI;
import be.evvaria.meridianbet.core.usecase.model.FavoriteLeagueValue;

import app.league.ui.FavoriteLeagueClickedEvent;
import app.league.ui.LeagueOutrightSelectedEvent;
import app.league.ui.OpenLeagueEvent;

public final class RegionTopLeagueClickListener implements View.OnClickListener {
    // 0 opens the league, anything else toggles it as favourite
    public final int mode;
    public final EventUI ui;
    public final RegionTopLeagueItemHolder owner;

    public RegionTopLeagueClickListener(EventUI ui, RegionTopLeagueItemHolder owner, int mode) {
        this.mode = mode;
        this.ui = ui;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                RegionTopLeagueItemUI item = (RegionTopLeagueItemUI) this.ui;
                // Both events get the same league and region ids; only the outright flag decides
                // which one is sent.
                if (item.isOutright()) {
                    owner.onAction.invoke(new LeagueOutrightSelectedEvent(item.getLeagueId(), item.getRegionId()));
                } else {
                    owner.onAction.invoke(new OpenLeagueEvent(item.getLeagueId(), item.getRegionId()));
                }
                return;
            }
            default: {
                RegionTopLeagueItemUI item = (RegionTopLeagueItemUI) this.ui;
                // The flag is flipped before the event is built. For example, a league that was a
                // favourite is reported with false.
                item.setFavoriteLeague(!item.getFavoriteLeague());
                owner.onAction.invoke(new FavoriteLeagueClickedEvent(new FavoriteLeagueValue(item.getLeagueId(), item.getSportId(), item.getFavoriteLeague())));
                boolean favoriteLeague = item.getFavoriteLeague();
                // This uses the plain off icon, matching RegionTopLeagueItemHolder, not the white
                // one used by the other league rows.
                owner.binding.favorite.setImageResource(favoriteLeague ? R.drawable.ic_favorite_league_on : R.drawable.ic_favorite_league_off);
                return;
            }
        }
    }
}
