/*
 * Builds a ViewModelKey factory for a fragment: it reads the activity component through the
 * ComponentHolder entry point, takes its view-model map, and wraps the app component and activity
 * context in an AnalyticsTracker that the key hands to MapViewModelFactory.
 */
package viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di.ComponentHolder;
import app.di.HomeActivityComponentImpl;
import app.dispatch3.AnalyticsTracker;

import java.util.Objects;

import java.util.Map;

public abstract class HiltViewModelFactory {
    public static ViewModelKey fromFragment(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        HomeActivityComponentImpl homeActivityComponentImpl = dagger.hilt.EntryPoints.get(fragment, ComponentHolder.class).activityComponent;
        Map viewModelKeys = homeActivityComponentImpl.buildViewModelMap();
        AnalyticsTracker homeActivityComponent = new AnalyticsTracker(24, homeActivityComponentImpl.appComponent, homeActivityComponentImpl.activityContext);
        // Unlike fromActivity, a null delegate is rejected here with NullPointerException.
        return new ViewModelKey(viewModelKeys, Objects.requireNonNull(delegateFactory), homeActivityComponent);
    }
}
