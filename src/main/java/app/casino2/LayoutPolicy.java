/*
 * Sizes a list under given constraints through a shared measure policy and returns a result built
 * from that size. Each call to c reads two MutableStates and asks measurePolicy.f for a packed
 * size, using the constraints, the scope's layout direction, the stored density and the list. It
 * then passes the unpacked width and height and a new DefaultFormatter to s0_2.V. kind only
 * changes the index given to DefaultFormatter; every other step is the same for all kinds.
 */
package app.casino2;

import androidx.compose.runtime.MutableState;
import compose.lambda.q0_2;
import compose.lambda.r0_2;
import compose.lambda.s0_2;

import i4.k_2;


import java.util.List;

public final class LayoutPolicy implements q0_2 {
    /**
     * Index forwarded to DefaultFormatter. Values 0 to 23 pass through unchanged, and any other
     * value becomes 24.
     */
    public final int kind;
    /**
     * Read at the start of every c call, and the value is discarded.
     */
    public final MutableState contentsState;
    /**
     * Computes the packed size in c. The same object is also handed to each DefaultFormatter
     * together with the same list.
     */
    public final i4.m_2 measurePolicy;
    /**
     * Passed unchanged to measurePolicy.f as its density argument. The layout direction, by
     * contrast, comes fresh from the scope on each call.
     */
    public final k_2 density;
    /**
     * Read after the size is computed, and the value is never used.
     */
    public final MutableState layoutDirectionState;

    /**
     * No range check is made on kind, so any value outside 0 to 23 falls to the default case in c.
     */
    public LayoutPolicy(MutableState contentsState, i4.m_2 measurePolicy, k_2 density, MutableState layoutDirectionState, int kind) {
        this.kind = kind;
        this.contentsState = contentsState;
        this.measurePolicy = measurePolicy;
        this.density = density;
        this.layoutDirectionState = layoutDirectionState;
    }

    // The measured size is packed as width in the high 32 bits and height in the low 32 bits.
    @Override
    public final r0_2 c(s0_2 scope, List list, long constraints) {
        // Worked example: a packedSize of 0x0000012C000000C8 gives width 300 from the shift and
        // height 200 from the mask. Both halves are cast to int, so a low half of 0x80000000 or
        // more comes out negative.
        switch (kind) {
            case 0:
                {
                    // The read is kept only for its side effect. If the caller runs c under
                    // Compose snapshot observation, a later change to contentsState makes this
                    // layout measure again.
                    contentsState.getValue();
                    // Layout direction is taken from the scope on every call, not from
                    // layoutDirectionState.
                    c4.m_2 layoutDirection = scope.getLayoutDirection();
                    k_2 density = this.density;
                    // f returns both dimensions in one long, so a single call yields width and
                    // height. The constraints value reaches f unchanged.
                    long packedSize = measurePolicy.f(constraints, layoutDirection, density, list);
                    // Read after f returns. As with contentsState, only the read has an effect
                    // here.
                    layoutDirectionState.getValue();
                    // Width comes before height in V's arguments. A new DefaultFormatter is built
                    // on every call, from the same policy and list that f just used.
                    return s0_2.V(scope, (int) (packedSize >> 32), (int) (packedSize & 0xffffffffL), new DefaultFormatter(measurePolicy, list, 0));
                }
            // Cases 1 to 23 repeat case 0 line for line. The only difference is the literal index
            // handed to DefaultFormatter, which equals kind.
            case 1:
                {
                    contentsState.getValue();
                    c4.m_2 layoutDirection = scope.getLayoutDirection();
                    k_2 density = this.density;
                    long packedSize = measurePolicy.f(constraints, layoutDirection, density, list);
                    layoutDirectionState.getValue();
                    return s0_2.V(scope, (int) (packedSize >> 32), (int) (packedSize & 0xffffffffL), new DefaultFormatter(measurePolicy, list, 1));
                }
            // A change to these steps has to be copied into all 25 branches, or some kinds will
            // measure differently from the rest.
            case 2:
                {
                    contentsState.getValue();
                    c4.m_2 layoutDirection = scope.getLayoutDirection();
                    k_2 density = this.density;
                    long packedSize = measurePolicy.f(constraints, layoutDirection, density, list);
                    layoutDirectionState.getValue();
                    return s0_2.V(scope, (int) (packedSize >> 32), (int) (packedSize & 0xffffffffL), new DefaultFormatter(measurePolicy, list, 2));
                }
            case 3:
                {
                    contentsState.getValue();
                    c4.m_2 layoutDirection = scope.getLayoutDirection();
                    k_2 density = this.density;
                    long packedSize = measurePolicy.f(constraints, layoutDirection, density, list);
                    layoutDirectionState.getValue();
                    return s0_2.V(scope, (int) (packedSize >> 32), (int) (packedSize & 0xffffffffL), new DefaultFormatter(measurePolicy, list, 3));
                }
            case 4:
                {
                    contentsState.getValue();
                    c4.m_2 layoutDirection = scope.getLayoutDirection();
                    k_2 density = this.density;
                    long packedSize = measurePolicy.f(constraints, layoutDirection, density, list);
                    layoutDirectionState.getValue();
                    return s0_2.V(scope, (int) (packedSize >> 32), (int) (packedSize & 0xffffffffL), new DefaultFormatter(measurePolicy, list, 4));
                }
            case 5:
                {
                    contentsState.getValue();
                    c4.m_2 layoutDirection = scope.getLayoutDirection();
                    k_2 density = this.density;
                    long packedSize = measurePolicy.f(constraints, layoutDirection, density, list);
                    layoutDirectionState.getValue();
                    return s0_2.V(scope, (int) (packedSize >> 32), (int) (packedSize & 0xffffffffL), new DefaultFormatter(measurePolicy, list, 5));
                }
            case 6:
                {
                    contentsState.getValue();
                    c4.m_2 layoutDirection = scope.getLayoutDirection();
                    k_2 density = this.density;
                    long packedSize = measurePolicy.f(constraints, layoutDirection, density, list);
                    layoutDirectionState.getValue();
                    return s0_2.V(scope, (int) (packedSize >> 32), (int) (packedSize & 0xffffffffL), new DefaultFormatter(measurePolicy, list, 6));
                }
            case 7:
                {
                    contentsState.getValue();
                    c4.m_2 layoutDirection = scope.getLayoutDirection();
                    k_2 density = this.density;
                    long packedSize = measurePolicy.f(constraints, layoutDirection, density, list);
                    layoutDirectionState.getValue();
                    return s0_2.V(scope, (int) (packedSize >> 32), (int) (packedSize & 0xffffffffL), new DefaultFormatter(measurePolicy, list, 7));
                }
            case 8:
                {
                    contentsState.getValue();
                    c4.m_2 layoutDirection = scope.getLayoutDirection();
                    k_2 density = this.density;
                    long packedSize = measurePolicy.f(constraints, layoutDirection, density, list);
                    layoutDirectionState.getValue();
                    return s0_2.V(scope, (int) (packedSize >> 32), (int) (packedSize & 0xffffffffL), new DefaultFormatter(measurePolicy, list, 8));
                }
            case 9:
                {
                    contentsState.getValue();
                    c4.m_2 layoutDirection = scope.getLayoutDirection();
                    k_2 density = this.density;
                    long packedSize = measurePolicy.f(constraints, layoutDirection, density, list);
                    layoutDirectionState.getValue();
                    return s0_2.V(scope, (int) (packedSize >> 32), (int) (packedSize & 0xffffffffL), new DefaultFormatter(measurePolicy, list, 9));
                }
            case 10:
                {
                    contentsState.getValue();
                    c4.m_2 layoutDirection = scope.getLayoutDirection();
                    k_2 density = this.density;
                    long packedSize = measurePolicy.f(constraints, layoutDirection, density, list);
                    layoutDirectionState.getValue();
                    return s0_2.V(scope, (int) (packedSize >> 32), (int) (packedSize & 0xffffffffL), new DefaultFormatter(measurePolicy, list, 10));
                }
            case 11:
                {
                    contentsState.getValue();
                    c4.m_2 layoutDirection = scope.getLayoutDirection();
                    k_2 density = this.density;
                    long packedSize = measurePolicy.f(constraints, layoutDirection, density, list);
                    layoutDirectionState.getValue();
                    return s0_2.V(scope, (int) (packedSize >> 32), (int) (packedSize & 0xffffffffL), new DefaultFormatter(measurePolicy, list, 11));
                }
            case 12:
                {
                    contentsState.getValue();
                    c4.m_2 layoutDirection = scope.getLayoutDirection();
                    k_2 density = this.density;
                    long packedSize = measurePolicy.f(constraints, layoutDirection, density, list);
                    layoutDirectionState.getValue();
                    return s0_2.V(scope, (int) (packedSize >> 32), (int) (packedSize & 0xffffffffL), new DefaultFormatter(measurePolicy, list, 12));
                }
            case 13:
                {
                    contentsState.getValue();
                    c4.m_2 layoutDirection = scope.getLayoutDirection();
                    k_2 density = this.density;
                    long packedSize = measurePolicy.f(constraints, layoutDirection, density, list);
                    layoutDirectionState.getValue();
                    return s0_2.V(scope, (int) (packedSize >> 32), (int) (packedSize & 0xffffffffL), new DefaultFormatter(measurePolicy, list, 13));
                }
            case 14:
                {
                    contentsState.getValue();
                    c4.m_2 layoutDirection = scope.getLayoutDirection();
                    k_2 density = this.density;
                    long packedSize = measurePolicy.f(constraints, layoutDirection, density, list);
                    layoutDirectionState.getValue();
                    return s0_2.V(scope, (int) (packedSize >> 32), (int) (packedSize & 0xffffffffL), new DefaultFormatter(measurePolicy, list, 14));
                }
            case 15:
                {
                    contentsState.getValue();
                    c4.m_2 layoutDirection = scope.getLayoutDirection();
                    k_2 density = this.density;
                    long packedSize = measurePolicy.f(constraints, layoutDirection, density, list);
                    layoutDirectionState.getValue();
                    return s0_2.V(scope, (int) (packedSize >> 32), (int) (packedSize & 0xffffffffL), new DefaultFormatter(measurePolicy, list, 15));
                }
            case 16:
                {
                    contentsState.getValue();
                    c4.m_2 layoutDirection = scope.getLayoutDirection();
                    k_2 density = this.density;
                    long packedSize = measurePolicy.f(constraints, layoutDirection, density, list);
                    layoutDirectionState.getValue();
                    return s0_2.V(scope, (int) (packedSize >> 32), (int) (packedSize & 0xffffffffL), new DefaultFormatter(measurePolicy, list, 16));
                }
            case 17:
                {
                    contentsState.getValue();
                    c4.m_2 layoutDirection = scope.getLayoutDirection();
                    k_2 density = this.density;
                    long packedSize = measurePolicy.f(constraints, layoutDirection, density, list);
                    layoutDirectionState.getValue();
                    return s0_2.V(scope, (int) (packedSize >> 32), (int) (packedSize & 0xffffffffL), new DefaultFormatter(measurePolicy, list, 17));
                }
            case 18:
                {
                    contentsState.getValue();
                    c4.m_2 layoutDirection = scope.getLayoutDirection();
                    k_2 density = this.density;
                    long packedSize = measurePolicy.f(constraints, layoutDirection, density, list);
                    layoutDirectionState.getValue();
                    return s0_2.V(scope, (int) (packedSize >> 32), (int) (packedSize & 0xffffffffL), new DefaultFormatter(measurePolicy, list, 18));
                }
            case 19:
                {
                    contentsState.getValue();
                    c4.m_2 layoutDirection = scope.getLayoutDirection();
                    k_2 density = this.density;
                    long packedSize = measurePolicy.f(constraints, layoutDirection, density, list);
                    layoutDirectionState.getValue();
                    return s0_2.V(scope, (int) (packedSize >> 32), (int) (packedSize & 0xffffffffL), new DefaultFormatter(measurePolicy, list, 19));
                }
            case 20:
                {
                    contentsState.getValue();
                    c4.m_2 layoutDirection = scope.getLayoutDirection();
                    k_2 density = this.density;
                    long packedSize = measurePolicy.f(constraints, layoutDirection, density, list);
                    layoutDirectionState.getValue();
                    return s0_2.V(scope, (int) (packedSize >> 32), (int) (packedSize & 0xffffffffL), new DefaultFormatter(measurePolicy, list, 20));
                }
            case 21:
                {
                    contentsState.getValue();
                    c4.m_2 layoutDirection = scope.getLayoutDirection();
                    k_2 density = this.density;
                    long packedSize = measurePolicy.f(constraints, layoutDirection, density, list);
                    layoutDirectionState.getValue();
                    return s0_2.V(scope, (int) (packedSize >> 32), (int) (packedSize & 0xffffffffL), new DefaultFormatter(measurePolicy, list, 21));
                }
            case 22:
                {
                    contentsState.getValue();
                    c4.m_2 layoutDirection = scope.getLayoutDirection();
                    k_2 density = this.density;
                    long packedSize = measurePolicy.f(constraints, layoutDirection, density, list);
                    layoutDirectionState.getValue();
                    return s0_2.V(scope, (int) (packedSize >> 32), (int) (packedSize & 0xffffffffL), new DefaultFormatter(measurePolicy, list, 22));
                }
            case 23:
                {
                    contentsState.getValue();
                    c4.m_2 layoutDirection = scope.getLayoutDirection();
                    k_2 density = this.density;
                    long packedSize = measurePolicy.f(constraints, layoutDirection, density, list);
                    layoutDirectionState.getValue();
                    return s0_2.V(scope, (int) (packedSize >> 32), (int) (packedSize & 0xffffffffL), new DefaultFormatter(measurePolicy, list, 23));
                }
            // Covers kind 24 and every value outside 0 to 23, negatives included. For example,
            // kind 30 and kind -1 both give DefaultFormatter the index 24.
            default:
                {
                    contentsState.getValue();
                    c4.m_2 layoutDirection = scope.getLayoutDirection();
                    k_2 density = this.density;
                    long packedSize = measurePolicy.f(constraints, layoutDirection, density, list);
                    layoutDirectionState.getValue();
                    return s0_2.V(scope, (int) (packedSize >> 32), (int) (packedSize & 0xffffffffL), new DefaultFormatter(measurePolicy, list, 24));
                }
        }
    }
}
