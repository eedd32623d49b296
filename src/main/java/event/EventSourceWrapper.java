/*
 * Builds a CasinoGameMapper with the argument 6 and keeps the given EventRepository in source.
 */
package event;

import app.betting.EventRepository;
import app.wire.CasinoGameMapper;

public final class EventSourceWrapper extends CasinoGameMapper {
    public final EventRepository source;

    public EventSourceWrapper(EventRepository eventRepository) {
        super(6);
        this.source = eventRepository;
    }
}
