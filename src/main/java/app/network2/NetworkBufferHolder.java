package app.network2;

import tasks.AsyncTask2;

import drawing.Painter;

/**
 * Task holding the Painter it was built with.
 */
public final class NetworkBufferHolder extends AsyncTask2 {
    public final Painter source;

    public NetworkBufferHolder(Painter painter) {
        this.source = painter;
    }
}
