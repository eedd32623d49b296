/*
 * Holds one CacheSource in a public final field set by the constructor.
 */
package app.betting;

import app.dispatch3.CacheSource;

public final class CacheHolder {
    public final CacheSource source;

    public CacheHolder(CacheSource cacheSource) {
        this.source = cacheSource;
    }
}
