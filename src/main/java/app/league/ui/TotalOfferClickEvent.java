/*
 * Immutable UI event holding a sport id and an int sport type, equal only when both match.
 */
package app.league.ui;

public final class TotalOfferClickEvent extends UiEvent {
    public final long sportId;
    public final int sportType;

    public TotalOfferClickEvent(long sportId, int sportType) {
        this.sportId = sportId;
        this.sportType = sportType;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TotalOfferClickEvent)) {
            return false;
        }
        TotalOfferClickEvent totalOfferClickEvent = (TotalOfferClickEvent)object;
        if (this.sportId != totalOfferClickEvent.sportId) {
            return false;
        }
        return this.sportType == totalOfferClickEvent.sportType;
    }

    public final int hashCode() {
        // Computed as sportIdHash*31 + sportType; sport 2 with type 1 gives 63.
        return Integer.hashCode(this.sportType) + Long.hashCode(this.sportId) * 31;
    }

    public final String toString() {
        // The printed label is OnTotalOfferButtonClicked rather than the class name.
        return "OnTotalOfferButtonClicked(sportId=" + this.sportId + ", sportType=" + this.sportType + ")";
    }
}
