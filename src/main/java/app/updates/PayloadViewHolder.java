/*
 * Wraps one AccountSnapshot in a BaseUseCase subclass, passing the fixed value 6 to its
 * constructor.
 */
package app.updates;

import base.BaseUseCase;

import app.betting.AccountSnapshot;

public final class PayloadViewHolder extends BaseUseCase {
    public final AccountSnapshot payload;

    public PayloadViewHolder(AccountSnapshot accountSnapshot) {
        super(6);
        this.payload = accountSnapshot;
    }
}
