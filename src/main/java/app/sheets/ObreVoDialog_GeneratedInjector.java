package app.sheets;

/**
 * Hilt injector of ObreVoDialog: the fragment component implements it; ObreVoDialog has no injected members.
 */
public interface ObreVoDialog_GeneratedInjector {
}
