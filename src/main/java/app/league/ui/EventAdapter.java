/*
 * Adapter for a list of EventUI items of two kinds: region rows, which are type 1, and league
 * rows, which cover every other item as type 2. It holds selectedLeagueId, the single league
 * highlighted at a time, which ClickListener toggles and LeagueViewHolder reads on each bind. The
 * listener receives a LeagueClickEvent after each league click, and both holder kinds keep a
 * reference to this adapter.
 */
package app.league.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.RegionItemUI;

import co.codemind.meridianbet.com.cy.R;

import app.viewbinding.ActionButtonWidget;
import app.jalvedor.ticket.ViewInflater;
import kotlin.jvm.functions.Function1;

import diff.DiffItemCallback;

public final class EventAdapter extends ListAdapter {

    /**
     * Shared diff callback handed to ListAdapter for diffing lists on submitList.
     */
    public static final DiffItemCallback diffCallback = new DiffItemCallback(7);

    /**
     * Invoked by ClickListener with a LeagueClickEvent after each league click.
     */
    public final Function1 listener;
    /**
     * Null means no league is selected; LeagueViewHolder compares it by value against each league
     * id.
     */
    public Long selectedLeagueId;

    public EventAdapter(Function1 listener) {
        super(diffCallback);
        this.listener = listener;
    }

    @Override
    public final int getItemViewType(int position) {
        EventUI item = (EventUI) getItem(position);
        // Anything that is not a RegionItemUI gets type 2, and onCreateViewHolder builds a league
        // holder for it.
        return item instanceof RegionItemUI ? 1 : 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EventViewHolder viewHolder = (EventViewHolder) holder;
        viewHolder.bind((EventUI) getItem(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ActionButtonWidget binding;
        switch (viewType) {
            case 1:
                // Region rows are built by hand: the name view is required, and if it is absent a
                // NullPointerException names the missing resource.
                View view = ViewInflater.inflate(parent, R.layout.row_sport_region_item, parent, false);
                TextView regionName = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_region_name);
                if (regionName == null) {
                    String message = "Missing required view with ID: "
                            .concat(view.getResources().getResourceName(R.id.text_view_region_name));
                    throw new NullPointerException(message);
                }
                ConstraintLayout layout = (ConstraintLayout) view;
                binding = new ActionButtonWidget(layout, regionName, 10);
                return new RegionViewHolder(this, binding);
            default:
                // Every type other than 1, including 2, inflates the league row through
                // ActionButtonWidget.inflate.
                binding = ActionButtonWidget.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new LeagueViewHolder(this, binding);
        }
    }

}
