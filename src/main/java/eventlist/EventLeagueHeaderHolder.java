/*
 * Fills a league header row in the event list from a league header item: the name, the selected
 * group name, the sport and region icon, and the favourite star. The star is hidden for live
 * leagues, and a tap on it goes to a ClickHandler built with this holder and the item.
 */
package eventlist;

import android.view.View;
import android.widget.TextView;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EventLeagueHeaderUI;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.GameUI;

import app.viewbinding.LeagueRowBinding;
import app.ui2.ImageLoader;
import app.ui2.ViewUtils;
import app.ui.handlers.ClickHandler;

import kotlin.jvm.functions.Function1;

public final class EventLeagueHeaderHolder extends BaseEventViewHolder {
    public final LeagueRowBinding binding;
    public final Function1 onAction;

    public EventLeagueHeaderHolder(LeagueRowBinding localBinding, Function1 onAction) {
        super(localBinding);
        this.binding = localBinding;
        this.onAction = onAction;
    }

    @Override
    public void bind(EventUI ui, int position) {
        if (!(ui instanceof EventLeagueHeaderUI)) return;
        LeagueRowBinding localBinding = this.binding;
        TextView textView = localBinding.name;
        View view = localBinding.favorite;
        textView.setText(((EventLeagueHeaderUI) ui).getName());
        TextView secondaryText = localBinding.secondaryText;

        GameUI gameUI = ((EventLeagueHeaderUI) ui).getSelectedGroup();
        // The secondary line shows the selected group's name. It falls back to an empty string
        // when there is no selected group or the group has no name.
        String groupName = gameUI != null ? gameUI.getName() : null;
        if (groupName == null) {
            groupName = "";
        }
        secondaryText.setText(groupName);
        // The favourite star is visible only when the league is not live.
        ViewUtils.setVisible(view, !((EventLeagueHeaderUI) ui).isLive());
        boolean favoriteLeague = ((EventLeagueHeaderUI) ui).getFavoriteLeague();

        // A favourite league gets the filled star; any other league gets the white outline.
        localBinding.favorite.setImageResource(favoriteLeague ? R.drawable.ic_favorite_league_on : R.drawable.ic_favorite_league_white_off);
        // The icon is chosen from the sport id, the region icon name and the league id, with the
        // fixed argument 16.
        ImageLoader.loadIcon(((EventLeagueHeaderUI) ui).getSportId(), localBinding.icon, ((EventLeagueHeaderUI) ui).getRegionIconName(), ((EventLeagueHeaderUI) ui).getLeagueId(), 16);
        // A new listener is set on every bind. It replaces the one left from whatever item this
        // recycled row showed before.
        view.setOnClickListener(new ClickHandler(6, ui, this));
    }
}
