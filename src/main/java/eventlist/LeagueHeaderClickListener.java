/*
 * One listener class with two behaviours, chosen by constructor argument order. (holder, item)
 * sets kind 0, which opens the league by sending an OpenLeagueEvent with its league and region
 * IDs. (item, holder) sets kind 1, which toggles the league's favourite flag, sends a
 * FavoriteLeagueClickedEvent and swaps the favourite icon. Both behaviours cast the item to
 * LeagueHeaderUI, so they rely on being given a header item.
 */
package eventlist;

import android.view.View;
import android.widget.ImageView;

import app.league.ui.FavoriteLeagueClickedEvent;
import app.league.ui.OpenLeagueEvent;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.LeagueHeaderUI;
import be.evvaria.meridianbet.core.usecase.model.FavoriteLeagueValue;

public final class LeagueHeaderClickListener implements View.OnClickListener {
    public final int kind;
    public final EventUI item;
    public final LeagueHeaderViewHolder owner;

    public LeagueHeaderClickListener(EventUI ui, LeagueHeaderViewHolder viewHolder) {
        this.kind = 1;
        this.item = ui;
        this.owner = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.owner.onEvent.invoke(new OpenLeagueEvent(((LeagueHeaderUI) this.item).getLeagueId(), ((LeagueHeaderUI) this.item).getRegionId()));
                return;
            default:
                LeagueHeaderUI leagueHeaderUI = (LeagueHeaderUI) this.item;
                // The flag is flipped before the event is built, so the event and the icon carry
                // the new value. For example, false becomes true, the event reports true and the
                // icon switches to the on drawable.
                leagueHeaderUI.setFavoriteLeague(!leagueHeaderUI.getFavoriteLeague());
                LeagueHeaderViewHolder leagueHeaderViewHolder = this.owner;
                leagueHeaderViewHolder.onEvent.invoke(new FavoriteLeagueClickedEvent(new FavoriteLeagueValue(leagueHeaderUI.getLeagueId(), leagueHeaderUI.getSportId(), leagueHeaderUI.getFavoriteLeague())));
                boolean favoriteLeague = leagueHeaderUI.getFavoriteLeague();
                ImageView imageView = leagueHeaderViewHolder.binding.favoriteIcon;
                int i = R.drawable.ic_favorite_league_on;
                if (!favoriteLeague) {
                    i = R.drawable.ic_favorite_league_off;
                }
                imageView.setImageResource(i);
                return;
        }
    }

    public LeagueHeaderClickListener(LeagueHeaderViewHolder leagueHeaderViewHolder, EventUI ui) {
        this.kind = 0;
        this.owner = leagueHeaderViewHolder;
        this.item = ui;
    }
}
