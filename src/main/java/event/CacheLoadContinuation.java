/*
 * Keeps the step and resumed value of Cache.load. invokeSuspend records the value, sets label's
 * sign bit without changing the step bits and calls load again with this object.
 */
package event;

import cache.Cache;
import e00.c_2;

public final class CacheLoadContinuation extends c_2 {
    public Object result;
    public int label;
    public final Cache owner;

    public CacheLoadContinuation(Cache cache, c_2 completion) {
        super(completion);
        this.owner = cache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
