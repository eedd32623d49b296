/*
 * Holds a Deflater and, when invoked, runs one of two DeflaterKt calls on it according to the
 * selector, returning the boolean result boxed as an Object.
 */
package de.zalvenex.mobile.io.ktor.util;

import java.util.zip.Deflater;

public final class b_2 implements j00.a_2 {
    public final int d;
    public final Deflater e;

    public b_2(Deflater deflater, int type) {
        d = type;
        e = deflater;
    }

    @Override
    public final Object invoke() {
        // Kept as a primitive so that both branches share one return, where boxing happens.
        boolean result;
        switch (d) {
            case 0:
                result = DeflaterKt.b(e);
                break;
            default:
                result = DeflaterKt.a(e);
                break;
        }
        return result;
    }
}
