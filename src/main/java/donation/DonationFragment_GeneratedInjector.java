package donation;

/**
 * Hilt injector of DonationFragment: the fragment component implements it; DonationFragment has no injected members.
 */
public interface DonationFragment_GeneratedInjector {
}
