/*
 * Continuation for ConnectionChecker.check. On resume it stores the result and sets the sign bit
 * of state to mark a resumption, then calls check again with itself.
 */
package app.betting;

import continuation.BaseContinuation;

public final class AccountContinuation extends BaseContinuation {
    public Object result;
    public int state;
    public final ConnectionChecker owner;

    public AccountContinuation(ConnectionChecker connectionChecker, BaseContinuation continuation) {
        super(continuation);
        this.owner = connectionChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;
        return this.owner.check(this);
    }
}
