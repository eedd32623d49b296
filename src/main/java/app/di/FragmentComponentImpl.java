/*
 * Retained-activity component, made once per AppComponentImpl builder build(). It owns one
 * lifecycle object that it returns on every request, and it builds a new HomeActivityComponentImpl
 * for each activity in its scope, passing along both itself and the app component.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public final class FragmentComponentImpl implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {

   /**
    * Since SingletonProvider returns a new object on each get(), the DoubleCheck wrapper here is
    * the only thing keeping the lifecycle object unique.
    */
   public final javax.inject.Provider cacheProvider;

   /**
    * Handed on to every HomeActivityComponentImpl this component builds.
    */
   public final AppComponentImpl appComponent;

   /**
    * Lets the anonymous builder below pass this component, because inside it this refers to the
    * builder.
    */
   public final FragmentComponentImpl self = this;

   public FragmentComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponent = appComponentImpl;
      // The provider is wrapped by DoubleCheck.provider when this component is built, so it is created once
      // per component.
      this.cacheProvider = dagger.internal.DoubleCheck.provider(new SingletonProvider());
   }

   /** Hilt's ActivityCBuilder: each activity of this retained component gets its own HomeActivityComponentImpl. */
   @Override
   public ActivityComponentBuilder activityComponentBuilder() {
      // The Activity argument is ignored. Every build() returns a new HomeActivityComponentImpl
      // linked to the same app and retained components.
      return new ActivityComponentBuilder() {
         @Override
         public ActivityComponentBuilder activity(Activity activity) {
            return this;
         }

         @Override
         public ActivityComponent build() {
            return new HomeActivityComponentImpl(appComponent, self);
         }
      };
   }

   @Override
   public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns one object for the whole life of this component, created on the first call.
      return (ActivityRetainedLifecycle) this.cacheProvider.get();
   }
}
