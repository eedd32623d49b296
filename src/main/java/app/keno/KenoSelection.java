package app.keno;

import kotlin.ranges.IntRange;

/**
 * Event asking for a quick pick: selectedNumber distinct balls drawn at random from range replace
 * the current picks.
 */
public final class KenoSelection extends CashOutDialog {
    public final int selectedNumber;
    public final IntRange range;

    public KenoSelection(int selectedNumber, IntRange range) {
        this.selectedNumber = selectedNumber;
        this.range = range;
    }
}
