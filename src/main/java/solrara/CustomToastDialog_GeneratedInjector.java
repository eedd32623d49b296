package solrara;

/**
 * Hilt injector of CustomToastDialog: the fragment component implements it; CustomToastDialog has no injected members.
 */
public interface CustomToastDialog_GeneratedInjector {
}
