package app.ui.verification;

import android.os.Bundle;

import androidx.appcompat.app.r_2;
import androidx.appcompat.app.s_2;
import androidx.lifecycle.ViewModelProvider;

import app.di.HomeActivityComponentImpl;
import app.dispatch3.AnalyticsTracker;
import be.evvaria.meridianbet.shared.ui.view.user.unico.UnicoActivity;
import entrypoints.LiveDataObserverHelper;
import extras.CreationExtras;
import factories.ViewModelEntryPoint;
import factories.ViewModelKey;
import generated.GeneratedComponentOwner;
import managers.ActivityComponentManager;
import managers.ActivityComponents;
import managers.ExtrasHolder;
import managers.ExtrasViewModel;
import managers.ExtrasViewModelFactory;
import maps.ViewModelMap;
import support.EmojiCompatListener;

import java.util.Objects;

public abstract class UnicoHiltActivity extends s_2 implements GeneratedComponentOwner {
    public volatile ActivityComponentManager activityComponent;
    public ExtrasHolder extrasHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public UnicoHiltActivity() {
        addOnContextAvailableListener(new r_2((UnicoActivity) this, 5));
    }

    public final ActivityComponentManager componentManager() {
        if (this.activityComponent == null) {
            synchronized (this.componentLock) {
                if (this.activityComponent == null) {
                    this.activityComponent = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponent;
    }

    @Override // generated.GeneratedComponentOwner
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        HomeActivityComponentImpl homeActivityComponentImpl = (HomeActivityComponentImpl) (ViewModelEntryPoint) LiveDataObserverHelper.entryPoint(ViewModelEntryPoint.class, this);
        ViewModelMap viewModelMap = homeActivityComponentImpl.buildViewModelMap();
        AnalyticsTracker analyticsTracker = new AnalyticsTracker(24, homeActivityComponentImpl.appComponent, homeActivityComponentImpl.activityContext);
        return new ViewModelKey(viewModelMap, Objects.requireNonNull(defaultViewModelProviderFactory), analyticsTracker);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityComponents activityComponents = componentManager().components;
        ExtrasHolder extrasHolder = ((ExtrasViewModel) new ViewModelProvider(activityComponents.owner, new ExtrasViewModelFactory(activityComponents.activity)).get(ExtrasViewModel.class)).holder;
        this.extrasHolder = extrasHolder;
        if (extrasHolder.extras == null) {
            CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
            EmojiCompatListener.checkState(extrasHolder.fromComponentActivity, "setExtras should only be called for an Activity that extends ComponentActivity");
            extrasHolder.extras = defaultViewModelCreationExtras;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ExtrasHolder extrasHolder = this.extrasHolder;
        if (extrasHolder != null) {
            extrasHolder.extras = null;
        }
    }
}
