package app.coroutines;

import paint.Painter;

/**
 * Holds one Painter reference; the field is final.
 */
public final class ServiceHolder {
    public final Painter service;

    public ServiceHolder(Painter service) {
        this.service = service;
    }
}
