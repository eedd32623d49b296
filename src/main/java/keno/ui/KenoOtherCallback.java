/*
 * Serves as a Kotlin one-argument callback for KenoOtherFragment; the variant fixed at
 * construction decides how the argument is read. It may be a list of match rows for the adapter, a
 * Long id that starts a games load, or a clicked details holder that may toggle a ticket
 * selection. Every branch returns Unit, and a null or unmatched argument does nothing. View models
 * are reached through the fragment's Lazy delegates and are resolved only when a branch needs
 * them.
 */
package keno.ui;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.matchdetails.AddRemoveSelection;
import app.matchdetails.BaseDetailsHolder;
import app.matchdetails.MatchDetailsAdapter;
import app.viewmodel2.LoadGamesContinuation;
import app.viewmodel2.TicketViewModel;
import app.viewmodel2.GalveBexViewModel;

import be.evvaria.meridianbet.core.modelui.MatchDetailsUI;
import be.evvaria.meridianbet.core.usecase.model.GetKenoOtherGamesValue;

import kotlin.Lazy;
import kotlin.Unit;

import constants.KenoDefaults;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class KenoOtherCallback implements Function1 {
    public final int variant;
    public final KenoOtherFragment fragment;

    public KenoOtherCallback(KenoOtherFragment kenoOtherFragment, int i) {
        this.variant = i;
        this.fragment = kenoOtherFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int collapsedIndex;
        switch (this.variant) {
            case 0:
                // A null list is ignored. If the recycler view has no MatchDetailsAdapter, the
                // list is neither submitted nor indexed.
                List list = (List) obj;
                Unit unitValue = Unit.INSTANCE;
                if (list != null) {
                    KenoOtherFragment kenoOtherFragment = this.fragment;
                    RecyclerView recyclerView = kenoOtherFragment.binding.recyclerView;
                    MatchDetailsAdapter matchDetailsAdapter = (MatchDetailsAdapter) recyclerView.getAdapter();
                    if (matchDetailsAdapter != null) {
                        // The lookup maps each collapse id to the row indexes that share it. It is
                        // cleared before each list is indexed, so only the current rows are kept.
                        HashMap<String, List<Integer>> lookup = matchDetailsAdapter.lookup;
                        lookup.clear();
                        matchDetailsAdapter.submitList(list);
                        // For example, rows with collapse ids A, B, A give lookup A -> [0, 2] and
                        // B -> [1]. Indexes follow list order.
                        collapsedIndex = 0;
                        for (Object obj2 : list) {
                            int i = collapsedIndex + 1;
                            // The counter goes negative only after wrapping past
                            // Integer.MAX_VALUE, and that overflow is then raised as an exception.
                            if (collapsedIndex < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            MatchDetailsUI matchDetailsUI = (MatchDetailsUI) obj2;
                            if (lookup.containsKey(matchDetailsUI.getGCollapsedId())) {
                                List list2 = lookup.get(matchDetailsUI.getGCollapsedId());
                                // The containsKey check just passed, so this null test matters
                                // only if the key maps to a null value.
                                if (list2 != null) {
                                    list2.add(Integer.valueOf(collapsedIndex));
                                }
                            } else {
                                lookup.put(matchDetailsUI.getGCollapsedId(), CollectionsKt.mutableListOf(Integer.valueOf(collapsedIndex)));
                            }
                            collapsedIndex = i;
                        }
                    }
                }
                return unitValue;
            case 1:
                KenoOtherFragment kenoOtherFragment2 = this.fragment;
                Lazy galveBexViewModel$delegate = kenoOtherFragment2.galveBexViewModel;
                Number number = (Long) obj;
                // A null id starts nothing. Otherwise the request value is posted first, and the
                // load coroutine is launched on the default dispatcher inside the view model's
                // scope, so it is cancelled when that scope is.
                if (number != null) {
                    long longValue = number.longValue();
                    ((GalveBexViewModel) galveBexViewModel$delegate.getValue()).kenoOtherGamesValue.postValue(new GetKenoOtherGamesValue(longValue, KenoDefaults.games));
                    GalveBexViewModel galveBexViewModel = (GalveBexViewModel) galveBexViewModel$delegate.getValue();
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(galveBexViewModel);
                    CoroutineDispatcher dispatcherType = Dispatchers.getDefault();
                    BuildersKt.launch(viewModelScope, dispatcherType, CoroutineStart.DEFAULT, new LoadGamesContinuation(galveBexViewModel, longValue, null, 0));
                }
                return Unit.INSTANCE;
            default:
                BaseDetailsHolder details = (BaseDetailsHolder) obj;
                Unit unitValue2 = Unit.INSTANCE;
                // Holders of any other type are ignored, and Unit is returned as in the other
                // branches.
                if (details instanceof AddRemoveSelection) {
                    Lazy ticketViewModel$delegate = this.fragment.ticketViewModel;
                    ((TicketViewModel) ticketViewModel$delegate.getValue()).selectionToggle(((AddRemoveSelection) details).getSelectionId());
                }
                return unitValue2;
        }
    }
}
