/*
 * Gives typed access to the retail-ticket payout screen. inflate inflates the layout, attaches it
 * if asked, and then does the lookups itself from a table of ids; there is no separate bind
 * method. Each id is searched in table order, and the first missing one throws a
 * NullPointerException naming it. Only after all are found are the views cast by position and the
 * header wrapped in its own binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.BottomBarItemBinding;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.PayoutRetailTicketConfirmDialogWidget;
import co.codemind.meridianbet.com.cy.R;

/** Binding of the retail-ticket payout screen (fragment_payout_retail_tickets). */
public final class FragmentPayoutRetailTicketsBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; the other views are found below it.
     */
    public final ConstraintLayout root;
    /**
     * A nested binding built from the included header view rather than a plain view.
     */
    public final BottomBarItemBinding cardviewHeader;
    public final TextView textViewEnterCode;
    public final EditText editTextTicketNumber;
    public final Button buttonFetchTicket;
    public final ImageView imageViewScanCode;
    public final ProgressBar progressFetch;
    public final TextView textViewDesc1;
    public final TextView textViewDesc2;
    public final TextView textViewDescLink;
    public final RecyclerView recyclerView;
    public final PayoutRetailTicketConfirmDialogWidget payoutConfirmDialog;

    public FragmentPayoutRetailTicketsBinding(ConstraintLayout root, BottomBarItemBinding cardviewHeader, TextView textViewEnterCode,
                                              EditText editTextTicketNumber, Button buttonFetchTicket, ImageView imageViewScanCode,
                                              ProgressBar progressFetch, TextView textViewDesc1, TextView textViewDesc2, TextView textViewDescLink,
                                              RecyclerView recyclerView, PayoutRetailTicketConfirmDialogWidget payoutConfirmDialog) {
        this.root = root;
        this.cardviewHeader = cardviewHeader;
        this.textViewEnterCode = textViewEnterCode;
        this.editTextTicketNumber = editTextTicketNumber;
        this.buttonFetchTicket = buttonFetchTicket;
        this.imageViewScanCode = imageViewScanCode;
        this.progressFetch = progressFetch;
        this.textViewDesc1 = textViewDesc1;
        this.textViewDesc2 = textViewDesc2;
        this.textViewDescLink = textViewDescLink;
        this.recyclerView = recyclerView;
        this.payoutConfirmDialog = payoutConfirmDialog;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentPayoutRetailTicketsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_payout_retail_tickets, parent, false);
        if (attachToParent) parent.addView(view);
        // Position matters. Index 0 is the header, 1 to 9 follow the constructor order, and 10 is
        // the confirm dialog widget, matching the casts in the return below. Adding or moving an
        // id means changing both.
        int[] ids = {R.id.cardview_header, R.id.text_view_enter_code, R.id.edit_text_ticket_number, R.id.button_fetch_ticket,
                R.id.image_view_scan_code, R.id.progress_fetch, R.id.text_view_desc_1, R.id.text_view_desc_2, R.id.text_view_desc_link,
                R.id.recycler_view, R.id.payout_confirm_dialog};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            // A null here ends the loop by throwing, so later ids are not searched and the message
            // names this one.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // Casts run only after every lookup succeeded. A view of the wrong class under an id
        // throws ClassCastException here, and the root must be a ConstraintLayout.
        return new FragmentPayoutRetailTicketsBinding((ConstraintLayout) view, BottomBarItemBinding.bind(views[0]), (TextView) views[1],
                (EditText) views[2], (Button) views[3], (ImageView) views[4], (ProgressBar) views[5], (TextView) views[6], (TextView) views[7],
                (TextView) views[8], (RecyclerView) views[9], (PayoutRetailTicketConfirmDialogWidget) views[10]);
    }
}
