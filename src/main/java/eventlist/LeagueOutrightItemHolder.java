/*
 * Binds an outright league row: name, arrow, favourite star, sport and region icon, and a
 * background colour that depends on whether the row is on a sport page. The row opens the outright
 * and the star toggles the favourite, both through LeagueOutrightClickListener reporting to
 * onAction.
 */
package eventlist;

import android.view.View;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.LeagueOutrightItemUI;

import app.viewbinding.LeagueOutrightItemBinding;
import app.ui2.ImageLoader;

import kotlin.jvm.functions.Function1;

public final class LeagueOutrightItemHolder extends BaseEventViewHolder {
    public final LeagueOutrightItemBinding binding;
    public final Function1 onAction;

    public LeagueOutrightItemHolder(LeagueOutrightItemBinding localBinding, Function1 onAction) {
        super(localBinding);
        this.binding = localBinding;
        this.onAction = onAction;
    }

    @Override
    public void bind(EventUI ui, int position) {
        if (!(ui instanceof LeagueOutrightItemUI)) return;
        LeagueOutrightItemBinding localBinding = this.binding;
        // The holder-first constructor gives mode 0, so a tap on the row opens the outright.
        localBinding.root.setOnClickListener(new LeagueOutrightClickListener(this, ui));
        localBinding.arrow.setImageResource(((LeagueOutrightItemUI) ui).getArrowIcon());
        localBinding.name.setText(((LeagueOutrightItemUI) ui).getName());
        boolean favoriteLeague = ((LeagueOutrightItemUI) ui).getFavoriteLeague();
        localBinding.favorite.setImageResource(favoriteLeague ? R.drawable.ic_favorite_league_on : R.drawable.ic_favorite_league_white_off);
        // The item-first constructor gives mode 1, so a tap on the star toggles the favourite.
        localBinding.favorite.setOnClickListener(new LeagueOutrightClickListener(ui, this));
        // No league id is passed, so the icon depends only on the sport id and the region name.
        ImageLoader.loadIcon(((LeagueOutrightItemUI) ui).getSportId(), localBinding.regionIcon, ((LeagueOutrightItemUI) ui).getRegionName(), null, 16);

        View view = localBinding.root;
        // Rows on a sport page and all other rows get different background colours.
        view.setBackgroundColor(view.getContext().getColor(((LeagueOutrightItemUI) ui).isOnSportPage() ? R.color.sport_outright_league_background : R.color.outright_league_background));
    }
}
