package app.coroutines;

import prefs.PreferencesDataSource;

/**
 * Holds one PreferencesDataSource reference; the field is final.
 */
public final class ServiceHolder {
    public final PreferencesDataSource service;

    public ServiceHolder(PreferencesDataSource service) {
        this.service = service;
    }
}
