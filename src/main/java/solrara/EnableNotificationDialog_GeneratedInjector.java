package solrara;

/**
 * Hilt injector of EnableNotificationDialog: the fragment component implements it; EnableNotificationDialog has no injected members.
 */
public interface EnableNotificationDialog_GeneratedInjector {
}
