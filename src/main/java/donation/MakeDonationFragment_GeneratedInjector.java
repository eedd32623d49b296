package donation;

/**
 * Hilt injector of MakeDonationFragment: the fragment component implements it; MakeDonationFragment has no injected members.
 */
public interface MakeDonationFragment_GeneratedInjector {
}
