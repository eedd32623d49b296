/*
 * Shared withdraw event that WalletClickListener sends for index 1.
 */
package app.ui;

public final class WalletWithdrawEvent extends WalletEvent {
    public static final WalletWithdrawEvent instance = new WalletWithdrawEvent();
}
