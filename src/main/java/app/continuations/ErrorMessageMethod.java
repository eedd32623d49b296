/*
 * Wraps one object value, fixed in the constructor, as a BaseUseCase.
 */
package app.continuations;

import base.BaseUseCase;

public final class ErrorMessageMethod extends BaseUseCase {

    public final Object value;

    public ErrorMessageMethod(Object obj) {
        super();
        this.value = obj;
    }
}
