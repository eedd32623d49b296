/*
 * Binds a league header row: it sets the name, loads the sport icon through ImageLoader and shows
 * the favourite icon in its on or off state. A click on the whole row opens the league, and a
 * click on the favourite icon toggles it. Both listeners report through onEvent. Items that are
 * not LeagueHeaderUI are ignored, leaving the views as the previous bind left them.
 */
package eventlist;

import android.widget.ImageView;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.LeagueHeaderUI;

import app.ui2.ImageLoader;
import app.viewbinding.PaymentProviderRowBinding;

import kotlin.jvm.functions.Function1;

public final class LeagueHeaderViewHolder extends BaseEventViewHolder {
    public final PaymentProviderRowBinding binding;
    public final Function1 onEvent;

    public LeagueHeaderViewHolder(PaymentProviderRowBinding paymentProviderRowBinding, Function1 onEvent) {
        super(paymentProviderRowBinding);
        this.binding = paymentProviderRowBinding;
        this.onEvent = onEvent;
    }

    @Override
    public final void bind(EventUI eventUI, int i) {
        LeagueHeaderUI leagueHeaderUI = eventUI instanceof LeagueHeaderUI ? (LeagueHeaderUI) eventUI : null;
        if (leagueHeaderUI != null) {
            PaymentProviderRowBinding paymentProviderRowBinding = this.binding;
            // Holder-first argument order selects the open-league behaviour of
            // LeagueHeaderClickListener.
            paymentProviderRowBinding.rootView.setOnClickListener(new LeagueHeaderClickListener(this, eventUI));
            paymentProviderRowBinding.nameView.setText(leagueHeaderUI.getName());
            ImageLoader.loadIcon(leagueHeaderUI.getSportId(), paymentProviderRowBinding.icon, leagueHeaderUI.getIconName(), null, 16);
            ImageView imageView = paymentProviderRowBinding.favoriteIcon;
            boolean favoriteLeague = leagueHeaderUI.getFavoriteLeague();
            int i2 = R.drawable.ic_favorite_league_on;
            if (!favoriteLeague) {
                i2 = R.drawable.ic_favorite_league_off;
            }
            imageView.setImageResource(i2);
            // Item-first argument order selects the favourite toggle, which also updates this icon
            // directly without a rebind.
            paymentProviderRowBinding.favoriteIcon.setOnClickListener(new LeagueHeaderClickListener(eventUI, this));
        }
    }
}
