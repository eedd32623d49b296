package ui.limits;

/**
 * Hilt injector of CashOutDialog (HiltLimitsFragment casts the fragment component to it): the fragment component implements it;
 * nothing is injected.
 */
public interface CashOutDialog_GeneratedInjector {
}
