/*
 * Serves six filter operations on one shared ClearableState, chosen by variant. Variants 0, 2 and
 * 4 toggle membership of a provider's id, a filter key or a ProviderUI, and return Unit. All other
 * variants test membership and return a Boolean.
 */
package app.ui.compose2;

import be.evvaria.meridianbet.core.modelui.CasinoProviderUI;
import be.evvaria.meridianbet.core.modelui.casinotournaments.ProviderUI;

import app.constants.FilterTypes;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import lang.UnitValue;

import state.ClearableState;

public final class ProviderFilterToggle implements Function1 {
    public final int variant;
    public final ClearableState $filters;

    public ProviderFilterToggle(ClearableState clearableState, int i) {
        this.variant = i;
        this.$filters = clearableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean contains;
        switch (this.variant) {
            case 0:
                CasinoProviderUI provider = (CasinoProviderUI) obj;
                ClearableState clearableState = this.$filters;
                // Providers are stored by their boxed integer id, so case 1 must box the id the
                // same way for contains to match.
                Integer valueOf = Integer.valueOf(provider.getProviderId());
                if (clearableState.contains(valueOf)) {
                    this.$filters.remove(valueOf);
                } else {
                    this.$filters.add(valueOf);
                }
                return UnitValue.INSTANCE;
            case 1:
                CasinoProviderUI providerUI = (CasinoProviderUI) obj;
                contains = this.$filters.contains(Integer.valueOf(providerUI.getProviderId()));
                break;
            case 2:
                // Choosing the all-filter while it is absent replaces the set with every entry of
                // FilterTypes.FILTERS. Choosing it while present empties the set.
                if (obj.equals("FILTER_ALL")) {
                    if (!this.$filters.contains("FILTER_ALL")) {
                        this.$filters.clear();
                        this.$filters.addAll((Collection) FilterTypes.FILTERS);
                    } else {
                        this.$filters.clear();
                    }
                } else {
                    // Other keys toggle by their toString text and leave FILTER_ALL untouched. For
                    // example, filters {"a"} with key "a" become empty, while key "b" gives
                    // {"a","b"}.
                    String key = obj.toString();
                    if (this.$filters.contains(key)) {
                        this.$filters.remove(key);
                    } else {
                        this.$filters.add(key);
                    }
                }
                return UnitValue.INSTANCE;
            case 3:
                // Matches the raw object against the state, unlike case 1, which compares by
                // provider id.
                contains = CollectionsKt.contains(this.$filters, obj);
                break;
            case 4:
                ProviderUI providerUI2 = (ProviderUI) obj;
                // ProviderUI objects are stored whole, so matching relies on ProviderUI's own
                // equals.
                if (this.$filters.contains(providerUI2)) {
                    this.$filters.remove(providerUI2);
                } else {
                    this.$filters.add(providerUI2);
                }
                return UnitValue.INSTANCE;
            default:
                contains = CollectionsKt.contains(this.$filters, obj);
                break;
        }
        return Boolean.valueOf(contains);
    }
}
