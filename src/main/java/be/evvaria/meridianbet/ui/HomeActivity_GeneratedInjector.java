package be.evvaria.meridianbet.ui;

/** Hilt's injector entry point for HomeActivity; the activity component implements it. */
public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
