/*
 * A one-argument function that casts its argument to a1_2 and makes one of three a1_2 calls with
 * the held b1_2 and zero arguments, then returns Unit.
 */
package app.casino.lambdas;

import kotlin.Unit;
import compose.lambda.a1_2;
import compose.lambda.b1_2;


import kotlin.jvm.functions.Function1;

public final class ContentLayoutAction implements Function1 {

    // Selects which placement call invoke makes
    public final int variant;
    public final b1_2 state;

    public ContentLayoutAction(b1_2 placeable, int variant) {
        this.variant = variant;
        this.state = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        a1_2 measureScope = (a1_2) obj;
        // Variant 0 calls instance method g with an extra 0.0f, variant 1 calls static h, and
        // every other value, negatives included, calls static j.
        switch (variant) {
            case 0:
                measureScope.g(state, 0, 0, 0.0f);
                break;
            case 1:
                a1_2.h(measureScope, state, 0, 0);
                break;
            default:
                a1_2.j(measureScope, state, 0, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
