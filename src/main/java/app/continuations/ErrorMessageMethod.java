package app.continuations;

import app.helpers.BaseHelper;

/**
 * Wraps a single value of any type; it may be null.
 */
public final class ErrorMessageMethod extends BaseHelper {

    public final Object value;

    public ErrorMessageMethod(Object obj) {
        super();
        this.value = obj;
    }
}
