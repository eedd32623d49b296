/*
 * Shows the message row for a region favourites list that is empty or seen while logged out. The
 * text depends on whether the user is logged out. The resolver that maps a string resource id to
 * display text is built once, from the view's context.
 */
package eventlist;

import android.content.Context;
import android.widget.TextView;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.RegionFavouritesLoggedOutOrEmptyUI;

import app.viewbinding.ActionButtonWidget;
import sport.ResourceNames;

import kotlin.jvm.functions.Function1;

public final class RegionFavouritesEmptyHolder extends BaseEventViewHolder {
    public final ActionButtonWidget binding;
    public final Function1 onAction;
    public final Function1<Integer, String> stringResolver;

    public RegionFavouritesEmptyHolder(ActionButtonWidget localBinding, Function1 onAction) {
        super(localBinding);
        this.binding = localBinding;
        this.onAction = onAction;
        Context context = localBinding.rootView.getContext();
        // Built once per holder and reused on every bind.
        this.stringResolver = ResourceNames.translator(context);
    }

    @Override
    public void bind(EventUI ui, int position) {
        if (!(ui instanceof RegionFavouritesLoggedOutOrEmptyUI)) return;
        TextView textView = this.binding.textViewName;
        // Logged-out users are asked to log in; everyone else is told the list holds no favourite
        // leagues.
        Integer messageRes = ((RegionFavouritesLoggedOutOrEmptyUI) ui).isLoggedOut() ? R.string.login_to_see_favourites : R.string.no_leagues_in_favourites;
        textView.setText(stringResolver.invoke(messageRes));
    }


}
