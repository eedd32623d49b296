package hilt.base;

/**
 * Hilt injector of VirtualGamesFragment: the fragment component implements it. The fragment has no
 * injected members, so injecting it does nothing.
 */
public interface VirtualGamesFragment_GeneratedInjector {
}
