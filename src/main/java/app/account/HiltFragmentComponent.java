package app.account;

/**
 * Hilt injector of the fragment of HiltFragmentBaseOne (HiltFragmentBaseOne casts the fragment component to it): the fragment component implements it;
 * nothing is injected.
 */
public interface HiltFragmentComponent {
}
