/*
 * A NoSuchElementException subtype that only passes its message to the superclass.
 */
package app.channels;

import java.util.NoSuchElementException;

public final class ClosedIteratorException extends NoSuchElementException {
    public ClosedIteratorException(String message) {
        super(message);
    }
}
