package solrara;

/**
 * Hilt injector of TotalNetBalanceDialog: the fragment component implements it; TotalNetBalanceDialog has no injected members.
 */
public interface CashOutDialog_GeneratedInjector {
}
