/*
 * Binds sport header rows. bind fills the title and icon from an EventHeaderUI and shows the
 * standard or live background depending on isLive. It then records the row's adapter position in
 * headerCache under a key built from the sport id and live status, and calls updateAdapter.
 * updateAdapter builds the same key and uses it to decide whether the nested positions
 * RecyclerView can keep its SportEventsAdapter or needs a new one. It then feeds that adapter the
 * header, its positions list and the selected position label. Items of any other type are ignored
 * by both methods.
 */
package eventlist;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import sport.ResourceNames;
import sport.SportData;
import app.ui2.ViewUtils;
import app.viewbinding.EventHeaderBinding;
import app.viewbinding.FallbackRowBinding;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EventHeaderUI;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.room.model.EventPosition;
import be.evvaria.meridianbet.shared.ui.view.widget.custom.LiveHeaderViewBackground;
import be.evvaria.meridianbet.shared.ui.view.widget.custom.StandardHeaderViewBackground;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public final class EventHeaderViewHolder extends BaseEventViewHolder {
    /**
     * Latest header given to this holder; both bind and updateAdapter overwrite it.
     */
    public EventHeaderUI header;
    public final EventHeaderBinding binding;
    public final Function1 onToggle;
    /**
     * Supplied by the creator and written on every bind, so positions recorded by other holders
     * sharing the map can be overwritten by this one.
     */
    public final HashMap headerCache;
    /**
     * When false, the fallback row and both backgrounds are hidden and the header color is not
     * applied.
     */
    public final boolean showHeader;

    public EventHeaderViewHolder(EventHeaderBinding binding, Function1 onToggle, HashMap headerCache, boolean showHeader) {
        super(binding);
        this.binding = binding;
        this.onToggle = onToggle;
        this.headerCache = headerCache;
        this.showHeader = showHeader;
    }

    @Override
    public final void bind(EventUI item, int position) {
        // A non-header item leaves the row showing whatever it was last bound to.
        if (!(item instanceof EventHeaderUI)) {
            return;
        }
        EventHeaderUI headerUi = (EventHeaderUI) item;
        this.header = headerUi;
        EventHeaderBinding headerBinding = this.binding;
        View root = headerBinding.root;
        FallbackRowBinding fallbackRowBinding = headerBinding.getFallbackRow();
        TextView title = fallbackRowBinding.title;
        ImageView icon = fallbackRowBinding.icon;
        Context context = root.getContext();
        ConstraintLayout fallbackContainer = fallbackRowBinding.root;
        boolean showHeader = this.showHeader;
        ViewUtils.setVisible(fallbackContainer, showHeader);
        // Sport id 58 gets a fixed icon and label instead of the sport's own. For example, a live
        // header with id 58 shows live_matches_icon with the live_betting text, and a non-live one
        // shows standard_matches_icon with highlight_matches.
        if (headerUi.getSportId() == 58L) {
            icon.setImageResource(headerUi.isLive() ? R.drawable.live_matches_icon : R.drawable.standard_matches_icon);
            int labelRes = headerUi.isLive() ? R.string.live_betting : R.string.highlight_matches;
            title.setText(ResourceNames.resolveResourceName(labelRes, context));
        } else {
            // Every other sport shows the header's own name and the icon from SportData for its
            // id, tinted with my_custom_white_color.
            title.setText(headerUi.getName());
            icon.setColorFilter(headerBinding.root.getContext().getColor(R.color.my_custom_white_color));
            icon.setImageResource(SportData.getSportIcon(headerUi.getSportId()));
        }
        StandardHeaderViewBackground standardHeaderViewBackground = headerBinding.getStandardBackground();
        // Only isLive decides which background shows, not isTopLive. With showHeader true exactly
        // one of the two is visible, and with it false neither is.
        ViewUtils.setVisible(standardHeaderViewBackground, showHeader && !headerUi.isLive());
        LiveHeaderViewBackground liveHeaderViewBackground = headerBinding.getLiveBackground();
        ViewUtils.setVisible(liveHeaderViewBackground, showHeader && headerUi.isLive());
        if (showHeader) {
            RecyclerView recyclerView = headerBinding.getPositionsList();
            recyclerView.setBackgroundResource(R.color.home_matches_header);
            fallbackRowBinding.container.setBackgroundResource(R.color.home_matches_header);
        }
        // live and top-live headers are cached under the sport id shifted by 10000
        HashMap hashMap = this.headerCache;
        long sportId = headerUi.getSportId();
        boolean topLive = headerUi.isTopLive();
        boolean live = false;
        if (topLive || headerUi.isLive()) {
            live = true;
        }
        // Example: sport 5 that is live or top-live, bound at position 3, stores 10005 → 3, while
        // non-live sport 5 stores 5 → 3. A later bind with the same key replaces the earlier
        // position.
        hashMap.put(Long.valueOf(sportId + (live ? 10000L : 0L)), position);
        updateAdapter(headerUi);
    }

    /**
     * Puts a SportEventsAdapter on the positions list and refreshes its contents. It reuses the
     * current adapter only when that adapter's sportId equals the live-shifted key, so a live and
     * a non-live header of the same sport never share one.
     */
    public final void updateAdapter(EventUI item) {
        if (item instanceof EventHeaderUI) {
            EventHeaderUI secondHeaderUi = (EventHeaderUI) item;
            this.header = secondHeaderUi;
            RecyclerView recyclerView = this.binding.getPositionsList();
            boolean live = secondHeaderUi.isTopLive() || secondHeaderUi.isLive();
            // Same shift as the cache key in bind: top-live sport 7 gives 10007.
            long id = live ? 10000 : 0;
            final long sportIdWithPosition = secondHeaderUi.getSportId() + id;

            RecyclerView.Adapter adapterA = recyclerView.getAdapter();
            SportEventsAdapter currentSportAdapter = null;
            // Any adapter that is not a SportEventsAdapter counts as absent, so it gets replaced
            // below.
            if (adapterA != null) {
                RecyclerView.Adapter adapterB = recyclerView.getAdapter();
                if (!(adapterB instanceof SportEventsAdapter)) {
                    adapterB = null;
                }
                currentSportAdapter = (SportEventsAdapter) adapterB;
            }
            // When the key changes, the row gets a new adapter and the old list is dropped.
            // onToggle is attached only here, so a reused adapter keeps the listener it was
            // created with.
            if (currentSportAdapter == null || currentSportAdapter.sportId != sportIdWithPosition) {
                recyclerView.setAdapter(new SportEventsAdapter(sportIdWithPosition));
                RecyclerView.Adapter adapterB2 = recyclerView.getAdapter();
                if (!(adapterB2 instanceof SportEventsAdapter)) {
                    adapterB2 = null;
                }
                SportEventsAdapter sportAdapterObj = (SportEventsAdapter) adapterB2;
                if (sportAdapterObj != null) {
                    sportAdapterObj.eventListener = this.onToggle;
                }
            }
            // Turns off the nested list's item animations, so changes from submitList appear
            // without an animation.
            recyclerView.setItemAnimator(null);
            RecyclerView.Adapter adapterB3 = recyclerView.getAdapter();
            if (!(adapterB3 instanceof SportEventsAdapter)) {
                adapterB3 = null;
            }
            SportEventsAdapter sportAdapterObj2 = (SportEventsAdapter) adapterB3;
            if (sportAdapterObj2 != null) {
                // The adapter receives the header before submitList, so the new list arrives after
                // the header is in place.
                sportAdapterObj2.eventHeader = secondHeaderUi;
            }
            // ListAdapter.submitList diffs the new positions against the current list rather than
            // redrawing every row.
            ListAdapter sportAdapter = (SportEventsAdapter) recyclerView.getAdapter();
            if (sportAdapter != null) {
                sportAdapter.submitList(secondHeaderUi.getPositions());
            }
            SportEventsAdapter sportAdapterObj3 = (SportEventsAdapter) recyclerView.getAdapter();
            if (sportAdapterObj3 != null) {
                EventPosition selectedPosition = secondHeaderUi.getSelectedPosition();
                String name = selectedPosition != null ? selectedPosition.getName() : null;
                EventPosition selectedPosition2 = secondHeaderUi.getSelectedPosition();
                java.util.List<String> selectionsName = selectedPosition2 != null ? selectedPosition2.getSelectionsName() : null;
                // Java string concatenation joins the position name with the string form of its
                // selections list, and a missing selected position becomes the text nullnull.
                sportAdapterObj3.setSelectedPositionName(name + selectionsName);
            }
        }
    }
}
