/*
 * One-argument callback bound to a StringBuilder. Selector 0 forwards each byte with the builder
 * to CodecsKt, and any other selector appends each incoming string as its own line.
 */
package de.zalvenex.mobile.io.ktor.http;

import b00.c0_2;

import kotlin.jvm.functions.Function1;

public final class a_2 implements Function1 {
    public final int d;
    public final StringBuilder e;

    public a_2(int type, StringBuilder builder) {
        d = type;
        e = builder;
    }

    @Override
    public final Object invoke(Object value) {
        switch (d) {
            case 0:
                {
                    // The argument arrives boxed and is unboxed here, so a value that is not a
                    // Byte throws ClassCastException.
                    byte byteValue = (Byte) value;
                    return CodecsKt.a(e, byteValue);
                }
            default:
                {
                    String line = (String) value;
                    // Every line gets a trailing newline, so three calls produce three
                    // newline-terminated lines.
                    e.append(line).append('\n');
                    return c0_2.a;
                }
        }
    }
}
