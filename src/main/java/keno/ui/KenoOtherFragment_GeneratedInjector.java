package keno.ui;

/**
 * Hilt injector of KenoOtherFragment (HiltFragmentBaseSecond casts the fragment component to it): the fragment component implements it;
 * nothing is injected.
 */
public interface KenoOtherFragment_GeneratedInjector {
    default void injectKenoOtherFragment(KenoOtherFragment fragment) {
    }
}
