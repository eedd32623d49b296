package app.di;

public final class SingletonProvider implements javax.inject.Provider {

   @Override
   public final Object get() {
        // Each call builds a new RetainedLifecycleImpl; any reuse comes from the wrapper the caller puts around
        // this provider.
        return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
   }
}
