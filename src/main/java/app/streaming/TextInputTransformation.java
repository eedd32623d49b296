package app.streaming;

import prefs.PreferencesDataSource;

import base.BaseUseCase;

/**
 * Holds the app's preferences (the preferences store, read as livePrefs); the no-argument constructor leaves it null until it is assigned.
 */
public final class TextInputTransformation extends BaseUseCase {
    public PreferencesDataSource livePrefs;

    public TextInputTransformation(PreferencesDataSource delegate) {
        super();
        this.livePrefs = delegate;
    }

    public TextInputTransformation() {}
}
