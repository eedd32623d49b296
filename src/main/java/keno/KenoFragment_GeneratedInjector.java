package keno;

/**
 * Hilt injector of KenoFragment: the fragment component implements it. The fragment has no injected
 * members (its navigator comes from the host activity), so injecting it does nothing.
 */
public interface KenoFragment_GeneratedInjector {
    default void injectKenoFragment(KenoFragment fragment) {
    }
}
