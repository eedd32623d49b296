package be.evvaria.meridianbet.common.util;

import android.app.Application;

import leftmenu.InstanceProvider;

/**
 * Creates a new ThemeUtil on every get(); it holds no instance between calls, so callers receive a
 * fresh object each time.
 */
public final class ThemeUtil_Factory implements InstanceProvider {
  private final InstanceProvider applicationProvider;

  private ThemeUtil_Factory(InstanceProvider applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ThemeUtil get() {
    // The provider's value is cast to Application; a provider yielding any other type fails here
    // with ClassCastException.
    return newInstance((Application) applicationProvider.get());
  }

  public static ThemeUtil_Factory create(InstanceProvider applicationProvider) {
    return new ThemeUtil_Factory(applicationProvider);
  }

  public static ThemeUtil newInstance(Application application) {
    return new ThemeUtil(application);
  }
}
