/*
 * Immutable UI event naming a league and its region, with value equality on both ids and a
 * 31-based hash.
 */
package app.league.ui;


import unnamed.TextJoiner;

public final class ExpandLeagueEvent extends UiEvent {
    public final long leagueId;
    public final long regionId;

    public ExpandLeagueEvent(long leagueId, long regionId) {
        this.leagueId = leagueId;
        this.regionId = regionId;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ExpandLeagueEvent)) {
            return false;
        }
        ExpandLeagueEvent expandLeagueEvent = (ExpandLeagueEvent)object;
        if (this.leagueId != expandLeagueEvent.leagueId) {
            return false;
        }
        return this.regionId == expandLeagueEvent.regionId;
    }

    public final int hashCode() {
        // Computed as leagueHash*31 + regionHash; ids 2 and 5 give 2*31+5 = 67.
        return Long.hashCode(this.regionId) + Long.hashCode(this.leagueId) * 31;
    }

    public final String toString() {
        // The printed label is OnExpandLeague rather than the class name.
        StringBuilder stringBuilder = new StringBuilder("OnExpandLeague(leagueId=").append(this.leagueId).append(", regionId=");
        return TextJoiner.appendAndClose(this.regionId, ")", stringBuilder);
    }
}
