/*
 * An IllegalStateException subtype that only passes its message upward.
 */
package app.channels;

public final class IllegalChannelStateException extends IllegalStateException {
    public IllegalChannelStateException(String message) {
        super(message);
    }
}
