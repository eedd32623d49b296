package app.notifications;

/**
 * Hilt injector of NotificationBottomSheetFragment: the fragment component implements it; the sheet has no injected members.
 */
public interface NotificationBottomSheetFragment_GeneratedInjector {
}
