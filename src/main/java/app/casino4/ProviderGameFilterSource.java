/*
 * Chooses the tournament games to show: the first limitState times 50 entries of the view model's
 * getCachedTournaments, narrowed to those whose casino provider id matches a selected provider
 * when any are selected. The collection and the limit are both read from the view model and state
 * on each invoke, so later changes appear in the next result. Both variants compute the same
 * result.
 */
package app.casino4;

import androidx.compose.runtime.MutableState;
import be.evvaria.meridianbet.core.modelui.casinotournaments.GameUI;
import be.evvaria.meridianbet.core.modelui.casinotournaments.ProviderUI;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;


import app.viewmodel2.CasinoTournamentsViewModel;

public final class ProviderGameFilterSource implements Function0 {
    // Selects which of the merged lambda bodies invoke runs
    public final int variant;
    public final List providers;
    public final CasinoTournamentsViewModel viewModel;
    /**
     * Holds a Number of pages; its int value times 50 caps how many cached games are considered.
     */
    public final MutableState limitState;

    public ProviderGameFilterSource(List providers, CasinoTournamentsViewModel casinoTournamentsViewModel, MutableState limitState, int variant) {
        this.variant = variant;
        this.providers = providers;
        this.viewModel = casinoTournamentsViewModel;
        this.limitState = limitState;
    }

    // Takes pages of 50 games and keeps only those of the selected providers, if any are selected
    // The games are the opened tournament's, which the view model holds in cachedTournaments.
    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                if (!providers.isEmpty()) {
                    // Whatever getCachedTournaments returns is cast to Iterable, and each element
                    // is later cast to GameUI, so other element types throw ClassCastException. A
                    // negative cap makes take throw IllegalArgumentException; limit 0 gives an
                    // empty list.
                    Iterable take = CollectionsKt.take((Iterable) viewModel.getCachedTournaments(), ((Number) limitState.getValue()).intValue() * 50);
                    List list = providers;
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : take) {
                        GameUI game = (GameUI) obj;
                        // The provider ids are collected again for every game, sized to the
                        // providers count or 10 when the providers object is not a Collection.
                        ArrayList providerIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                        for (ProviderUI provider : (Iterable<ProviderUI>) list) {
                            providerIds.add(Integer.valueOf(provider.getProviderId()));
                        }
                        // Filtering follows the cap, so limit 1 takes 50 games and the result may
                        // hold fewer, e.g. 12.
                        if (providerIds.contains(game.getCasinoProviderId())) {
                            arrayList.add(obj);
                        }
                    }
                    return arrayList;
                }
                // With no providers selected, the capped games come back unfiltered.
                return CollectionsKt.take((Iterable) viewModel.getCachedTournaments(), ((Number) limitState.getValue()).intValue() * 50);
            }
            // Repeats variant 0 step for step, so the variant does not change the outcome.
            default: {
                if (!providers.isEmpty()) {
                    Iterable take = CollectionsKt.take((Iterable) viewModel.getCachedTournaments(), ((Number) limitState.getValue()).intValue() * 50);
                    List list = providers;
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : take) {
                        GameUI game = (GameUI) obj;
                        ArrayList providerIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                        for (ProviderUI provider : (Iterable<ProviderUI>) list) {
                            providerIds.add(Integer.valueOf(provider.getProviderId()));
                        }
                        if (providerIds.contains(game.getCasinoProviderId())) {
                            arrayList.add(obj);
                        }
                    }
                    return arrayList;
                }
                return CollectionsKt.take((Iterable) viewModel.getCachedTournaments(), ((Number) limitState.getValue()).intValue() * 50);
            }
        }
    }
}
