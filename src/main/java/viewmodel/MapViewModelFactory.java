/*
 * Creates Hilt view models for ViewModelKey. Each create call builds a fresh
 * ViewModelComponentImpl from the tracker's app and fragment components, gathers its 43 providers
 * into a map keyed by view-model class name, and looks up the requested class. With no creation
 * callback the found provider supplies the instance; a missing provider or an unexpected callback
 * ends in IllegalStateException. Every returned view model gets a CloseableRegistry whose close
 * runs when the model is cleared and must then be on the main thread.
 */
package viewmodel;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponentImpl;
import app.di.ViewModelComponentImpl;
import app.di.FragmentComponentImpl;
import app.dispatch3.AnalyticsTracker;
import app.supplier.Supplier2;

import com.google.common.collect.ImmutableMap;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.io.Closeable;

import kotlin.jvm.functions.Function1;

import javax.inject.Provider;

public final class MapViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Supplies the app and fragment components for each new view-model component; set once and
     * shared by all create calls.
     */
    public final AnalyticsTracker bindings;

    public MapViewModelFactory(AnalyticsTracker viewModelComponentBuilder) {
        this.bindings = viewModelComponentBuilder;
    }

    /**
     * All wiring is redone on every call, so two calls for the same class build separate
     * components and maps.
     */
    @Override
    public final ViewModel create(Class cls, CreationExtras creationExtras) {
        // Attached to the result at the end, so its close runs when the view model is cleared.
        CloseableRegistry closeableRegistry = new CloseableRegistry();
        // The handle itself is discarded, but creating it requires the extras to carry the
        // saved-state registry owner and view-model-store owner, and fails with
        // IllegalArgumentException otherwise.
        SavedStateHandleSupport.createSavedStateHandle(creationExtras);

        AnalyticsTracker analyticsTracker = this.bindings;
        // A new component per call gives each view model its own component instance.
        ViewModelComponentImpl app_splashScreenViewModels_appComponentCpuComponentImpl =
                new ViewModelComponentImpl((AppComponentImpl) analyticsTracker.appComponent, (FragmentComponentImpl)analyticsTracker.fragmentComponent);

        Class<ViewModelEntryPoint> entryPointClass = ViewModelEntryPoint.class;

        ViewModelComponentImpl appComponentImpl2 =
                (ViewModelComponentImpl) dagger.hilt.EntryPoints.get(app_splashScreenViewModels_appComponentCpuComponentImpl, entryPointClass);

        appComponentImpl2.getClass();

        // Sized for the 43 entries, provider0 to provider42; buildOrThrow rejects a repeated key
        // with IllegalArgumentException, so each class name may appear once.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(43);
        // Keys are matched against cls.getName(): each is the name of the class that provider N
        // builds (ServiceFactory case N). A class whose name is not listed gets a null provider and
        // fails below.
        builder.put("app.viewmodel2.DocumentVerificationViewModel", appComponentImpl2.provider0);
        builder.put("viewmodel.FeedViewModel", appComponentImpl2.provider1);
        builder.put("app.viewmodel2.BiometricLoginViewModel", appComponentImpl2.provider2);
        builder.put("app.viewmodel2.FilterViewModel", appComponentImpl2.provider3);
        builder.put("app.viewmodel2.CasinoViewModel", appComponentImpl2.provider4);
        builder.put("app.viewmodel2.JackpotViewModel", appComponentImpl2.provider5);
        builder.put("app.viewmodel2.CasinoPagesViewModel", appComponentImpl2.provider6);
        builder.put("app.viewmodel2.SportsViewModel", appComponentImpl2.provider7);
        builder.put("app.viewmodel2.CasinoCategoryTracker", appComponentImpl2.provider8);
        builder.put("viewmodel.SectionsSource", appComponentImpl2.provider9);
        builder.put("app.viewmodel2.CasinoActivityViewModel", appComponentImpl2.provider10);
        builder.put("app.viewmodel2.CasinoTournamentsViewModel", appComponentImpl2.provider11);
        builder.put("app.viewmodel2.CheckInViewModel", appComponentImpl2.provider12);
        builder.put("app.viewmodel2.DonationViewModel", appComponentImpl2.provider13);
        builder.put("viewmodel.SportsOverviewViewModel", appComponentImpl2.provider14);
        builder.put("app.viewmodel2.LiveEventsViewModel", appComponentImpl2.provider15);
        builder.put("app.viewmodel2.ItsmeViewModel", appComponentImpl2.provider16);
        builder.put("app.viewmodel2.ResultViewModel", appComponentImpl2.provider17);
        builder.put("app.viewmodel2.GamesByEventViewModel", appComponentImpl2.provider18);
        builder.put("app.viewmodel2.FooterViewModel", appComponentImpl2.provider19);
        builder.put("app.viewmodel2.EventsViewModel", appComponentImpl2.provider20);
        builder.put("viewmodel.SourceRepository", appComponentImpl2.provider21);
        builder.put("app.viewmodel2.MissionsViewModel", appComponentImpl2.provider22);
        builder.put("app.viewmodel2.NotificationViewModel", appComponentImpl2.provider23);
        builder.put("app.viewmodel2.DepositWithdrawViewModel", appComponentImpl2.provider24);
        builder.put("app.viewmodel2.PersonalLimitsViewModel", appComponentImpl2.provider25);
        builder.put("app.viewmodel2.MarketViewModel", appComponentImpl2.provider26);
        builder.put("app.viewmodel2.PayoutTicketViewModel", appComponentImpl2.provider27);
        builder.put("app.viewmodel2.AccountDeactivationViewModel", appComponentImpl2.provider28);
        builder.put("app.viewmodel2.PaymentViewModel", appComponentImpl2.provider29);
        builder.put("app.viewmodel2.RegistrationViewModel", appComponentImpl2.provider30);
        builder.put("app.viewmodel2.BettingViewModel", appComponentImpl2.provider31);
        builder.put("app.viewmodel2.ReportViewModel", appComponentImpl2.provider32);
        builder.put("app.viewmodel2.CityListViewModel", appComponentImpl2.provider33);
        builder.put("app.viewmodel2.SportStateViewModel", appComponentImpl2.provider34);
        builder.put("app.viewmodel2.GalveBexViewModel", appComponentImpl2.provider35);
        builder.put("app.viewmodel2.LeagueListViewModel", appComponentImpl2.provider36);
        builder.put("app.viewmodel2.TicketViewModel", appComponentImpl2.provider37);
        builder.put("app.viewmodel2.CashOutViewModel", appComponentImpl2.provider38);
        builder.put("app.viewmodel2.MainViewModel", appComponentImpl2.provider39);
        builder.put("app.viewmodel2.CasinoSectionsViewModel", appComponentImpl2.provider40);
        builder.put("app.viewmodel2.GalveBexRacesViewModel", appComponentImpl2.provider41);
        builder.put("viewmodel.VirtualEventsViewModel", appComponentImpl2.provider42);
        ImmutableMap map = builder.buildOrThrow();
        // A null class is rejected only here, after the component and map have already been built.
        if (cls == null) {
            throw new IllegalArgumentException("Key must be a class");
        } else {
            // Lookup uses the fully qualified name, so a class with the same simple name in
            // another package does not match.
            Provider viewModelProvider = (Provider) map.get(cls.getName());
            // Read under the key ViewModelKey takes from Hilt's own factory, so a callback placed
            // there by Hilt-aware callers is seen here.
            Function1 creationCallback =
                    (Function1) creationExtras.get(ViewModelKey.CREATION_CALLBACK_KEY);
            dagger.hilt.EntryPoints.get(app_splashScreenViewModels_appComponentCpuComponentImpl,
                    ViewModelEntryPoint.class).getClass();
            // The assisted map here is empty, so this is null for every class and the non-assisted
            // branch below is the one that runs.
            Object creationCallbackHolder =
                    ImmutableMap.of().get(cls);

            ViewModel viewModel;
            if (creationCallbackHolder == null) {
                // A callback can only serve an assisted class, so supplying one for this class is
                // an error even when a provider exists.
                if (creationCallback != null) {
                    throw new IllegalStateException("Found creation callback but class " + cls.getName() + " does not have an assisted factory specified in @HiltViewModel.");
                }

                // Checked after the callback test, so an unexpected callback is reported before a
                // missing provider.
                if (viewModelProvider == null) {
                    throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + cls.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                }

                viewModel = (ViewModel) viewModelProvider.get();
            } else {
                if (viewModelProvider != null) {
                    throw new AssertionError("Found the @HiltViewModel-annotated class " + cls.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                }

                if (creationCallback == null) {
                    throw new IllegalStateException("Found @HiltViewModel-annotated class " + cls.getName() + " using @AssistedInject but no creation callback was provided in CreationExtras.");
                }

                viewModel = (ViewModel) creationCallback.invoke(creationCallbackHolder);
            }

            // ViewModel.addCloseable makes the registry close run when the model is cleared; if
            // that happens off the main thread it throws IllegalStateException.
            viewModel.addCloseable((Closeable) closeableRegistry::close);
            return viewModel;
        }
    }
}
