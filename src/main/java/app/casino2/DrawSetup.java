/*
 * Singleton draw callback: it reads fields e, c and d of its c_2 argument and passes them, with
 * the fixed values 0.0F and 6, to h_2.D and then b2_2.r.
 */
package app.casino2;


import kotlin.Unit;
import i4.c_2;
import i4.d_2;

import app.analytics2.h_2;

import zp.b2_2;

import kotlin.jvm.functions.Function1;

public final class DrawSetup implements Function1 {
    public static final DrawSetup instance = new DrawSetup();

    @Override
    public final Object invoke(Object o) {
        c_2 drawContext = (c_2) o;
        h_2 canvas = drawContext.e;
        d_2 params = drawContext.c;
        h_2.D(canvas, params.d);
        b2_2.r(drawContext.d, params.c, 0.0F, 6);
        return Unit.INSTANCE;
    }
}
