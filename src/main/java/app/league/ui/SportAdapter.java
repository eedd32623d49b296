/*
 * Adapter for a list of sport tabs with one selected sport. updateSports derives a count from the
 * incoming list, picks a default selection when none exists, records the selected position,
 * submits the list and, on the first load only, scrolls the attached RecyclerView to the
 * selection. onBindViewHolder draws each tab, using special names and counts for the ids -2000,
 * -1999 and -1998, and its click handler changes selectedSportId, calls onSportSelected and
 * redraws every tab. The RecyclerView is captured in onAttachedToRecyclerView, so the first-load
 * scroll needs the adapter to be attached first.
 */
package app.league.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.SportUI;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.viewbinding.DialogNotVerifiedBinding;
import app.ui2.ViewUtils;
import diff.DiffItemCallback;
import sport.ResourceNames;
import sport.SportData;

public final class SportAdapter extends ListAdapter {

    public static final DiffItemCallback diffCallback = new DiffItemCallback(8);

    /**
     * True until the first updateSports call; it gates the one-time scroll.
     */
    public boolean firstLoad;
    /**
     * Set by onAttachedToRecyclerView and null until then.
     */
    public RecyclerView recyclerView;
    /**
     * -1 means no sport has been chosen yet; updateSports then replaces it with the first regular
     * sport.
     */
    public long selectedSportId;
    /**
     * Index of selectedSportId found in the last list passed to updateSports; it keeps its old
     * value when that sport is absent.
     */
    public int selectedPosition;
    /**
     * When false, onBindViewHolder hides every count badge.
     */
    public final boolean favoritesEnabled;
    /**
     * When true, a default selection made by updateSports is also reported through
     * onSportSelected.
     */
    public final boolean autoSelect;
    public final Function1 onSportSelected;
    /**
     * Shown as the count of the -1999 tab; updateSports sets it to the largest total event count
     * in the list.
     */
    public int liveEventCount;
    /**
     * Shown as the count of the -1998 tab; updateSports does not set it.
     */
    public int streamEventCount;

    public SportAdapter(long selectedSportId, boolean favoritesEnabled, boolean autoSelect, Function1 onSportSelected) {
        super(diffCallback);
        this.selectedSportId = selectedSportId;
        this.favoritesEnabled = favoritesEnabled;
        this.autoSelect = autoSelect;
        this.onSportSelected = onSportSelected;
        firstLoad = true;
    }

    public final void updateSports(List sportList) {

        List list = sportList;
        // Collects each sport's total event count for the maximum below; totals 4, 12 and 7 give
        // 12, and an empty list gives 0.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            arrayList.add(Integer.valueOf(((SportUI) iterator.next()).getTotalEventCount()));
        }


        Integer maxOrNull = CollectionsKt.maxOrNull((Iterable<Integer>) arrayList);
        liveEventCount = maxOrNull != null ? maxOrNull : 0;
        Iterator listIterator = list.iterator();
        int i = 0;
        while (listIterator.hasNext()) {
            int nextIndex = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            SportUI sportUI = (SportUI) listIterator.next();
            // Without a selection, pick the first sport that is not the favorite (-2000), all-live (-1999) or all-stream (-1998) entry.
            if (selectedSportId == -1 && sportUI.getId() != -2000L && sportUI.getId() != -1999 && sportUI.getId() != -1998) {
                // sportList.get(i) is the same item as sportUI; once chosen, selectedSportId is no
                // longer -1, so later items only go through the position check.
                SportUI sportUI2 = (SportUI) sportList.get(i);
                selectedSportId = sportUI2.getId();
                if (autoSelect) {
                    onSportSelected.invoke(sportUI2);
                }
                // Redraws the tabs already shown so their highlight follows the new selection.
                notifyDataSetChanged();
            } else if (sportUI.getId() == selectedSportId) {
                selectedPosition = i;
            }
            i = nextIndex;
        }
        // ListAdapter diffs the new list against the current one using diffCallback.
        submitList(sportList);
        if (firstLoad) {
            firstLoad = false;
            // With no selection the list scrolls to the top, otherwise to selectedPosition;
            // position 3 puts the fourth tab at the start edge with zero offset.
            int scrollPosition = selectedSportId == -1 ? 0 : selectedPosition;
            Exception e;
            try {
                RecyclerView recyclerView = this.recyclerView;
                // Only a LinearLayoutManager is scrolled; with no RecyclerView or another layout
                // manager the scroll is skipped, and because firstLoad is already false it is not
                // retried.
                RecyclerView.LayoutManager layoutManager = recyclerView != null ? recyclerView.getLayoutManager() : null;
                LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                if (linearLayoutManager != null) {
                    linearLayoutManager.scrollToPositionWithOffset(scrollPosition, 0);
                    return;
                }
                return;
            } catch (Exception e2) {
                e = e2;
                // Scroll errors are logged and swallowed, so a list update never fails because of
                // the scroll.
                Log.e("scrollToPosition", "scrollError ", e);
                return;
            }
        }
    }


    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept for the first-load scroll in updateSports.
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SportViewHolder viewHolder = (SportViewHolder) holder;
        SportUI sport = (SportUI) getItem(position);
        DialogNotVerifiedBinding binding = viewHolder.binding;
        SportAdapter adapter = viewHolder.adapter;
        ResourceNames namesInstance = ResourceNames.instance;
        Context context = binding.root.getContext();
        ImageView iconView = (ImageView) binding.icon;
        TextView countView = binding.countView;

        iconView.setImageResource(SportData.getSportIcon(sport.getId()));

        String name;
        long id = sport.getId();
        // The three special ids get labels from string resources; any other id uses the sport's
        // own name.
        if (id == -2000L) {
            name = ResourceNames.resolveResourceName(R.string.label_favorite, context);
        } else if (id == -1999L) {
            name = ResourceNames.resolveResourceName(R.string.label_all_live, context);
        } else if (id == -1998L) {
            name = ResourceNames.resolveResourceName(R.string.label_all_stream, context);
        } else {
            name = sport.getName();
        }

        ((TextView) binding.title).setText(name);

        String count;
        long id2 = sport.getId();
        // All-live shows liveEventCount, the largest total count, and all-stream shows
        // streamEventCount; every other tab shows its own event count.
        if (id2 == -1999L) {
            count = String.valueOf(adapter.liveEventCount);
        } else if (id2 == -1998L) {
            count = String.valueOf(adapter.streamEventCount);
        } else {
            count = String.valueOf(sport.getEventCount());
        }

        countView.setText(count);

        // The favourite tab never shows a count, and when favoritesEnabled is false no tab does.
        boolean showCount = adapter.favoritesEnabled && sport.getId() != -2000L;
        ViewUtils.setVisible(countView, showCount);

        boolean isSelected = sport.getId() == adapter.selectedSportId;
        // Selection styling is reapplied on every bind because holders are recycled.
        viewHolder.setSelected(isSelected);

        // A new lambda is set on every bind and captures this position's sport and holder;
        // setSelected(true) styles this tab at once, and the full redraw then restyles the
        // previously selected tab.
        binding.clickTarget.setOnClickListener(v -> {
            // A tap on another sport selects it, tells the listener and redraws every tab.
            if (adapter.selectedSportId != sport.getId()) {
                viewHolder.setSelected(true);
                adapter.selectedSportId = sport.getId();
                adapter.onSportSelected.invoke(sport);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        DialogNotVerifiedBinding binding = DialogNotVerifiedBinding.inflateSportTab(inflater, parent);
        return new SportViewHolder(this, binding);
    }
}
