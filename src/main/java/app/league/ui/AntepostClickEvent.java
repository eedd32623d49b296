package app.league.ui;

import com.google.android.gms.internal.measurement.k6_2;

import app.jalvedor.ticket.ViewInflater;
import format.DateFormatter;

/**
 * Click on the antepost entry for a league, region and sport.
 */
public final class AntepostClickEvent extends UiEvent {
    public final long leagueId;
    public final long regionId;
    public final long sportId;

    public AntepostClickEvent(long leagueId, long regionId, long sportId) {
        this.leagueId = leagueId;
        this.regionId = regionId;
        this.sportId = sportId;
    }

    /**
     * Equal only when league, region and sport ids all match.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AntepostClickEvent)) {
            return false;
        }
        AntepostClickEvent antepostClickEvent = (AntepostClickEvent)object;
        if (this.leagueId != antepostClickEvent.leagueId) {
            return false;
        }
        if (this.regionId != antepostClickEvent.regionId) {
            return false;
        }
        return this.sportId == antepostClickEvent.sportId;
    }

    /**
     * Kept consistent with equals: all three ids feed the hash.
     */
    public final int hashCode() {
        return Long.hashCode(this.sportId) + ViewInflater.combineHash(Long.hashCode(this.leagueId) * 31, 31, this.regionId);
    }

    public final String toString() {
        StringBuilder stringBuilder = k6_2.r(this.leagueId, "OnAntepostClicked(leagueId=", ", regionId=").append(this.regionId);
        return DateFormatter.appendField(this.sportId, ", sportId=", ")", stringBuilder);
    }
}
