package app.streaming;

import graphics.Painter;

import helpers.BaseHelper;

/**
 * Holds a Painter delegate; the no-argument constructor leaves delegate null until it is assigned.
 */
public final class TextInputTransformation extends BaseHelper {
    public Painter delegate;

    public TextInputTransformation(Painter delegate) {
        super();
        this.delegate = delegate;
    }

    public TextInputTransformation() {}
}
