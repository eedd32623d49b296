/*
 * Handles clicks on an outright league row. Which constructor built the listener decides what a
 * click does. One opens the outright through the holder's callback; the other toggles the league's
 * favourite flag, reports it and redraws the star.
 */
package eventlist;

import android.view.View;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.LeagueOutrightItemUI;
import be.evvaria.meridianbet.core.usecase.model.FavoriteLeagueValue;

import app.league.ui.FavoriteLeagueClickedEvent;
import app.league.ui.LeagueOutrightSelectedEvent;

public final class LeagueOutrightClickListener implements View.OnClickListener {
    // 0 opens the outright, anything else toggles the league as favourite
    public final int mode;
    public final EventUI ui;
    public final LeagueOutrightItemHolder owner;

    /**
     * The item-first argument order sets mode 1, the favourite toggle.
     */
    public LeagueOutrightClickListener(EventUI ui, LeagueOutrightItemHolder owner) {
	this.mode = 1;
	this.ui = ui;
	this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 0: {
                LeagueOutrightItemUI item = (LeagueOutrightItemUI) this.ui;
                owner.onAction.invoke(new LeagueOutrightSelectedEvent(item.getLeagueId(), item.getRegionId()));
                return;
            }
            default: {
                LeagueOutrightItemUI item = (LeagueOutrightItemUI) this.ui;
                // The flag is flipped before the event is sent, so the event and the icon both
                // show the new state.
                item.setFavoriteLeague(!item.getFavoriteLeague());
                owner.onAction.invoke(new FavoriteLeagueClickedEvent(new FavoriteLeagueValue(item.getLeagueId(), item.getSportId(), item.getFavoriteLeague())));
                boolean favoriteLeague = item.getFavoriteLeague();
                owner.binding.favorite.setImageResource(favoriteLeague ? R.drawable.ic_favorite_league_on : R.drawable.ic_favorite_league_white_off);
                return;
            }
        }
    }

    /**
     * The holder-first argument order sets mode 0, which opens the outright for the item's league
     * and region.
     */
    public LeagueOutrightClickListener(LeagueOutrightItemHolder owner, EventUI ui) {
	this.mode = 0;
	this.owner = owner;
	this.ui = ui;
    }
}
