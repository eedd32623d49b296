/*
 * Function that passes a URL, together with a captured Consumer, to one of two static
 * ValidateTCTokenStep methods chosen by mode.
 */
package eid.authentication.steps;

import de.zalvenex.eid.core.authentication.ValidateTCTokenStep;
import de.zalvenex.eid.core.support.Consumer;
import de.zalvenex.eid.core.support.Function;

import java.net.URL;

public final class ValidateTokenFunction implements Function {
    public final int mode;
    public final Consumer consumer;
    
    public ValidateTokenFunction(Consumer consumer, int mode) {
        this.mode = mode;
        this.consumer = consumer;
    }
    
    @Override
    public final Object apply_2(Object address) {
        // Mode 0 calls d, and any other mode calls a. An argument that is not a URL fails the cast
        // with ClassCastException.
        switch (this.mode) {
            case 0: {
                return ValidateTCTokenStep.d(this.consumer, (URL) address);
            }
            default: {
                return ValidateTCTokenStep.a(this.consumer, (URL) address);
            }
        }
    }
}
