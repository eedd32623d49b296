/*
 * Immutable UI event holding one region id; two instances are equal exactly when their ids match,
 * and the hash is that id's Long hash.
 */
package app.league.ui;

import unnamed.TextJoiner;

public final class ExpandRegionEvent extends UiEvent {
    public final long regionId;

    public ExpandRegionEvent(long regionId) {
        this.regionId = regionId;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ExpandRegionEvent)) {
            return false;
        }
        ExpandRegionEvent expandRegionEvent = (ExpandRegionEvent)object;
        return this.regionId == expandRegionEvent.regionId;
    }

    public final int hashCode() {
        return Long.hashCode(this.regionId);
    }

    public final String toString() {
        // The printed label is OnExpandRegion rather than the class name.
        return TextJoiner.wrap(this.regionId, "OnExpandRegion(regionId=", ")");
    }
}
