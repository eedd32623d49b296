/*
 * Binds a league row from a league item and wires three click targets, each a LeagueClickListener
 * reporting to onAction. The row opens the league, the arrow expands it and the star toggles it as
 * a favourite. Loading state, name, count and arrow icon all come from the item.
 */
package eventlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.LeagueItemUI;

import app.viewbinding.LeagueRowBinding;
import app.ui2.ViewUtils;

import kotlin.jvm.functions.Function1;

public final class LeagueItemHolder extends BaseEventViewHolder {
    public final LeagueRowBinding binding;
    /**
     * Receives the open, expand and favourite events sent by LeagueClickListener.
     */
    public final Function1 onAction;

    public LeagueItemHolder(LeagueRowBinding localBinding, Function1 onAction) {
        super(localBinding);
        this.binding = localBinding;
        this.onAction = onAction;
    }

    @Override
    public void bind(EventUI ui, int position) {
        if (!(ui instanceof LeagueItemUI)) return;
        LeagueRowBinding localBinding = this.binding;
        View root = localBinding.root;
        ImageView arrow = localBinding.arrow;
        // Mode 0: a tap anywhere on the row opens the league.
        root.setOnClickListener(new LeagueClickListener(this, ui, 0));

        ProgressBar progressBar = localBinding.progress;

        LeagueItemUI business = (LeagueItemUI) ui;

        // The progress bar is shown only while the item is loading.
        ViewUtils.setVisible(progressBar, business.isLoading());
        localBinding.name.setText(business.getName());
        localBinding.count.setText(String.valueOf(business.getCount()));
        // The arrow is hidden when the item has no arrow resource. Its image is replaced only when
        // a resource is given, so a hidden arrow keeps its previous image.
        ViewUtils.setVisible(arrow, business.getResourceArrowImage() != null);
        Number resourceArrowImage = business.getResourceArrowImage();
        if (resourceArrowImage != null) {
            arrow.setImageResource(resourceArrowImage.intValue());
        }
        arrow.setColorFilter(arrow.getContext().getColor(R.color.my_custom_white_color));
        // Mode 1: the arrow expands the league instead of opening it.
        arrow.setOnClickListener(new LeagueClickListener(this, ui, 1));
        boolean favoriteLeague = business.getFavoriteLeague();

        localBinding.favorite.setImageResource(favoriteLeague ? R.drawable.ic_favorite_league_on : R.drawable.ic_favorite_league_white_off);
        // The two-argument constructor gives mode 2, the favourite toggle.
        localBinding.favorite.setOnClickListener(new LeagueClickListener(ui, this));
    }
}
