/*
 * Binds a league row from a RegionLeagueItemUI. bind fills the name, count, loading spinner, arrow
 * and favourite icon. It also attaches three RegionLeagueClickListener instances: open on the row
 * (type 0), expand on the arrow (two-argument constructor, type 1) and favourite toggle on the
 * star (type 2). Other item types leave the row unchanged.
 */
package eventlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ui2.ViewUtils;
import app.viewbinding.LeagueRowBinding;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.RegionLeagueItemUI;

import kotlin.jvm.functions.Function1;

public final class RegionLeagueViewHolder extends BaseEventViewHolder {
    public final LeagueRowBinding binding;
    public final Function1 onItemClick;

    public RegionLeagueViewHolder(LeagueRowBinding binding, Function1 onItemClick) {
        super(binding);
        this.binding = binding;
        this.onItemClick = onItemClick;
    }

    @Override
    public final void bind(EventUI item, int position) {
        if (!(item instanceof RegionLeagueItemUI)) {
            return;
        }
        LeagueRowBinding leagueBinding = this.binding;
        View root = leagueBinding.root;
        TextView count = leagueBinding.countText;
        ImageView expandButton = leagueBinding.arrowIcon;
        root.setOnClickListener(new RegionLeagueClickListener(item, this, 0));
        ProgressBar progressBar = leagueBinding.progressBar;
        RegionLeagueItemUI regionLeagueItemUI = (RegionLeagueItemUI) item;
        // The spinner is visible only while the item reports isLoading.
        ViewUtils.setVisible(progressBar, regionLeagueItemUI.isLoading());
        leagueBinding.nameText.setText(regionLeagueItemUI.getName());
        count.setText(String.valueOf(regionLeagueItemUI.getCount()));
        // Outright leagues hide the count; others show getCount as plain text.
        ViewUtils.setVisible(count, !regionLeagueItemUI.isOutright());
        // A null arrow resource hides the arrow and skips setImageResource, leaving the view's old
        // image in place while hidden.
        ViewUtils.setVisible(expandButton, regionLeagueItemUI.getResourceArrowImage() != null);
        Number resourceId = regionLeagueItemUI.getResourceArrowImage();
        if (resourceId != null) {
            expandButton.setImageResource(resourceId.intValue());
        }
        // The tint is reapplied on every bind whether or not the arrow is visible.
        expandButton.setColorFilter(expandButton.getContext().getColor(R.color.region_arrow_color));
        expandButton.setOnClickListener(new RegionLeagueClickListener(this, item));
        boolean favorite = regionLeagueItemUI.getFavoriteLeague();
        // Uses the same on/off drawables as the favourite toggle in RegionLeagueClickListener, so
        // a rebind shows the state the toggle left on the item.
        leagueBinding.favoriteIcon.setImageResource(favorite ? R.drawable.ic_favorite_league_on : R.drawable.ic_favorite_league_off);
        leagueBinding.favoriteIcon.setOnClickListener(new RegionLeagueClickListener(item, this, 2));
    }
}
