package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * row_outright_league_new: favourite star (button_set_favorite), arrow
 * (image_button_region_show_hide), region flag (image_view_flag) and league name
 * (text_view_league_name). The adapter looks the views up and calls the constructor.
 */
public final class LeagueOutrightItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView favorite;
    public final ImageView arrow;
    public final ImageView regionIcon;
    public final TextView name;

    public LeagueOutrightItemBinding(ConstraintLayout root, ImageView favorite, ImageView arrow, ImageView regionIcon, TextView name) {
        this.root = root;
        this.favorite = favorite;
        this.arrow = arrow;
        this.regionIcon = regionIcon;
        this.name = name;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
