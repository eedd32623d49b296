/*
 * Provides a comparator for jackpot UI objects.
 */
package jackpot.ui;

import be.evvaria.meridianbet.core.modelui.jackpotsocket.ExpanseJackpotUI;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders jackpots by their template id
public final class TemplateIdComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Ascending by id, so 6 sorts before 8; equal ids compare as 0.
        return ComparisonsKt.compareValues(((ExpanseJackpotUI) a).getTemplateId(), ((ExpanseJackpotUI) b).getTemplateId());
    }
}
