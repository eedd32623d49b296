package app.registration2;

/**
 * Hilt injector of ItsmeDialogFragment: the fragment component implements it; ItsmeDialogFragment has no injected members.
 */
public interface ComponentEntryPointD {
}
