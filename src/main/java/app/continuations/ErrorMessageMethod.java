package app.continuations;

import base.CasinoScreens;

/**
 * Wraps a single value of any type; it may be null.
 */
public final class ErrorMessageMethod extends CasinoScreens {

    public final Object value;

    public ErrorMessageMethod(Object obj) {
        super();
        this.value = obj;
    }
}
