package solrara;

/**
 * Hilt injector of InfoDialog: the fragment component implements it; InfoDialog has no injected members.
 */
public interface InfoDialog_GeneratedInjector {
}
