/*
 * Holds the state of Cache.clearExpired across a suspension: a saved timeMillis, the step in label
 * and the resumed value. invokeSuspend re-enters clearExpired with this object after setting
 * label's sign bit.
 */
package event;

import cache.Cache;
import e00.c_2;

public final class CacheClearContinuation extends c_2 {
    public Object result;
    public int label;
    public long timeMillis;
    public final Cache owner;

    public CacheClearContinuation(Cache cache, c_2 completion) {
        super(completion);
        this.owner = cache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.clearExpired(this);
    }
}
