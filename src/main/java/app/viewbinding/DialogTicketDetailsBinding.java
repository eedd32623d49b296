/*
 * Binds a ticket-details dialog with a close button, a title, a ticket number label and value,
 * copy, share and print icons, an expanded ticket view and a dialog widget. bind checks each child
 * in turn and throws on the first one missing. The constructor also fills five alias fields with
 * the same objects under other names and does one unchecked lookup for a share view. As a result,
 * two fields can refer to one view, and changing a view through either name affects both.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketDialogWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketExpandedView;
import co.codemind.meridianbet.com.cy.R;

/**
 * View binding of res/layout/dialog_ticket_details.xml.
 */
public final class DialogTicketDetailsBinding implements ViewBinding {
    /**
     * Private, unlike most bindings here; callers reach it through getRoot.
     */
    private final LinearLayout rootView;
    public final ImageView closeButton;
    public final TextView titleTextView;
    public final TextView ticketNumberLabel;
    public final TextView ticketNumberValue;
    public final ImageView copyButton;
    public final ImageView shareButton;
    public final ImageView printButton;
    public final TicketExpandedView ticketDetailsWidget;
    public final TicketDialogWidget ticketDialog;
    /** The names the ticket details' R8 callbacks (TicketDetailsEventHandler) read: the ticket, its code, the print and share icons, the dialog widget and the ticket for sharing. */
    public final TicketExpandedView ticketView;
    /**
     * Same object as ticketNumberValue.
     */
    public final TextView ticketCodeText;
    /**
     * Same object as printButton.
     */
    public final ImageView optionsIcon;
    /**
     * Same object as shareButton.
     */
    public final ImageView actionIcon;
    /**
     * Same object as ticketDialog.
     */
    public final TicketDialogWidget dialogWidget;
    /**
     * Unlike the other views, this one is not validated: it is null when rootView has no
     * ticket_share_view.
     */
    public final View shareView;

    /**
     * A binding built directly through this constructor also gets the aliases and the shareView
     * lookup, so rootView must be non-null.
     */
    public DialogTicketDetailsBinding(LinearLayout rootView, ImageView closeButton, TextView titleTextView, TextView ticketNumberLabel, TextView ticketNumberValue, ImageView copyButton, ImageView shareButton, ImageView printButton, TicketExpandedView ticketDetailsWidget, TicketDialogWidget ticketDialog) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.titleTextView = titleTextView;
        this.ticketNumberLabel = ticketNumberLabel;
        this.ticketNumberValue = ticketNumberValue;
        this.copyButton = copyButton;
        this.shareButton = shareButton;
        this.printButton = printButton;
        this.ticketDetailsWidget = ticketDetailsWidget;
        this.ticketDialog = ticketDialog;
        // Aliases copy the references, not the views: for example, setting text on ticketCodeText
        // changes what ticketNumberValue shows.
        this.ticketView = ticketDetailsWidget;
        this.ticketCodeText = ticketNumberValue;
        this.optionsIcon = printButton;
        this.actionIcon = shareButton;
        this.dialogWidget = ticketDialog;
        // findViewById also checks rootView itself, not only its descendants.
        this.shareView = rootView.findViewById(R.id.ticket_share_view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogTicketDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_ticket_details, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogTicketDetailsBinding bind(View rootView) {
        // The initial zero is always overwritten before any lookup or throw.
        int id = 0;
        id = R.id.close_button;
        ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
        // Each check throws at the first missing id, so later views are not looked up; for
        // example, if share_button is missing, print_button is never searched.
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.title_text_view;
        TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
        if (titleTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.ticket_number_label;
        TextView ticketNumberLabel = ViewBindings.findChildViewById(rootView, id);
        if (ticketNumberLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.ticket_number_value;
        TextView ticketNumberValue = ViewBindings.findChildViewById(rootView, id);
        if (ticketNumberValue == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.copy_button;
        ImageView copyButton = ViewBindings.findChildViewById(rootView, id);
        if (copyButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.share_button;
        ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
        if (shareButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.print_button;
        ImageView printButton = ViewBindings.findChildViewById(rootView, id);
        if (printButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.ticket_details_widget;
        TicketExpandedView ticketDetailsWidget = ViewBindings.findChildViewById(rootView, id);
        if (ticketDetailsWidget == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.ticket_dialog;
        TicketDialogWidget ticketDialog = ViewBindings.findChildViewById(rootView, id);
        if (ticketDialog == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Requires the inflated root to be a LinearLayout; any other root type throws a
        // ClassCastException.
        return new DialogTicketDetailsBinding((LinearLayout) rootView, closeButton, titleTextView, ticketNumberLabel, ticketNumberValue, copyButton, shareButton, printButton, ticketDetailsWidget, ticketDialog);
    }
}
