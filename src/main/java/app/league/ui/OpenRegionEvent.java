/*
 * Immutable UI event for a region together with an outright flag; equality needs both to match, so
 * the same region with and without the flag gives two different events.
 */
package app.league.ui;

public final class OpenRegionEvent extends UiEvent {
    public final long regionId;
    public final boolean isOutright;

    public OpenRegionEvent(long regionId, boolean isOutright) {
        this.regionId = regionId;
        this.isOutright = isOutright;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OpenRegionEvent)) {
            return false;
        }
        OpenRegionEvent openRegionEvent = (OpenRegionEvent)object;
        if (this.regionId != openRegionEvent.regionId) {
            return false;
        }
        return this.isOutright == openRegionEvent.isOutright;
    }

    public final int hashCode() {
        // Computed as regionHash*31 + Boolean.hashCode, where true hashes to 1231 and false to
        // 1237; region 1 with outright true gives 31+1231 = 1262.
        return Boolean.hashCode(this.isOutright) + Long.hashCode(this.regionId) * 31;
    }

    public final String toString() {
        return "OnOpenRegion(regionId=" + this.regionId + ", isOutright=" + this.isOutright + ")";
    }
}
