/*
 * Turns one callback type into one of eighteen behaviours for a SportFragment: cases 0 to 16, plus
 * a default. The caseIndex fixed at construction picks the branch, and each call to invoke casts
 * its single argument to the type that branch expects. The branch then acts on the fragment's view
 * models, RecyclerView adapters and bindings. Branches share state on the fragment's
 * LiveViewModel, mainly selectedSportId, selectedTab, the resetEventsScroll and resetListScroll
 * flags, and filterByTime and filterHour. Adapters reached through pagesAdapterRef and
 * positionsAdapterRef are java.lang.ref.Reference objects, so each branch that uses them checks
 * both the reference and its get() result for null, and skips that step when either is missing.
 */
package app.viewmodel;

import android.util.Log;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.events2.EventAdapter;
import app.league.ui.SportAdapter;
import app.league.ui.UiEvent;
import app.login.dialogs.UiActionSuspendLambda;
import app.viewmodel2.EventsViewModel;
import app.viewmodel2.LiveViewModel;
import app.viewmodel2.PaymentViewModel;
import be.evvaria.meridianbet.core.modelui.ChangeFavoriteLeagueUI;
import be.evvaria.meridianbet.core.modelui.EventHeaderUI;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.room.model.EventPosition;
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTimeFilter;
import coroutines.AppCoroutineScope;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;
import coroutines.Dispatchers;
import dispatch.IoDispatcher;
import eventlist.EventsAdapter;
import eventlist.SportEventsAdapter;
import filters.TimeFilterSelection;
import mainthread.CoroutineContextElement;
import kotlin.Unit;
import scheduling.CoroutineDispatchers;
import scheduling.DispatcherType;
import validation.errors.RequestError;
import validation.errors.FilterReset;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Same dispatch scheme as the league handler: caseIndex chooses the branch, and the input type
 * must match that branch. Case 8 returns a Boolean; every other case returns Unit.
 */
public final class EventDataHandler implements Function1 {
    /**
     * Set once in the constructor and never changed, so one instance always runs the same branch;
     * any value not in 0 to 16, negatives included, runs the default branch.
     */
    public final int caseIndex;
    /**
     * Fragment whose bindings, view models and adapter references the branches read or change;
     * apart from this and caseIndex the handler keeps no state.
     */
    public final SportFragment owner;

    public EventDataHandler(SportFragment owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object input) {
        int index = this.caseIndex;
        // Used only by case 15, where it stays null unless the leading header has a selected
        // position; declared here so the title concatenation there can read it.
        List selectionsName = null;
        // Result for case 8; it stays false when the reference, its referent or the header test
        // fails.
        boolean found = false;
        Unit unitValue = Unit.INSTANCE;
        SportFragment owner = this.owner;
        switch (index) {
            case 0: {
                Unit unit = (Unit) input;
                // Reloads the list view model with the selected sport id and its otherIds, passing
                // resetEventsScroll as the third argument; unlike case 1, this branch reads the
                // flag but does not clear it.
                PaymentViewModel paymentViewModel = owner.getEventListViewModel();
                long selectedId = owner.getSportViewModel().selectedSportId;
                boolean liveFlag = owner.getSportViewModel().resetEventsScroll;
                paymentViewModel.reloadWithKeys(selectedId, owner.getEventListViewModel().otherIds, liveFlag);
                return unitValue;
            }
            case 1: {
                List items = (List) input;
                // Acts only while the events recycler holds an EventAdapter; otherwise the list is
                // dropped and resetEventsScroll keeps its value.
                if (((RecyclerView) owner.binding.eventsRecycler).getAdapter() instanceof EventAdapter) {
                    // A null list is sent as an empty one, so the adapter always receives a
                    // non-null list.
                    EventAdapter.submitRegionList((EventAdapter) ((RecyclerView) owner.binding.eventsRecycler).getAdapter(), items == null ? CollectionsKt.emptyList() : items, owner.getSportViewModel().resetEventsScroll);
                    // Cleared after the submit, so only the first list delivered after the flag
                    // was set carries true; later lists pass false until something sets it again.
                    owner.getSportViewModel().resetEventsScroll = false;
                }
                return unitValue;
            }
            case 2: {
                List items = (List) input;
                // The list value is not read; its arrival only triggers a refresh, and only when
                // tab 1 is selected.
                if (owner.getSportViewModel().selectedTab == 1) {
                    owner.refreshContent(true);
                }
                return unitValue;
            }
            case 3:
                // The error is passed to the fragment unchanged.
                owner.handleError((RequestError) input);
                return unitValue;
            case 4:
                // Cases 4, 5, 6, 7 and 9 have identical bodies that forward a UiEvent to
                // handleEvent, so for these the index only tells instances apart.
                owner.handleEvent((UiEvent) input);
                return unitValue;
            case 5:
                owner.handleEvent((UiEvent) input);
                return unitValue;
            case 6:
                owner.handleEvent((UiEvent) input);
                return unitValue;
            case 7:
                owner.handleEvent((UiEvent) input);
                return unitValue;
            case 8: {
                // Precondition: input must be a non-null Integer, because it is unboxed to int
                // here.
                int position = (Integer) input;
                Reference reference = owner.pagesAdapterRef;
                if (reference != null) {
                    EventsAdapter adapter = (EventsAdapter) reference.get();
                    if (adapter != null) {
                        // Example: for an adapter list [header, event, event], position 0 gives
                        // true and positions 1 and 2 give false; the position is passed to getItem
                        // as is, so it must lie within the adapter's current list.
                        found = adapter.getItem(position) instanceof EventHeaderUI;
                    }
                }
                // The boolean is autoboxed, so this instance's callers receive a Boolean where the
                // other cases return Unit.
                return found;
            }
            case 9:
                owner.handleEvent((UiEvent) input);
                return unitValue;
            case 10:
                // Every tab switch arriving through this callback passes true as the second
                // argument.
                owner.selectTab((Integer) input, true);
                return unitValue;
            case 11: {
                TimeFilterSelection filter = (TimeFilterSelection) input;
                Reference reference = owner.pagesAdapterRef;
                if (reference != null) {
                    // The pages adapter is emptied before any reload starts; if the reference was
                    // cleared, the reload below still goes ahead.
                    ListAdapter adapter = (EventsAdapter) reference.get();
                    if (adapter != null) {
                        adapter.submitList(CollectionsKt.emptyList());
                    }
                }
                // Loads for the sport already selected in the view model; the filter carries no
                // sport.
                owner.getStandardEventViewModel().loadForSport(owner.getSportViewModel().selectedSportId);
                LiveViewModel liveViewModel = owner.getSportViewModel();
                boolean live = filter.time;
                String text = filter.hour;
                // The filter's time flag and hour are both copied onto the view model before
                // refreshContent(true) is called, so the refresh is issued after both fields hold
                // the new selection.
                liveViewModel.filterByTime = live;
                liveViewModel.filterHour = text;
                owner.refreshContent(true);
                return unitValue;
            }
            case 12: {
                Unit unit = (Unit) input;
                Log.e("ITEMS_COUINT", "FETCH");
                // The Unit input is only a trigger; this asks the view model for its next page,
                // passing false.
                owner.getSportViewModel().loadNextPage(false);
                return unitValue;
            }
            case 13:
                // A null change is ignored. For a non-null one, the three selectedTab checks run
                // in sequence, so only the branch for the current tab runs (none for other tab
                // values), and the events view model job below runs every time.
                if ((ChangeFavoriteLeagueUI) input != null) {
                    if (owner.getSportViewModel().selectedTab == 0) {
                        owner.refreshContent(true);
                        DispatcherType dispatcherType = Dispatchers.defaultDispatcher;
                        CoroutineContextElement ioContext = IoDispatcher.dispatcher;
                        // Tab 0 refreshes first, then starts UiActionSuspendLambda with code 3 on
                        // AppCoroutineScope with the IO context, rather than on a lifecycle or
                        // view model scope.
                        UiActionSuspendLambda lambda = new UiActionSuspendLambda(3, owner, null);
                        CoroutineLauncher.launch(AppCoroutineScope.INSTANCE, ioContext, null, lambda, 2);
                    }
                    if (owner.getSportViewModel().selectedTab == 1) {
                        owner.refreshContent(true);
                    }
                    if (owner.getSportViewModel().selectedTab == 2) {
                        // Tab 2 performs the same reload as case 0.
                        PaymentViewModel paymentViewModel = owner.getEventListViewModel();
                        long selectedId = owner.getSportViewModel().selectedSportId;
                        boolean liveFlag = owner.getSportViewModel().resetEventsScroll;
                        paymentViewModel.reloadWithKeys(selectedId, owner.getEventListViewModel().otherIds, liveFlag);
                    }
                    EventsViewModel eventsViewModel = (EventsViewModel) owner.positionsViewModel.getValue();
                    eventsViewModel.getClass();
                    // For every non-null change, whatever the tab, UiActionSuspendLambda with code
                    // 24 is launched for the events view model in that view model's own scope on
                    // the IO dispatcher.
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(eventsViewModel);
                    DispatcherType dispatcherType = Dispatchers.defaultDispatcher;
                    CoroutineLauncher.launch(viewModelScope, CoroutineDispatchers.io, null, new UiActionSuspendLambda(24, eventsViewModel, null), 2);
                }
                return unitValue;
            case 14:
                // Only a FilterReset acts; any other RequestError, or null, returns with nothing
                // changed.
                if ((RequestError) input instanceof FilterReset) {
                    SportTimeFilter timeFilter = (SportTimeFilter) owner.binding.timeFilter;
                    // The widget's hour is set to "ALL" first and then read back together with its
                    // time flag, so the view model receives whatever the widget holds after the
                    // reset.
                    timeFilter.setHour("ALL");
                    LiveViewModel liveViewModel = owner.getSportViewModel();
                    boolean time = timeFilter.getTime();
                    String hour = timeFilter.getHour();
                    liveViewModel.filterByTime = time;
                    liveViewModel.filterHour = hour;
                    // Reselects the sport that is already selected, after both filter fields have
                    // been updated.
                    owner.selectSport(owner.getSportViewModel().selectedSportId);
                }
                return unitValue;
            case 15: {
                List items = (List) input;
                // Runs only when the events recycler holds an EventsAdapter; otherwise the whole
                // branch, including the positions recycler updates below, is skipped.
                if (((RecyclerView) owner.binding.eventsRecycler).getAdapter() instanceof EventsAdapter) {
                    Reference reference = owner.pagesAdapterRef;
                    if (reference != null) {
                        ListAdapter adapter = (EventsAdapter) reference.get();
                        if (adapter != null) {
                            // Header rows are left out of the list itself
                            ArrayList<Object> events;
                            // Example: [H, e1, e2] is submitted as [e1, e2]; a null input submits
                            // null rather than an empty list.
                            if (items != null) {
                                Iterable iterable = (Iterable) items;
                                events = new ArrayList<>();
                                for (Object item : iterable) {
                                    Object ref;
                                    Object element = ref = item;
                                    if (!((EventUI) ref instanceof EventHeaderUI)) {
                                        events.add(element);
                                    }
                                }
                            } else {
                                events = null;
                            }
                            adapter.submitList(events);
                        }
                    }
                    EventUI first;
                    // Only the first row is tested for a header; a header further down the list
                    // does not feed the positions recycler or the title.
                    if (items != null) {
                        first = (EventUI) CollectionsKt.getOrNull(items, 0);
                    } else {
                        first = null;
                    }
                    EventHeaderUI header;
                    if (first instanceof EventHeaderUI) {
                        header = (EventHeaderUI) first;
                    } else {
                        header = null;
                    }
                    RecyclerView recycler = (RecyclerView) owner.binding.positionsRecycler;
                    RecyclerView.Adapter recyclerAdapter = recycler.getAdapter();
                    ListAdapter positionsAdapter;
                    if (recyclerAdapter instanceof SportEventsAdapter) {
                        positionsAdapter = (SportEventsAdapter) recyclerAdapter;
                    } else {
                        positionsAdapter = null;
                    }
                    if (positionsAdapter != null) {
                        // With no leading header, the positions adapter is given null, which a
                        // ListAdapter treats as an empty list.
                        positionsAdapter.submitList(header != null ? (List<Object>) (List) header.getPositions() : null);
                    }
                    // The adapter's header field is only assigned, never cleared, so with no
                    // leading header it keeps the previous header.
                    if (header != null) {
                        RecyclerView.Adapter adapter2 = recycler.getAdapter();
                        SportEventsAdapter sportEvents;
                        if (adapter2 instanceof SportEventsAdapter) {
                            sportEvents = (SportEventsAdapter) adapter2;
                        } else {
                            sportEvents = null;
                        }
                        if (sportEvents != null) {
                            sportEvents.header = header;
                        }
                    }
                    SportEventsAdapter sportAdapter = (SportEventsAdapter) recycler.getAdapter();
                    if (sportAdapter != null) {
                        EventPosition selectedPosition;
                        String positionName;
                        if (header != null && (selectedPosition = header.getSelectedPosition()) != null) {
                            positionName = selectedPosition.getName();
                        } else {
                            positionName = null;
                        }
                        if (header != null) {
                            EventPosition position = header.getSelectedPosition();
                            if (position != null) {
                                selectionsName = position.getSelectionsName();
                            }
                        }
                        // The title is the selected position's name followed directly by its
                        // selectionsName, with no separator.
                        sportAdapter.setHeaderTitle(positionName + selectionsName);
                    }
                }
                return unitValue;
            }
            case 16: {
                // A null list becomes an empty one before it reaches updateSports.
                List items = (List) input;
                ((SportAdapter) ((RecyclerView) owner.binding.sportsRecycler).getAdapter()).updateSports(items == null ? CollectionsKt.emptyList() : items);
                return unitValue;
            }
            default: {
                // Runs for any caseIndex not listed above. It mirrors case 1 but reaches the
                // EventAdapter through positionsAdapterRef and uses the resetListScroll flag
                // instead.
                List items = (List) input;
                if (((RecyclerView) owner.binding.eventsRecycler).getAdapter() instanceof EventAdapter) {
                    Reference reference = owner.positionsAdapterRef;
                    if (reference != null) {
                        EventAdapter adapter = (EventAdapter) reference.get();
                        if (adapter != null) {
                            EventAdapter.submitRegionList(adapter, items == null ? CollectionsKt.emptyList() : items, owner.getSportViewModel().resetListScroll);
                        }
                    }
                    // Cleared whenever the recycler holds an EventAdapter, even if the reference
                    // was empty and nothing was submitted.
                    owner.getSportViewModel().resetListScroll = false;
                }
                return unitValue;
            }
        }
    }
}
