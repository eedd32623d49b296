package app.notifications;

/**
 * Hilt injector of NotificationBottomSheetFragment: the fragment component implements it; the sheet has no injected members,
 * so injecting it does nothing.
 */
public interface NotificationBottomSheetFragment_GeneratedInjector {
    default void injectNotificationBottomSheetFragment(NotificationBottomSheetFragment fragment) {
    }
}
