package app.di;

/**
 * Hilt's injector entry point for MeridianApp (MeridianApp_GeneratedInjector): the app component
 * implements it; MeridianApp has no injected fields, so it declares no method.
 */
public interface AppInjector {
}
