package app.account.recovery;

/**
 * Hilt injector of SmsVerificationDialog: the fragment component implements it; SmsVerificationDialog has no injected members.
 */
public interface SmsVerificationDialogInjector {
}
