package app.account;

/**
 * Hilt injector of BankAccountsFragment (HiltDialogBaseTwo casts the fragment component to it): the fragment component implements it;
 * nothing is injected.
 */
public interface BankAccountsFragment_GeneratedInjector {
}
