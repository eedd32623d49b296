/*
 * Holds the My Bets layout root and its twenty child views, and exposes several of them a second
 * time under extra field names that share the same objects. inflate creates the tree, adds it to
 * parent when asked, and delegates to bind. bind looks up every child by id, stops with a
 * NullPointerException at the first missing one, and passes the views to the public constructor.
 * The constructor stores each view once under its layout name, then copies references into the
 * alias fields, so no alias holds a view of its own.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.codemind.meridianbet.com.cy.R;
import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;

/**
 * View binding of res/layout/fragment_my_bets.xml.
 */
public final class FragmentMyBetsBinding implements ViewBinding {
    /**
     * Private, unlike the children, so callers reach the root only through getRoot, which returns
     * it typed as ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final ImageView buttonFetchTicket;
    public final EditText editTextTicketNumber;
    public final ConstraintLayout emptyLayout;
    public final ImageFilterView imageViewScanCode;
    public final ProgressBar progressFetch;
    public final RecyclerView recyclerViewTicketItems;
    /**
     * The two button groups, type and status. The fields tabGroup and filterGroup below refer to
     * these same objects.
     */
    public final SegmentedButtonGroup segmentedTicketStatus;
    public final SegmentedButtonGroup segmentedTicketType;
    public final View separator;
    /**
     * The seven SegmentedButton tabs are held only under their layout names, and no alias field
     * refers to any of them.
     */
    public final SegmentedButton tabAllTickets;
    public final SegmentedButton tabFast;
    public final SegmentedButton tabNumbers;
    public final SegmentedButton tabOpen;
    public final SegmentedButton tabScanned;
    public final SegmentedButton tabSettled;
    public final SegmentedButton tabSport;
    public final TextView textViewEmptyList;
    public final TextView textViewTitle;
    public final View viewHeader;
    public final View viewOverItems;
    // The names that My Bets' event and click holders (ticket2.TicketEventHandler, MyBetsClickListener) give these views.
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    /**
     * searchInput is editTextTicketNumber and searchIcon is buttonFetchTicket, so text or
     * listeners set under one name apply to the other.
     */
    public final EditText searchInput;
    public final ImageView searchIcon;
    /**
     * tabGroup is segmentedTicketType and filterGroup is segmentedTicketStatus. The names cross
     * over, with tab meaning ticket type and filter meaning status.
     */
    public final SegmentedButtonGroup tabGroup;
    public final SegmentedButtonGroup filterGroup;
    /**
     * emptyView and panel both hold emptyLayout, so hiding the empty state through either name
     * hides it for both.
     */
    public final ConstraintLayout emptyView;
    public final ConstraintLayout panel;
    // UiActionHandler kind 21's names: the scan icon shown while no ticket number is typed, the fetch button once one is.
    public final ImageView filterIcon;
    public final ImageView iconView;

    /**
     * Public, so a caller holding the twenty views can skip bind. The argument order is the field
     * order of the layout names, root first.
     */
    public FragmentMyBetsBinding(ConstraintLayout rootView, ImageView buttonFetchTicket, EditText editTextTicketNumber, ConstraintLayout emptyLayout, ImageFilterView imageViewScanCode, ProgressBar progressFetch, RecyclerView recyclerViewTicketItems, SegmentedButtonGroup segmentedTicketStatus, SegmentedButtonGroup segmentedTicketType, View separator, SegmentedButton tabAllTickets, SegmentedButton tabFast, SegmentedButton tabNumbers, SegmentedButton tabOpen, SegmentedButton tabScanned, SegmentedButton tabSettled, SegmentedButton tabSport, TextView textViewEmptyList, TextView textViewTitle, View viewHeader, View viewOverItems) {
        this.rootView = rootView;
        this.buttonFetchTicket = buttonFetchTicket;
        this.editTextTicketNumber = editTextTicketNumber;
        this.emptyLayout = emptyLayout;
        this.imageViewScanCode = imageViewScanCode;
        this.progressFetch = progressFetch;
        this.recyclerViewTicketItems = recyclerViewTicketItems;
        this.segmentedTicketStatus = segmentedTicketStatus;
        this.segmentedTicketType = segmentedTicketType;
        this.separator = separator;
        this.tabAllTickets = tabAllTickets;
        this.tabFast = tabFast;
        this.tabNumbers = tabNumbers;
        this.tabOpen = tabOpen;
        this.tabScanned = tabScanned;
        this.tabSettled = tabSettled;
        this.tabSport = tabSport;
        this.textViewEmptyList = textViewEmptyList;
        this.textViewTitle = textViewTitle;
        this.viewHeader = viewHeader;
        this.viewOverItems = viewOverItems;
        // The alias assignments come after the primary ones and copy parameters, not fields, so
        // their order among themselves does not matter.
        this.recyclerView = recyclerViewTicketItems;
        this.progressBar = progressFetch;
        this.searchInput = editTextTicketNumber;
        this.searchIcon = buttonFetchTicket;
        this.tabGroup = segmentedTicketType;
        this.filterGroup = segmentedTicketStatus;
        this.emptyView = emptyLayout;
        this.panel = emptyLayout;
        this.filterIcon = imageViewScanCode;
        this.iconView = buttonFetchTicket;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * attachToParent true requires a non-null parent, which receives the root through addView
     * after inflation. Inflating detached lets parent supply layout parameters either way.
     */
    public static FragmentMyBetsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_bets, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind does all the lookups, so inflate and bind fail in the same way on a missing child.
        return bind(root);
    }

    /**
     * Looks up the twenty children in field order. id is reassigned before each lookup so the
     * exception message names the id that was just missed. For instance, if tab_open is absent,
     * lookups stop there, the message ends with id/tab_open, and tab_scanned onward are never
     * looked up.
     */
    public static FragmentMyBetsBinding bind(View rootView) {
        int id = 0;
        id = R.id.button_fetch_ticket;
        // findChildViewById is generic, so assigning to ImageView casts the result, and a
        // different view type under this id throws ClassCastException here.
        ImageView buttonFetchTicket = ViewBindings.findChildViewById(rootView, id);
        if (buttonFetchTicket == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.edit_text_ticket_number;
        EditText editTextTicketNumber = ViewBindings.findChildViewById(rootView, id);
        if (editTextTicketNumber == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.empty_layout;
        // emptyLayout must be a ConstraintLayout, since the same object also fills emptyView and
        // panel, both of that type.
        ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
        if (emptyLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.image_view_scan_code;
        // Typed as ImageFilterView, a ConstraintLayout utility subclass of ImageView, which is why
        // the same object can also be stored in the ImageView field filterIcon.
        ImageFilterView imageViewScanCode = ViewBindings.findChildViewById(rootView, id);
        if (imageViewScanCode == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.progress_fetch;
        ProgressBar progressFetch = ViewBindings.findChildViewById(rootView, id);
        if (progressFetch == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.recycler_view_ticket_items;
        RecyclerView recyclerViewTicketItems = ViewBindings.findChildViewById(rootView, id);
        if (recyclerViewTicketItems == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.segmented_ticket_status;
        SegmentedButtonGroup segmentedTicketStatus = ViewBindings.findChildViewById(rootView, id);
        if (segmentedTicketStatus == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.segmented_ticket_type;
        SegmentedButtonGroup segmentedTicketType = ViewBindings.findChildViewById(rootView, id);
        if (segmentedTicketType == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.separator;
        // separator, viewHeader and viewOverItems are kept as plain View, so any view type under
        // those ids passes.
        View separator = ViewBindings.findChildViewById(rootView, id);
        if (separator == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tab_all_tickets;
        // Each tab is looked up from the binding root rather than from a button group, and the
        // search descends through nested children, so a tab placed inside a SegmentedButtonGroup
        // is still found.
        SegmentedButton tabAllTickets = ViewBindings.findChildViewById(rootView, id);
        if (tabAllTickets == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tab_fast;
        SegmentedButton tabFast = ViewBindings.findChildViewById(rootView, id);
        if (tabFast == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tab_numbers;
        SegmentedButton tabNumbers = ViewBindings.findChildViewById(rootView, id);
        if (tabNumbers == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tab_open;
        SegmentedButton tabOpen = ViewBindings.findChildViewById(rootView, id);
        if (tabOpen == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tab_scanned;
        SegmentedButton tabScanned = ViewBindings.findChildViewById(rootView, id);
        if (tabScanned == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tab_settled;
        SegmentedButton tabSettled = ViewBindings.findChildViewById(rootView, id);
        if (tabSettled == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tab_sport;
        SegmentedButton tabSport = ViewBindings.findChildViewById(rootView, id);
        if (tabSport == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_empty_list;
        TextView textViewEmptyList = ViewBindings.findChildViewById(rootView, id);
        if (textViewEmptyList == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.text_view_title;
        TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
        if (textViewTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.view_header;
        View viewHeader = ViewBindings.findChildViewById(rootView, id);
        if (viewHeader == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.view_over_items;
        View viewOverItems = ViewBindings.findChildViewById(rootView, id);
        if (viewOverItems == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root cast comes last, so a root that is not a ConstraintLayout fails with
        // ClassCastException only after all twenty lookups have passed.
        return new FragmentMyBetsBinding((ConstraintLayout) rootView, buttonFetchTicket, editTextTicketNumber, emptyLayout, imageViewScanCode, progressFetch, recyclerViewTicketItems, segmentedTicketStatus, segmentedTicketType, separator, tabAllTickets, tabFast, tabNumbers, tabOpen, tabScanned, tabSettled, tabSport, textViewEmptyList, textViewTitle, viewHeader, viewOverItems);
    }
}
