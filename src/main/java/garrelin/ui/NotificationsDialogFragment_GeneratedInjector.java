package garrelin.ui;

/**
 * Hilt injector of NotificationsDialogFragment: the fragment component implements it; NotificationsDialogFragment has no injected members.
 */
public interface NotificationsDialogFragment_GeneratedInjector {
}
