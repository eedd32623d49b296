package app.sheets;

/**
 * Hilt injector of LiveEventsFragment: the fragment component implements it; LiveEventsFragment has no injected members.
 */
public interface LiveEventsFragment_GeneratedInjector {
}
