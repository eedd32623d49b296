/*
 * Shared deposit event of the WalletEvent family, held as one static instance.
 */
package app.ui;

public final class WalletDepositEvent extends WalletEvent {
    public static final WalletDepositEvent instance = new WalletDepositEvent();
}
