package app.repository;

import app.dao.LeagueSyncer;

/**
 * Holds one LeagueSyncer, which is set once and never replaced.
 */
public final class SourceHolder {
    public final LeagueSyncer source;

    public SourceHolder(LeagueSyncer source) {
        this.source = source;
    }
}
