/*
 * Eight shared instances, ACTION0 to ACTION7, each apply one fixed sequence of calls to a c_2
 * argument, selected by id. Ids 0, 2, 5, 6 and the default branch call h_2.D with the argument's e
 * and c.d, then b2_2.r with its d, c.c, 0 and 6. Ids 1 and 3 make only the h_2.D call. Id 4 skips
 * h_2.D and calls b2_2.r twice.
 */
package app.casino.games;

import kotlin.Unit;
import i4.c_2;
import i4.d_2;
import kotlin.jvm.functions.Function1;
import app.analytics2.h_2;
import zp.b2_2;

public final class ScopeAction implements Function1 {
    public static final ScopeAction ACTION0 = new ScopeAction(0);
    public static final ScopeAction ACTION1 = new ScopeAction(1);
    public static final ScopeAction ACTION2 = new ScopeAction(2);
    public static final ScopeAction ACTION3 = new ScopeAction(3);
    public static final ScopeAction ACTION4 = new ScopeAction(4);
    public static final ScopeAction ACTION5 = new ScopeAction(5);
    public static final ScopeAction ACTION6 = new ScopeAction(6);
    public static final ScopeAction ACTION7 = new ScopeAction(7);
    /**
     * Ids outside 0 to 6 are not rejected; they fall into the default branch, which makes the same
     * calls as id 0.
     */
    public final int id;

    public ScopeAction(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object p) {
        // Every branch casts its argument to c_2, so a value of any other type throws
        // ClassCastException before any call is made.
        switch (this.id) {
            case 0 -> {
                c_2 drawContext = (c_2) p;
                d_2 params = drawContext.c;
                h_2.D(drawContext.e, params.d);
                b2_2.r(drawContext.d, params.c, 0.0F, 6);
                return Unit.INSTANCE;
            }
            case 1 -> {
                c_2 drawContext2 = (c_2) p;
                h_2.D(drawContext2.e, drawContext2.c.d);
                return Unit.INSTANCE;
            }
            case 2 -> {
                c_2 drawContext3 = (c_2) p;
                d_2 params = drawContext3.c;
                h_2.D(drawContext3.e, params.d);
                b2_2.r(drawContext3.d, params.c, 0.0F, 6);
                return Unit.INSTANCE;
            }
            case 3 -> {
                c_2 drawContext4 = (c_2) p;
                h_2.D(drawContext4.e, drawContext4.c.d);
                return Unit.INSTANCE;
            }
            case 4 -> {
                c_2 drawContext5 = (c_2) p;
                b2_2 start = drawContext5.d;
                d_2 params = drawContext5.c;
                b2_2.r(start, params.c, 0.0F, 6);
                // The second call keeps the 0 and 6 arguments of the first but reads f and c.e
                // instead of d and c.c.
                b2_2.r(drawContext5.f, params.e, 0.0F, 6);
                return Unit.INSTANCE;
            }
            case 5 -> {
                c_2 drawContext6 = (c_2) p;
                d_2 params = drawContext6.c;
                h_2.D(drawContext6.e, params.d);
                b2_2.r(drawContext6.d, params.c, 0.0F, 6);
                return Unit.INSTANCE;
            }
            case 6 -> {
                c_2 drawContext7 = (c_2) p;
                d_2 params = drawContext7.c;
                h_2.D(drawContext7.e, params.d);
                b2_2.r(drawContext7.d, params.c, 0.0F, 6);
                return Unit.INSTANCE;
            }
            default -> {
                c_2 drawContext8 = (c_2) p;
                d_2 params = drawContext8.c;
                h_2.D(drawContext8.e, params.d);
                b2_2.r(drawContext8.d, params.c, 0.0F, 6);
                return Unit.INSTANCE;
            }
        }
    }
}
