/*
 * Finds the ticket bonus widget's views and keeps them in final fields. inflate builds
 * widget_ticket_bonus unattached and adds it to parent only when attachToParent is true, then
 * calls bind. bind looks up each id below the root, throws a NullPointerException naming the first
 * one missing, and otherwise builds the binding from what it found.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.bonusacconunt.BonusConstraintsBonusAccountWidget;
import co.codemind.meridianbet.com.cy.R;

/**
 * View binding of res/layout/widget_ticket_bonus.xml.
 */
public final class TicketBonusBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView imageViewInfo;
    /**
     * A ConstraintLayout found below the root ConstraintLayout and bound as its own field, so
     * callers can address that section separately from rootView.
     */
    public final ConstraintLayout regularLayout;
    public final ProgressBar progressBar;
    public final TextView textViewBonusPercentage;
    public final TextView textViewAmount;
    /**
     * One of the app's own widgets, looked up by
     * R.id.widget_ticket_bonus_constraints_bonus_account and stored like the plain views.
     */
    public final BonusConstraintsBonusAccountWidget widgetTicketBonusConstraintsBonusAccount;

    public TicketBonusBinding(ConstraintLayout rootView, ImageView imageViewInfo, ConstraintLayout regularLayout, ProgressBar progressBar, TextView textViewBonusPercentage, TextView textViewAmount, BonusConstraintsBonusAccountWidget widgetTicketBonusConstraintsBonusAccount) {
        this.rootView = rootView;
        this.imageViewInfo = imageViewInfo;
        this.regularLayout = regularLayout;
        this.progressBar = progressBar;
        this.textViewBonusPercentage = textViewBonusPercentage;
        this.textViewAmount = textViewAmount;
        this.widgetTicketBonusConstraintsBonusAccount = widgetTicketBonusConstraintsBonusAccount;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Attaching through addView rather than through inflate keeps the value given to bind as the
     * layout's root. parent must be non-null when attachToParent is true.
     */
    public static TicketBonusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_ticket_bonus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id always holds the id being looked up, so a failure message names that view. The first
     * missing view stops binding, and later ones go unchecked.
     */
    public static TicketBonusBinding bind(View rootView) {
        int id = 0;
        id = R.id.image_view_info;
        ImageView imageViewInfo = ViewBindings.findChildViewById(rootView, id);
        if (imageViewInfo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.regular_layout;
        ConstraintLayout regularLayout = ViewBindings.findChildViewById(rootView, id);
        if (regularLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_bonus_percentage;
        TextView textViewBonusPercentage = ViewBindings.findChildViewById(rootView, id);
        if (textViewBonusPercentage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_amount;
        TextView textViewAmount = ViewBindings.findChildViewById(rootView, id);
        if (textViewAmount == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.widget_ticket_bonus_constraints_bonus_account;
        BonusConstraintsBonusAccountWidget widgetTicketBonusConstraintsBonusAccount = ViewBindings.findChildViewById(rootView, id);
        if (widgetTicketBonusConstraintsBonusAccount == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Casting last means a root of another type throws ClassCastException only after every
        // lookup has succeeded.
        return new TicketBonusBinding((ConstraintLayout) rootView, imageViewInfo, regularLayout, progressBar, textViewBonusPercentage, textViewAmount, widgetTicketBonusConstraintsBonusAccount);
    }
}
