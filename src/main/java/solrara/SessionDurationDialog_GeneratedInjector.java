package solrara;

/**
 * Hilt injector of SessionDurationDialog: the fragment component implements it; SessionDurationDialog has no injected members.
 */
public interface SessionDurationDialog_GeneratedInjector {
}
