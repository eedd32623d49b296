package app.missions.ui;

/**
 * Hilt injector of MissionsHistoryFragment: the fragment component implements it; MissionsHistoryFragment has no injected members.
 */
public interface MissionsHistoryFragment_GeneratedInjector {
}
