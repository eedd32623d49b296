package app.coroutines;

import prefs.Painter;

/**
 * Holds one Painter reference; the field is final.
 */
public final class ServiceHolder {
    public final Painter service;

    public ServiceHolder(Painter service) {
        this.service = service;
    }
}
