/*
 * Flow stage that collects an upstream FlowValue through a FilterCollector built around the
 * downstream ValueCollector. The index fixed at construction sets the wrapper's second argument:
 * index + 7 for indexes 0 to 9, and 17 for every other index. A new FilterCollector is created on
 * each collect call. The result is either the suspension marker from upstream or Unit.
 */
package app.viewmodel2;

import app.channel.FlowValue;
import app.channel.ValueCollector;
import kotlin.Unit;
import intrinsics.SuspensionState;
import kotlin.coroutines.Continuation;

public final class OffsetFlowOperator implements FlowValue {

    /**
     * There is no range check, so index 10 and values such as 50 or -3 all end up with argument
     * 17.
     */
    public final int index;
    /**
     * Flow that is collected through the wrapper each time collect runs.
     */
    public final FlowValue upstream;

    public OffsetFlowOperator(FlowValue flowValue, int index) {
        this.index = index;
        this.upstream = flowValue;
    }

    @Override // app.channel.FlowValue
    public final Object collect(ValueCollector valueCollector, Continuation continuation) {
        int index = this.index;
        FlowValue flowValue = this.upstream;
        // Example: index 0 gives FilterCollector(valueCollector, 7), index 4 gives 11, and index 9
        // gives 16.
        switch (index) {
            case 0:
                FilterCollector filterCollector = new FilterCollector(valueCollector, 7);
                // If upstream suspended, COROUTINE_SUSPENDED propagates so the caller suspends as
                // well; otherwise collection has ended and Unit is returned.
                return flowValue.collect(filterCollector, continuation) == SuspensionState.COROUTINE_SUSPENDED ? SuspensionState.COROUTINE_SUSPENDED : Unit.INSTANCE;
            case 1:
                FilterCollector filterCollector2 = new FilterCollector(valueCollector, 8);
                return flowValue.collect(filterCollector2, continuation) == SuspensionState.COROUTINE_SUSPENDED ? SuspensionState.COROUTINE_SUSPENDED : Unit.INSTANCE;
            case 2:
                FilterCollector filterCollector3 = new FilterCollector(valueCollector, 9);
                return flowValue.collect(filterCollector3, continuation) == SuspensionState.COROUTINE_SUSPENDED ? SuspensionState.COROUTINE_SUSPENDED : Unit.INSTANCE;
            case 3:
                FilterCollector filterCollector4 = new FilterCollector(valueCollector, 10);
                return flowValue.collect(filterCollector4, continuation) == SuspensionState.COROUTINE_SUSPENDED ? SuspensionState.COROUTINE_SUSPENDED : Unit.INSTANCE;
            case 4:
                FilterCollector filterCollector5 = new FilterCollector(valueCollector, 11);
                return flowValue.collect(filterCollector5, continuation) == SuspensionState.COROUTINE_SUSPENDED ? SuspensionState.COROUTINE_SUSPENDED : Unit.INSTANCE;
            case 5:
                FilterCollector filterCollector6 = new FilterCollector(valueCollector, 12);
                return flowValue.collect(filterCollector6, continuation) == SuspensionState.COROUTINE_SUSPENDED ? SuspensionState.COROUTINE_SUSPENDED : Unit.INSTANCE;
            case 6:
                FilterCollector filterCollector7 = new FilterCollector(valueCollector, 13);
                return flowValue.collect(filterCollector7, continuation) == SuspensionState.COROUTINE_SUSPENDED ? SuspensionState.COROUTINE_SUSPENDED : Unit.INSTANCE;
            case 7:
                FilterCollector filterCollector8 = new FilterCollector(valueCollector, 14);
                return flowValue.collect(filterCollector8, continuation) == SuspensionState.COROUTINE_SUSPENDED ? SuspensionState.COROUTINE_SUSPENDED : Unit.INSTANCE;
            // Index 8 maps to 15, again with the constant offset of 7.
            case 8:
                FilterCollector filterCollector9 = new FilterCollector(valueCollector, 15);
                return flowValue.collect(filterCollector9, continuation) == SuspensionState.COROUTINE_SUSPENDED ? SuspensionState.COROUTINE_SUSPENDED : Unit.INSTANCE;
            case 9:
                FilterCollector filterCollector10 = new FilterCollector(valueCollector, 16);
                return flowValue.collect(filterCollector10, continuation) == SuspensionState.COROUTINE_SUSPENDED ? SuspensionState.COROUTINE_SUSPENDED : Unit.INSTANCE;
            // The default branch holds 17, the value index 10 would get under the offset rule, so
            // 10 behaves like any out-of-range index.
            default:
                FilterCollector filterCollector11 = new FilterCollector(valueCollector, 17);
                return flowValue.collect(filterCollector11, continuation) == SuspensionState.COROUTINE_SUSPENDED ? SuspensionState.COROUTINE_SUSPENDED : Unit.INSTANCE;
        }
    }
}
