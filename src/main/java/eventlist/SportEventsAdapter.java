/*
 * Lists a sport's event positions as tappable name rows and keeps the selected one as a string key
 * held outside the items. DIFF_CALLBACK lets ListAdapter diff each submitted list.
 * onCreateViewHolder inflates a row, and onBindViewHolder writes its name, its selected state and
 * a click listener that carries the row's key and position. A change of the selected key goes
 * through setSelectedPositionName, which rebinds every row.
 */
package eventlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;

import app.braratro.DispatchingClickListener;
import app.league.ui.UiEvent;
import app.viewbinding.ActionButtonWidget;
import be.evvaria.meridianbet.core.modelui.EventHeaderUI;
import be.evvaria.meridianbet.core.room.model.EventPosition;
import co.codemind.meridianbet.com.cy.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The positions (markets) row in the header of a sport's event list. It is built for one sport;
 * the position whose name plus selection names equals selectedPositionName shows as selected. A
 * tap tells eventListener which position of eventHeader was picked and selects it.
 */
public final class SportEventsAdapter extends ListAdapter<EventPosition, EventBindingViewHolder> {
    public static final DiffUtil.ItemCallback<EventPosition> DIFF_CALLBACK = new DiffUtil.ItemCallback<EventPosition>() {
        @Override
        public boolean areItemsTheSame(EventPosition oldItem, EventPosition newItem) {
            // Identity is the name alone, while the selection key also appends the selections'
            // names, so two positions with one name count as the same item to the diff.
            return oldItem.getName().equals(newItem.getName());
        }

        @Override
        public boolean areContentsTheSame(EventPosition oldItem, EventPosition newItem) {
            return oldItem.equals(newItem);
        }
    };

    public final long sportId;
    public EventHeaderUI eventHeader;
    public Function1<? super UiEvent, Unit> eventListener;
    public String selectedPositionName;

    public SportEventsAdapter(long sportId) {
        super(DIFF_CALLBACK);
        this.sportId = sportId;
    }

    public final void setSelectedPositionName(String name) {
        this.selectedPositionName = name;
        // The selected state is not part of any EventPosition, so a diff would see no change; a
        // full rebind is what restyles the old and new rows.
        notifyDataSetChanged();
    }

    public final void selectHeaderItem(String name) {
        setSelectedPositionName(name);
    }

    @Override
    public final EventBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_event_position, parent, false);
        TextView name = ViewBindings.findChildViewById(view, R.id.text_view_name);
        if (name == null) {
            // The row layout must hold text_view_name; without it, creation fails with that view's
            // resource name.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.text_view_name));
        }
        return new EventBindingViewHolder(this, new ActionButtonWidget((ConstraintLayout) view, name, 12));
    }

    @Override
    public final void onBindViewHolder(EventBindingViewHolder holder, int position) {
        EventPosition item = getItem(position);
        // The key is the plain concatenation, e.g. name "Winner" and selections "12" give
        // "Winner12". With selectedPositionName null, no row matches.
        String key = item.getName() + item.getSelectionsName();
        holder.binding.textViewName.setText(item.getName());
        holder.binding.rootView.setSelected(key.equals(selectedPositionName));
        // The listener gets the same key that decides the selected look, so a tapped row can be
        // matched again on the next bind.
        holder.binding.rootView.setOnClickListener(new DispatchingClickListener(this, key, position, 6));
    }
}
