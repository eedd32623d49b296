/*
 * Binds a top-league row inside a region: icon, name, count in the secondary line, favourite star,
 * and a background that marks the last row. The row opens the league and the star toggles the
 * favourite, through RegionTopLeagueClickListener with modes 0 and 1.
 */
package eventlist;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.RegionTopLeagueItemUI;

import app.viewbinding.LeagueRowBinding;
import app.ui2.ImageLoader;

import kotlin.jvm.functions.Function1;

public final class RegionTopLeagueItemHolder extends BaseEventViewHolder {
    public final LeagueRowBinding binding;
    public final Function1 onAction;
    
    public RegionTopLeagueItemHolder(LeagueRowBinding localBinding, Function1 onAction) {
        super(localBinding);

        this.binding = localBinding;
        this.onAction = onAction;

    }

    @Override
    public void bind(EventUI ui, int position) {
        if (!(ui instanceof RegionTopLeagueItemUI)) return;
        LeagueRowBinding localBinding = this.binding;

        // Mode 0: a tap on the row opens the league or its outright.
        localBinding.root.setOnClickListener(new RegionTopLeagueClickListener(ui, this, 0));
        
        RegionTopLeagueItemUI business = (RegionTopLeagueItemUI) ui;
        ImageLoader.loadIcon(business.getSportId(), localBinding.icon, business.getIconName(), null, 16);
        localBinding.name.setText(business.getName());
        // The secondary line shows the count as plain text, so 12 becomes "12".
        localBinding.secondaryText.setText(String.valueOf(business.getCount()));
        boolean favoriteLeague = business.getFavoriteLeague();
        localBinding.favorite.setImageResource(favoriteLeague ? R.drawable.ic_favorite_league_on : R.drawable.ic_favorite_league_off);
        localBinding.favorite.setOnClickListener(new RegionTopLeagueClickListener(ui, this, 1));
        // The last row in the region gets its own background; every other row gets the normal one.
        localBinding.root.setBackgroundResource(business.isLastItem() ? R.drawable.background_region_last_item_row : R.drawable.background_region_item_row);
    }
}
