/*
 * Supplies ThemeUtil objects through a javax.inject Provider. create wraps an Application
 * provider, and each get call builds a fresh ThemeUtil through newInstance, with nothing cached
 * between calls.
 */
package be.evvaria.meridianbet.common.util;

import android.app.Application;

import javax.inject.Provider;

public final class ThemeUtil_Factory implements Provider<ThemeUtil> {
  private final Provider<Application> applicationProvider;

  private ThemeUtil_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ThemeUtil get() {
    // The Application is fetched from its provider on every call, not once at construction.
    return newInstance(applicationProvider.get());
  }

  public static ThemeUtil_Factory create(Provider<Application> applicationProvider) {
    return new ThemeUtil_Factory(applicationProvider);
  }

  public static ThemeUtil newInstance(Application application) {
    return new ThemeUtil(application);
  }
}
