/*
 * Immutable UI event holding a league, region and sport id, with value equality over all three
 * ids, so two events built from the same ids compare equal and hash alike.
 */
package app.league.ui;

public final class AntepostClickEvent extends UiEvent {
    public final long leagueId;
    public final long regionId;
    public final long sportId;

    public AntepostClickEvent(long leagueId, long regionId, long sportId) {
        this.leagueId = leagueId;
        this.regionId = regionId;
        this.sportId = sportId;
    }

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

    public final int hashCode() {
        // The usual 31-based fold, ((leagueHash*31)+regionHash)*31+sportHash; ids 1, 2 and 3 give
        // (1*31+2)*31+3 = 1026.
        return Long.hashCode(this.sportId) + (Long.hashCode(this.leagueId) * 31 + Long.hashCode(this.regionId)) * 31;
    }

    public final String toString() {
        // The printed label is OnAntepostClicked, not the class name, which matters when logs are
        // searched.
        StringBuilder stringBuilder = new StringBuilder("OnAntepostClicked(leagueId=").append(this.leagueId).append(", regionId=").append(this.regionId);
        return stringBuilder.append(", sportId=").append(this.sportId).append(")").toString();
    }
}
