package app.streaming;

import coroutines.AppScope;

import base.CasinoScreens;

/**
 * Holds the app's preferences (AppScope, read as livePrefs); the no-argument constructor leaves it null until it is assigned.
 */
public final class TextInputTransformation extends CasinoScreens {
    public AppScope livePrefs;

    public TextInputTransformation(AppScope delegate) {
        super();
        this.livePrefs = delegate;
    }

    public TextInputTransformation() {}
}
