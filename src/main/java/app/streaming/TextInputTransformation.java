package app.streaming;

import prefs.Painter;

import base.BaseUseCase;

/**
 * Holds the app's preferences (the preferences store, read as livePrefs); the no-argument constructor leaves it null until it is assigned.
 */
public final class TextInputTransformation extends BaseUseCase {
    public Painter livePrefs;

    public TextInputTransformation(Painter delegate) {
        super();
        this.livePrefs = delegate;
    }

    public TextInputTransformation() {}
}
