/*
 * Wraps a single ResourceHandler in a final field fixed at construction; it has no other state or
 * behavior.
 */
package app.betting;

import app.resources.ResourceHandler;

public final class DataHolder {
    public final ResourceHandler holder;

    public DataHolder(ResourceHandler resourceHandler) {
        this.holder = resourceHandler;
    }
}
