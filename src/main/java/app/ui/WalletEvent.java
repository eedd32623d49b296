/*
 * Empty base type for wallet events; WalletClickListener sends three of its subclasses.
 */
package app.ui;

public abstract class WalletEvent {}
