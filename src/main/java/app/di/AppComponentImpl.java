/*
 * Builds and holds the application-wide object graph. The constructor wraps each numbered
 * DependencyProvider in Dagger's DoubleCheck, so each binding is created on its first get() and
 * then reused for the life of this component. The typed accessors cast those shared instances for
 * the entry-point interfaces. The create and helper methods build fresh, unscoped objects on every
 * call, mixing new objects with the shared ones. The two builder methods make child components: a
 * FragmentComponentImpl per retained activity scope and a ConfigFactory per service, each given
 * this instance as its parent.
 */
package app.di;

import android.content.SharedPreferences;

import android.app.Service;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import app.betting.AccountFlows;
import app.betting.ConnectionChecker;
import app.betting.ProfileUpdater;

import prefs.PreferencesDataSource;

import flags.FeatureFlagSource;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import local.LocalRepository;

import modules.ImageCacheModule;
import modules.SettingsModule;

import app.repository.AccountRepository;
import app.repository.AppContext;
import app.repository.BetBuilderRepositories;
import app.repository.EventWriter;
import app.repository.NotificationRepository;

import app.sports.ActiveSportsService;

import storage.PreferencesModule;

import app.sync.ArenaStreamEventsRepository;

import util.DimensionUtils;

import registration.ApplicationHolder;


import notifications.NetworkChecker;

/**
 * Application-wide component that holds 160 providers (DependencyProvider cases 0 to 159, each field named for what it provides) and builds helper
 * objects on request.
 */
public final class AppComponentImpl implements AppInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        app.viewmodel2.UserViewModel.BettingApiEntryPoint, app.viewmodel2.UserViewModel.AccountFacadeEntryPoint, hilt.base.VirtualGamesFragment.DatabaseEntryPoint,
        app.viewmodel2.DepositWithdrawViewModel.DatabaseEntryPoint, app.viewmodel2.DepositWithdrawViewModel.PaymentRepositoryEntryPoint,
        app.viewmodel2.LiveViewModel.PromoEntryPoint, GeneratedComponent {

   /**
    * Case 0. It is the first provider assigned in the constructor, although assignment order does
    * not decide creation order, because DoubleCheck defers every build to the first get().
    */
   public final Provider provider0;

   /**
    * Returns the single database from case 3. The cast is checked only at run time, so a case that
    * yields another type fails here with ClassCastException.
    */
   @Override
   public be.evvaria.meridianbet.core.room.MeridianDatabase meridianDatabase() {
      return (be.evvaria.meridianbet.core.room.MeridianDatabase) this.database.get();
   }

   @Override
   public api.service.BettingApi bettingApi() {
      // Case 5, created once; ConfigFactory pairs the same instance with the case 6 retrofit when
      // it builds a BettingApiClient.
      return (api.service.BettingApi) this.bettingApi.get();
   }

   @Override
   public app.betting.AccountFacade accountFacade() {
      return (app.betting.AccountFacade) this.accountFacade.get();
   }

   /**
    * Despite the method's name, this returns the sessionRepository binding (case 135), the same
    * instance ConfigFactory hands to TicketSyncUseCase and PaymentProxyRepository.
    */
   @Override
   public app.betting.SessionRepository paymentRepository() {
      return (app.betting.SessionRepository) this.sessionRepository.get();
   }

   @Override
   public app.betting.PromotionBundle promotionBundle() {
      // Reads promoStoreProvider (case 118), so every caller shares one promotion bundle.
      return (app.betting.PromotionBundle) this.promoStoreProvider.get();
   }

   @Override
   public app.betting.ConfigurationRepository configurationRepository() {
      // Case 72, the same instance ConfigFactory passes to both TicketSyncUseCase and
      // EventFetchUseCase kind 6.
      return (app.betting.ConfigurationRepository) this.configurationRepositoryProvider.get();
   }

   public app.repository.EventLocalDataSource eventStore() {
      return (app.repository.EventLocalDataSource) this.eventRepositoryImpl.get();
   }

   /**
    * Case 1. The constructor assigns it only after cases 2 to 36, which is harmless because
    * nothing is built until get().
    */
   public final Provider statusStoreProvider;

   /**
    * Case 2, assigned one line after case 3.
    */
   public final Provider transactionDao;

   /**
    * Case 3, read by meridianDatabase().
    */
   public final Provider database;

   public final Provider promoDao;

   /**
    * Case 5.
    */
   public final Provider bettingApi;

   /**
    * Case 6, also read directly by ConfigFactory for BettingApiClient.
    */
   public final Provider retrofit;

   /**
    * Case 7.
    */
   public final Provider httpClientCore;

   public final Provider stethoInterceptor;

   public final Provider tokenAuthenticator;

   /**
    * Case 10.
    */
   public final Provider context;

   /**
    * Case 11; createArenaStreamEventsRepository and ConfigFactory.createUseCase both pass this
    * shared instance first.
    */
   public final Provider accountFlows;

   /**
    * Case 12, first among the five shared objects that createArenaStreamEventsRepository puts into
    * ActiveSportsService.
    */
   public final Provider accountRepository;

   public final Provider registrationSource;

   public final Provider listDao;

   public final Provider eventWriter;

   public final Provider paymentMethodRepository;

   public final Provider dispatcherHolder;

   public final Provider ticketLocalDataSource;

   public final Provider casinoDatabaseDaos;

   public final Provider notificationRepository;

   public final Provider notificationDaoHolder2;

   public final Provider betBuilderRepositories;

   public final Provider betRepository;

   public final Provider paymentMethodCache;

   public final Provider leagueSyncer;

   public final Provider sportEventStore;

   public final Provider sectionDao;

   public final Provider paymentMethodCleaner;

   /**
    * Case 29. Every LocalRepository built by createLocalRepository or ConfigFactory wraps this one
    * instance, so they share its state.
    */
   public final Provider profileUpdater;

   public final Provider leagueDao;

   public final Provider deleteDaoHolder;

   /**
    * Case 32. It is cast to SharedPreferences and passed as the second argument of every
    * PreferencesDataSource that createPreferencesStore makes, so all those stores share it.
    */
   public final Provider provider32;

   /**
    * Case 33, the fourth argument to the same PreferencesDataSource constructor, shared by every
    * store in the same way.
    */
   public final Provider provider33;

   public final Provider authHeaderInterceptor;

   public final Provider baseUrlCore;

   public final Provider jsonMapper;

   public final Provider listSubmitter;

   public final Provider itemListWriter;

   public final Provider gameDao2;

   public final Provider betBuilderViewModel;

   public final Provider biometricSampleStore;

   /**
    * Case 42. It is shared by every FeatureFlagSource from createNetworkModule, by
    * notificationCenterProvider, and by ConfigFactory's ActiveSportsService and SettingsRepository
    * objects.
    */
   public final Provider connectionChecker;

   public final Provider authRepository;

   public final Provider pairHolderProvider;

   public final Provider registrationRemoteSource;

   public final Provider registrationApi;

   public final Provider retrofitAuth;

   public final Provider httpClientAuth;

   public final Provider httpCache;

   public final Provider baseUrlAuth;

   public final Provider databaseListWriter;

   public final Provider casinoDaoHolder;

   public final Provider localStore;

   public final Provider accountRemoteSource;

   public final Provider dataRefresher;

   public final Provider navigationDao;

   public final Provider virtualEventDaoHolder;

   public final Provider bannerDao;

   public final Provider databaseHolder;

   public final Provider providerDaoHolder;

   public final Provider promotionDaoHolder;

   public final Provider promotionReportRepository;

   /**
    * Case 63, returned by accountFacade() and reused across ConfigFactory's helpers.
    */
   public final Provider accountFacade;

   public final Provider configApi;

   public final Provider retrofitIpification;

   public final Provider httpClientIpification;

   public final Provider accountApi;

   public final Provider retrofitAccount;

   public final Provider httpClientAccount;

   public final Provider baseUrlAccount;

   public final Provider jackpotFeedLoaderProvider;

   /**
    * Case 72, returned by configurationRepository().
    */
   public final Provider configurationRepositoryProvider;

   public final Provider ticketRepository;

   public final Provider ticketRemoteSource;

   /**
    * Case 75; userSettingsStoreProvider points at this same DoubleCheck.
    */
   public final Provider accountRepositoryWrapper;

   public final Provider casinoCacheWriter;

   public final Provider providerRepository;

   public final Provider promotionRepository;

   public final Provider cacheHolderProvider;

   public final Provider statusRemoteSource;

   public final Provider paymentApi;

   public final Provider retrofitPayment;

   public final Provider httpClientPayment;

   public final Provider baseUrlPayment;

   public final Provider eventHolder;

   public final Provider arenaApi;

   public final Provider retrofitArena;

   public final Provider httpClientArena;

   public final Provider baseUrlArena;

   public final Provider batchRepositoryProvider;

   public final Provider gameWriter;

   public final Provider gameDao;

   public final Provider roomListWriter;

   public final Provider bonusRemoteSource;

   public final Provider eventRepository;

   /**
    * Case 96, returned by eventStore().
    */
   public final Provider eventRepositoryImpl;

   public final Provider converterDao;

   public final Provider sportsRemoteSource;

   /**
    * Case 99; stringProvider is a second reference to it.
    */
   public final Provider provider99;

   public final Provider miscApi;

   public final Provider retrofitMisc;

   public final Provider httpClientMisc;

   public final Provider baseUrlMisc;

   public final Provider searchRepository;

   public final Provider listSaver;

   public final Provider scanDao;

   public final Provider balanceHolder;

   public final Provider databaseWriter;

   public final Provider ticketSyncer;

   public final Provider walletHolder;

   public final Provider walletRemoteSource;

   /**
    * Case 112. favoritesStoreProvider and leagueRepositoryProvider both copy this reference, so
    * all three names yield one object.
    */
   public final Provider provider112;

   public final Provider leagueRepository;

   public final Provider sportDao;

   public final Provider promoDaoHolder;

   /**
    * Case 116; preferenceHolder copies this reference.
    */
   public final Provider configBundle;

   public final Provider registerConfigSaver;

   /**
    * Case 118, returned by promotionBundle().
    */
   public final Provider promoStoreProvider;

   public final Provider promoRepository;

   public final Provider eventDao;

   public final Provider bannerDaoHolder;

   public final Provider promotionRemoteSource;

   public final Provider timeoutRepository;

   public final Provider regionRepository;

   public final Provider notificationDaoHolder;

   public final Provider sportEventDao;

   public final Provider metricsHolderProvider;

   public final Provider sourceHolder;

   /**
    * Case 129; the notificationCenterProvider lambda passes it third.
    */
   public final Provider profileBundle;

   public final Provider profileRemoteSource;

   public final Provider missionPointsRepository;

   public final Provider missionPointsDao;

   /**
    * Case 133; the notificationCenterProvider lambda passes it first.
    */
   public final Provider transactionBundle;

   public final Provider termsRemoteSource;

   /**
    * Case 135, returned by paymentRepository().
    */
   public final Provider sessionRepository;

   public final Provider streamRemoteSource;

   public final Provider socialApi;

   public final Provider retrofitSocial;

   public final Provider sanitizedHttpClient;

   public final Provider provider140;

   public final Provider sportsApi;

   public final Provider retrofitSports;

   public final Provider httpClientIps;

   public final Provider ipsBaseUrl;

   /**
    * Case 145; notificationRegistryProvider copies this reference.
    */
   public final Provider provider145;

   public final Provider casinoProviderDaoHolder;

   /**
    * Case 147; casinoGameStoreProvider copies this reference, and ConfigFactory wraps it in a
    * CardHolder.
    */
   public final Provider socketManager;

   /**
    * Case 148; loginStateHolder copies this reference.
    */
   public final Provider provider148;

   /**
    * Case 149; chatMessageSource copies this reference.
    */
   public final Provider provider149;

   public final Provider sportDependencies;

   public final Provider delegateHolder;

   public final Provider paymentMethodDao;

   public final Provider paymentRemoteSource;

   /**
    * Case 154. The constructor assigns it last, after the alias copies; none of those copies reads
    * it.
    */
   public final Provider nextEventRepositoryProvider;

   public final Provider syncCoordinator;

   public final Provider paymentMethodStore;

   public final Provider paymentProviderDao;

   public final Provider settingsDao;

   /**
    * Case 159, the highest case number the constructor assigns.
    */
   public final Provider remoteDataSource;

   /**
    * The notification centre ViewModelComponentImpl reads (createStartupInitializer / createAppInitializer): one ArenaStreamEventsRepository
    * of kind 14 per app, the graph ViewModelComponentImpl.createArenaStreamEventsRepository9 builds (casino's AppRepository refreshes it as the
    * NotificationCenter).
    */
   public final Provider notificationCenterProvider;

   /** Names under which ServiceFactory / ViewModelComponentImpl read providers 112 and 116 (the favourites store, the password-reset holder). */
   public final Provider favoritesStoreProvider;

   /**
    * Same object as configBundle (case 116), copied in the constructor.
    */
   public final Provider preferenceHolder;

   /** The socket manager under the name ViewModelComponentImpl reads it by (jackpot.CasinoGameStore: the sign-in's CardHolder takes it). */
   public final Provider casinoGameStoreProvider;

   /** Provider 75 (AccountSnapshot) under ViewModelComponentImpl's name (EventFetchUseCase kind 6 takes it there and in ConfigFactory). */
   public final Provider userSettingsStoreProvider;

   /** Provider 112 under ViewModelComponentImpl's name: LeagueUseCases and PromoOpenTargetResolver take it as app.betting.LeagueRepository. */
   public final Provider leagueRepositoryProvider;

   /**
    * The names ServiceFactory / ViewModelComponentImpl read the four providers by that nothing else reads (148, 149, 99, 145): which name
    * is which provider no reader shows (see di notes, s7).
    */
   public final Provider loginStateHolder;

   /**
    * Same object as provider149.
    */
   public final Provider chatMessageSource;

   /**
    * Same object as provider99.
    */
   public final Provider stringProvider;

   /**
    * Same object as provider145.
    */
   public final Provider notificationRegistryProvider;

   public final ImageCacheModule imageCache;

   public final PreferencesModule preferences;

   /**
    * Kept so that createRepository can ask it for the context again on each call.
    */
   public final ApplicationContextModule applicationContextModule;

   public final SettingsModule settingsStore;

   /** The application context that ViewModelComponentImpl reads (parent.applicationHolder.applicationContext). */
   public final ApplicationHolder applicationHolder;

   /**
    * Needed inside the anonymous builders below, where this refers to the builder and not to the
    * component they must pass on.
    */
   public final AppComponentImpl self = this;

   /**
    * Stores the four modules, captures the application context once, then creates the providers.
    * DoubleCheck.provider never calls its delegate, so no binding is built during construction.
    */
   public AppComponentImpl(ImageCacheModule imageCache, PreferencesModule preferences, ApplicationContextModule applicationContextModule, SettingsModule settingsStore) {
      this.imageCache = imageCache;
      this.settingsStore = settingsStore;
      this.applicationContextModule = applicationContextModule;
      this.preferences = preferences;
      // The context is read once here and kept for the component's life. networkChecker() uses
      // this copy, while createRepository() reads the module again.
      this.applicationHolder = new ApplicationHolder(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
      this.provider0 = DoubleCheck.provider(new DependencyProvider(this, 0));
      // Assignments do not follow case order (3 before 2, 13 and 14 before 12). Only the alias
      // copies further down depend on order.
      this.database = DoubleCheck.provider(new DependencyProvider(this, 3));
      this.transactionDao = DoubleCheck.provider(new DependencyProvider(this, 2));
      this.promoDao = DoubleCheck.provider(new DependencyProvider(this, 4));
      this.stethoInterceptor = DoubleCheck.provider(new DependencyProvider(this, 8));
      this.context = DoubleCheck.provider(new DependencyProvider(this, 10));
      this.accountFlows = DoubleCheck.provider(new DependencyProvider(this, 11));
      this.registrationSource = DoubleCheck.provider(new DependencyProvider(this, 13));
      this.listDao = DoubleCheck.provider(new DependencyProvider(this, 14));
      this.accountRepository = DoubleCheck.provider(new DependencyProvider(this, 12));
      this.paymentMethodRepository = DoubleCheck.provider(new DependencyProvider(this, 16));
      this.dispatcherHolder = DoubleCheck.provider(new DependencyProvider(this, 17));
      this.eventWriter = DoubleCheck.provider(new DependencyProvider(this, 15));
      this.casinoDatabaseDaos = DoubleCheck.provider(new DependencyProvider(this, 19));
      this.ticketLocalDataSource = DoubleCheck.provider(new DependencyProvider(this, 18));
      this.notificationDaoHolder2 = DoubleCheck.provider(new DependencyProvider(this, 21));
      this.notificationRepository = DoubleCheck.provider(new DependencyProvider(this, 20));
      this.betRepository = DoubleCheck.provider(new DependencyProvider(this, 23));
      this.paymentMethodCache = DoubleCheck.provider(new DependencyProvider(this, 24));
      this.leagueSyncer = DoubleCheck.provider(new DependencyProvider(this, 25));
      this.sportEventStore = DoubleCheck.provider(new DependencyProvider(this, 26));
      this.sectionDao = DoubleCheck.provider(new DependencyProvider(this, 27));
      this.paymentMethodCleaner = DoubleCheck.provider(new DependencyProvider(this, 28));
      this.betBuilderRepositories = DoubleCheck.provider(new DependencyProvider(this, 22));
      this.leagueDao = DoubleCheck.provider(new DependencyProvider(this, 30));
      this.deleteDaoHolder = DoubleCheck.provider(new DependencyProvider(this, 31));
      this.profileUpdater = DoubleCheck.provider(new DependencyProvider(this, 29));
      this.provider32 = DoubleCheck.provider(new DependencyProvider(this, 32));
      this.provider33 = DoubleCheck.provider(new DependencyProvider(this, 33));
      this.tokenAuthenticator = DoubleCheck.provider(new DependencyProvider(this, 9));
      this.authHeaderInterceptor = DoubleCheck.provider(new DependencyProvider(this, 34));
      this.httpClientCore = DoubleCheck.provider(new DependencyProvider(this, 7));
      this.baseUrlCore = DoubleCheck.provider(new DependencyProvider(this, 35));
      this.jsonMapper = DoubleCheck.provider(new DependencyProvider(this, 36));
      this.retrofit = DoubleCheck.provider(new DependencyProvider(this, 6));
      this.bettingApi = DoubleCheck.provider(new DependencyProvider(this, 5));
      this.statusStoreProvider = DoubleCheck.provider(new DependencyProvider(this, 1));
      this.gameDao2 = DoubleCheck.provider(new DependencyProvider(this, 39));
      this.itemListWriter = DoubleCheck.provider(new DependencyProvider(this, 38));
      this.betBuilderViewModel = DoubleCheck.provider(new DependencyProvider(this, 40));
      this.listSubmitter = DoubleCheck.provider(new DependencyProvider(this, 37));
      this.biometricSampleStore = DoubleCheck.provider(new DependencyProvider(this, 41));
      this.authRepository = DoubleCheck.provider(new DependencyProvider(this, 43));
      this.connectionChecker = DoubleCheck.provider(new DependencyProvider(this, 42));
      this.httpCache = DoubleCheck.provider(new DependencyProvider(this, 49));
      this.httpClientAuth = DoubleCheck.provider(new DependencyProvider(this, 48));
      this.baseUrlAuth = DoubleCheck.provider(new DependencyProvider(this, 50));
      this.retrofitAuth = DoubleCheck.provider(new DependencyProvider(this, 47));
      this.registrationApi = DoubleCheck.provider(new DependencyProvider(this, 46));
      this.registrationRemoteSource = DoubleCheck.provider(new DependencyProvider(this, 45));
      this.casinoDaoHolder = DoubleCheck.provider(new DependencyProvider(this, 52));
      this.databaseListWriter = DoubleCheck.provider(new DependencyProvider(this, 51));
      this.pairHolderProvider = DoubleCheck.provider(new DependencyProvider(this, 44));
      this.accountRemoteSource = DoubleCheck.provider(new DependencyProvider(this, 54));
      this.navigationDao = DoubleCheck.provider(new DependencyProvider(this, 56));
      this.virtualEventDaoHolder = DoubleCheck.provider(new DependencyProvider(this, 57));
      this.bannerDao = DoubleCheck.provider(new DependencyProvider(this, 58));
      this.databaseHolder = DoubleCheck.provider(new DependencyProvider(this, 59));
      this.providerDaoHolder = DoubleCheck.provider(new DependencyProvider(this, 60));
      this.promotionDaoHolder = DoubleCheck.provider(new DependencyProvider(this, 61));
      this.promotionReportRepository = DoubleCheck.provider(new DependencyProvider(this, 62));
      this.dataRefresher = DoubleCheck.provider(new DependencyProvider(this, 55));
      this.localStore = DoubleCheck.provider(new DependencyProvider(this, 53));
      this.httpClientIpification = DoubleCheck.provider(new DependencyProvider(this, 66));
      this.retrofitIpification = DoubleCheck.provider(new DependencyProvider(this, 65));
      this.configApi = DoubleCheck.provider(new DependencyProvider(this, 64));
      this.httpClientAccount = DoubleCheck.provider(new DependencyProvider(this, 69));
      this.baseUrlAccount = DoubleCheck.provider(new DependencyProvider(this, 70));
      this.retrofitAccount = DoubleCheck.provider(new DependencyProvider(this, 68));
      this.accountApi = DoubleCheck.provider(new DependencyProvider(this, 67));
      this.accountFacade = DoubleCheck.provider(new DependencyProvider(this, 63));
      this.jackpotFeedLoaderProvider = DoubleCheck.provider(new DependencyProvider(this, 71));
      this.configurationRepositoryProvider = DoubleCheck.provider(new DependencyProvider(this, 72));
      this.ticketRemoteSource = DoubleCheck.provider(new DependencyProvider(this, 74));
      this.ticketRepository = DoubleCheck.provider(new DependencyProvider(this, 73));
      this.providerRepository = DoubleCheck.provider(new DependencyProvider(this, 77));
      this.promotionRepository = DoubleCheck.provider(new DependencyProvider(this, 78));
      this.casinoCacheWriter = DoubleCheck.provider(new DependencyProvider(this, 76));
      this.accountRepositoryWrapper = DoubleCheck.provider(new DependencyProvider(this, 75));
      this.httpClientPayment = DoubleCheck.provider(new DependencyProvider(this, 83));
      this.baseUrlPayment = DoubleCheck.provider(new DependencyProvider(this, 84));
      this.retrofitPayment = DoubleCheck.provider(new DependencyProvider(this, 82));
      this.paymentApi = DoubleCheck.provider(new DependencyProvider(this, 81));
      this.statusRemoteSource = DoubleCheck.provider(new DependencyProvider(this, 80));
      this.cacheHolderProvider = DoubleCheck.provider(new DependencyProvider(this, 79));
      this.httpClientArena = DoubleCheck.provider(new DependencyProvider(this, 88));
      this.baseUrlArena = DoubleCheck.provider(new DependencyProvider(this, 89));
      this.retrofitArena = DoubleCheck.provider(new DependencyProvider(this, 87));
      this.arenaApi = DoubleCheck.provider(new DependencyProvider(this, 86));
      this.eventHolder = DoubleCheck.provider(new DependencyProvider(this, 85));
      this.gameDao = DoubleCheck.provider(new DependencyProvider(this, 92));
      this.roomListWriter = DoubleCheck.provider(new DependencyProvider(this, 93));
      this.gameWriter = DoubleCheck.provider(new DependencyProvider(this, 91));
      this.bonusRemoteSource = DoubleCheck.provider(new DependencyProvider(this, 94));
      this.batchRepositoryProvider = DoubleCheck.provider(new DependencyProvider(this, 90));
      this.converterDao = DoubleCheck.provider(new DependencyProvider(this, 97));
      this.eventRepositoryImpl = DoubleCheck.provider(new DependencyProvider(this, 96));
      this.sportsRemoteSource = DoubleCheck.provider(new DependencyProvider(this, 98));
      this.eventRepository = DoubleCheck.provider(new DependencyProvider(this, 95));
      this.httpClientMisc = DoubleCheck.provider(new DependencyProvider(this, 102));
      this.baseUrlMisc = DoubleCheck.provider(new DependencyProvider(this, 103));
      this.retrofitMisc = DoubleCheck.provider(new DependencyProvider(this, 101));
      this.miscApi = DoubleCheck.provider(new DependencyProvider(this, 100));
      this.provider99 = DoubleCheck.provider(new DependencyProvider(this, 99));
      this.scanDao = DoubleCheck.provider(new DependencyProvider(this, 106));
      this.listSaver = DoubleCheck.provider(new DependencyProvider(this, 105));
      this.searchRepository = DoubleCheck.provider(new DependencyProvider(this, 104));
      this.ticketSyncer = DoubleCheck.provider(new DependencyProvider(this, 109));
      this.databaseWriter = DoubleCheck.provider(new DependencyProvider(this, 108));
      this.balanceHolder = DoubleCheck.provider(new DependencyProvider(this, 107));
      this.walletRemoteSource = DoubleCheck.provider(new DependencyProvider(this, 111));
      this.walletHolder = DoubleCheck.provider(new DependencyProvider(this, 110));
      this.sportDao = DoubleCheck.provider(new DependencyProvider(this, 114));
      this.promoDaoHolder = DoubleCheck.provider(new DependencyProvider(this, 115));
      this.leagueRepository = DoubleCheck.provider(new DependencyProvider(this, 113));
      this.provider112 = DoubleCheck.provider(new DependencyProvider(this, 112));
      this.registerConfigSaver = DoubleCheck.provider(new DependencyProvider(this, 117));
      this.configBundle = DoubleCheck.provider(new DependencyProvider(this, 116));
      this.eventDao = DoubleCheck.provider(new DependencyProvider(this, 120));
      this.bannerDaoHolder = DoubleCheck.provider(new DependencyProvider(this, 121));
      this.promoRepository = DoubleCheck.provider(new DependencyProvider(this, 119));
      this.promotionRemoteSource = DoubleCheck.provider(new DependencyProvider(this, 122));
      this.promoStoreProvider = DoubleCheck.provider(new DependencyProvider(this, 118));
      this.notificationDaoHolder = DoubleCheck.provider(new DependencyProvider(this, 125));
      this.sportEventDao = DoubleCheck.provider(new DependencyProvider(this, 126));
      this.regionRepository = DoubleCheck.provider(new DependencyProvider(this, 124));
      this.timeoutRepository = DoubleCheck.provider(new DependencyProvider(this, 123));
      this.sourceHolder = DoubleCheck.provider(new DependencyProvider(this, 128));
      this.metricsHolderProvider = DoubleCheck.provider(new DependencyProvider(this, 127));
      this.profileRemoteSource = DoubleCheck.provider(new DependencyProvider(this, 130));
      this.missionPointsDao = DoubleCheck.provider(new DependencyProvider(this, 132));
      this.missionPointsRepository = DoubleCheck.provider(new DependencyProvider(this, 131));
      this.profileBundle = DoubleCheck.provider(new DependencyProvider(this, 129));
      this.termsRemoteSource = DoubleCheck.provider(new DependencyProvider(this, 134));
      this.transactionBundle = DoubleCheck.provider(new DependencyProvider(this, 133));
      this.sanitizedHttpClient = DoubleCheck.provider(new DependencyProvider(this, 139));
      this.retrofitSocial = DoubleCheck.provider(new DependencyProvider(this, 138));
      this.socialApi = DoubleCheck.provider(new DependencyProvider(this, 137));
      this.streamRemoteSource = DoubleCheck.provider(new DependencyProvider(this, 136));
      this.sessionRepository = DoubleCheck.provider(new DependencyProvider(this, 135));
      this.httpClientIps = DoubleCheck.provider(new DependencyProvider(this, 143));
      this.ipsBaseUrl = DoubleCheck.provider(new DependencyProvider(this, 144));
      this.retrofitSports = DoubleCheck.provider(new DependencyProvider(this, 142));
      this.sportsApi = DoubleCheck.provider(new DependencyProvider(this, 141));
      this.provider140 = DoubleCheck.provider(new DependencyProvider(this, 140));
      this.provider145 = DoubleCheck.provider(new DependencyProvider(this, 145));
      this.casinoProviderDaoHolder = DoubleCheck.provider(new DependencyProvider(this, 146));
      this.socketManager = DoubleCheck.provider(new DependencyProvider(this, 147));
      this.provider148 = DoubleCheck.provider(new DependencyProvider(this, 148));
      this.provider149 = DoubleCheck.provider(new DependencyProvider(this, 149));
      this.paymentMethodDao = DoubleCheck.provider(new DependencyProvider(this, 152));
      this.delegateHolder = DoubleCheck.provider(new DependencyProvider(this, 151));
      this.paymentRemoteSource = DoubleCheck.provider(new DependencyProvider(this, 153));
      this.sportDependencies = DoubleCheck.provider(new DependencyProvider(this, 150));
      this.paymentMethodStore = DoubleCheck.provider(new DependencyProvider(this, 156));
      this.paymentProviderDao = DoubleCheck.provider(new DependencyProvider(this, 157));
      this.settingsDao = DoubleCheck.provider(new DependencyProvider(this, 158));
      this.syncCoordinator = DoubleCheck.provider(new DependencyProvider(this, 155));
      this.remoteDataSource = DoubleCheck.provider(new DependencyProvider(this, 159));
      // Unlike the other providers, this is a lambda, but DoubleCheck still makes it build once.
      // At first get() it reads transactionBundle, connectionChecker and profileBundle, all of
      // which are assigned above.
      this.notificationCenterProvider = DoubleCheck.provider(() -> new ArenaStreamEventsRepository(this.transactionBundle.get(), this.connectionChecker.get(), this.profileBundle.get(), 14));
      // This copies the current reference, so it must stay below the assignment of provider112. If
      // moved above it, both alias fields would hold null.
      this.favoritesStoreProvider = this.provider112;
      this.preferenceHolder = this.configBundle;
      // Must follow the assignment of socketManager for the same reason.
      this.casinoGameStoreProvider = this.socketManager;
      // Must follow the assignment of accountRepositoryWrapper.
      this.userSettingsStoreProvider = this.accountRepositoryWrapper;
      this.leagueRepositoryProvider = this.provider112;
      // These four copies need provider148, provider149, provider99 and provider145 to be assigned
      // first.
      this.loginStateHolder = this.provider148;
      this.chatMessageSource = this.provider149;
      this.stringProvider = this.provider99;
      this.notificationRegistryProvider = this.provider145;
      this.nextEventRepositoryProvider = DoubleCheck.provider(new DependencyProvider(this, 154));
   }

   /**
    * Each call makes a new FeatureFlagSource around the one shared ConnectionChecker, with 15 as
    * its second argument. ConfigFactory.createConfig calls this three times, getting three
    * objects.
    */
   public final FeatureFlagSource createNetworkModule() {
      return new FeatureFlagSource((ConnectionChecker)this.connectionChecker.get(), 15);
   }

   public final AppContext createRepository() {
      // Reads the application context module each time it is called, so the value at call time is used.
      return new AppContext(DimensionUtils.from(ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule)));
   }

   /**
    * Each call wraps the shared case 29 ProfileUpdater in a new LocalRepository.
    */
   public final LocalRepository createLocalRepository() {
      return new LocalRepository((ProfileUpdater)this.profileUpdater.get());
   }

   /**
    * Each call makes a new PreferencesDataSource of kind 22 over the two shared SharedPreferences
    * from cases 32 and 33, with false as the third argument. Callers never share a store unless
    * they pass the same one along.
    */
   public final PreferencesDataSource createPreferencesStore() {
      return new PreferencesDataSource(22, (SharedPreferences)this.provider32.get(), false, (SharedPreferences)this.provider33.get());
   }

   /**
    * Every call makes a new nested graph, including two PreferencesDataSource objects from
    * createPreferencesStore.
    */
   public final ArenaStreamEventsRepository createArenaStreamEventsRepository() {
      // The outer object is kind 27. Its second argument is an ActiveSportsService of kind 3 that
      // mixes five shared repositories with a new LocalRepository and store. Its third argument is
      // a new PreferencesDataSource of kind 4 wrapping another store and a fresh AppContext, so
      // one call creates three PreferencesDataSource objects in all.
      return new ArenaStreamEventsRepository(
         (AccountFlows)this.accountFlows.get(),
         new ActiveSportsService(
            (AccountRepository)this.accountRepository.get(),
            (EventWriter)this.eventWriter.get(),
            (app.repository.TicketRepository)this.ticketLocalDataSource.get(),
            (NotificationRepository)this.notificationRepository.get(),
            (BetBuilderRepositories)this.betBuilderRepositories.get(),
            this.createLocalRepository(),
            this.createPreferencesStore(),
            3
         ),
         new PreferencesDataSource(4, this.createPreferencesStore(), false, this.createRepository()),
         27
      );
   }

   /** ViewModelComponentImpl's name for the preferences store binding (NetworkBufferHolder is built with both); a new one on each call. */
   public final PreferencesDataSource appScope() {
      return createPreferencesStore();
   }

   /** The settings store the start-up ArenaStreamEventsRepository kinds 7/20 take third (kinds 8/27 take the preferences store there). */
   public final PreferencesDataSource eventSettings() {
      // Returns a new object like appScope() does, so results from the two methods are never the
      // same instance.
      return createPreferencesStore();
   }

   /** The AppContext that ServiceFactory hands to PreferencesDataSource kind 4 (AppComponentImpl's own PreferencesDataSource(4, ...) takes createRepository()). */
   public final AppContext coroutineDispatchers() {
      // Builds a new AppContext each time, from the context the module supplies at call time.
      return createRepository();
   }

   /** The connectivity check over the application; a new one on each call. */
   public final NetworkChecker networkChecker() {
      // Uses the context captured at construction, not a fresh read from the module.
      return new NetworkChecker(DimensionUtils.requireApplication(this.applicationHolder.applicationContext));
   }

   /** No module contributes to the fragment getContext() fix flag set, so the fix stays enabled. */
   @Override
   public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set means no entry turns the fix off.
      return ImmutableSet.of();
   }

   /** Hilt's ActivityRetainedCBuilder: each activity's retained scope gets its own FragmentComponentImpl. */
   @Override
   public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder, and each build() on it makes a new FragmentComponentImpl
      // with this component as parent.
      return new ActivityRetainedComponentBuilder() {
         @Override
         public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            // The holder is ignored, so nothing from it reaches the built component.
            return this;
         }

         @Override
         public ActivityRetainedComponent build() {
            return new FragmentComponentImpl(self);
         }
      };
   }

   /** Hilt's ServiceCBuilder: every service gets its own ConfigFactory. */
   @Override
   public ServiceComponentBuilder serviceComponentBuilder() {
      // Each build() makes a new ConfigFactory; ConfigFactory itself keeps no state but the parent
      // reference.
      return new ServiceComponentBuilder() {
         @Override
         public ServiceComponentBuilder service(Service service) {
            // The Service instance is ignored.
            return this;
         }

         @Override
         public ServiceComponent build() {
            return new ConfigFactory(self);
         }
      };
   }
}
