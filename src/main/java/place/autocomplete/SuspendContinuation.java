/*
 * Continuation for the PlaceAutocompleteUseCase.autocomplete suspend call. It keeps the value it
 * is resumed with and the state label, and on resumption it re-enters autocomplete with itself.
 */
package place.autocomplete;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PlaceAutocompleteUseCase this$0;

    public SuspendContinuation(PlaceAutocompleteUseCase placeAutocompleteUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = placeAutocompleteUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Passing this continuation lets autocomplete read result and label and pick up from the
        // saved state.
        return this.this$0.autocomplete(null, this);
    }
}
