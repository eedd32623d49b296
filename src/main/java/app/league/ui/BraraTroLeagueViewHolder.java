/*
 * Fills a league header row from a BraraTroLeague with the league name, a favourite icon whose
 * image and tint follow the league's favourite flag, and a flag image loaded from the region name.
 * Items of any other type are ignored.
 */
package app.league.ui;

import android.widget.ImageView;
import android.widget.TextView;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.room.model.BraraTroLeague;
import be.evvaria.meridianbet.core.room.model.BraraTroUI;

import app.viewbinding.PaymentProviderRowBinding;
import app.ui2.ImageLoader;

public final class BraraTroLeagueViewHolder extends BraraTroViewHolder {
    /**
     * The same object as the base class's binding, kept under its concrete type so bind can reach
     * its views without casting.
     */
    public final PaymentProviderRowBinding binding3;

    public BraraTroLeagueViewHolder(PaymentProviderRowBinding paymentProviderRowBinding) {
        super(paymentProviderRowBinding);
        this.binding3 = paymentProviderRowBinding;
    }

    @Override
    public final void bind(BraraTroUI braraTroUI, int n) {
        // Non-league items return at once, so a recycled row keeps whatever it showed before.
        if (!(braraTroUI instanceof BraraTroLeague)) {
            return;
        }
        PaymentProviderRowBinding binding = this.binding3;
        TextView leagueName = binding.leagueName;
        BraraTroLeague league = (BraraTroLeague)braraTroUI;
        leagueName.setText(league.getName());
        boolean favoriteLeague = league.getFavoriteLeague();
        ImageView favoriteButton = binding.favoriteButton;
        // The on icon is given a transparent tint and the off icon the primary text colour; both
        // branches set a filter, so a recycled row never keeps the other state's tint.
        if (favoriteLeague) {
            favoriteButton.setColorFilter(favoriteButton.getContext().getColor(R.color.transparent));
            favoriteButton.setImageResource(R.drawable.ic_favorite_league_on);
        } else {
            favoriteButton.setImageResource(R.drawable.ic_favorite_league_white_off);
            favoriteButton.setColorFilter(favoriteButton.getContext().getColor(R.color.primary_text_color));
        }
        // Hands the region name and the flag view to ImageLoader.loadIcon, which fills flagImage.
        ImageLoader.loadIcon(-1L, binding.flagImage, league.getRegionName(), null, 16);
    }
}
