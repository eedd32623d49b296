package app.account;

/**
 * Hilt injector of ReportSearchFragment (HiltDialogBaseOne casts the fragment component to it): the fragment component implements it;
 * nothing is injected.
 */
public interface ReportSearchFragment_GeneratedInjector {
}
