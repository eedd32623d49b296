/*
 * Immutable UI event for one region, equal by region id alone.
 */
package app.league.ui;

import unnamed.TextJoiner;

public final class InitThreeLevelEvent extends UiEvent {
    public final long regionId;

    public InitThreeLevelEvent(long regionId) {
        this.regionId = regionId;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof InitThreeLevelEvent && this.regionId == ((InitThreeLevelEvent)object).regionId;
    }

    public final int hashCode() {
        // Hashes as if a second field fixed at -1 followed the region: regionHash*31 +
        // Long.hashCode(-1), which is 0, so region 3 hashes to 93.
        return Long.hashCode(-1L) + Long.hashCode(this.regionId) * 31;
    }

    public final String toString() {
        // The text always reports leagueId=-1, a value this object does not store.
        return TextJoiner.wrap(this.regionId, "OnInitThreeLevel(regionId=", ", leagueId=-1)");
    }
}
