/*
 * Routes view-model creation: classes present in the component's view-model map go to
 * MapViewModelFactory, all others to the delegate factory the caller supplies. fromActivity builds
 * one from an activity's component, in the same way HiltViewModelFactory.fromFragment does for
 * fragments.
 */
package viewmodel;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.HomeActivityComponentImpl;
import app.dispatch3.AnalyticsTracker;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Map;

public final class ViewModelKey implements ViewModelProvider.Factory {
    /**
     * Shared with MapViewModelFactory, which reads the assisted-creation callback from
     * CreationExtras under this key.
     */
    public static final CreationExtras.Key CREATION_CALLBACK_KEY = HiltViewModelFactory.CREATION_CALLBACK_KEY;
    public final MapViewModelFactory assistedFactory;
    public final Map viewModelKeys;
    public final ViewModelProvider.Factory delegateFactory;

    public ViewModelKey(Map targetList, ViewModelProvider.Factory delegate, AnalyticsTracker viewModelComponentBuilder) {
        this.viewModelKeys = targetList;
        this.delegateFactory = delegate;
        this.assistedFactory = new MapViewModelFactory(viewModelComponentBuilder);
    }

    public static ViewModelKey fromActivity(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        ActivityEntryPoint entryPoint = dagger.hilt.EntryPoints.get(activity, ActivityEntryPoint.class);
        // The entry point object is the component itself, so the activity's entry point must be a
        // HomeActivityComponentImpl or this cast throws ClassCastException.
        HomeActivityComponentImpl component = (HomeActivityComponentImpl) (Object) entryPoint;
        Map targetList = component.buildViewModelMap();
        AnalyticsTracker componentBuilder = new AnalyticsTracker(24, component.appComponent, component.activityContext);
        return new ViewModelKey(targetList, delegateFactory, componentBuilder);
    }

    /**
     * Membership is tested with the Class object, while MapViewModelFactory later matches by class
     * name; a class in this map but missing from that name list fails there instead of falling
     * back to the delegate.
     */
    @Override
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        if (viewModelKeys.containsKey(cls)) {
            return this.assistedFactory.create(cls, creationExtras);
        }
        return this.delegateFactory.create(cls, creationExtras);
    }

    /**
     * Same routing as the two-argument form, without creation extras.
     */
    @Override
    public final ViewModel create(Class cls) {
        if (viewModelKeys.containsKey(cls)) {
            return this.assistedFactory.create(cls);
        }
        return this.delegateFactory.create(cls);
    }
}
