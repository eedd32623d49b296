package app.account;

/**
 * Hilt injector of CasinoPromotionFragment (HiltDialogBaseThree casts the fragment component to it): the fragment component implements it;
 * nothing is injected.
 */
public interface CasinoPromotionFragment_GeneratedInjector {
}
