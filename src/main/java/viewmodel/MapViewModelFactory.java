package viewmodel;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponentImpl;
import app.di.AppComponentImpl2;
import app.di.FragmentComponentImpl;
import app.dispatch3.AnalyticsTracker;
import app.supplier.Supplier2;

import collect.Checks;
import collect.FrozenMap;

import extras.ViewModelExtras;

import java.io.Closeable;

import kotlin.jvm.functions.Function1;

import maps.MapBuilder;

/**
 * Creates view models for classes in the component's map, either from a plain provider or from an
 * assisted creation callback, never from both.
 */
public final class MapViewModelFactory implements ViewModelProvider.Factory {
    public final AnalyticsTracker bindings;

    public MapViewModelFactory(AnalyticsTracker viewModelComponentBuilder) {
        this.bindings = viewModelComponentBuilder;
    }

    @Override
    public final ViewModel create(Class cls, ViewModelExtras creationExtras) {
        // The registry is attached to the created view model at the end, so it is closed when that
        // view model is cleared.
        CloseableRegistry closeableRegistry = new CloseableRegistry();
        // Called only for its check: it throws if the extras lack the saved state owner, the view
        // model store owner or the view model key. The handle it returns is discarded.
        SavedStateHandleSupport.createSavedStateHandle(creationExtras);

        AnalyticsTracker analyticsTracker = this.bindings;
        // A new component instance is built on every call to create.
        AppComponentImpl2 app_splashScreenViewModels_appComponentCpuComponentImpl =
                new AppComponentImpl2((AppComponentImpl) analyticsTracker.appComponent, (FragmentComponentImpl)analyticsTracker.fragmentComponent);

        Class<ViewModelEntryPoint> entryPointClass = ViewModelEntryPoint.class;

        AppComponentImpl2 appComponentImpl2 =
                (AppComponentImpl2) inject.LiveDataObserverHelper.getEntryPoint(entryPointClass, app_splashScreenViewModels_appComponentCpuComponentImpl);

        // This fails fast with a NullPointerException if the entry point lookup returned null.
        appComponentImpl2.getClass();

        // The builder is sized for the 43 entries put below, so keep this count in step when
        // adding or removing a key.
        Checks.checkNonNegative(43, "expectedSize");
        MapBuilder builder = new MapBuilder(43);
        // Keys are matched against cls.getName(). A class whose name is not listed gets a null
        // provider and fails below.
        builder.put("sl.g", appComponentImpl2.provider0);
        builder.put("sl.i", appComponentImpl2.provider1);
        builder.put("sl.l", appComponentImpl2.provider2);
        builder.put("sl.n", appComponentImpl2.provider3);
        builder.put("sl.c0", appComponentImpl2.provider4);
        builder.put("sl.g0", appComponentImpl2.provider5);
        builder.put("sl.j0", appComponentImpl2.provider6);
        builder.put("sl.p0", appComponentImpl2.provider7);
        builder.put("sl.s0", appComponentImpl2.provider8);
        builder.put("sl.w0", appComponentImpl2.provider9);
        builder.put("sl.z0", appComponentImpl2.provider10);
        builder.put("sl.c1", appComponentImpl2.provider11);
        builder.put("sl.d1", appComponentImpl2.provider12);
        builder.put("sl.f1", appComponentImpl2.provider13);
        builder.put("sl.i1", appComponentImpl2.provider14);
        builder.put("sl.e2", appComponentImpl2.provider15);
        builder.put("sl.g2", appComponentImpl2.provider16);
        builder.put("sl.j2", appComponentImpl2.provider17);
        builder.put("sl.s2", appComponentImpl2.provider18);
        builder.put("sl.c3", appComponentImpl2.provider19);
        builder.put("sl.i3", appComponentImpl2.provider20);
        builder.put("sl.u3", appComponentImpl2.provider21);
        builder.put("sl.y3", appComponentImpl2.provider22);
        builder.put("sl.g4", appComponentImpl2.provider23);
        builder.put("sl.z4", appComponentImpl2.provider24);
        builder.put("sl.j5", appComponentImpl2.provider25);
        builder.put("sl.p5", appComponentImpl2.provider26);
        builder.put("sl.r5", appComponentImpl2.provider27);
        builder.put("sl.t5", appComponentImpl2.provider28);
        builder.put("sl.x5", appComponentImpl2.provider29);
        builder.put("sl.g6", appComponentImpl2.provider30);
        builder.put("sl.n6", appComponentImpl2.provider31);
        builder.put("sl.p6", appComponentImpl2.provider32);
        builder.put("sl.q6", appComponentImpl2.provider33);
        builder.put("sl.x6", appComponentImpl2.provider34);
        builder.put("sl.z6", appComponentImpl2.provider35);
        builder.put("sl.e7", appComponentImpl2.provider36);
        builder.put("sl.a8", appComponentImpl2.provider37);
        builder.put("sl.c8", appComponentImpl2.provider38);
        builder.put("sl.e8", appComponentImpl2.provider39);
        builder.put("sl.x8", appComponentImpl2.provider40);
        builder.put("sl.z8", appComponentImpl2.provider41);
        builder.put("sl.u9", appComponentImpl2.provider42);
        FrozenMap map = builder.build();
        // A null class cannot be looked up by name, so it is rejected here.
        if (cls == null) {
            throw new IllegalArgumentException("Key must be a class");
        } else {
            Supplier2 viewModelProvider = (Supplier2) map.get(cls.getName());
            Function1 creationCallback =
                    (Function1) creationExtras.get(ViewModelKey.CREATION_CALLBACK_KEY);
            ((ViewModelEntryPoint) inject.LiveDataObserverHelper.getEntryPoint(ViewModelEntryPoint.class,
                    app_splashScreenViewModels_appComponentCpuComponentImpl)).getClass();
            // This lookup is keyed by the class object itself, and a non-null holder selects the
            // callback path.
            Object creationCallbackHolder =
                    (Object) ((FrozenMap) FrozenMap.EMPTY).get(cls);

            ViewModel viewModel;
            // On the plain path, a creation callback in the extras is an error, and so is a class
            // missing from the provider map.
            if (creationCallbackHolder == null) {
                if (creationCallback != null) {
                    throw new IllegalStateException("Found creation callback but class " + cls.getName() + " does not have an assisted factory specified in @HiltViewModel.");
                }

                if (viewModelProvider == null) {
                    throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + cls.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                }

                viewModel = (ViewModel) viewModelProvider.get();
            } else {
                // On the assisted path, the class must not also have a provider, and the extras
                // must carry a callback, which receives the holder.
                if (viewModelProvider != null) {
                    throw new AssertionError("Found the @HiltViewModel-annotated class " + cls.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                }

                if (creationCallback == null) {
                    throw new IllegalStateException("Found @HiltViewModel-annotated class " + cls.getName() + " using @AssistedInject but no creation callback was provided in CreationExtras.");
                }

                viewModel = (ViewModel) creationCallback.invoke(creationCallbackHolder);
            }

            // This ties the registry to the view model's lifetime. Its close runs when the view
            // model is cleared and must happen on the main thread.
            viewModel.addCloseable((Closeable) closeableRegistry::close);
            return viewModel;
        }
    }
}
