package app.account;

/**
 * Hilt injector of ReportDateFilterDialog (HiltDialogBaseFour casts the fragment component to it): the fragment component implements it;
 * nothing is injected.
 */
public interface ReportDateFilterDialog_GeneratedInjector {
}
