/*
 * Wraps one WalletService in a final field set at construction.
 */
package app.betting;

import auth.WalletService;

public final class WalletHolder {
    public final WalletService wallet;

    public WalletHolder(WalletService walletService) {
        this.wallet = walletService;
    }
}
