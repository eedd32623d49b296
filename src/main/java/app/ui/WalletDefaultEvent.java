/*
 * Shared default wallet event, sent by WalletClickListener's default branch.
 */
package app.ui;

public final class WalletDefaultEvent extends WalletEvent {
    public static final WalletDefaultEvent instance = new WalletDefaultEvent();
}
