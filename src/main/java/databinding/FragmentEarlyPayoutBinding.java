/*
 * Gives typed access to the early-payout screen: the title and two descriptions, the sport,
 * position and event lists, the sport tab and time filters, and three line images. inflate
 * inflates the layout without attaching, optionally adds it to the parent, and passes it to bind.
 * bind checks the eleven children one after another, each with its own throw, so the first missing
 * id stops it and is named in the message. The root is held privately and reached through getRoot,
 * while getEventsList returns the same list as recyclerViewEvents.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTabFilter;
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTimeFilter;
import co.codemind.meridianbet.com.cy.R;

/**
 * View binding of res/layout/fragment_early_payout.xml.
 */
public final class FragmentEarlyPayoutBinding implements ViewBinding {
    /**
     * Private, unlike the other fields, so outside code reaches the root only through getRoot.
     */
    private final LinearLayout rootView;
    public final TextView tvTitle;
    public final TextView tvDesc1;
    public final TextView tvDesc2;
    public final RecyclerView recyclerViewSport;
    public final SportTabFilter sportTabFilter;
    public final SportTimeFilter sportTimeFilter;
    public final ImageView imageViewYellowLine1;
    public final ImageView imageViewYellowLine2;
    public final ImageView imageViewYellowLine3;
    public final RecyclerView recyclerViewPositions;
    public final RecyclerView recyclerViewEvents;

    /**
     * The constructor checks nothing; only bind guarantees that every field is non-null.
     */
    public FragmentEarlyPayoutBinding(LinearLayout rootView, TextView tvTitle, TextView tvDesc1, TextView tvDesc2, RecyclerView recyclerViewSport, SportTabFilter sportTabFilter, SportTimeFilter sportTimeFilter, ImageView imageViewYellowLine1, ImageView imageViewYellowLine2, ImageView imageViewYellowLine3, RecyclerView recyclerViewPositions, RecyclerView recyclerViewEvents) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvDesc1 = tvDesc1;
        this.tvDesc2 = tvDesc2;
        this.recyclerViewSport = recyclerViewSport;
        this.sportTabFilter = sportTabFilter;
        this.sportTimeFilter = sportTimeFilter;
        this.imageViewYellowLine1 = imageViewYellowLine1;
        this.imageViewYellowLine2 = imageViewYellowLine2;
        this.imageViewYellowLine3 = imageViewYellowLine3;
        this.recyclerViewPositions = recyclerViewPositions;
        this.recyclerViewEvents = recyclerViewEvents;
    }

    /** The matches list under the name DelayedActionSuspend's scrollEarlyPayoutToTop reads. */
    public RecyclerView getEventsList() {
        // Same object as the public recyclerViewEvents field, so either route gives the same list.
        return recyclerViewEvents;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentEarlyPayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false makes inflate return this layout's root rather than parent.
        // Attaching is then done by hand, and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_early_payout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentEarlyPayoutBinding bind(View rootView) {
        // The 0 is overwritten before any lookup. id always holds the id just searched, which is
        // what each exception message names.
        int id = 0;
        id = R.id.tv_title;
        // findChildViewById searches the root's descendants, not the root itself, and returns null
        // when the id is absent.
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_desc_1;
        TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
        if (tvDesc1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.tv_desc_2;
        TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
        if (tvDesc2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.recycler_view_sport;
        RecyclerView recyclerViewSport = ViewBindings.findChildViewById(rootView, id);
        if (recyclerViewSport == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.sport_tab_filter;
        // The generic result is cast to SportTabFilter on assignment. A view of another class
        // under this id throws ClassCastException instead of the NullPointerException below.
        SportTabFilter sportTabFilter = ViewBindings.findChildViewById(rootView, id);
        if (sportTabFilter == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.sport_time_filter;
        SportTimeFilter sportTimeFilter = ViewBindings.findChildViewById(rootView, id);
        if (sportTimeFilter == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The three line images are looked up under separate ids, and any one of them missing
        // fails the bind on its own.
        id = R.id.image_view_yellow_line_1;
        ImageView imageViewYellowLine1 = ViewBindings.findChildViewById(rootView, id);
        if (imageViewYellowLine1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.image_view_yellow_line_2;
        ImageView imageViewYellowLine2 = ViewBindings.findChildViewById(rootView, id);
        if (imageViewYellowLine2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.image_view_yellow_line_3;
        ImageView imageViewYellowLine3 = ViewBindings.findChildViewById(rootView, id);
        if (imageViewYellowLine3 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.recycler_view_positions;
        RecyclerView recyclerViewPositions = ViewBindings.findChildViewById(rootView, id);
        if (recyclerViewPositions == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.recycler_view_events;
        RecyclerView recyclerViewEvents = ViewBindings.findChildViewById(rootView, id);
        if (recyclerViewEvents == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root must be a LinearLayout for the cast. Several neighbouring parameters share a
        // type (three texts, three images, three lists), so the compiler cannot catch them being
        // passed in the wrong order.
        return new FragmentEarlyPayoutBinding((LinearLayout) rootView, tvTitle, tvDesc1, tvDesc2, recyclerViewSport, sportTabFilter, sportTimeFilter, imageViewYellowLine1, imageViewYellowLine2, imageViewYellowLine3, recyclerViewPositions, recyclerViewEvents);
    }
}
