package app.registration2;

/**
 * Hilt injector of LoginDialogFragment: the fragment component implements it; LoginDialogFragment has no injected members.
 */
public interface ComponentEntryPointB {
}
