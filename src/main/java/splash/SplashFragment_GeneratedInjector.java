package splash;

/**
 * Hilt injector of SplashFragment: the fragment component implements it; SplashFragment has no injected members.
 */
public interface SplashFragment_GeneratedInjector {
}
