/*
 * Finds the betting ticket screen's views, including the app's own ticket widgets, and keeps them
 * in final fields. inflate builds fragment_ticket unattached, optionally adds it to parent, then
 * hands the root to bind. bind looks up each required id below that root in a fixed order and
 * throws a NullPointerException with the resource name of the first id not found. Otherwise it
 * casts the root to ConstraintLayout and calls the constructor. Nothing here changes any view; it
 * only collects references that callers then use.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.NumericTicketKeyboardWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketAcceptDeclineChangeWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketBonusWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketDetailsWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketDialogWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketFastCodeWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketRejectWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketStakeWidget;
import co.codemind.meridianbet.com.cy.R;

/**
 * View binding of res/layout/fragment_ticket.xml.
 */
public final class TicketBinding implements ViewBinding {
    /**
     * Private; reached only through getRoot, which returns it as ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final ImageView imageViewLeftArrow;
    /**
     * Bound from R.id.text_view_ticket_title, not an id named text_view_title; the field name and
     * the id differ.
     */
    public final TextView textViewTitle;
    public final ImageView imageViewMyBets;
    public final ImageView imageViewTrash;
    /**
     * The three ticket-type tabs are plain TextViews, each under its own id. This binding groups
     * nothing and sets no selection state on them.
     */
    public final TextView tabMultiBetTicket;
    public final TextView tabSystemsTicket;
    public final TextView tabSystemInSystemTicket;
    /**
     * ticketItemsList and combinationsList are two separate RecyclerViews; the binding sets no
     * adapter or layout manager on either.
     */
    public final RecyclerView ticketItemsList;
    public final RecyclerView combinationsList;
    /**
     * widgetStake and widgetStakeByComb share the type TicketStakeWidget but come from different
     * ids, R.id.widget_stake and R.id.widget_stake_by_comb. Swapping the ids would bind each field
     * to the other view without any error.
     */
    public final TicketStakeWidget widgetStake;
    public final TicketStakeWidget widgetStakeByComb;
    public final TicketBonusWidget widgetTicketBonus;
    public final TicketDetailsWidget widgetTicketDetails;
    public final TicketFastCodeWidget ticketFastCodeWidget;
    /**
     * Bound from R.id.button_submit_ticket, although the field is named buttonSubmit.
     */
    public final Button buttonSubmit;
    public final NumericTicketKeyboardWidget keyboard;
    /**
     * ticketOverviewDialog, ticketAcceptDeclineDialog and ticketRejectDialog are views inside this
     * layout, found below the root like every other view here.
     */
    public final TicketDialogWidget ticketOverviewDialog;
    /**
     * A FrameLayout looked up separately from ticketAcceptDeclineDialog. Both must exist for bind
     * to succeed, and since lookups search at any depth below the root, whether one contains the
     * other does not affect binding.
     */
    public final FrameLayout ticketAcceptDeclineDialogGroup;
    public final TicketAcceptDeclineChangeWidget ticketAcceptDeclineDialog;
    public final TicketRejectWidget ticketRejectDialog;

    /**
     * Copies every argument into its field unchanged. Nothing is null-checked here, so only bind
     * ensures that every view exists.
     */
    public TicketBinding(ConstraintLayout rootView, ImageView imageViewLeftArrow, TextView textViewTitle, ImageView imageViewMyBets, ImageView imageViewTrash, TextView tabMultiBetTicket, TextView tabSystemsTicket, TextView tabSystemInSystemTicket, RecyclerView ticketItemsList, RecyclerView combinationsList, TicketStakeWidget widgetStake, TicketStakeWidget widgetStakeByComb, TicketBonusWidget widgetTicketBonus, TicketDetailsWidget widgetTicketDetails, TicketFastCodeWidget ticketFastCodeWidget, Button buttonSubmit, NumericTicketKeyboardWidget keyboard, TicketDialogWidget ticketOverviewDialog, FrameLayout ticketAcceptDeclineDialogGroup, TicketAcceptDeclineChangeWidget ticketAcceptDeclineDialog, TicketRejectWidget ticketRejectDialog) {
        this.rootView = rootView;
        this.imageViewLeftArrow = imageViewLeftArrow;
        this.textViewTitle = textViewTitle;
        this.imageViewMyBets = imageViewMyBets;
        this.imageViewTrash = imageViewTrash;
        this.tabMultiBetTicket = tabMultiBetTicket;
        this.tabSystemsTicket = tabSystemsTicket;
        this.tabSystemInSystemTicket = tabSystemInSystemTicket;
        this.ticketItemsList = ticketItemsList;
        this.combinationsList = combinationsList;
        this.widgetStake = widgetStake;
        this.widgetStakeByComb = widgetStakeByComb;
        this.widgetTicketBonus = widgetTicketBonus;
        this.widgetTicketDetails = widgetTicketDetails;
        this.ticketFastCodeWidget = ticketFastCodeWidget;
        this.buttonSubmit = buttonSubmit;
        this.keyboard = keyboard;
        this.ticketOverviewDialog = ticketOverviewDialog;
        this.ticketAcceptDeclineDialogGroup = ticketAcceptDeclineDialogGroup;
        this.ticketAcceptDeclineDialog = ticketAcceptDeclineDialog;
        this.ticketRejectDialog = ticketRejectDialog;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with attach set to false keeps inflate's return value as the layout's own root,
     * which bind needs. When attachToParent is true, the root is then added with addView, so
     * parent must not be null in that case. When it is false, the caller attaches the root itself.
     */
    public static TicketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step sets id before the lookup, so the exception text names the missing view; for
     * example, it gives the resource name of R.id.keyboard if no such view exists below rootView.
     * Binding stops at the first missing view, so later ids in the order are never checked on that
     * pass.
     */
    public static TicketBinding bind(View rootView) {
        int id = 0;
        id = R.id.image_view_left_arrow;
        ImageView imageViewLeftArrow = ViewBindings.findChildViewById(rootView, id);
        if (imageViewLeftArrow == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_ticket_title;
        TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
        if (textViewTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.image_view_my_bets;
        ImageView imageViewMyBets = ViewBindings.findChildViewById(rootView, id);
        if (imageViewMyBets == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.image_view_trash;
        ImageView imageViewTrash = ViewBindings.findChildViewById(rootView, id);
        if (imageViewTrash == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tab_multi_bet_ticket;
        TextView tabMultiBetTicket = ViewBindings.findChildViewById(rootView, id);
        if (tabMultiBetTicket == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tab_systems_ticket;
        TextView tabSystemsTicket = ViewBindings.findChildViewById(rootView, id);
        if (tabSystemsTicket == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tab_system_in_system_ticket;
        TextView tabSystemInSystemTicket = ViewBindings.findChildViewById(rootView, id);
        if (tabSystemInSystemTicket == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.ticket_items_list;
        RecyclerView ticketItemsList = ViewBindings.findChildViewById(rootView, id);
        if (ticketItemsList == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.combinations_list;
        RecyclerView combinationsList = ViewBindings.findChildViewById(rootView, id);
        if (combinationsList == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.widget_stake;
        // findChildViewById returns whatever type the variable asks for without checking it. A
        // view of another class under this id therefore fails here with ClassCastException, rather
        // than with the NullPointerException used for absent views.
        TicketStakeWidget widgetStake = ViewBindings.findChildViewById(rootView, id);
        if (widgetStake == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.widget_stake_by_comb;
        TicketStakeWidget widgetStakeByComb = ViewBindings.findChildViewById(rootView, id);
        if (widgetStakeByComb == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.widget_ticket_bonus;
        TicketBonusWidget widgetTicketBonus = ViewBindings.findChildViewById(rootView, id);
        if (widgetTicketBonus == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.widget_ticket_details;
        TicketDetailsWidget widgetTicketDetails = ViewBindings.findChildViewById(rootView, id);
        if (widgetTicketDetails == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.ticket_fast_code_widget;
        TicketFastCodeWidget ticketFastCodeWidget = ViewBindings.findChildViewById(rootView, id);
        if (ticketFastCodeWidget == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.button_submit_ticket;
        Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
        if (buttonSubmit == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The numeric keyboard is one of the app's own widgets and is bound like any other view;
        // only its id and class must match.
        id = R.id.keyboard;
        NumericTicketKeyboardWidget keyboard = ViewBindings.findChildViewById(rootView, id);
        if (keyboard == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.ticket_overview_dialog;
        TicketDialogWidget ticketOverviewDialog = ViewBindings.findChildViewById(rootView, id);
        if (ticketOverviewDialog == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.ticket_accept_decline_dialog_group;
        FrameLayout ticketAcceptDeclineDialogGroup = ViewBindings.findChildViewById(rootView, id);
        if (ticketAcceptDeclineDialogGroup == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.ticket_accept_decline_dialog;
        TicketAcceptDeclineChangeWidget ticketAcceptDeclineDialog = ViewBindings.findChildViewById(rootView, id);
        if (ticketAcceptDeclineDialog == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.ticket_reject_dialog;
        TicketRejectWidget ticketRejectDialog = ViewBindings.findChildViewById(rootView, id);
        if (ticketRejectDialog == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root is cast only after all lookups succeed; a root that is not a ConstraintLayout
        // throws ClassCastException at this point.
        return new TicketBinding((ConstraintLayout) rootView, imageViewLeftArrow, textViewTitle, imageViewMyBets, imageViewTrash, tabMultiBetTicket, tabSystemsTicket, tabSystemInSystemTicket, ticketItemsList, combinationsList, widgetStake, widgetStakeByComb, widgetTicketBonus, widgetTicketDetails, ticketFastCodeWidget, buttonSubmit, keyboard, ticketOverviewDialog, ticketAcceptDeclineDialogGroup, ticketAcceptDeclineDialog, ticketRejectDialog);
    }
}
