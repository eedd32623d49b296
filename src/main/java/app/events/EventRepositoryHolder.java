package app.events;

import app.wire.CasinoGameMapper;

import app.betting.NextEventRepository;

/**
 * Holds the next-event repository; the super argument 6 is the same one the other mappers pass.
 */
public final class EventRepositoryHolder extends CasinoGameMapper {

    public final NextEventRepository repository;

    public EventRepositoryHolder(NextEventRepository nextEventRepository) {
        super(6);
        this.repository = nextEventRepository;
    }
}
