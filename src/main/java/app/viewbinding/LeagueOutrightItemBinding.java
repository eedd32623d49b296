package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * row_outright_league_new: favourite star (button_set_favorite), arrow
 * (image_button_region_show_hide), region flag (image_view_flag) and league name
 * (text_view_league_name). The adapter looks the views up and calls the constructor.
 * Also row_secure_card, a saved card of app.galviren.SecureCardAdapter (inflate): the row (selectArea), delete button,
 * check mark (selectIcon), card type icon and the card's text, in the same slots.
 */
public final class LeagueOutrightItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView favorite;
    public final ImageView arrow;
    public final ImageView regionIcon;
    public final TextView name;
    public final ConstraintLayout selectArea;
    public final ImageView deleteButton;
    public final ImageView selectIcon;
    public final ImageView cardTypeIcon;
    public final TextView cardDisplayText;

    public LeagueOutrightItemBinding(ConstraintLayout root, ImageView favorite, ImageView arrow, ImageView regionIcon, TextView name) {
        this.root = root;
        this.favorite = favorite;
        this.arrow = arrow;
        this.regionIcon = regionIcon;
        this.name = name;
        this.selectArea = root;
        this.deleteButton = favorite;
        this.selectIcon = arrow;
        this.cardTypeIcon = regionIcon;
        this.cardDisplayText = name;
    }

    /** Inflates a saved-card row (row_secure_card) for parent, not attached. */
    public static LeagueOutrightItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(co.codemind.meridianbet.com.cy.R.layout.row_secure_card, parent, false);
        return new LeagueOutrightItemBinding((ConstraintLayout) view, view.requireViewById(co.codemind.meridianbet.com.cy.R.id.button_delete_card),
                view.requireViewById(co.codemind.meridianbet.com.cy.R.id.image_view_select), view.requireViewById(co.codemind.meridianbet.com.cy.R.id.image_view_card_type),
                view.requireViewById(co.codemind.meridianbet.com.cy.R.id.text_view_card_display));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
