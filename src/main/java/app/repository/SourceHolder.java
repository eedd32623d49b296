package app.repository;

import app.dao.NavigationItemDao;

/**
 * Holds one NavigationItemDao, which is set once and never replaced.
 */
public final class SourceHolder {
    public final NavigationItemDao source;

    public SourceHolder(NavigationItemDao source) {
        this.source = source;
    }
}
