/*
 * Orders jackpots ascending by their order value using compareValues, which ranks a null order
 * before any non-null one.
 */
package app.casino.jackpot;

import be.evvaria.meridianbet.core.modelui.AmusnetJackpotUI;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class JackpotOrderComparator implements Comparator {
    @Override
    public final int compare(Object a1, Object a2) {
        return ComparisonsKt.compareValues(((AmusnetJackpotUI) a1).getOrder(), ((AmusnetJackpotUI) a2).getOrder());
    }
}
