/*
 * RecyclerView list adapter that shows a mixed list of BraraTroUI items in two row kinds, league
 * header rows and league event rows, chosen by getItemViewType. onCreateViewHolder inflates the
 * matching layout, checks that each required child view exists and wraps the views in a binding
 * and holder. onBindViewHolder then hands the item and its position to that holder's bind.
 * Event-row holders receive this adapter instance, and onOpenSlip turns a list of booster values
 * into an AddSelection for the onItemClick callback given at construction.
 */
package app.league.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.core.room.model.BraraTroUI;
import be.evvaria.meridianbet.core.room.model.LeagueBraraTroEvent;

import co.codemind.meridianbet.com.cy.R;

import app.viewbinding.HeaderItemBinding;
import app.viewbinding.PaymentProviderRowBinding;
import app.jalvedor.ticket.ViewInflater;

import diff.DiffItemCallback;

import kotlin.jvm.functions.Function1;

import app.braratro.AddSelection;
import java.util.List;

public final class BraraTroAdapter extends ListAdapter {
    /**
     * Shared item comparer passed to ListAdapter, which uses it to diff each list handed to
     * submitList.
     */
    public static final DiffItemCallback diffCallback = new DiffItemCallback(6);
    /**
     * Callback that receives the AddSelection built in onOpenSlip; it is the only callback this
     * adapter invokes.
     */
    public final Function1 onItemClick;

    /**
     * What a league event row (LeagueBraraTroViewHolder, its listener) reports: the booster picked on the row at
     * [selectedIndex] goes on the slip, its market as the bet boost, the row's index to redraw it.
     */
    public final void onOpenSlip(List<BetBoosterValue> events, int selectedIndex) {
        // Only the first element supplies the selection ids and the market id, the id being turned
        // into a String, while selectedIndex is passed through unchanged; an empty list does
        // nothing, so no callback fires.
        if (!events.isEmpty()) {
            this.onItemClick.invoke(new AddSelection(events.get(0).getSelectionIds(), String.valueOf(events.get(0).getMarketId()), selectedIndex));
        }
    }

    public BraraTroAdapter(Function1 function1) {
        super(diffCallback);
        this.onItemClick = function1;
    }

    @Override
    public final int getItemViewType(int n) {
        // Type 1 marks LeagueBraraTroEvent items; every other item maps to 0, which
        // onCreateViewHolder builds as a league header row.
        return (BraraTroUI)this.getItem(n) instanceof LeagueBraraTroEvent ? 1 : 0;
    }

    /**
     * Binding is delegated to the holder; the league holder ignores any item that is not a
     * BraraTroLeague, so such an item leaves the row as it was.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        ((BraraTroViewHolder)viewHolder).bind((BraraTroUI)this.getItem(n), n);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        // Type 1 builds an event row; every other type falls through to the league row below.
        if (n == 1) {
            View view = ViewInflater.inflate(viewGroup, R.layout.row_league_betbooster, viewGroup, false);
            // missingId tracks the view being looked up and is advanced before each next lookup,
            // so when a lookup returns null the exception names exactly that view.
            int missingId = R.id.recycler_view_events;
            RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, R.id.recycler_view_events);
            if (recyclerView != null) {
                missingId = R.id.text_view_date_time;
                TextView dateTimeView = (TextView)ViewBindings.findChildViewById(view, R.id.text_view_date_time);
                if (dateTimeView != null) {
                    missingId = R.id.text_view_event_name;
                    TextView eventNameView = (TextView)ViewBindings.findChildViewById(view, R.id.text_view_event_name);
                    if (eventNameView != null) {
                        ConstraintLayout layout = (ConstraintLayout)view;
                        HeaderItemBinding binding = new HeaderItemBinding(layout, recyclerView, dateTimeView, eventNameView, 8);
                        return new LeagueBraraTroViewHolder(this, binding);
                    }
                }
            }
            // Reached when any of the three lookups fails; throws NullPointerException carrying
            // the resource name of the first missing view.
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
        View view = ViewInflater.inflate(viewGroup, R.layout.row_braratro_league, viewGroup, false);
        int missingId = R.id.button_set_favorite;
        ImageView favoriteButton = (ImageView)ViewBindings.findChildViewById(view, R.id.button_set_favorite);
        if (favoriteButton != null) {
            missingId = R.id.image_button_region_show_hide;
            // The show/hide button must exist but is not handed to the binding; only its presence
            // is checked.
            if ((ImageView)ViewBindings.findChildViewById(view, R.id.image_button_region_show_hide) != null) {
                missingId = R.id.image_view_flag;
                ImageView flagView = (ImageView)ViewBindings.findChildViewById(view, R.id.image_view_flag);
                if (flagView != null) {
                    missingId = R.id.text_view_league_name;
                    TextView leagueNameView = (TextView)ViewBindings.findChildViewById(view, R.id.text_view_league_name);
                    if (leagueNameView != null) {
                        ConstraintLayout layout = (ConstraintLayout)view;
                        PaymentProviderRowBinding binding = new PaymentProviderRowBinding(layout, favoriteButton, flagView, leagueNameView, 1);
                        return new BraraTroLeagueViewHolder(binding);
                    }
                }
            }
        }
        // Reached when any of the four lookups fails, naming the first view that was not found.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
