/*
 * Builds a flow stage that collects an upstream FlowValue through a wrapper chosen by a fixed
 * index. Each collect call wraps the downstream ValueCollector in a new MapCollector or
 * ForwardingCollector, hands that wrapper to upstream.collect, and reports either suspension or
 * completion. Indexes 0 to 22 pick a MapCollector whose second argument is index + 7. Indexes 23
 * to 28 pick a ForwardingCollector with index - 23. Every other index, negative ones included,
 * falls to a ForwardingCollector with 6. Index and upstream are fixed at construction, so the same
 * operator can be collected again, each time with a fresh wrapper.
 */
package app.viewmodel2;

import app.channel.FlowValue;
import app.channel.ValueCollector;
import kotlin.Unit;
import intrinsics.SuspensionState;
import kotlin.coroutines.Continuation;

/**
 * Because it is itself a FlowValue, an instance can be passed as the upstream of another
 * IndexedFlowOperator.
 */
public final class IndexedFlowOperator implements FlowValue {

    /**
     * Chooses the wrapper kind and its argument; there is no range check, so values outside 0 to
     * 28 take the default branch.
     */
    public final int index;
    /**
     * Source flow that receives the wrapper; it is collected once per call to collect.
     */
    public final FlowValue upstream;

    /**
     * Arguments arrive as flow first, then index; both fields are final and are set only here.
     */
    public IndexedFlowOperator(FlowValue flowValue, int index) {
        this.index = index;
        this.upstream = flowValue;
    }

    @Override // app.channel.FlowValue
    public final Object collect(ValueCollector valueCollector, Continuation continuation) {
        int index = this.index;
        FlowValue flowValue = this.upstream;
        // Worked mapping: index 5 gives new MapCollector(valueCollector, 12), index 22 gives 29,
        // index 23 gives new ForwardingCollector(valueCollector, 0), and index 40 or -1 gives a
        // ForwardingCollector with 6.
        switch (index) {
            case 0:
                // A new wrapper on each call means repeated collections never share a collector
                // instance through this operator.
                MapCollector mapCollector = new MapCollector(valueCollector, 7);
                // The identity check against SuspensionState.COROUTINE_SUSPENDED passes the marker
                // up so the caller suspends too; otherwise collection has finished and Unit is
                // returned.
                return flowValue.collect(mapCollector, continuation) == SuspensionState.COROUTINE_SUSPENDED ? SuspensionState.COROUTINE_SUSPENDED : Unit.INSTANCE;
            // Every case repeats the same wrap, collect and check sequence; only the wrapper class
            // and its constant differ.
            case 1:
                MapCollector mapCollector2 = new MapCollector(valueCollector, 8);
                return flowValue.collect(mapCollector2, continuation) == SuspensionState.COROUTINE_SUSPENDED ? SuspensionState.COROUTINE_SUSPENDED : Unit.INSTANCE;
            case 2:
                MapCollector mapCollector3 = new MapCollector(valueCollector, 9);
                return flowValue.collect(mapCollector3, continuation) == SuspensionState.COROUTINE_SUSPENDED ? SuspensionState.COROUTINE_SUSPENDED : Unit.INSTANCE;
            case 3:
                MapCollector mapCollector4 = new MapCollector(valueCollector, 10);
                return flowValue.collect(mapCollector4, continuation) == SuspensionState.COROUTINE_SUSPENDED ? SuspensionState.COROUTINE_SUSPENDED : Unit.INSTANCE;
            case 4:
                MapCollector mapCollector5 = new MapCollector(valueCollector, 11);
                return flowValue.collect(mapCollector5, continuation) == SuspensionState.COROUTINE_SUSPENDED ? SuspensionState.COROUTINE_SUSPENDED : Unit.INSTANCE;
            case 5:
                MapCollector mapCollector6 = new MapCollector(valueCollector, 12);
                return flowValue.collect(mapCollector6, continuation) == SuspensionState.COROUTINE_SUSPENDED ? SuspensionState.COROUTINE_SUSPENDED : Unit.INSTANCE;
            case 6:
                MapCollector mapCollector7 = new MapCollector(valueCollector, 13);
                return flowValue.collect(mapCollector7, continuation) == SuspensionState.COROUTINE_SUSPENDED ? SuspensionState.COROUTINE_SUSPENDED : Unit.INSTANCE;
            case 7:
                MapCollector mapCollector8 = new MapCollector(valueCollector, 14);
                return flowValue.collect(mapCollector8, continuation) == SuspensionState.COROUTINE_SUSPENDED ? SuspensionState.COROUTINE_SUSPENDED : Unit.INSTANCE;
            case 8:
                MapCollector mapCollector9 = new MapCollector(valueCollector, 15);
                return flowValue.collect(mapCollector9, continuation) == SuspensionState.COROUTINE_SUSPENDED ? SuspensionState.COROUTINE_SUSPENDED : Unit.INSTANCE;
            case 9:
                MapCollector mapCollector10 = new MapCollector(valueCollector, 16);
                return flowValue.collect(mapCollector10, continuation) == SuspensionState.COROUTINE_SUSPENDED ? SuspensionState.COROUTINE_SUSPENDED : Unit.INSTANCE;
            case 10:
                MapCollector mapCollector11 = new MapCollector(valueCollector, 17);
                return flowValue.collect(mapCollector11, continuation) == SuspensionState.COROUTINE_SUSPENDED ? SuspensionState.COROUTINE_SUSPENDED : Unit.INSTANCE;
            case 11:
                MapCollector mapCollector12 = new MapCollector(valueCollector, 18);
                return flowValue.collect(mapCollector12, continuation) == SuspensionState.COROUTINE_SUSPENDED ? SuspensionState.COROUTINE_SUSPENDED : Unit.INSTANCE;
            // Index 12 maps to 19, with the same offset of 7 as every MapCollector branch.
            case 12:
                MapCollector mapCollector13 = new MapCollector(valueCollector, 19);
                return flowValue.collect(mapCollector13, continuation) == SuspensionState.COROUTINE_SUSPENDED ? SuspensionState.COROUTINE_SUSPENDED : Unit.INSTANCE;
            case 13:
                MapCollector mapCollector14 = new MapCollector(valueCollector, 20);
                return flowValue.collect(mapCollector14, continuation) == SuspensionState.COROUTINE_SUSPENDED ? SuspensionState.COROUTINE_SUSPENDED : Unit.INSTANCE;
            case 14:
                MapCollector mapCollector15 = new MapCollector(valueCollector, 21);
                return flowValue.collect(mapCollector15, continuation) == SuspensionState.COROUTINE_SUSPENDED ? SuspensionState.COROUTINE_SUSPENDED : Unit.INSTANCE;
            case 15:
                MapCollector mapCollector16 = new MapCollector(valueCollector, 22);
                return flowValue.collect(mapCollector16, continuation) == SuspensionState.COROUTINE_SUSPENDED ? SuspensionState.COROUTINE_SUSPENDED : Unit.INSTANCE;
            case 16:
                MapCollector mapCollector17 = new MapCollector(valueCollector, 23);
                return flowValue.collect(mapCollector17, continuation) == SuspensionState.COROUTINE_SUSPENDED ? SuspensionState.COROUTINE_SUSPENDED : Unit.INSTANCE;
            case 17:
                MapCollector mapCollector18 = new MapCollector(valueCollector, 24);
                // Index 17 gives 24; the MapCollector cases differ only in that constant.
                return flowValue.collect(mapCollector18, continuation) == SuspensionState.COROUTINE_SUSPENDED ? SuspensionState.COROUTINE_SUSPENDED : Unit.INSTANCE;
            case 18:
                MapCollector mapCollector19 = new MapCollector(valueCollector, 25);
                return flowValue.collect(mapCollector19, continuation) == SuspensionState.COROUTINE_SUSPENDED ? SuspensionState.COROUTINE_SUSPENDED : Unit.INSTANCE;
            case 19:
                MapCollector mapCollector20 = new MapCollector(valueCollector, 26);
                return flowValue.collect(mapCollector20, continuation) == SuspensionState.COROUTINE_SUSPENDED ? SuspensionState.COROUTINE_SUSPENDED : Unit.INSTANCE;
            case 20:
                MapCollector mapCollector21 = new MapCollector(valueCollector, 27);
                return flowValue.collect(mapCollector21, continuation) == SuspensionState.COROUTINE_SUSPENDED ? SuspensionState.COROUTINE_SUSPENDED : Unit.INSTANCE;
            case 21:
                MapCollector mapCollector22 = new MapCollector(valueCollector, 28);
                return flowValue.collect(mapCollector22, continuation) == SuspensionState.COROUTINE_SUSPENDED ? SuspensionState.COROUTINE_SUSPENDED : Unit.INSTANCE;
            case 22:
                // Index 22 is the last MapCollector branch, and its argument 29 is the largest
                // MapCollector value produced here.
                MapCollector mapCollector23 = new MapCollector(valueCollector, 29);
                return flowValue.collect(mapCollector23, continuation) == SuspensionState.COROUTINE_SUSPENDED ? SuspensionState.COROUTINE_SUSPENDED : Unit.INSTANCE;
            // From index 23 the wrapper switches to ForwardingCollector and the argument restarts
            // at 0, which is index minus 23.
            case 23:
                ForwardingCollector forwardingCollector = new ForwardingCollector(valueCollector, 0);
                return flowValue.collect(forwardingCollector, continuation) == SuspensionState.COROUTINE_SUSPENDED ? SuspensionState.COROUTINE_SUSPENDED : Unit.INSTANCE;
            case 24:
                ForwardingCollector forwardingCollector2 = new ForwardingCollector(valueCollector, 1);
                return flowValue.collect(forwardingCollector2, continuation) == SuspensionState.COROUTINE_SUSPENDED ? SuspensionState.COROUTINE_SUSPENDED : Unit.INSTANCE;
            case 25:
                ForwardingCollector forwardingCollector3 = new ForwardingCollector(valueCollector, 2);
                return flowValue.collect(forwardingCollector3, continuation) == SuspensionState.COROUTINE_SUSPENDED ? SuspensionState.COROUTINE_SUSPENDED : Unit.INSTANCE;
            case 26:
                ForwardingCollector forwardingCollector4 = new ForwardingCollector(valueCollector, 3);
                return flowValue.collect(forwardingCollector4, continuation) == SuspensionState.COROUTINE_SUSPENDED ? SuspensionState.COROUTINE_SUSPENDED : Unit.INSTANCE;
            case 27:
                ForwardingCollector forwardingCollector5 = new ForwardingCollector(valueCollector, 4);
                return flowValue.collect(forwardingCollector5, continuation) == SuspensionState.COROUTINE_SUSPENDED ? SuspensionState.COROUTINE_SUSPENDED : Unit.INSTANCE;
            // Index 28 is the last explicit case and gives ForwardingCollector argument 5.
            case 28:
                ForwardingCollector forwardingCollector6 = new ForwardingCollector(valueCollector, 5);
                return flowValue.collect(forwardingCollector6, continuation) == SuspensionState.COROUTINE_SUSPENDED ? SuspensionState.COROUTINE_SUSPENDED : Unit.INSTANCE;
            // Catches index 29 and above and every negative index, all mapped to a
            // ForwardingCollector with 6, the value index 29 would get under the index - 23 rule.
            default:
                ForwardingCollector forwardingCollector7 = new ForwardingCollector(valueCollector, 6);
                return flowValue.collect(forwardingCollector7, continuation) == SuspensionState.COROUTINE_SUSPENDED ? SuspensionState.COROUTINE_SUSPENDED : Unit.INSTANCE;
        }
    }
}
