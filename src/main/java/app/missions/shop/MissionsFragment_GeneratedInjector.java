package app.missions.shop;

/**
 * Hilt injector of MissionsFragment: the fragment component implements it; MissionsFragment has no injected members.
 */
public interface MissionsFragment_GeneratedInjector {
}
