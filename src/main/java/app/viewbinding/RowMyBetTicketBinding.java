/*
 * Binds a ticket row: a ConstraintLayout root with sixteen children, among them three groups, a
 * RecyclerView and a MyBetsExpandedView. inflate creates the row detached from parent, adds it
 * when asked, and calls bind. bind looks up each child in field order and throws a
 * NullPointerException naming the first ID it cannot find. It casts the root to ConstraintLayout
 * only at the end. The public constructor also lets a caller build the binding from views it
 * already holds, with no checks.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.shared.ui.view.widget.mybets.MyBetsExpandedView;
import co.codemind.meridianbet.com.cy.R;

/**
 * View binding of res/layout/row_my_bet_ticket.xml.
 */
public final class RowMyBetTicketBinding implements ViewBinding {
    /**
     * Set from the constructor's rootView parameter; getRoot returns it.
     */
    public final ConstraintLayout root;
    /**
     * layout and ticketLayout are typed as plain View, so any view class with those IDs binds, and
     * callers get only View methods.
     */
    public final View layout;
    public final View ticketLayout;
    public final TextView ticketNumberLabel;
    public final TextView ticketNumberText;
    public final ImageView arrowImage;
    public final TextView statusText;
    public final TextView payLabel;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView timeText;
    /**
     * Typed as TextView despite its name. Because Button extends TextView, a Button with this ID
     * also binds.
     */
    public final TextView cashOutButton;
    /**
     * Three Group helpers. A Group sets the visibility of all the views it references at once, so
     * one call can switch a whole set.
     */
    public final Group collapsedGroup;
    public final Group expandedGroup;
    public final Group temporaryGroup;
    /**
     * A nested RecyclerView. No adapter or layout manager is set here, so the caller must supply
     * both before it shows any items.
     */
    public final RecyclerView ticketPreview;
    public final MyBetsExpandedView ticketDetails;

    /**
     * Takes the root as a ConstraintLayout directly, so this path needs no cast and does no null
     * checks.
     */
    public RowMyBetTicketBinding(ConstraintLayout rootView, View layout, View ticketLayout, TextView ticketNumberLabel, TextView ticketNumberText, ImageView arrowImage, TextView statusText, TextView payLabel, TextView amountText, TextView dateText, TextView timeText, TextView cashOutButton, Group collapsedGroup, Group expandedGroup, Group temporaryGroup, RecyclerView ticketPreview, MyBetsExpandedView ticketDetails) {
        this.root = rootView;
        this.layout = layout;
        this.ticketLayout = ticketLayout;
        this.ticketNumberLabel = ticketNumberLabel;
        this.ticketNumberText = ticketNumberText;
        this.arrowImage = arrowImage;
        this.statusText = statusText;
        this.payLabel = payLabel;
        this.amountText = amountText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.cashOutButton = cashOutButton;
        this.collapsedGroup = collapsedGroup;
        this.expandedGroup = expandedGroup;
        this.temporaryGroup = temporaryGroup;
        this.ticketPreview = ticketPreview;
        this.ticketDetails = ticketDetails;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with parent only for layout params and attachToRoot false, then adds the view
     * itself when attachToParent is true, in which case parent must be non-null. The view is bound
     * after it is attached.
     */
    public static RowMyBetTicketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_my_bet_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowMyBetTicketBinding bind(View rootView) {
        // id starts at 0, but every lookup reassigns it before any throw can read it, so a message
        // never uses 0.
        int id = 0;
        // Lookups run in field order, starting with layout. A row lacking both status_text and
        // date_text reports status_text, because the checks stop at the first null.
        id = R.id.layout;
        View layout = ViewBindings.findChildViewById(rootView, id);
        if (layout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.ticket_layout;
        View ticketLayout = ViewBindings.findChildViewById(rootView, id);
        if (ticketLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.ticket_number_label;
        TextView ticketNumberLabel = ViewBindings.findChildViewById(rootView, id);
        if (ticketNumberLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.ticket_number_text;
        TextView ticketNumberText = ViewBindings.findChildViewById(rootView, id);
        if (ticketNumberText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.arrow_image;
        ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
        if (arrowImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.status_text;
        TextView statusText = ViewBindings.findChildViewById(rootView, id);
        if (statusText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.pay_label;
        TextView payLabel = ViewBindings.findChildViewById(rootView, id);
        if (payLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.amount_text;
        TextView amountText = ViewBindings.findChildViewById(rootView, id);
        if (amountText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.date_text;
        TextView dateText = ViewBindings.findChildViewById(rootView, id);
        if (dateText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.time_text;
        TextView timeText = ViewBindings.findChildViewById(rootView, id);
        if (timeText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.cash_out_button;
        TextView cashOutButton = ViewBindings.findChildViewById(rootView, id);
        if (cashOutButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The three groups are looked up as Group. A view of another class under these IDs throws
        // ClassCastException at the assignment instead of the NullPointerException below.
        id = R.id.collapsed_group;
        Group collapsedGroup = ViewBindings.findChildViewById(rootView, id);
        if (collapsedGroup == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.expanded_group;
        Group expandedGroup = ViewBindings.findChildViewById(rootView, id);
        if (expandedGroup == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.temporary_group;
        Group temporaryGroup = ViewBindings.findChildViewById(rootView, id);
        if (temporaryGroup == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.ticket_preview;
        RecyclerView ticketPreview = ViewBindings.findChildViewById(rootView, id);
        if (ticketPreview == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // This is the last lookup; ticket_details must be a MyBetsExpandedView or a subclass of
        // it.
        id = R.id.ticket_details;
        MyBetsExpandedView ticketDetails = ViewBindings.findChildViewById(rootView, id);
        if (ticketDetails == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Reached only when all sixteen lookups succeeded. rootView is cast here, so a root of
        // another class throws ClassCastException after every child has been found.
        return new RowMyBetTicketBinding((ConstraintLayout) rootView, layout, ticketLayout, ticketNumberLabel, ticketNumberText, arrowImage, statusText, payLabel, amountText, dateText, timeText, cashOutButton, collapsedGroup, expandedGroup, temporaryGroup, ticketPreview, ticketDetails);
    }
}
