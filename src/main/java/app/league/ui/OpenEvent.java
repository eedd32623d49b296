/*
 * Immutable UI event for one event id, equal and hashed by that id alone; its text reads
 * OpenEvent(eventId=…).
 */
package app.league.ui;

import unnamed.TextJoiner;

public final class OpenEvent extends UiEvent {
    public final long eventId;

    public OpenEvent(long eventId) {
        this.eventId = eventId;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OpenEvent)) {
            return false;
        }
        OpenEvent openEvent = (OpenEvent)object;
        return this.eventId == openEvent.eventId;
    }

    public final int hashCode() {
        return Long.hashCode(this.eventId);
    }

    public final String toString() {
        return TextJoiner.wrap(this.eventId, "OpenEvent(eventId=", ")");
    }
}
