/*
 * Handles every callback of the search screen in one Function1 class, and the kind number fixed at
 * construction selects which branch of invoke runs. The branches handle request errors, a full
 * search result, featured event rows, top-league lists, UI events, league clicks and a plain
 * refresh of the result rows. Each branch reaches views and adapters through the owning fragment's
 * binding and skips adapter work when the expected adapter type is not attached. Every branch
 * returns the Unit instance.
 */
package app.search;

import app.braratro.EventAdapter;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import runtime.Lazy;
import runtime.UnitValue;

import be.evvaria.meridianbet.core.modelui.EventRowUI;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.SearchUI;
import be.evvaria.meridianbet.core.modelui.SportUI;

import app.ui.adapters.LeagueClicked;
import app.ui.adapters.SearchResultAdapter;
import app.ui.adapters.SearchSportAdapter;

import app.league.ui.UiEvent;

import comparators.MultiComparator;

import validation.errors.RequestError;

import app.ui2.ViewUtils;

import app.viewmodel2.BraraTroCache;
import app.viewmodel2.FooterViewModel;

import java.lang.ref.Reference;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class SearchObserver implements Function1 {
    /**
     * Selects the branch in invoke: kinds 0 to 8 have their own cases, and any other value falls
     * through to the default refresh.
     */
    public final int kind;
    /**
     * Fragment whose binding, view models and handlers every branch uses.
     */
    public final SearchFragment owner;

    public SearchObserver(SearchFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    // each kind is a separate callback of the search screen
    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // Unlike kind 2, reports the error without hiding the progress bar.
                this.owner.showError((RequestError) obj);
                return UnitValue.INSTANCE;
            case 1: {
                SearchUI searchUI = (SearchUI) obj;
                SearchFragment searchFragment = this.owner;
                ((ProgressBar) searchFragment.binding.progressBar).setVisibility(8);
                Group group = (Group) searchFragment.binding.emptySportsGroup;
                List<EventUI> eventList;
                List<SportUI> sportList;
                // Counts as empty only when a result exists and both its event and sport lists are
                // non-null and empty; a null result or a null list counts as not empty.
                boolean noSportsResults = searchUI != null && (eventList = searchUI.getEvents()) != null && eventList.isEmpty()
                        && (sportList = searchUI.getSports()) != null && sportList.isEmpty();
                ViewUtils.setEmptyState(group, noSportsResults);
                RecyclerView.Adapter sportsAdapter = ((RecyclerView) searchFragment.binding.sportsRecycler).getAdapter();
                SearchSportAdapter searchSportAdapter = sportsAdapter instanceof SearchSportAdapter ? (SearchSportAdapter) sportsAdapter : null;
                if (searchSportAdapter != null) {
                    List sortedSports;
                    if (searchUI == null || (sportList = searchUI.getSports()) == null
                            || (sortedSports = CollectionsKt.sortedWith((Iterable) sportList, new MultiComparator(8))) == null) {
                        sortedSports = CollectionsKt.emptyList();
                    }
                    Iterable iterable = (Iterable) sortedSports;
                    boolean hasSelectedSport = false;
                    // Keeps the current selection if its id still appears in the new list; the
                    // collection check skips the loop when the list is empty.
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator it = iterable.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                if (((SportUI) it.next()).getId() == searchSportAdapter.selectedSportId) {
                                    hasSelectedSport = true;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    // Otherwise selects the first sorted sport, passes its id to the navigation
                    // callback and redraws the rows. For example, a selected id of 5 against
                    // sports 3 and 7 switches the selection to 3. An empty list leaves the old id
                    // untouched.
                    if (!hasSelectedSport) {
                        if (!sortedSports.isEmpty()) {
                            long id = ((SportUI) sortedSports.get(0)).getId();
                            searchSportAdapter.selectedSportId = id;
                            searchSportAdapter.navController.invoke(Long.valueOf(id));
                            searchSportAdapter.notifyDataSetChanged();
                        }
                    }
                    // Submitted after selectedSportId changes, so rows bound from this list see
                    // the new selection.
                    searchSportAdapter.submitList(sortedSports);
                }
                RecyclerView.Adapter eventsAdapter = ((RecyclerView) searchFragment.binding.eventsRecycler).getAdapter();
                if (!(eventsAdapter instanceof SearchResultAdapter)) {
                    eventsAdapter = null;
                }
                SearchResultAdapter searchResultAdapter = (SearchResultAdapter) eventsAdapter;
                if (searchResultAdapter != null) {
                    List events = searchUI != null ? searchUI.getEvents() : null;
                    // A missing event list clears the results adapter instead of keeping old rows.
                    if (events == null) {
                        events = CollectionsKt.emptyList();
                    }
                    searchResultAdapter.submitList(events);
                }
                Group eventsGroup = (Group) searchFragment.binding.emptyEventsGroup;
                // The same empty condition drives the empty-events group, the results list and the
                // top-leagues list, so all four views switch together.
                boolean noEventsResults = searchUI != null && (eventList = searchUI.getEvents()) != null && eventList.isEmpty()
                        && (sportList = searchUI.getSports()) != null && sportList.isEmpty();
                ViewUtils.setEmptyState(eventsGroup, noEventsResults);
                RecyclerView resultsRecycler = (RecyclerView) searchFragment.binding.resultsRecycler;
                boolean noListResults = searchUI != null && (eventList = searchUI.getEvents()) != null && eventList.isEmpty()
                        && (sportList = searchUI.getSports()) != null && sportList.isEmpty();
                ViewUtils.setEmptyState(resultsRecycler, noListResults);
                RecyclerView topLeaguesRecycler = (RecyclerView) searchFragment.binding.topLeaguesRecycler;
                boolean noTopLeaguesResults = searchUI != null && (eventList = searchUI.getEvents()) != null && eventList.isEmpty()
                        && (sportList = searchUI.getSports()) != null && sportList.isEmpty();
                ViewUtils.setEmptyState(topLeaguesRecycler, noTopLeaguesResults);
                return UnitValue.INSTANCE;
            }
            case 2: {
                RequestError apiError = (RequestError) obj;
                SearchFragment searchFragment = this.owner;
                ((ProgressBar) searchFragment.binding.progressBar).setVisibility(8);
                searchFragment.showError(apiError);
                return UnitValue.INSTANCE;
            }
            case 3: {
                List events = (List) obj;
                SearchFragment searchFragment = this.owner;
                Lazy lazy = searchFragment.featuredViewModel;
                // Keeps only EventRowUI entries; a null list becomes an empty list instead of
                // failing.
                List<EventRowUI> eventRows = (List) CollectionsKt.filterIsInstance(events == null ? CollectionsKt.emptyList() : events, EventRowUI.class);
                // fails fast when the footer models are missing
                ((FooterViewModel) lazy.getValue()).footerModels.getClass();
                // An empty batch does not overwrite rows cached earlier in the shared static
                // BraraTroCache field.
                if (!eventRows.isEmpty()) {
                    BraraTroCache.cachedEvents = eventRows;
                }
                // Rows go straight to the event adapter only while the footer view model reports
                // that it is not initialized.
                if (!((FooterViewModel) lazy.getValue()).footerInitialized) {
                    Reference adapterReference = searchFragment.eventAdapterReference;
                    if (adapterReference != null) {
                        // The reference may already be cleared, in which case get() returns null
                        // and nothing is submitted.
                        EventAdapter eventAdapter = (EventAdapter) adapterReference.get();
                        if (eventAdapter != null) {
                            // Filters the original list again, which gives the same rows as
                            // eventRows.
                            List eventRowsToShow = (List) CollectionsKt.filterIsInstance(events == null ? CollectionsKt.emptyList() : events, EventRowUI.class);
                            eventAdapter.submitList(eventRowsToShow);
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                List leagues = (List) obj;
                SearchFragment searchFragment = this.owner;
                RecyclerView.Adapter adapter = ((RecyclerView) searchFragment.binding.topLeaguesRecycler).getAdapter();
                TopLeaguesAdapter topLeaguesAdapter = adapter instanceof TopLeaguesAdapter ? (TopLeaguesAdapter) adapter : null;
                // The leagues are dropped if the top-leagues recycler holds another adapter type
                // or none.
                if (topLeaguesAdapter != null) {
                    topLeaguesAdapter.submitList(leagues);
                }
                return UnitValue.INSTANCE;
            }
            case 5:
                this.owner.handleUiEvent((UiEvent) obj);
                return UnitValue.INSTANCE;
            case 6:
                this.owner.handleLeagueClick((LeagueClicked) obj);
                return UnitValue.INSTANCE;
            // Kinds 7 and 8 repeat kinds 5 and 6 exactly.
            case 7:
                this.owner.handleUiEvent((UiEvent) obj);
                return UnitValue.INSTANCE;
            case 8:
                this.owner.handleLeagueClick((LeagueClicked) obj);
                return UnitValue.INSTANCE;
            default: {
                // Rebinds every search-result row; a payload that is not a String fails the cast
                // with ClassCastException.
                String str = (String) obj;
                RecyclerView.Adapter adapter = ((RecyclerView) this.owner.binding.eventsRecycler).getAdapter();
                RecyclerView.Adapter resultAdapter = null;
                if (adapter instanceof SearchResultAdapter) {
                    resultAdapter = (SearchResultAdapter) adapter;
                }
                if (resultAdapter != null) {
                    resultAdapter.notifyDataSetChanged();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
