package app.betting;

import app.dispatch5.ResourceHandler;

/**
 * Holds a single resource handler.
 */
public final class DataHolder {
    public final ResourceHandler holder;

    public DataHolder(ResourceHandler resourceHandler) {
        this.holder = resourceHandler;
    }
}
