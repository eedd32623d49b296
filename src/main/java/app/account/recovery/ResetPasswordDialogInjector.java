package app.account.recovery;

/**
 * Hilt injector of ResetPasswordDialog: the fragment component implements it; ResetPasswordDialog has no injected members.
 */
public interface ResetPasswordDialogInjector {
}
