package keno;

/**
 * Hilt injector of KenoBallsFragment: the fragment component implements it. The fragment has no
 * injected members, so injecting it does nothing.
 */
public interface KenoBallsFragment_GeneratedInjector {
    default void injectKenoBallsFragment(KenoBallsFragment fragment) {
    }
}
