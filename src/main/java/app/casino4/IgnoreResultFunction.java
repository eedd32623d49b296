/*
 * Casts its argument to c_2 and returns Unit, doing nothing else; INSTANCE is the shared object to
 * pass around.
 */
package app.casino4;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import i4.c_2;

public final class IgnoreResultFunction implements Function1 {
    public static final IgnoreResultFunction INSTANCE = new IgnoreResultFunction();

    @Override
    public final Object invoke(Object obj) {
        c_2 drawContext = (c_2) obj;
        return Unit.INSTANCE;
    }
}
