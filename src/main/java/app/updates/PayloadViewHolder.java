package app.updates;

import base.CasinoScreens;

import app.betting.AccountSnapshot;

public final class PayloadViewHolder extends CasinoScreens {
    public final AccountSnapshot payload;

    public PayloadViewHolder(AccountSnapshot accountSnapshot) {
        // Tag 6 selects this callback kind in the shared base.
        super(6);
        this.payload = accountSnapshot;
    }
}
