package app.account.deactivation;

/**
 * Hilt injector of AccountDeactivationStyledDialog: the fragment component implements it; AccountDeactivationStyledDialog has no injected members.
 */
public interface DismissAction {
}
