/*
 * Binds a row layout with two image views, five text views and two buttons under a
 * ConstraintLayout root. Both inflate overloads lead to one method that inflates the row detached,
 * optionally attaches it, and calls bind. bind looks up the nine children in a fixed order and
 * throws at the first missing one. It casts the root only when all nine are present. The
 * constructor is private, so bind is the only way to get an instance.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.com.cy.R;

/** View binding of layout row_mission. */
public final class RowMissionBinding implements ViewBinding {
    /**
     * The same object as the view passed to bind.
     */
    public final ConstraintLayout root;
    public final ImageView imageViewIcon;
    public final TextView textViewMissionName;
    public final TextView textViewCoinReward;
    public final ImageView imageViewCoins;
    public final TextView textViewAwardDesc;
    public final TextView textViewDescription;
    public final TextView textViewDescriptionLabel;
    public final Button buttonCtaLink;
    public final Button buttonInfo;

    private RowMissionBinding(ConstraintLayout root, ImageView imageViewIcon, TextView textViewMissionName, TextView textViewCoinReward, ImageView imageViewCoins, TextView textViewAwardDesc, TextView textViewDescription, TextView textViewDescriptionLabel, Button buttonCtaLink, Button buttonInfo) {
        this.root = root;
        this.imageViewIcon = imageViewIcon;
        this.textViewMissionName = textViewMissionName;
        this.textViewCoinReward = textViewCoinReward;
        this.imageViewCoins = imageViewCoins;
        this.textViewAwardDesc = textViewAwardDesc;
        this.textViewDescription = textViewDescription;
        this.textViewDescriptionLabel = textViewDescriptionLabel;
        this.buttonCtaLink = buttonCtaLink;
        this.buttonInfo = buttonInfo;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and does not attach, so the root's layout_ attributes are not turned
     * into layout params. The caller adds the view wherever it belongs.
     */
    public static RowMissionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true and parent is null, addView throws NullPointerException. With a
     * parent, inflate uses it only to build layout params, and the view is added afterwards,
     * before bind runs.
     */
    public static RowMissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.row_mission, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each lookup first writes its ID into id, so the thrown message names exactly the view that
     * was not found. For example, a row missing only button_info passes eight lookups and reports
     * button_info.
     */
    public static RowMissionBinding bind(View rootView) {
        int id;
        id = R.id.image_view_icon;
        ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
        if (imageViewIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_mission_name;
        TextView textViewMissionName = ViewBindings.findChildViewById(rootView, id);
        if (textViewMissionName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_coin_reward;
        TextView textViewCoinReward = ViewBindings.findChildViewById(rootView, id);
        if (textViewCoinReward == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The local variable sets the lookup's type, so a child of another class under this ID
        // throws ClassCastException here rather than NullPointerException.
        id = R.id.image_view_coins;
        ImageView imageViewCoins = ViewBindings.findChildViewById(rootView, id);
        if (imageViewCoins == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_award_desc;
        TextView textViewAwardDesc = ViewBindings.findChildViewById(rootView, id);
        if (textViewAwardDesc == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_description;
        TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
        if (textViewDescription == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_description_label;
        TextView textViewDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
        if (textViewDescriptionLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Both buttons are looked up as Button, so any Button subclass with these IDs also binds.
        id = R.id.button_cta_link;
        Button buttonCtaLink = ViewBindings.findChildViewById(rootView, id);
        if (buttonCtaLink == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.button_info;
        Button buttonInfo = ViewBindings.findChildViewById(rootView, id);
        if (buttonInfo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Reached only when all nine children were found. The root is cast here, so a root that is
        // not a ConstraintLayout fails with ClassCastException.
        return new RowMissionBinding((ConstraintLayout) rootView, imageViewIcon, textViewMissionName, textViewCoinReward, imageViewCoins, textViewAwardDesc, textViewDescription, textViewDescriptionLabel, buttonCtaLink, buttonInfo);
    }
}
