/*
 * Activity-scope component. It publishes the set of view-model class names as a map, pairs that
 * map with a ViewModelComponentBuilder to form the view-model factory, and creates a
 * ComponentHolder for each fragment. It keeps no state but its two parents and builds everything
 * again on each call.
 */
package app.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import be.evvaria.meridianbet.ui.HomeActivity;
import be.evvaria.meridianbet.ui.HomeActivity_GeneratedInjector;

import java.util.Map;

public final class HomeActivityComponentImpl implements dagger.hilt.android.components.ActivityComponent,
        HomeActivity_GeneratedInjector, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, viewmodel.ActivityEntryPoint {
   /**
    * Passed to each ComponentHolder, because inside the anonymous builder this is the builder.
    */
   public final HomeActivityComponentImpl self = this;
   public final AppComponentImpl appComponent;
   /**
    * The retained component this activity belongs to; each ViewModelComponentImpl built below
    * receives it.
    */
   public final FragmentComponentImpl activityContext;

   /**
    * FragmentComponentImpl.activityComponentBuilder makes one of these per build().
    */
   public HomeActivityComponentImpl(AppComponentImpl appComponentImpl, FragmentComponentImpl activityContext) {
      this.appComponent = appComponentImpl;
      this.activityContext = activityContext;
   }

   // every key is mapped to Boolean.TRUE
   public final Map buildViewModelMap() {
      // Sized for exactly 47 entries; adding or removing a key without changing both 47s leaves
      // the size out of step with the content.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(47);
      // Only the keys carry information; every value is this same Boolean.
      Boolean present = Boolean.TRUE;
      builder.put("app.viewmodel2.DocumentVerificationViewModel", present);
      builder.put("viewmodel.FeedViewModel", present);
      builder.put("app.viewmodel2.BiometricLoginViewModel", present);
      builder.put("app.viewmodel2.FilterViewModel", present);
      builder.put("app.viewmodel2.CasinoViewModel", present);
      builder.put("app.viewmodel2.JackpotViewModel", present);
      builder.put("app.viewmodel2.CasinoPagesViewModel", present);
      builder.put("app.viewmodel2.SportsViewModel", present);
      builder.put("app.viewmodel2.CasinoCategoryTracker", present);
      builder.put("app.viewmodel2.CasinoSectionsViewModel", present);
      builder.put("app.viewmodel2.CasinoActivityViewModel", present);
      builder.put("app.viewmodel2.CasinoTournamentsViewModel", present);
      builder.put("app.viewmodel2.CheckInViewModel", present);
      builder.put("app.viewmodel2.DonationViewModel", present);
      builder.put("viewmodel.SportsOverviewViewModel", present);
      builder.put("app.viewmodel2.LiveEventsViewModel", present);
      builder.put("app.viewmodel2.ItsmeViewModel", present);
      builder.put("app.viewmodel2.ResultViewModel", present);
      builder.put("app.viewmodel2.GamesByEventViewModel", present);
      builder.put("app.viewmodel2.FooterViewModel", present);
      builder.put("app.viewmodel2.EventsViewModel", present);
      builder.put("viewmodel.SourceRepository", present);
      builder.put("app.viewmodel2.MissionsViewModel", present);
      builder.put("app.viewmodel2.NotificationViewModel", present);
      builder.put("app.viewmodel2.DepositWithdrawViewModel", present);
      builder.put("app.viewmodel2.PersonalLimitsViewModel", present);
      builder.put("app.viewmodel2.MarketViewModel", present);
      builder.put("app.viewmodel2.PayoutTicketViewModel", present);
      builder.put("app.viewmodel2.AccountDeactivationViewModel", present);
      builder.put("app.viewmodel2.PaymentViewModel", present);
      builder.put("app.viewmodel2.RegistrationViewModel", present);
      builder.put("app.viewmodel2.BettingViewModel", present);
      builder.put("app.viewmodel2.ReportViewModel", present);
      builder.put("app.viewmodel2.CityListViewModel", present);
      builder.put("app.viewmodel2.SportStateViewModel", present);
      builder.put("app.viewmodel2.GalveBexViewModel", present);
      builder.put("app.viewmodel2.LeagueListViewModel", present);
      builder.put("app.viewmodel2.TicketViewModel", present);
      builder.put("app.viewmodel2.CashOutViewModel", present);
      builder.put("app.viewmodel2.MainViewModel", present);
      builder.put("app.viewmodel2.SessionViewModel", present);
      builder.put("app.viewmodel2.GalveBexRacesViewModel", present);
      builder.put("viewmodel.VirtualEventsViewModel", present);
      builder.put("viewmodel.LeagueViewModel", present);
      builder.put("viewmodel.RegionViewModel", present);
      builder.put("viewmodel.PaymentMethodViewModel", present);
      builder.put("app.viewmodel2.SearchViewModel", present);
      // Guava's buildOrThrow throws IllegalArgumentException if any class name is put twice, so a
      // duplicate line fails on the first call.
      Map keys = builder.buildOrThrow();
      // Wraps the name-keyed map in Dagger's LazyClassKeyMap, so lookups by view-model class go
      // through the class name string.
      return LazyClassKeyMap.of(keys);
   }

   @Override
   public Map getViewModelKeys() {
      // No caching: the map is rebuilt on each call.
      return buildViewModelMap();
   }

   /** Hilt's ViewModelCBuilder: every view model gets a new ViewModelComponentImpl of this activity's retained component. */
   @Override
   public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // The SavedStateHandle and ViewModelLifecycle are ignored. Each build() makes a new
      // ViewModelComponentImpl that shares this activity's app and retained parents.
      return new ViewModelComponentBuilder() {
         @Override
         public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            return this;
         }

         @Override
         public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            return this;
         }

         @Override
         public ViewModelComponent build() {
            return new ViewModelComponentImpl(appComponent, activityContext);
         }
      };
   }

   @Override
   public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call creates both a new key map and a new builder.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
   }

   /** Hilt's FragmentCBuilder: each fragment of this activity gets its own ComponentHolder. */
   @Override
   public FragmentComponentBuilder fragmentComponentBuilder() {
      // The Fragment argument is ignored; each build() returns a new ComponentHolder over the app
      // component and this activity component.
      return new FragmentComponentBuilder() {
         @Override
         public FragmentComponentBuilder fragment(Fragment fragment) {
            return this;
         }

         @Override
         public FragmentComponent build() {
            return new ComponentHolder(appComponent, self);
         }
      };
   }

   @Override
   public final void injectHomeActivity(HomeActivity homeActivity) {
      // nothing to inject
   }
}
