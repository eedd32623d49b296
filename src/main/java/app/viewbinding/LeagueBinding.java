/*
 * Holds the views of one league tile: its flag image, a separator, the name text, a background
 * view and a separate click area. There is no inflate or bind here, so a caller finds these views
 * and passes them to the constructor. getRoot returns the tile's ConstraintLayout.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The top league tile of the home's top sports list (row_league_qatar, TopSportsAdapter view type 3). */
public final class LeagueBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView flagImage;
    public final View separator;
    public final TextView nameText;
    public final View background;
    public final View clickArea;

    public LeagueBinding(ConstraintLayout root, ImageView flagImage, View separator, TextView nameText, View background, View clickArea) {
        this.root = root;
        this.flagImage = flagImage;
        this.separator = separator;
        this.nameText = nameText;
        this.background = background;
        this.clickArea = clickArea;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
