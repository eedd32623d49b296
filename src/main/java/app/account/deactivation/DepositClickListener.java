package app.account.deactivation;

/**
 * Hilt injector of AccountDeactivationDialog: the fragment component implements it; AccountDeactivationDialog has no injected members.
 */
public interface DepositClickListener {
}
