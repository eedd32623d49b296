package app.galvebex;

/**
 * Hilt injector of GalveBexBinding (the virtual racing screen): the fragment component implements
 * it. The fragment has no injected members, so injecting it does nothing.
 */
public interface GalveBexBinding_GeneratedInjector {
}
