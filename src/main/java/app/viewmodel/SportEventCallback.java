/*
 * Routes each value delivered to this Kotlin Function1 into a matching reaction on a
 * SportRegionFragment, with the branch fixed at construction by an integer selector. Incoming
 * lists, UI events, ids and errors are pushed to list adapters, posted to view-model LiveData, or
 * turned into navigation, tab and reload calls. The branches share the fragment's mutable state
 * (regionId, selectedLeagueId, showAll, selectedEventId, pendingIndex, firstLoad), its binding,
 * its adapter references and its view models, so one branch's writes shape what later branches do.
 * pendingIndex is written by the selection branch (16) and read by notifyPendingItemChanged in
 * branches 4 and 21, which redraw the row last stored there. Two private helpers remove header
 * rows from a list and redraw that single row.
 */
package app.viewmodel;

import androidx.fragment.app.FragmentActivity;
import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.braratro.AddSelection;
import app.braratro.BraraTroAction;
import app.braratro.MatchDetailsAction;
import app.braratro.RemoveSelection;
import app.dialogs.BaseActivity;
import app.events2.EventAdapter;
import validation.errors.RequestError;
import app.league.ui.BraraTroAdapter;
import app.league.ui.LeagueClickEvent;
import app.league.ui.ExpandLeagueEvent;
import app.league.ui.LeagueUiEvent;
import app.league.ui.UiEvent;
import app.league.ui.RegionClickEvent;
import app.league.ui.SportAdapter;
import app.login.dialogs.UiActionSuspendLambda;
import app.matchdetails.AddRemoveSelection;
import app.matchdetails.BaseDetailsHolder;
import app.ui2.ViewUtils;
import app.viewmodel2.LeagueListViewModel;
import app.viewmodel2.LiveEventsViewModel;
import app.viewmodel2.PaymentViewModel;
import app.viewmodel2.SportStateViewModel;
import app.viewmodel2.TicketViewModel;
import be.evvaria.meridianbet.core.modelui.EventHeaderUI;
import be.evvaria.meridianbet.core.modelui.LeagueDisplayModel;
import be.evvaria.meridianbet.core.modelui.LeagueItemUI;
import be.evvaria.meridianbet.core.modelui.SportUI;
import be.evvaria.meridianbet.core.usecase.model.GetLeagueValue;
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByRegionValue;
import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTimeFilter;

import app.time.SportsStopTime;

import kotlinx.coroutines.BuildersKt;




import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import navigation.NavigationController;

import kotlin.Unit;


/** Observer callbacks of {@link SportRegionFragment}, chosen by {@code type}. */
public final class SportEventCallback implements Function1<Object, Unit> {
    /**
     * Selects the branch of invoke; values 0 through 27 have their own cases, and any other value
     * falls to the default, which only calls refreshContent(false).
     */
    public final int type;
    /**
     * Target of every branch; invoke reads and writes its fields directly, so all branches share
     * its state across calls.
     */
    public final SportRegionFragment fragment;

    public SportEventCallback(SportRegionFragment sportRegionFragment, int i) {
        this.type = i;
        this.fragment = sportRegionFragment;
    }

    /**
     * Casts obj to the type its branch expects, so a value of another type ends in a
     * ClassCastException; when nothing throws, Unit.INSTANCE is returned.
     */
    @Override
    public final Unit invoke(Object obj) {
        switch (this.type) {
            case 0:
                // Cases 0, 12 and 14 all pass a UiEvent to handleEvent unchanged.
                this.fragment.handleEvent((UiEvent) obj);
                break;
            case 1:
                {
                    List list = (List) obj;
                    SportRegionFragment fragment = this.fragment;
                    // Only runs when the by-league list currently shows an events2 EventAdapter;
                    // otherwise the list is dropped and firstLoad keeps its value.
                    if (fragment.binding.getRecyclerViewEventsByLeague().getAdapter() instanceof EventAdapter) {
                        // The reference may be unset or its adapter already gone; then nothing is
                        // submitted, but updatePositions and firstLoad still run.
                        Reference reference = fragment.leaguesAdapterRef;
                        if (reference != null) {
                            ListAdapter adapter = (EventAdapter) reference.get();
                            if (adapter != null) {
                                // Header rows are removed before submitting: for [Header, A, B]
                                // the adapter receives [A, B]. A null list is passed on as null,
                                // which ListAdapter treats as an empty list.
                                adapter.submitList(withoutHeaders(list));
                            }
                        }
                        // The header is looked for only at index 0: [Header, A] passes Header to
                        // updatePositions, while [A, Header], an empty list or a null list pass
                        // null.
                        Object first = list != null ? CollectionsKt.getOrNull(list, 0) : null;
                        fragment.updatePositions(first instanceof EventHeaderUI ? (EventHeaderUI) first : null);
                        // Cleared only after a by-league list has been delivered to a matching
                        // adapter.
                        fragment.firstLoad = false;
                    }
                    break;
                }
            case 2:
                {
                    SportRegionFragment fragment = this.fragment;
                    LiveEventsViewModel eventsViewModel = fragment.getEventsViewModel();
                    long sportId = fragment.getSportViewModel().getSportId();
                    long regionId = fragment.regionId;
                    // postValue hands the request to the main thread asynchronously, so observers
                    // of regionIdLiveData see it after this call returns.
                    eventsViewModel.getRegionIdLiveData().postValue(new GetStandardEventByRegionValue(sportId, regionId, true, true, false));
                    break;
                }
            case 3:
                {
                    List list = (List) obj;
                    SportRegionFragment fragment = this.fragment;
                    // Same rule as the league list, but guarded on the events list holding an
                    // EventsAdapter; firstLoad is not touched here.
                    // Only while the events are listed by time: refreshItems loads this list on the by-league view too, where its
                    // rows (they carry no header) would empty the strip above the league rows whenever they came after them.
                    if (fragment.getMarketViewModel().getShowByTime() && fragment.binding.getRecyclerViewEventsByTime().getAdapter() instanceof app.braratro.EventAdapter) {
                        Reference reference = fragment.timeAdapterRef;
                        if (reference != null) {
                            ListAdapter adapter = (app.braratro.EventAdapter) reference.get();
                            if (adapter != null) {
                                adapter.submitList(withoutHeaders(list));
                            }
                        }
                        Object first = list != null ? CollectionsKt.getOrNull(list, 0) : null;
                        fragment.updatePositions(first instanceof EventHeaderUI ? (EventHeaderUI) first : null);
                    }
                    break;
                }
            case 4:
                // Cases 4 and 21 both redraw only the row whose position case 16 last stored in
                // pendingIndex.
                notifyPendingItemChanged(this.fragment);
                break;
            case 5:
                {
                    SportRegionFragment fragment = this.fragment;
                    // Chooses by selected tab. Tab 2 reloads market items with the current region,
                    // league and showAll. Tab 1 only redraws the BraraTroAdapter, if one is
                    // attached. Any other tab rebuilds the content.
                    if (fragment.getSportViewModel().getSelectedTab() == 2) {
                        fragment.getMarketViewModel().refreshItems(fragment.regionId, fragment.selectedLeagueId, fragment.showAll);
                    } else if (fragment.getSportViewModel().getSelectedTab() == 1) {
                        RecyclerView.Adapter adapter = fragment.binding.getRecyclerViewEventsByLeague().getAdapter();
                        RecyclerView.Adapter braraTroAdapter;
                        if (adapter instanceof BraraTroAdapter) {
                            braraTroAdapter = (BraraTroAdapter) adapter;
                        } else {
                            braraTroAdapter = null;
                        }
                        if (braraTroAdapter != null) {
                            braraTroAdapter.notifyDataSetChanged();
                        }
                    } else {
                        fragment.refreshContent(false);
                    }
                    break;
                }
            case 6:
                {
                    String value = (String) obj;
                    SportRegionFragment fragment = this.fragment;
                    Reference reference = fragment.leaguesAdapterRef;
                    // Acts only while leaguesAdapterRef is set, its adapter is still reachable and
                    // the value is non-null; the string is not otherwise read.
                    if ((reference != null ? (EventAdapter) reference.get() : null) != null) {
                        Reference reference2 = fragment.leaguesAdapterRef;
                        if ((reference2 != null ? (EventAdapter) reference2.get() : null) != null && value != null) {
                            // Content is refreshed first. The follow-up work is then launched on
                            // the fragment's lifecycleScope, so it is cancelled if that lifecycle
                            // is destroyed before the work finishes.
                            fragment.refreshContent(false);
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UiActionSuspendLambda(2, fragment, null));
                        }
                    }
                    break;
                }
            case 7:
                {
                    LeagueDisplayModel leagueDisplayModel = (LeagueDisplayModel) obj;
                    SportRegionFragment fragment = this.fragment;
                    // The second tab is enabled unless showAll is set and the model is null or
                    // isBraratro(). Example: showAll false always enables it; showAll true with a
                    // non-Braratro model enables it; showAll true with a null model disables it.
                    fragment.binding.getSportTabFilterSportRegion().setSecondTabEnabled(!fragment.showAll || leagueDisplayModel != null && !leagueDisplayModel.isBraratro());
                    // When a non-Braratro model arrives while tab 1 is selected, the first tab is
                    // selected in the view and onTabChanged(0) is also called directly.
                    if (leagueDisplayModel != null && !leagueDisplayModel.isBraratro() && fragment.getSportViewModel().getSelectedTab() == 1) {
                        fragment.binding.getSportTabFilterSportRegion().selectFirstTab();
                        fragment.onTabChanged(0);
                    }
                    break;
                }
            case 8:
                // Re-enables the second tab whatever showAll or the league model hold.
                this.fragment.binding.getSportTabFilterSportRegion().setSecondTabEnabled(true);
                break;
            case 9:
                {
                    List list = (List) obj;
                    SportRegionFragment fragment = this.fragment;
                    // A null or empty list is ignored, as is any list on another tab, so the
                    // BraraTroAdapter keeps its previous rows.
                    if (fragment.getSportViewModel().getSelectedTab() == 1 && list != null) {
                        Collection collection = list;
                        if (!collection.isEmpty()) {
                            // The visibility argument is always true here, since an empty list was
                            // excluded just above.
                            ViewUtils.setVisible(fragment.binding.getRecyclerViewEventsByLeague(), !collection.isEmpty());
                            RecyclerView.Adapter adapter = fragment.binding.getRecyclerViewEventsByLeague().getAdapter();
                            ListAdapter braraTroAdapter;
                            if (adapter instanceof BraraTroAdapter) {
                                braraTroAdapter = (BraraTroAdapter) adapter;
                            } else {
                                braraTroAdapter = null;
                            }
                            if (braraTroAdapter != null) {
                                // The list is submitted as is, headers included, and only if the
                                // by-league list holds a BraraTroAdapter.
                                braraTroAdapter.submitList(list);
                            }
                        }
                    }
                    break;
                }
            case 10:
                // Same effect as the default branch.
                this.fragment.refreshContent(false);
                break;
            case 11:
                {
                    SportRegionFragment fragment = this.fragment;
                    // Resubmits the first request for the current sport and region with the flag
                    // false; no league or showAll value is passed.
                    fragment.getMarketViewModel().submitFirst(fragment.getSportViewModel().getSportId(), fragment.regionId, false);
                    break;
                }
            case 12:
                this.fragment.handleEvent((UiEvent) obj);
                break;
            case 13:
                {
                    BaseDetailsHolder baseDetailsHolder = (BaseDetailsHolder) obj;
                    // Other holder types are ignored. For selection changes the ticket is reloaded
                    // before the market items are refreshed with the current region, league and
                    // showAll.
                    if (baseDetailsHolder instanceof AddRemoveSelection) {
                        SportRegionFragment fragment = this.fragment;
                        fragment.getPositionViewModel().reloadTicket();
                        fragment.getMarketViewModel().refreshItems(fragment.regionId, fragment.selectedLeagueId, fragment.showAll);
                    }
                    break;
                }
            case 14:
                this.fragment.handleEvent((UiEvent) obj);
                break;
            case 15:
                {
                    String hourKey = (String) obj;
                    SportRegionFragment fragment = this.fragment;
                    PaymentViewModel marketViewModel = fragment.getMarketViewModel();
                    // The time flag is read from the time filter view, not from obj; obj only
                    // supplies the hour filter.
                    boolean busy = fragment.binding.getSportTimeFilter().getTime();
                    String filter = hourKey;
                    marketViewModel.setShowByTime(busy);
                    marketViewModel.setFilter(filter);
                    // Events for the whole sport are loaded only when listing by time.
                    if (busy) {
                        fragment.getEventsViewModel().loadEvents(fragment.getSportViewModel().getSportId());
                    }
                    // Both adapters are emptied whichever mode is chosen, so neither shows rows
                    // from the previous filter until new data arrives.
                    Reference reference = fragment.leaguesAdapterRef;
                    if (reference != null) {
                        ListAdapter adapter = (EventAdapter) reference.get();
                        if (adapter != null) {
                            adapter.submitList(CollectionsKt.emptyList());
                        }
                    }
                    Reference reference2 = fragment.timeAdapterRef;
                    if (reference2 != null) {
                        ListAdapter adapter = (app.braratro.EventAdapter) reference2.get();
                        if (adapter != null) {
                            adapter.submitList(CollectionsKt.emptyList());
                        }
                    }
                    boolean notBusy = !busy;
                    // The two lists get opposite flags: the by-league list is passed busy (since
                    // !notBusy equals busy) and the by-time list is passed !busy.
                    app.core.util.ViewVisibilityKt.invisible(fragment.binding.getRecyclerViewEventsByLeague(), !notBusy);
                    app.core.util.ViewVisibilityKt.invisible(fragment.binding.getRecyclerViewEventsByTime(), !busy);
                    // Clickability is set to !busy, except when not listing by time with hourKey
                    // "ALL", where it is left unchanged. Example: busy true sets false; busy false
                    // with "18" sets true; busy false with "ALL" skips the call.
                    if (busy || !"ALL".equals(hourKey)) fragment.binding.getSportTimeFilter().setFiltersClickable(notBusy);
                    // Runs last, after the mode, filter, adapters and visibility are all updated.
                    fragment.refreshContent(false);
                    break;
                }
            case 16:
                {
                    BraraTroAction braraTroAction = (BraraTroAction) obj;
                    SportRegionFragment fragment = this.fragment;
                    if (braraTroAction instanceof AddSelection) {
                        AddSelection addSelection = (AddSelection) braraTroAction;
                        // pendingIndex is stored before the view-model call, so a later redraw
                        // through case 4 or 21 targets this row.
                        fragment.pendingIndex = addSelection.getPosition();
                        fragment.getPositionViewModel().addSelections(addSelection.getBraraTroId(), addSelection.getSelectionIds());
                    } else if (braraTroAction instanceof RemoveSelection) {
                        RemoveSelection removeSelection = (RemoveSelection) braraTroAction;
                        fragment.pendingIndex = removeSelection.getPosition();
                        fragment.getPositionViewModel().removeSelection(removeSelection.getBraraTroGroupId(), removeSelection.getBraraTroId());
                    } else {
                        // Any action other than AddSelection, RemoveSelection or
                        // MatchDetailsAction throws NoWhenBranchMatchedException, as Kotlin does
                        // for an exhaustive when with no matching branch.
                        if (!(braraTroAction instanceof MatchDetailsAction)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        fragment.navigationController.showMatchDetails(((MatchDetailsAction) braraTroAction).eventId, false);
                        FragmentActivity activity = fragment.getActivity();
                        BaseActivity casinoLauncher = activity instanceof BaseActivity ? (BaseActivity) activity : null;
                        if (casinoLauncher != null) {
                            // The bottom item is set to -1 only when the host activity is a
                            // BaseActivity; other hosts just navigate.
                            casinoLauncher.selectBottomItem(-1);
                        }
                    }
                    break;
                }
            case 17:
                {
                    LeagueUiEvent leagueUiEvent = (LeagueUiEvent) obj;
                    SportRegionFragment fragment = this.fragment;
                    if (leagueUiEvent instanceof RegionClickEvent) {
                        // A region click opens the sport dialog with league id -1 and an empty
                        // string, and changes none of the fragment's fields.
                        fragment.navigationController.showSportDialog(fragment.getSportViewModel().getSportId(), -1L, ((RegionClickEvent) leagueUiEvent).regionName, "", false);
                    } else {
                        if (!(leagueUiEvent instanceof LeagueClickEvent)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        Long leagueId = ((LeagueClickEvent) leagueUiEvent).leagueId;
                        // showAll is true exactly when a league id is given. A null id sets
                        // selectedLeagueId to -1 and disables the time filters.
                        fragment.showAll = leagueId != null;
                        fragment.selectedLeagueId = leagueId != null ? leagueId.longValue() : -1L;
                        fragment.binding.getSportTimeFilter().setFiltersEnabled(fragment.showAll);
                        if (fragment.showAll) {
                            LeagueListViewModel leagueListViewModel = fragment.getLeagueViewModel();
                            long selectedLeagueId = fragment.selectedLeagueId;
                            long regionId = fragment.regionId;
                            long sportId = fragment.getSportViewModel().getSportId();
                            // Posts the league request for the chosen league, region and sport; on
                            // tab 1 the league events are also loaded directly.
                            leagueListViewModel.getLeagueLiveData().postValue(new GetLeagueValue(selectedLeagueId, regionId, sportId));
                            if (fragment.getSportViewModel().getSelectedTab() == 1) {
                                fragment.getEventsViewModel().loadLeagueEvents(fragment.selectedLeagueId, fragment.regionId);
                            }
                            // Standards are cleared before the league is expanded, so no
                            // earlier league entries carry over.
                            fragment.getLeagueViewModel().getStandards().clear();
                            fragment.handleEvent(new ExpandLeagueEvent(fragment.selectedLeagueId, fragment.regionId));
                            // The second tab stays disabled while a single league is expanded.
                            fragment.binding.getSportTabFilterSportRegion().setSecondTabEnabled(false);
                        } else {
                            // With no league, standards are reset to just selectedEventId, the
                            // league id case 26 last read from the league list.
                            fragment.getLeagueViewModel().getStandards().clear();
                            fragment.getLeagueViewModel().getStandards().add(Long.valueOf(fragment.selectedEventId));
                            if (fragment.getSportViewModel().getSelectedTab() == 1) {
                                fragment.binding.getSportTabFilterSportRegion().selectFirstTab();
                                fragment.onTabChanged(0);
                            }
                            fragment.binding.getSportTabFilterSportRegion().setSecondTabEnabled(true);
                            // reloadAll runs last, after the tab and standards are set.
                            fragment.reloadAll();
                        }
                    }
                    break;
                }
            case 18:
                {
                    SportUI sportUI = (SportUI) obj;
                    // Resets the shared SportsStopTime.value to -1 before the region changes.
                    SportsStopTime.value = -1L;
                    SportRegionFragment fragment = this.fragment;
                    SportTimeFilter timeFilter = fragment.binding.getSportTimeFilter();
                    // The hour is set to ALL first and then read back with the time flag, so the
                    // sport view model stores what the filter reports after the reset.
                    timeFilter.setHour("ALL");
                    SportStateViewModel sportViewModel = fragment.getSportViewModel();
                    boolean time = timeFilter.getTime();
                    String hour = timeFilter.getHour();
                    sportViewModel.setFilterApplied(time);
                    sportViewModel.setFilterValue(hour);
                    fragment.selectRegion(sportUI.getId());
                    break;
                }
            case 19:
                {
                    // Unboxing throws NullPointerException if null reaches this branch.
                    int intValue = (Integer) obj;
                    this.fragment.onTabChanged(intValue);
                    break;
                }
            case 20:
                {
                    SportUI sportUI = (SportUI) obj;
                    SportRegionFragment fragment = this.fragment;
                    // Navigates to the sport with its outright flag, marks bottom item 23 on a
                    // BaseActivity host, then selects the region for the same id.
                    fragment.navigationController.showSport(sportUI.getId(), sportUI.getOnlyOutrightStandard(), false);
                    FragmentActivity activity = fragment.getActivity();
                    BaseActivity casinoLauncher = activity instanceof BaseActivity ? (BaseActivity) activity : null;
                    if (casinoLauncher != null) {
                        casinoLauncher.selectBottomItem(23);
                    }
                    fragment.selectRegion(sportUI.getId());
                    break;
                }
            case 21:
                notifyPendingItemChanged(this.fragment);
                break;
            case 22:
                this.fragment.showError((RequestError) obj);
                break;
            case 23:
                {
                    SportRegionFragment fragment = this.fragment;
                    fragment.getMarketViewModel().refreshItems(fragment.regionId, fragment.selectedLeagueId, fragment.showAll);
                    break;
                }
            case 24:
                {
                    List list = (List) obj;
                    SportRegionFragment fragment = this.fragment;
                    // Like case 1, but the list goes in unchanged with headers kept, and neither
                    // updatePositions nor firstLoad is touched.
                    if (fragment.binding.getRecyclerViewEventsByLeague().getAdapter() instanceof EventAdapter) {
                        Reference reference = fragment.leaguesAdapterRef;
                        if (reference != null) {
                            ListAdapter adapter = (EventAdapter) reference.get();
                            if (adapter != null) {
                                adapter.submitList(list);
                            }
                        }
                    }
                    break;
                }
            case 25:
                {
                    List list = (List) obj;
                    SportRegionFragment fragment = this.fragment;
                    Reference reference = fragment.eventsAdapterRef;
                    if (reference != null) {
                        SportAdapter sportAdapter = (SportAdapter) reference.get();
                        if (sportAdapter != null) {
                            // A null list becomes an empty list, so both sport adapters are
                            // cleared rather than given null. The same list reaches the referenced
                            // adapter and the adapter on the sport recycler view.
                            sportAdapter.updateSports(list == null ? CollectionsKt.emptyList() : list);
                        }
                    }
                    ((SportAdapter) fragment.binding.getRecyclerViewSport().getAdapter()).updateSports(list == null ? CollectionsKt.emptyList() : list);
                    break;
                }
            case 26:
                {
                    List list = (List) obj;
                    SportRegionFragment fragment = this.fragment;
                    // The leagues view is shown only for a non-null, non-empty list.
                    ViewUtils.setVisible(fragment.binding.getViewLeagues(), list != null && !((Collection) list).isEmpty());
                    // Only index 1 is checked. For [Header, LeagueItemUI with id 7, ...],
                    // selectedEventId becomes 7. A one-item list, or a non-LeagueItemUI at index
                    // 1, leaves selectedEventId as it was.
                    Object second = list != null ? CollectionsKt.getOrNull(list, 1) : null;
                    if (second instanceof LeagueItemUI) {
                        fragment.selectedEventId = ((LeagueItemUI) second).getLeagueId();
                        // The contains check keeps the id from being added twice when the same
                        // list arrives again.
                        if (!fragment.getLeagueViewModel().getStandards().contains(fragment.selectedEventId)) {
                            LeagueListViewModel leagueViewModel = fragment.getLeagueViewModel();
                            long selectedEventId = fragment.selectedEventId;
                            leagueViewModel.getStandards().add(selectedEventId);
                        }
                    }
                    ListAdapter adapter = (app.league.ui.EventAdapter) fragment.binding.getRecyclerViewLeagues().getAdapter();
                    if (adapter != null) {
                        // The whole list is submitted, header rows included.
                        adapter.submitList(list);
                    }
                    break;
                }
            case 27:
                {
                    SportRegionFragment fragment = this.fragment;
                    LeagueListViewModel leagueListViewModel = fragment.getLeagueViewModel();
                    long selectedLeagueId = fragment.selectedLeagueId;
                    long regionId = fragment.regionId;
                    long sportId = fragment.getSportViewModel().getSportId();
                    // Same league request as a league click in case 17, followed by a content
                    // refresh.
                    leagueListViewModel.getLeagueLiveData().postValue(new GetLeagueValue(selectedLeagueId, regionId, sportId));
                    fragment.refreshContent(false);
                    break;
                }
            default:
                // Any type outside 0 through 27 only refreshes the content.
                this.fragment.refreshContent(false);
                break;
        }
        return Unit.INSTANCE;
    }

    /** Copy of the list without header items, or null for a null list. */
    private static List<Object> withoutHeaders(List list) {
        if (list == null) {
            return null;
        }
        // The input list is not modified, and the remaining items keep their order: [H1, A, H2, B]
        // gives [A, B].
        ArrayList<Object> filtered = new ArrayList<>();
        for (Object item : list) {
            if (!(item instanceof EventHeaderUI)) {
                filtered.add(item);
            }
        }
        return filtered;
    }

    /**
     * Redraws only the row at pendingIndex, and only when the bet boost list holds a
     * BraraTroAdapter.
     */
    private static void notifyPendingItemChanged(SportRegionFragment fragment) {
        RecyclerView.Adapter adapter = fragment.binding.getRecyclerViewEventsByLeague().getAdapter();
        RecyclerView.Adapter braraTroAdapter;
        // Any other adapter type, or no adapter, skips the redraw; pendingIndex is passed as is,
        // with no range check.
        if (adapter instanceof BraraTroAdapter) {
            braraTroAdapter = (BraraTroAdapter) adapter;
        } else {
            braraTroAdapter = null;
        }
        if (braraTroAdapter != null) {
            braraTroAdapter.notifyItemChanged(fragment.pendingIndex);
        }
    }
}
