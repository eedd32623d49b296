package app.galvebex;

/**
 * Hilt injector of the fragment of HiltGalveBexFragmentC (HiltGalveBexFragmentC casts the fragment component to it): the fragment component implements it;
 * nothing is injected.
 */
public interface GalveBexComponentC {
}
