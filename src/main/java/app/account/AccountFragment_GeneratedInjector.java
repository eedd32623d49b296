package app.account;

/**
 * Hilt injector of AccountFragment (HiltDialogBaseSix casts the fragment component to it): the fragment component implements it;
 * nothing is injected.
 */
public interface AccountFragment_GeneratedInjector {
}
