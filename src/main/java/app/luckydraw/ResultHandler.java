/*
 * Routes a value from a dialog or list back into a BaseLimitDialogFragment; the kind fixed at
 * construction picks the branch. Kind 0 submits a list to the screen's adapter, 1 refreshes the
 * ticket, 2 and 4 apply a number pick, 3 reloads the ticket for a selection, 5 filters and sorts
 * matches, and any other kind stores and processes a selected id. Each branch casts obj to its own
 * type, so kind and value type must match or a ClassCastException is thrown. invoke returns Unit
 * from every branch.
 */
package app.luckydraw;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.ListAdapter;

import be.evvaria.meridianbet.core.modelui.MatchDetailsUI;

import java.util.ArrayList;
import java.util.List;

import app.comparators.SortOrderComparator;

import app.login.dialogs.UiActionSuspendLambda;

import app.matchdetails.AddRemoveSelection;
import app.matchdetails.BaseDetailsHolder;
import app.matchdetails.MatchSelectionAdapter;

import app.numbers.NumberPick;

import app.viewmodel2.TicketViewModel;
import app.viewmodel2.UpdateSelectedCoroutine;
import app.viewmodel2.GalveBexViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ResultHandler implements Function1<Object, Object> {
    public final BaseLimitDialogFragment screen;
    public final int kind;

    public ResultHandler(BaseLimitDialogFragment screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.kind;
        BaseLimitDialogFragment screen = this.screen;
        switch (i) {
            case 0:
                List<Object> newList = (List<Object>) obj;
                ListAdapter suggestionAdapter = screen.layoutScope;
                // With no adapter set the list is dropped, but the UI action below is still
                // launched.
                if (suggestionAdapter != null) {
                    suggestionAdapter.submitList(newList);
                }
                // Launched in GlobalScope on the main dispatcher, so it is not cancelled together
                // with the screen or its view model.
                y20.CoroutineLauncher.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getMain(), null, new UiActionSuspendLambda(8, screen, null), 2);
                break;
            case 1:
                // The cast only checks that a Unit came in; the value itself is not used.
                kotlin.Unit unitValue = (kotlin.Unit) obj;
                screen.refreshTicket();
                break;
            case 2:
                screen.applyNumberSelection((NumberPick) obj);
                break;
            case 3:
                BaseDetailsHolder baseDetailsHolder = (BaseDetailsHolder) obj;
                // Only AddRemoveSelection holders reload the ticket, using their selection id; any
                // other holder is ignored.
                if (baseDetailsHolder instanceof AddRemoveSelection) {
                    TicketViewModel.reloadTicket(screen.ticketViewModel.getValue(), ((AddRemoveSelection) baseDetailsHolder).selectionId);
                }
                break;
            case 4:
                // Same handling as kind 2.
                screen.applyNumberSelection((NumberPick) obj);
                break;
            case 5:
                List<MatchDetailsUI> matches = (List<MatchDetailsUI>) obj;
                // A null list changes nothing, and neither does a recycler view without an
                // adapter.
                if (matches != null) {
                    MatchSelectionAdapter adapter = (MatchSelectionAdapter) screen.binding.recyclerView.getAdapter();
                    if (adapter != null) {
                        // Template ids 2655 and 2666 are left out before sorting
                        ArrayList<MatchDetailsUI> withoutFirstTemplate = new ArrayList<>();
                        for (MatchDetailsUI match : matches) {
                            if (match.getGTemplateId() != 2655L) {
                                withoutFirstTemplate.add(match);
                            }
                        }
                        ArrayList<MatchDetailsUI> filteredMatches = new ArrayList<>();
                        for (MatchDetailsUI match : withoutFirstTemplate) {
                            if (match.getGTemplateId() != 2666L) {
                                filteredMatches.add(match);
                            }
                        }
                        // For example, template ids [2655, 10, 2666, 5] leave [10, 5] in their
                        // original order, which SortOrderComparator(24) then sorts before the
                        // adapter receives them.
                        adapter.updateMatches(CollectionsKt.sortedWith(filteredMatches, new SortOrderComparator(24)));
                    }
                }
                break;
            default:
                Long id = (Long) obj;
                // A null id is ignored. Otherwise the id is posted to selectedId, and the same
                // value starts UpdateSelectedCoroutine on the default dispatcher; the unboxing
                // below is reached only after this check.
                if (id != null) {
                    screen.getViewModel().selectedId.postValue(id);
                    GalveBexViewModel viewModel = screen.getViewModel();
                    long longValue = id;
                    viewModel.getClass();
                    kotlinx.coroutines.CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                    y20.CoroutineLauncher.launch(viewModelScope, kotlinx.coroutines.Dispatchers.getDefault(), null, new UpdateSelectedCoroutine(viewModel, longValue, null, 1), 2);
                }
                break;
        }

        return unit;
    }
}
