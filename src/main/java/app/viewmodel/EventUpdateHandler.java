/*
 * Maps one single-argument callback type onto twenty-four branches for a LeagueSportFragment:
 * cases 0 to 22, plus a default. The caseIndex fixed at construction picks the branch. Each branch
 * casts its argument to the type it expects, then updates the fragment's RecyclerView adapters,
 * tab widget and title, calls its view models, or navigates through its NavigationController.
 * Branches share fragment state: case 10 writes pendingPosition, and case 22 and the default read
 * it to redraw one row. Every league fetch passes initialLoad, and only case 19 clears it. Case 21
 * also writes lastHeader on the fragment's ScrollPaginator.
 */
package app.viewmodel;

import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.braratro.AddSelection;
import app.braratro.BraraTroAction;
import app.braratro.OpenMatchDetails;
import app.braratro.RemoveSelection;
import app.dialogs.BaseActivity;
import app.events2.EventAdapter;
import app.league.ui.BraraTroAdapter;
import app.league.ui.SportAdapter;
import app.league.ui.UiEvent;
import app.login.dialogs.UiActionSuspendLambda;
import app.matchdetails.AddRemoveSelection;
import app.matchdetails.BaseDetailsHolder;
import app.matchdetails.MatchSelectionAdapter;
import app.viewmodel2.LeagueFetchLambda;
import app.viewmodel2.LeagueListViewModel;
import app.viewmodel2.TicketViewModel;
import be.evvaria.meridianbet.core.modelui.EventHeaderUI;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.LeagueDisplayModel;
import be.evvaria.meridianbet.core.modelui.SportUI;
import be.evvaria.meridianbet.core.room.model.EventPosition;
import be.evvaria.meridianbet.shared.ui.view.sport.TabFilterWidget;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;
import coroutines.Dispatchers;
import eventlist.EventHeaderViewHolder;
import eventlist.SportEventsAdapter;
import navigation.NavigationController;
import pagination.ScrollPaginator;
import runtime.ByteString;
import kotlin.Unit;
import scheduling.CoroutineDispatchers;
import scheduling.DispatcherType;
import validation.errors.RequestError;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Instances differ only in caseIndex, so each one always runs the same branch for its whole life.
 */
public final class EventUpdateHandler implements Function1 {
    /**
     * Set once in the constructor; any value outside 0 to 22 runs the default branch, which
     * behaves exactly like case 22.
     */
    public final int caseIndex;
    public final LeagueSportFragment owner;

    public EventUpdateHandler(LeagueSportFragment owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object input) {
        int index = this.caseIndex;
        // Read only by case 17, as the second-tab state when a model is present and not flagged by
        // isBraratro.
        boolean enabled = true;
        String displayName = null;
        MatchSelectionAdapter matchAdapter = null;
        BaseActivity launcher = null;
        BraraTroAdapter braraTroAdapter = null;
        // Holds whatever object a branch has just matched by type, and is non-null only when that
        // match succeeded; branches test this instead of the typed local. Case 21 reuses it to
        // hold selectionsName.
        Object target = null;
        Unit unitValue = Unit.INSTANCE;
        LeagueSportFragment owner = this.owner;
        // Every branch returns Unit except 15, which returns a Boolean; callers of that
        // instance must read the result as a Boolean.
        switch (index) {
            case 0:
                // Cases 0 and 3 have the same body: the list goes straight to submitItems.
                owner.submitItems((List) input);
                return unitValue;
            case 1:
                // Null strings are ignored and the text is never read. On tab 1, the
                // BraraTroAdapter is redrawn in full with its current data; on any other tab, the
                // content is reloaded instead.
                if ((String) input != null) {
                    if (owner.getFilterViewModel().selectedTab == 1) {
                        RecyclerView.Adapter adapter = ((RecyclerView) owner.binding.eventsRecycler).getAdapter();
                        if (adapter instanceof BraraTroAdapter) {
                            braraTroAdapter = (BraraTroAdapter) adapter;
                            target = braraTroAdapter;
                        }
                        if (target != null) {
                            braraTroAdapter.notifyDataSetChanged();
                        }
                    } else {
                        owner.loadContent();
                    }
                }
                return unitValue;
            case 2: {
                String query = (String) input;
                // Both an EventAdapter on the events recycler and a non-null query are required;
                // the query text itself is not passed on.
                if (((RecyclerView) owner.binding.eventsRecycler).getAdapter() instanceof EventAdapter && query != null) {
                    LeagueListViewModel viewModel = (LeagueListViewModel) owner.positionsViewModel.getValue();
                    long sportId = owner.sportId;
                    long leagueId = owner.leagueId;
                    long regionId = owner.regionId;
                    boolean initialLoad = owner.initialLoad;
                    viewModel.getClass();
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                    DispatcherType dispatcherType = Dispatchers.defaultDispatcher;
                    // Fetches in the view model's scope on the IO dispatcher with the fragment's
                    // sport, league and region ids and initialLoad; unlike case 19, this branch
                    // leaves initialLoad as it is.
                    CoroutineLauncher.launch(viewModelScope, CoroutineDispatchers.io, null, new LeagueFetchLambda(viewModel, sportId, leagueId, regionId, initialLoad, null, 2), 2);
                    // A second job, UiActionSuspendLambda with code 1, is launched on the
                    // fragment's lifecycle scope; launch returns without waiting, so this job
                    // starts right away rather than after the fetch completes.
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(owner), null, null, new UiActionSuspendLambda(1, owner, null), 3);
                }
                return unitValue;
            }
            case 3:
                owner.submitItems((List) input);
                return unitValue;
            case 4: {
                Unit unit = (Unit) input;
                // The Unit input is only a trigger for a content reload.
                owner.loadContent();
                return unitValue;
            }
            case 5: {
                List items = (List) input;
                RecyclerView recycler = (RecyclerView) owner.binding.eventsRecycler;
                // Acts only while the events recycler holds a MatchSelectionAdapter; a null list
                // reaches updateMatches as an empty one.
                if (recycler.getAdapter() instanceof MatchSelectionAdapter) {
                    RecyclerView.Adapter adapter = recycler.getAdapter();
                    if (adapter instanceof MatchSelectionAdapter) {
                        matchAdapter = (MatchSelectionAdapter) adapter;
                        target = matchAdapter;
                    }
                    if (target != null) {
                        matchAdapter.updateMatches(items == null ? CollectionsKt.emptyList() : items);
                    }
                }
                return unitValue;
            }
            case 6:
                // Cases 6, 8 and 9 have identical bodies that forward the UiEvent to handleEvent.
                owner.handleEvent((UiEvent) input);
                return unitValue;
            case 7: {
                BaseDetailsHolder detailsHolder = (BaseDetailsHolder) input;
                // Only AddRemoveSelection holders reload the ticket, keyed by their selectionId;
                // any other holder is ignored.
                if (detailsHolder instanceof AddRemoveSelection) {
                    TicketViewModel.reloadTicket(owner.getSportViewModel(), ((AddRemoveSelection) detailsHolder).selectionId);
                }
                return unitValue;
            }
            case 8:
                owner.handleEvent((UiEvent) input);
                return unitValue;
            case 9:
                owner.handleEvent((UiEvent) input);
                return unitValue;
            case 10: {
                BraraTroAction action = (BraraTroAction) input;
                // AddSelection and RemoveSelection both store their row in pendingPosition before
                // calling the view model, and case 22 and the default later redraw exactly that
                // row.
                if (action instanceof AddSelection) {
                    AddSelection addSelection = (AddSelection) action;
                    owner.pendingPosition = addSelection.position;
                    TicketViewModel ticketViewModel = owner.getSportViewModel();
                    List selectionIds = addSelection.selectionIds;
                    ticketViewModel.addSelections(addSelection.braraTroId, selectionIds);
                } else if (action instanceof RemoveSelection) {
                    RemoveSelection removeSelection = (RemoveSelection) action;
                    owner.pendingPosition = removeSelection.position;
                    // Removal goes through loadEventDetails with the action's group id and id, not
                    // through a remove call.
                    owner.getSportViewModel().loadEventDetails(removeSelection.braraTroGroupId, removeSelection.braraTroId);
                } else {
                    // OpenMatchDetails is the last accepted subtype; any other BraraTroAction
                    // throws NoWhenBranchMatchedException.
                    if (!(action instanceof OpenMatchDetails)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    NavigationController navigator = owner.navigator;
                    NavigationController.showMatchDetails(navigator == null ? null : navigator, ((OpenMatchDetails) action).matchId, 6);
                    FragmentActivity activity = owner.getActivity();
                    // Only an activity that implements BaseActivity gets its bottom bar cleared;
                    // -1 passes no item index.
                    if (activity instanceof BaseActivity) {
                        launcher = (BaseActivity) activity;
                        target = launcher;
                    }
                    if (target != null) {
                        launcher.selectBottomItem(-1);
                    }
                    ((TabFilterWidget) owner.binding.tabFilter).selectFirstTab();
                    owner.selectTab(0);
                }
                return unitValue;
            }
            case 11:
                // The error is passed to the fragment unchanged.
                owner.handleError((RequestError) input);
                return unitValue;
            case 12: {
                SportUI sport = (SportUI) input;
                // Opens the sport screen with the sport's id and its onlyOutrightStandard flag,
                // passing false last.
                NavigationController navigator = owner.navigator;
                (navigator == null ? null : navigator).showSport(sport.getId(), sport.getOnlyOutrightStandard(), false);
                FragmentActivity activity = owner.getActivity();
                if (activity instanceof BaseActivity) {
                    launcher = (BaseActivity) activity;
                    target = launcher;
                }
                // Same BaseActivity check as above; 23 is passed as the bottom item for the
                // sport screen.
                if (target != null) {
                    launcher.selectBottomItem(23);
                }
                long id = sport.getId();
                // The id is stored before loadSport is called, and both reset flags are set to
                // true after it.
                owner.getFilterViewModel().selectedSportId = id;
                owner.getFilterViewModel().loadSport(id, false);
                owner.getFilterViewModel().resetListScroll = true;
                owner.getFilterViewModel().getClass();
                owner.getFilterViewModel().resetEventsScroll = true;
                return unitValue;
            }
            case 13:
                // Unlike the sport fragment's handler, selectTab here takes only the index.
                owner.selectTab((Integer) input);
                return unitValue;
            case 14: {
                Unit unit = (Unit) input;
                // Arguments are passed in the order sport, region, league, with false last; a Unit
                // input is only a trigger.
                owner.getOutrightViewModel().loadOutrights(owner.sportId, owner.regionId, owner.leagueId, false);
                return unitValue;
            }
            case 15: {
                int intValue = (Integer) input;
                // Precondition: the events recycler must hold an EventAdapter and the position
                // must lie in its list. Example: for [header, e1], position 0 gives true and
                // position 1 gives false.
                return ((EventAdapter) ((RecyclerView) owner.binding.eventsRecycler).getAdapter()).getItem(intValue) instanceof EventHeaderUI;
            }
            case 16: {
                // A null list becomes an empty one before it reaches updateSports.
                List items = (List) input;
                ((SportAdapter) ((RecyclerView) owner.binding.sportsRecycler).getAdapter()).updateSports(items == null ? CollectionsKt.emptyList() : items);
                return unitValue;
            }
            case 17: {
                // A null model clears the title and disables the second tab. Example: a model
                // whose isBraratro() is true shows its name but disables the tab; with false, the
                // tab is enabled.
                LeagueDisplayModel model = (LeagueDisplayModel) input;
                TextView titleView = (TextView) owner.binding.titleText;
                if (model != null) {
                    displayName = model.getDisplayName();
                    target = displayName;
                }
                titleView.setText(displayName);
                ((TabFilterWidget) owner.binding.tabFilter).setSecondTabEnabled(model == null || model.isBraratro() ? false : enabled);
                return unitValue;
            }
            case 18: {
                // Any error, of any kind, re-enables the second tab.
                RequestError error = (RequestError) input;
                ((TabFilterWidget) owner.binding.tabFilter).setSecondTabEnabled(true);
                return unitValue;
            }
            case 19: {
                Unit unit = (Unit) input;
                // Performs the same fetch as case 2 but without the adapter or query checks.
                LeagueListViewModel viewModel = (LeagueListViewModel) owner.positionsViewModel.getValue();
                long sportId = owner.sportId;
                long leagueId = owner.leagueId;
                long regionId = owner.regionId;
                boolean initialLoad = owner.initialLoad;
                viewModel.getClass();
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                DispatcherType dispatcherType = Dispatchers.defaultDispatcher;
                CoroutineLauncher.launch(viewModelScope, CoroutineDispatchers.io, null, new LeagueFetchLambda(viewModel, sportId, leagueId, regionId, initialLoad, null, 2), 2);
                // The fields were copied into locals first, so this fetch still gets the old
                // value; every later fetch, including case 2's, passes false.
                owner.initialLoad = false;
                return unitValue;
            }
            case 20: {
                RequestError error = (RequestError) input;
                // Any error triggers a content reload.
                owner.loadContent();
                return unitValue;
            }
            case 21: {
                List items = (List) input;
                // The whole branch runs only while the events recycler holds an EventAdapter.
                if (((RecyclerView) owner.binding.eventsRecycler).getAdapter() instanceof EventAdapter) {
                    ScrollPaginator paginator = owner.itemDecoration;
                    if (paginator == null) {
                        paginator = null;
                    }
                    // Header rows are collected first, in list order; a null input yields no
                    // headers.
                    Iterable iterable = (Iterable) (items == null ? CollectionsKt.emptyList() : items);
                    ArrayList headers = new ArrayList<>();
                    for (Object item : iterable) {
                        Object ref;
                        Object element = ref = item;
                        if ((EventUI) ref instanceof EventHeaderUI) {
                            headers.add(element);
                        }
                    }
                    // Header rows refresh the pinned header holder when it shows the same sport
                    ByteString bytes = paginator.headerEntry;
                    RecyclerView.ViewHolder viewHolder;
                    // The pinned holder comes from the paginator's headerEntry; any holder that is
                    // not an EventHeaderViewHolder counts as no holder.
                    if (bytes != null) {
                        viewHolder = (RecyclerView.ViewHolder) bytes.holder;
                    } else {
                        viewHolder = null;
                    }
                    EventHeaderViewHolder headerHolder;
                    if (viewHolder instanceof EventHeaderViewHolder) {
                        headerHolder = (EventHeaderViewHolder) viewHolder;
                    } else {
                        headerHolder = null;
                    }
                    for (EventUI event : (ArrayList<EventUI>) headers) {
                        Long holderSportId;
                        if (headerHolder != null) {
                            EventHeaderUI currentHeader = headerHolder.headerUi;
                            if (currentHeader == null) {
                                currentHeader = null;
                            }
                            holderSportId = currentHeader.getSportId();
                        } else {
                            holderSportId = null;
                        }
                        // A header is skipped only when the holder exists, has a sport id and that
                        // id differs from the header's; with no holder, every collected header is
                        // processed.
                        if (holderSportId != null) {
                            EventHeaderUI currentHeader = headerHolder.headerUi;
                            if (currentHeader == null) {
                                currentHeader = null;
                            }
                            if (currentHeader.getSportId() != ((EventHeaderUI) event).getSportId()) {
                                continue;
                            }
                        }
                        Long logSportId;
                        if (headerHolder != null) {
                            EventHeaderUI currentHeader = headerHolder.headerUi;
                            if (currentHeader == null) {
                                currentHeader = null;
                            }
                            logSportId = currentHeader.getSportId();
                        } else {
                            logSportId = null;
                        }
                        Log.e("updateData ", "sport " + logSportId + ", holder " + headerHolder);
                        if (headerHolder != null) {
                            headerHolder.updateAdapter(event);
                        }
                        // Each processed header overwrites lastHeader, so after the loop it holds
                        // the last processed header in list order.
                        paginator.lastHeader = event;
                    }
                    // The list itself only gets the rows that are not headers
                    ListAdapter eventAdapter = (EventAdapter) ((RecyclerView) owner.binding.eventsRecycler).getAdapter();
                    ArrayList<Object> events;
                    // A null input submits null; otherwise every non-header row is kept in its
                    // original order.
                    if (items != null) {
                        Iterable source = (Iterable) items;
                        events = new ArrayList<>();
                        for (Object item : source) {
                            Object ref;
                            Object element = ref = item;
                            if (!((EventUI) ref instanceof EventHeaderUI)) {
                                events.add(element);
                            }
                        }
                    } else {
                        events = null;
                    }
                    eventAdapter.submitList(events);
                    EventUI first;
                    // From here on, the branch matches case 15 of the sport fragment handler: only
                    // a leading header feeds the positions recycler and the title.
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
                    if (header != null) {
                        RecyclerView.Adapter adapter2 = recycler.getAdapter();
                        SportEventsAdapter sportEvents;
                        if (adapter2 instanceof SportEventsAdapter) {
                            sportEvents = (SportEventsAdapter) adapter2;
                        } else {
                            sportEvents = null;
                        }
                        if (sportEvents != null) {
                            // Only assigned when a leading header exists; otherwise the adapter
                            // keeps its previous header.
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
                                target = position.getSelectionsName();
                            }
                        }
                        // target holds selectionsName at this point; it stays null unless the
                        // leading header has a selected position, because nothing earlier in this
                        // case sets it.
                        sportAdapter.setHeaderTitle(positionName + target);
                    }
                }
                return unitValue;
            }
            case 22: {
                // Case 22 and the default have identical bodies; the Unit input is only a trigger.
                Unit unit = (Unit) input;
                RecyclerView.Adapter adapter = ((RecyclerView) owner.binding.eventsRecycler).getAdapter();
                if (adapter instanceof BraraTroAdapter) {
                    braraTroAdapter = (BraraTroAdapter) adapter;
                    target = braraTroAdapter;
                }
                if (target != null) {
                    // Redraws only the row saved in pendingPosition by case 10. This does nothing
                    // unless the events list holds a BraraTroAdapter.
                    braraTroAdapter.notifyItemChanged(owner.pendingPosition);
                }
                return unitValue;
            }
            default: {
                // Runs for any caseIndex outside 0 to 22 and performs the same single-row redraw
                // as case 22.
                Unit unit = (Unit) input;
                RecyclerView.Adapter adapter = ((RecyclerView) owner.binding.eventsRecycler).getAdapter();
                if (adapter instanceof BraraTroAdapter) {
                    braraTroAdapter = (BraraTroAdapter) adapter;
                    target = braraTroAdapter;
                }
                if (target != null) {
                    braraTroAdapter.notifyItemChanged(owner.pendingPosition);
                }
                return unitValue;
            }
        }
    }
}
