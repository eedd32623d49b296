/*
 * Click listener for a league row. It sends one of three actions through the holder's onItemClick:
 * open, expand or favourite toggle. The three-argument constructor takes the action type
 * explicitly, and the two-argument one always means expand. Every action casts the stored item to
 * RegionLeagueItemUI, so it must be one.
 */
package eventlist;

import android.view.View;

import app.league.ui.ExpandLeagueEvent;
import app.league.ui.FavoriteLeagueClickedEvent;
import app.league.ui.LeagueOutrightSelectedEvent;
import app.league.ui.OpenLeagueEvent;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.RegionLeagueItemUI;
import be.evvaria.meridianbet.core.usecase.model.FavoriteLeagueValue;

public final class RegionLeagueClickListener implements View.OnClickListener {
    // 0 opens the league, 1 expands it, anything else toggles the favourite flag
    public final int type;
    public final EventUI item;
    public final RegionLeagueViewHolder viewHolder;

    public RegionLeagueClickListener(EventUI item, RegionLeagueViewHolder viewHolder, int type) {
        this.type = type;
        this.item = item;
        this.viewHolder = viewHolder;
    }

    /**
     * Shorthand for the expand action, used for the arrow icon.
     */
    public RegionLeagueClickListener(RegionLeagueViewHolder viewHolder, EventUI item) {
        this.type = 1;
        this.viewHolder = viewHolder;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                RegionLeagueItemUI regionUi = (RegionLeagueItemUI) this.item;
                boolean outright = regionUi.isOutright();
                RegionLeagueViewHolder handler = this.viewHolder;
                // Outright leagues send a LeagueOutrightSelectedEvent instead of OpenLeagueEvent,
                // with the same league and region ids.
                if (outright) {
                    handler.onItemClick.invoke(new LeagueOutrightSelectedEvent(regionUi.getLeagueId(), regionUi.getRegionId()));
                    return;
                } else {
                    handler.onItemClick.invoke(new OpenLeagueEvent(regionUi.getLeagueId(), regionUi.getRegionId()));
                    return;
                }
            case 1:
                this.viewHolder.onItemClick.invoke(new ExpandLeagueEvent(((RegionLeagueItemUI) this.item).getLeagueId(), ((RegionLeagueItemUI) this.item).getRegionId()));
                return;
            default:
                RegionLeagueItemUI regionUi2Binding = (RegionLeagueItemUI) this.item;
                // The flag flips on the item itself before the event is built, so the event
                // carries the new value. Example: an unfavourited league becomes true, the event
                // says true, and the icon switches to ic_favorite_league_on.
                regionUi2Binding.setFavoriteLeague(!regionUi2Binding.getFavoriteLeague());
                RegionLeagueViewHolder handler2 = this.viewHolder;
                handler2.onItemClick.invoke(new FavoriteLeagueClickedEvent(new FavoriteLeagueValue(regionUi2Binding.getLeagueId(), regionUi2Binding.getSportId(), regionUi2Binding.getFavoriteLeague())));
                boolean favorite = regionUi2Binding.getFavoriteLeague();
                // The icon is updated in place, so the change shows without waiting for the list
                // to rebind.
                handler2.binding.favoriteIcon.setImageResource(favorite ? R.drawable.ic_favorite_league_on : R.drawable.ic_favorite_league_off);
        }
    }
}
