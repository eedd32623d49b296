/*
 * Records the value it is resumed with, sets the top bit of label by ORing in Integer.MIN_VALUE,
 * then calls n4_2.G with null, 0 and itself; L$0, I$0 and I$1 are not touched here.
 */
package app.casino.games;

import com.google.android.gms.internal.measurement.n4_2;
import e00.c_2;
import kotlin.coroutines.Continuation;
import z0.o_2;

public final class ContinuationState extends c_2 {
    public o_2 L$0;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;

    public ContinuationState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return n4_2.G(null, 0, this);
    }
}
