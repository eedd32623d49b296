/*
 * Handles clicks on a league row. Depending on the mode, it sends an open or expand event for the
 * league through the owning holder's callback. Otherwise it flips the item's favourite flag,
 * reports the new value and updates the star icon at once.
 */
package eventlist;

import android.view.View;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.LeagueItemUI;
import be.evvaria.meridianbet.core.usecase.model.FavoriteLeagueValue;

import app.league.ui.ExpandLeagueEvent;
import app.league.ui.FavoriteLeagueClickedEvent;
import app.league.ui.OpenLeagueEvent;

public final class LeagueClickListener implements View.OnClickListener {
    // 0 opens the league, 1 expands it, anything else toggles it as favourite
    public final int mode;
    public final EventUI ui;
    public final LeagueItemHolder owner;

    /**
     * This two-argument form always uses mode 2, the favourite toggle; the holder uses it for the
     * star.
     */
    public LeagueClickListener(EventUI ui, LeagueItemHolder owner) {
        this.mode = 2;
        this.ui = ui;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                LeagueItemUI item = (LeagueItemUI) this.ui;
                // The item must be a LeagueItemUI; the cast throws otherwise.
                owner.onAction.invoke(new OpenLeagueEvent(item.getLeagueId(), item.getRegionId()));
                return;
            }
            case 1: {
                LeagueItemUI item = (LeagueItemUI) this.ui;
                owner.onAction.invoke(new ExpandLeagueEvent(item.getLeagueId(), item.getRegionId()));
                return;
            }
            default: {
                LeagueItemUI item = (LeagueItemUI) this.ui;
                // The flag is flipped on the item before the event is built, so the event carries
                // the new state. For example, a league that was not a favourite is reported with
                // true.
                item.setFavoriteLeague(!item.getFavoriteLeague());
                owner.onAction.invoke(new FavoriteLeagueClickedEvent(new FavoriteLeagueValue(item.getLeagueId(), item.getSportId(), item.getFavoriteLeague())));
                boolean favoriteLeague = item.getFavoriteLeague();
                // The icon is redrawn here directly instead of waiting for a rebind.
                owner.binding.favorite.setImageResource(favoriteLeague ? R.drawable.ic_favorite_league_on : R.drawable.ic_favorite_league_white_off);
                return;
            }
        }
    }

    /**
     * The argument order differs from the other constructor, and here the caller picks the mode:
     * the holder passes 0 to open and 1 to expand.
     */
    public LeagueClickListener(LeagueItemHolder owner, EventUI ui, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.ui = ui;
    }
}
