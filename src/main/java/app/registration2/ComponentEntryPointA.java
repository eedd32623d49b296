package app.registration2;

/**
 * Hilt injector of RegistrationDialogFragment: the fragment component implements it; RegistrationDialogFragment has no injected members.
 */
public interface ComponentEntryPointA {
}
