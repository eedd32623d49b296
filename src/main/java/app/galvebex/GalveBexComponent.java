package app.galvebex;

/**
 * Hilt injector of GalveBexFragment (HiltGalveBexFragmentA casts the fragment component to it): the fragment component implements it;
 * nothing is injected.
 */
public interface GalveBexComponent {
}
