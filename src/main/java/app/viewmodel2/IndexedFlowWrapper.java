/*
 * Wraps a FlowValue so that collecting it collects the delegate through an extra collector layer
 * chosen by a fixed index. Each collect call builds a new ResumableHost or FilterCollector around
 * the downstream collector and hands it, together with the caller's continuation, to the delegate.
 * Indices 0 to 22 use ResumableHost; 23 to 28 and every other value use FilterCollector, each case
 * with its own derived number. The method suspends exactly when the delegate suspends and
 * otherwise finishes with Unit.
 */
package app.viewmodel2;

import app.channel.FlowCollector;
import app.channel.FlowValue;

import kotlin.Unit;
import intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public final class IndexedFlowWrapper implements FlowValue {
    /**
     * The upstream flow, collected once per collect call and fixed for the wrapper's lifetime
     * because the field is final.
     */
    public final FlowValue delegate;
    /**
     * Fixed at construction; any value below 0 or above 28 selects the same branch as the default
     * case.
     */
    public final int index;

    /**
     * Parameters come flow first, index second, while the assignments run in the opposite order;
     * neither assignment depends on the other, so that order has no effect.
     */
    public IndexedFlowWrapper(FlowValue flowValue, int i) {
        this.index = i;
        this.delegate = flowValue;
    }

    // The index picks which collector variant wraps the downstream collector.
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Branches differ only in the collector class and the number they pass; the delegate call,
        // the suspension check and the Unit return repeat unchanged in every case.
        switch (this.index) {
            // Index 0 passes 7 to ResumableHost, and each next index up to 22 passes one more, so
            // the argument in these cases is always index plus 7.
            case 0: {
                // A new collector per collect call means two collections of this flow never share
                // a collector instance.
                ResumableHost resumableHost = new ResumableHost(flowCollector, 7);
                // The caller's continuation is passed straight through, so when the delegate
                // resumes, it resumes the caller directly rather than any continuation created
                // here.
                Object result = this.delegate.collect(resumableHost, continuation);
                // COROUTINE_SUSPENDED must be returned as it is so the caller also suspends;
                // replacing it with Unit would make the caller treat an unfinished collection as
                // complete.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                // Any non-suspended result from the delegate is dropped and Unit returned instead,
                // so a finished collection reports Unit to the caller whatever the delegate
                // returned.
                return Unit.INSTANCE;
            }
            // Index 1 passes 8. Across all cases, ResumableHost receives 7 to 29 and
            // FilterCollector receives 0 to 6.
            case 1: {
                ResumableHost resumableHost = new ResumableHost(flowCollector, 8);
                Object result = this.delegate.collect(resumableHost, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ResumableHost resumableHost = new ResumableHost(flowCollector, 9);
                Object result = this.delegate.collect(resumableHost, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ResumableHost resumableHost = new ResumableHost(flowCollector, 10);
                Object result = this.delegate.collect(resumableHost, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ResumableHost resumableHost = new ResumableHost(flowCollector, 11);
                Object result = this.delegate.collect(resumableHost, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ResumableHost resumableHost = new ResumableHost(flowCollector, 12);
                Object result = this.delegate.collect(resumableHost, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ResumableHost resumableHost = new ResumableHost(flowCollector, 13);
                Object result = this.delegate.collect(resumableHost, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ResumableHost resumableHost = new ResumableHost(flowCollector, 14);
                Object result = this.delegate.collect(resumableHost, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ResumableHost resumableHost = new ResumableHost(flowCollector, 15);
                Object result = this.delegate.collect(resumableHost, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            // Example: a wrapper built with index 9 lands here and passes 16, which is 9 + 7.
            case 9: {
                ResumableHost resumableHost = new ResumableHost(flowCollector, 16);
                Object result = this.delegate.collect(resumableHost, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ResumableHost resumableHost = new ResumableHost(flowCollector, 17);
                Object result = this.delegate.collect(resumableHost, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ResumableHost resumableHost = new ResumableHost(flowCollector, 18);
                Object result = this.delegate.collect(resumableHost, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ResumableHost resumableHost = new ResumableHost(flowCollector, 19);
                Object result = this.delegate.collect(resumableHost, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ResumableHost resumableHost = new ResumableHost(flowCollector, 20);
                Object result = this.delegate.collect(resumableHost, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ResumableHost resumableHost = new ResumableHost(flowCollector, 21);
                Object result = this.delegate.collect(resumableHost, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ResumableHost resumableHost = new ResumableHost(flowCollector, 22);
                Object result = this.delegate.collect(resumableHost, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ResumableHost resumableHost = new ResumableHost(flowCollector, 23);
                Object result = this.delegate.collect(resumableHost, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ResumableHost resumableHost = new ResumableHost(flowCollector, 24);
                Object result = this.delegate.collect(resumableHost, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ResumableHost resumableHost = new ResumableHost(flowCollector, 25);
                Object result = this.delegate.collect(resumableHost, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ResumableHost resumableHost = new ResumableHost(flowCollector, 26);
                Object result = this.delegate.collect(resumableHost, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 20: {
                ResumableHost resumableHost = new ResumableHost(flowCollector, 27);
                Object result = this.delegate.collect(resumableHost, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 21: {
                ResumableHost resumableHost = new ResumableHost(flowCollector, 28);
                Object result = this.delegate.collect(resumableHost, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            // Index 22 is the last ResumableHost case, passing 29; one index higher switches to
            // FilterCollector.
            case 22: {
                ResumableHost resumableHost = new ResumableHost(flowCollector, 29);
                Object result = this.delegate.collect(resumableHost, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            // From index 23 on, FilterCollector gets index minus 23, so 23 gives 0 and 28 gives 5.
            case 23: {
                FilterCollector filterCollector = new FilterCollector(flowCollector, 0);
                Object result = this.delegate.collect(filterCollector, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 24: {
                FilterCollector filterCollector = new FilterCollector(flowCollector, 1);
                Object result = this.delegate.collect(filterCollector, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 25: {
                FilterCollector filterCollector = new FilterCollector(flowCollector, 2);
                Object result = this.delegate.collect(filterCollector, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 26: {
                FilterCollector filterCollector = new FilterCollector(flowCollector, 3);
                Object result = this.delegate.collect(filterCollector, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 27: {
                FilterCollector filterCollector = new FilterCollector(flowCollector, 4);
                Object result = this.delegate.collect(filterCollector, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            // Index 28 is the last explicit case, passing 5; the default passes 6, so the
            // FilterCollector arguments run from 0 to 6 with no gap.
            case 28: {
                FilterCollector filterCollector = new FilterCollector(flowCollector, 5);
                Object result = this.delegate.collect(filterCollector, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            // Every index not listed, including negatives and 29 or more, lands here with 6, so a
            // wrapper built with 29 and one built with -1 behave the same.
            default: {
                FilterCollector filterCollector = new FilterCollector(flowCollector, 6);
                Object result = this.delegate.collect(filterCollector, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
