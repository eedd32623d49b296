/*
 * A callback for the live events screen that picks one behaviour by kind and acts on the
 * LiveEventsFragment it holds. The kinds cover sport selection, forwarding UI events to
 * handleAction, a header test for adapter positions, restoring a saved filter when a tab is
 * chosen, syncing the sport adapter's stream count, favourites and sports list updates, the main
 * event list update and error display. Adapters are read through the fragment's References, so
 * each such step copes with a missing or cleared reference. Every kind returns UnitValue.INSTANCE
 * except kind 3, which returns a Boolean.
 */
package app.sheets;

import android.content.SharedPreferences;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import runtime.UnitValue;

import be.evvaria.meridianbet.core.modelui.EventHeaderUI;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.SportUI;

import app.league.ui.SportAdapter;
import app.league.ui.UiEvent;

import app.braratro.EventAdapter;

import validation.errors.RequestError;

import coroutines.CoroutineLauncher;
import coroutines.AppCoroutineScope;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.ui2.ViewUtils;

import coroutines.scheduling.DispatcherType;

import coroutines.Dispatchers;

import coroutines.android.CoroutineContextElement;

import coroutines.internal.IoDispatcher;

public final class EventListLambda implements Function1 {
    /**
     * Selects the branch in invoke. Values outside 0 to 9 fall to the default, which forwards to
     * handleAction as kinds 1 and 2 do.
     */
    public final int kind;
    public final LiveEventsFragment fragment;

    public EventListLambda(LiveEventsFragment liveEventsFragment, int i) {
        this.kind = i;
        this.fragment = liveEventsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = false;
        switch (this.kind) {
            case 0: {
                SportUI sportUI = (SportUI) obj;
                LiveEventsFragment liveEventsFragment = this.fragment;
                // Set before selectSport runs, so the flag is already true for any work
                // selectSport starts.
                liveEventsFragment.shouldResetList = true;
                liveEventsFragment.selectSport(sportUI.getId());
                return UnitValue.INSTANCE;
            }
            case 1: {
                this.fragment.handleAction((UiEvent) obj);
                return UnitValue.INSTANCE;
            }
            case 2: {
                this.fragment.handleAction((UiEvent) obj);
                return UnitValue.INSTANCE;
            }
            case 3: {
                // Kind 3 answers whether the adapter item at this position is an EventHeaderUI. It
                // yields false when the reference is absent, the adapter was cleared, or the item
                // is of another type.
                final int intValue = ((Integer) obj).intValue();
                final Reference reference = this.fragment.eventsAdapterRef;
                if (reference != null) {
                    final EventAdapter eventsAdapter = (EventAdapter) reference.get();
                    if (eventsAdapter != null && (eventsAdapter.getItem(intValue) instanceof EventHeaderUI)) {
                        z = true;
                    }
                }
                return z;
            }
            case 4: {
                // Kind 4 receives a tab index. Only 0 and 1 do anything.
                final int intValue2 = ((Integer) obj).intValue();
                if (intValue2 == 0) {
                    final LiveEventsFragment fragment = this.fragment;
                    final SharedPreferences obreVoPrefs = (SharedPreferences) fragment.getEventsViewModel().obreVoStore.prefsHolder.preferences;
                    // Tab 0 restores the last time filter only when the stored live filter is 100
                    // or more. For example, a stored 101 restores the saved time filter (default
                    // 1), while a stored 1, the default, changes nothing.
                    if (obreVoPrefs.getInt("SELECTED_LIVE_FILTER", 1) >= 100) {
                        final int timeFilter = ((SharedPreferences) this.fragment.getEventsViewModel().timeFilterStore.prefsHolder.preferences).getInt("SELECTED_LAST_LIVE_FILTER_BY_TIME", 1);
                        final LiveEventsFragment fragment2 = this.fragment;
                        fragment2.clearSelection(timeFilter);
                    }
                }
                else if (intValue2 == 1) {
                    final LiveEventsFragment fragment3 = this.fragment;
                    final SharedPreferences obreVoPrefs2 = (SharedPreferences) fragment3.getEventsViewModel().obreVoStore.prefsHolder.preferences;
                    // Tab 1 is the mirror case: a stored live filter of 100 or less, including the
                    // default 1, restores the last league filter, whose default is 101. A stored
                    // value of exactly 100 passes the test on both tabs.
                    if (obreVoPrefs2.getInt("SELECTED_LIVE_FILTER", 1) <= 100) {
                        final int leagueFilter = ((SharedPreferences) this.fragment.getEventsViewModel().leagueFilterStore.prefsHolder.preferences).getInt("SELECTED_LAST_LIVE_FILTER_BY_LEAGUE", 101);
                        final LiveEventsFragment fragment4 = this.fragment;
                        fragment4.clearSelection(leagueFilter);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                // Kind 5 matches the sport adapter's stream event count to the list size, counting
                // a null list as 0.
                final List list = (List)obj;
                int size;
                if (list != null) {
                    size = list.size();
                }
                else {
                    size = 0;
                }

                final Reference reference2 = this.fragment.sportAdapterRef;
                if (reference2 != null) {
                    final SportAdapter sportAdapter = (SportAdapter) reference2.get();
                    // Equal counts return early, so no full rebind happens. A count of 3 with a
                    // list of 3 stops here, while a list of 4 sets the count to 4 and calls
                    // notifyDataSetChanged.
                    if (sportAdapter != null && sportAdapter.streamEventCount == size) {
                        return UnitValue.INSTANCE;
                    }
                }
                // The reference is read again before each step, so a cleared adapter just skips
                // that step.
                final Reference reference3 = this.fragment.sportAdapterRef;
                if (reference3 != null) {
                    final SportAdapter sportAdapter2 = (SportAdapter) reference3.get();
                    if (sportAdapter2 != null) {
                        sportAdapter2.streamEventCount = size;
                    }
                }
                final Reference reference4 = this.fragment.sportAdapterRef;
                if (reference4 != null) {
                    final SportAdapter sportAdapter3 = (SportAdapter) reference4.get();
                    if (sportAdapter3 != null) {
                        sportAdapter3.notifyDataSetChanged();
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                // In kind 6, z stays false for a null list, so null takes the same path as a
                // non-empty list. Only an empty list skips the block.
                final List list2 = (List)obj;
                if (list2 != null) {
                    z = list2.isEmpty();
                }
                if (!z) {
                    this.fragment.isFavoritesTab = true;
                    ((ConstraintLayout)this.fragment.binding.emptyLayout).setVisibility(8);
                    DispatcherType dispatcherType = Dispatchers.defaultDispatcher;
                    CoroutineContextElement dispatcher = IoDispatcher.dispatcher;
                    // Runs DelayedUpdateCoroutine kind 0 on AppCoroutineScope's instance with the
                    // IO dispatcher. Kind 8 uses the fragment's lifecycle scope instead.
                    CoroutineLauncher.launch(AppCoroutineScope.instance, dispatcher, null, new DelayedUpdateCoroutine(this.fragment, 0), 2);
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                final List sports = (List)obj;
                ((SportAdapter)((RecyclerView)this.fragment.binding.recyclerView).getAdapter()).updateSports(sports == null ? CollectionsKt.emptyList() : sports);
                return UnitValue.INSTANCE;
            }
            case 8: {
                final List list3 = (List)obj;
                // Kind 8 applies the list only when the empty layout is not visible (0 is
                // View.VISIBLE) and the favourites flag is off, or when the selected sport id is
                // -2000. Otherwise the update is dropped.
                if (((ConstraintLayout)this.fragment.binding.emptyLayout).getVisibility() != 0 && !this.fragment.isFavoritesTab
                        || this.fragment.getLiveViewModel().selectedSportId == -2000L) {
                    final Reference reference5 = this.fragment.eventsAdapterRef;
                    if (reference5 != null) {
                        final EventAdapter eventsAdapter2 = (EventAdapter) reference5.get();
                        if (eventsAdapter2 != null) {
                            eventsAdapter2.submitList(list3);
                        }
                    }

                    boolean b = false;
                    // The content layout is shown only for a non-null, empty list while sport
                    // -2000 is selected. A null list or any other sport hides it.
                    if (list3 != null && list3.isEmpty() && this.fragment.getLiveViewModel().selectedSportId == -2000L) {
                        b = true;
                    }

                    ViewUtils.setVisible((ConstraintLayout) this.fragment.binding.contentLayout, b);
                    // isHidden is cleared first, so later list updates do not launch the delayed
                    // update again until isHidden is set once more.
                    if (this.fragment.isHidden) {
                        this.fragment.isHidden = false;
                        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), null, null, new DelayedUpdateCoroutine(this.fragment, 1), 3);
                    }
                    final LiveEventsFragment fragment5 = this.fragment;
                    List<EventHeaderUI> filterOptions;
                    if (list3 != null) {
                        final Iterable iterable = list3;
                        filterOptions = new ArrayList<EventHeaderUI>();
                        // filterOptions keeps only the EventHeaderUI entries, in list order. A
                        // null list gives an empty list.
                        for (final Object next : iterable) {
                            if (next instanceof EventHeaderUI) {
                                filterOptions.add((EventHeaderUI) next);
                            }
                        }
                    }
                    else {
                        filterOptions = CollectionsKt.emptyList();
                    }

                    fragment5.filterOptions = filterOptions;
                    EventUI firstEvent;
                    if (list3 != null) {
                        // The first item is cast to EventUI. Only a header is passed on; any other
                        // item, an empty list or a null list sends null to updateEventHeader.
                        firstEvent = (EventUI)CollectionsKt.getOrNull(list3, 0);
                    }
                    else {
                        firstEvent = null;
                    }
                    final LiveEventsFragment fragment6 = this.fragment;
                    EventHeaderUI header;
                    if (firstEvent instanceof EventHeaderUI) {
                        header = (EventHeaderUI) firstEvent;
                    }
                    else {
                        header = null;
                    }
                    fragment6.updateEventHeader(header, false);
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                this.fragment.showError((RequestError)obj);
                return UnitValue.INSTANCE;
            }
            default: {
                this.fragment.handleAction((UiEvent)obj);
                return UnitValue.INSTANCE;
            }
        }
    }
}
