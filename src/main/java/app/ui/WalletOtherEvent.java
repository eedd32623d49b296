/*
 * Shared wallet event that WalletClickListener sends for index 0.
 */
package app.ui;

public final class WalletOtherEvent extends WalletEvent {
    public static final WalletOtherEvent instance = new WalletOtherEvent();
}
