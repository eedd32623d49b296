package app.parsing;

/**
 * Exception thrown to report illegal or inappropriate input arguments.
 */
public final class IllegalInputException extends IllegalArgumentException {
    /**
     * Constructs a new IllegalInputException with the specified detail message.
     *
     * @param message the detail message
     */
    public IllegalInputException(String message) {
        // It extends IllegalArgumentException, so existing handlers for that type also catch this
        // one.
        super(message);
    }
}
