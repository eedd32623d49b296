package ui.missions;

/**
 * Hilt injector of BaseMissionsFragment: the fragment component implements it; BaseMissionsFragment has no injected members.
 */
public interface BaseMissionsFragment_GeneratedInjector {
}
