package app.luckydraw;

/**
 * Hilt injector of LuckySixFragment: the fragment component implements it. The fragment has no
 * injected members, so injecting it does nothing.
 */
public interface LuckySixFragment_GeneratedInjector {
}
