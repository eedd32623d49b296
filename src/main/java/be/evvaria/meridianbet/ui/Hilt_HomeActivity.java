/*
 * Arranges field injection for HomeActivity. The constructor registers a context listener, and
 * that listener calls inject, which runs the generated injector at most once per instance.
 */
package be.evvaria.meridianbet.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.dialogs.BaseActivity;

/** Hilt_ implementation for @AndroidEntryPoint. */
public abstract class Hilt_HomeActivity extends BaseActivity {
  /**
   * Guards inject so that repeated calls, from the listener or elsewhere, inject only the first
   * time.
   */
  private boolean injected = false;

  public Hilt_HomeActivity() {
    super();
    _initHiltInternal();
  }

  // Injects as soon as the activity has a context.
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_HomeActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((HomeActivity_GeneratedInjector) this.generatedComponent()).injectHomeActivity(
              (HomeActivity) this
      );
    }
  }
}
