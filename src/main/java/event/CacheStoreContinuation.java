/*
 * Has the same shape for Cache.store: result and label survive a suspension, and invokeSuspend
 * sets label's sign bit before calling store again with this object.
 */
package event;

import cache.Cache;
import e00.c_2;

public final class CacheStoreContinuation extends c_2 {
    public Object result;
    public int label;
    public final Cache owner;

    public CacheStoreContinuation(Cache cache, c_2 completion) {
        super(completion);
        this.owner = cache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.store(null, this);
    }
}
