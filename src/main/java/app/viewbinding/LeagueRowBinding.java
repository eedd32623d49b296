package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The league row binding, one class for the three league row layouts that share their ids
 * (button_set_favorite, circle_progress, image_button_league_show_hide, image_view_flag,
 * text_view_count, text_view_league_name): row_league (variant 0), row_region_league (variant 1)
 * and row_region_top_league_item (variant 2; also called TopLeagueRowBinding / LeagueItemBinding
 * by its callers). The adapter looks the views up and calls a constructor; the holders name the
 * views their own way (favorite / favoriteIcon, progress / progressBar, arrow / arrowIcon,
 * count / countText / secondaryText, name / nameText, icon = the flag).
 */
public final class LeagueRowBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final int variant;

    public final ImageView favorite;
    public final ImageView favoriteIcon;
    public final ProgressBar progress;
    public final ProgressBar progressBar;
    public final ImageView arrow;
    public final ImageView arrowIcon;
    public final ImageView icon;
    public final TextView count;
    public final TextView countText;
    public final TextView secondaryText;
    public final TextView name;
    public final TextView nameText;

    /** row_league / row_region_league: favourite, progress, show/hide arrow, count, name. */
    public LeagueRowBinding(ConstraintLayout root, ImageView favorite, ProgressBar progress, ImageView arrow, TextView count, TextView name, int variant) {
        this(root, favorite, progress, arrow, null, count, name, variant);
    }

    /** row_region_top_league_item: favourite, flag, count, name. */
    public LeagueRowBinding(ConstraintLayout root, ImageView favorite, ImageView flag, TextView count, TextView name, int variant) {
        this(root, favorite, null, null, flag, count, name, variant);
    }

    private LeagueRowBinding(ConstraintLayout root, ImageView favorite, ProgressBar progress, ImageView arrow, ImageView flag, TextView count, TextView name, int variant) {
        this.root = root;
        this.variant = variant;
        this.favorite = favorite;
        this.favoriteIcon = favorite;
        this.progress = progress;
        this.progressBar = progress;
        this.arrow = arrow;
        this.arrowIcon = arrow;
        this.icon = flag;
        this.count = count;
        this.countText = count;
        this.secondaryText = count;
        this.name = name;
        this.nameText = name;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
