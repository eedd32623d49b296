/*
 * Resolves one dependency per call: the integer fixed at construction picks a branch of the switch
 * in get(), and that branch builds its object from the provider fields of the shared
 * AppComponentImpl. Objects form chains through those providers: DAOs come from the Room database,
 * API interfaces from Retrofit instances, and Retrofit instances from an OkHttpClient, a base URL
 * and the Gson mapper. Repositories, holders and bundles then wrap those DAOs and remote sources.
 * Apart from its two final fields, the class keeps no state, so any reuse of an instance must come
 * from the caller and not from get().
 */
package app.di;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import android.content.Context;

import androidx.room.Room;

import app.auth.AccountRemoteSource;
import app.auth.AuthRepository;
import auth.LimitsService;
import auth.PaymentCollector;
import app.auth.AccountRemoteDataSource;
import app.auth.PaymentRemoteDataSource;
import auth.ProfileService;
import auth.RulesService;
import auth.PrimaryService;
import app.auth.RemoteDataSource;
import app.auth.ConfigurationDataSource;
import app.auth.EventRemoteDataSource;
import app.dispatch3.CacheSource;
import auth.EmitSourceHost;
import auth.TransactionService;
import app.auth.TicketRemoteDataSource;
import auth.WalletService;
import app.betting.AccountFacade;
import app.betting.AccountHolder;
import app.betting.AccountSnapshot;
import app.betting.BalanceHolder;
import app.betting.BiometricSampleStore;
import app.betting.ConfigBundle;
import app.betting.BankAccountLocalDataSource;
import app.betting.DataHolder;
import app.betting.ConnectionChecker;
import app.betting.EventHolder;
import app.betting.EventRepository;
import app.betting.BatchRepository;
import app.betting.LeagueHolder;
import app.betting.SearchRepository;
import app.betting.ListSubmitter;
import app.betting.LocalStore;
import app.auth.ConfigRemoteDataSource;
import app.betting.NextEventRepository;
import app.betting.TransactionBundle;
import app.betting.ProfileBundle;
import app.betting.SportDependencies;
import app.betting.ProfileUpdater;
import app.betting.PromotionBundle;
import app.betting.PairHolder;
import app.betting.SectionTitleEffect;
import app.betting.AccountFlows;
import app.betting.ConfigurationRepository;
import app.betting.MetricsHolder;
import app.betting.CacheHolder;
import app.betting.SessionRepository;
import app.betting.TimeoutRepository;
import app.betting.WalletHolder;
import app.biometric.PromptInfoFactory;
import app.casino.AppRepository;
import app.casino.CasinoDataSource;
import app.combine.RepositoryPair;
import config.ConfigStore;
import app.dao.BannerDao;
import app.dao.BannerDaoHolder;
import app.dao.BetRepository;
import app.dao.CasinoProviderDaoHolder;
import app.dao.CasinoDaoHolder;
import app.dao.TicketDao;
import app.dao.EventFeaturedDao;
import app.dao.DatabaseHolder;
import app.dao.DeleteDaoHolder;
import app.dao.EventDao;
import app.dao.GameDao;
import app.dao.GameDao2;
import app.dao.LeagueDao;
import app.dao.NavigationItemDao;
import app.dao.ListDao_Impl;
import app.dao.MissionPointsDao;
import app.dao.NavigationDao;
import app.dao.NotificationDaoHolder;
import app.dao.NotificationDaoHolder2;
import app.dao.PaymentMethodCache;
import app.dao.PaymentMethodCleaner;
import app.dao.PaymentMethodDao;
import app.dao.PaymentMethodRepository;
import app.dao.PaymentMethodStore;
import app.dao.PaymentProviderDao;
import app.dao.BankAccountDao;
import app.dao.PromoDaoHolder;
import app.dao.PromotionDaoHolder;
import app.dao.PromotionReportRepository;
import app.dao.PromotionRepository;
import app.dao.ProviderDaoHolder;
import app.dao.ProviderRepository;
import app.dao.RegistrationSource;
import app.dao.RoomListWriter;
import app.dao.ScanDao_Impl;
import app.dao.SectionDao_Impl;
import app.dao.EventFeaturedDao_Impl;
import app.dao.SportDao;
import app.dao.SportEventDao;
import app.dao.SportEventStore;
import app.dao.TicketSyncer;
import app.dao.TransactionDao;
import app.dao.VirtualEventDaoHolder;
import app.dispatch3.AnalyticsTracker;
import app.dispatch3.DispatchAdapter;
import app.resources.ResourceHandler;
import missions.MissionRepository;
import service.AccountService;
import app.modules.NetworkModule;
import app.registration.SettingsRepository;
import app.repository.AccountRepository;
import app.repository.BetBuilderRepositories;
import app.repository.BetBuilderViewModel;
import app.repository.CasinoCacheWriter;
import app.repository.DataRefresher;
import app.repository.DatabaseListWriter;
import app.repository.DatabaseWriter;
import app.repository.DelegateHolder;
import app.repository.EventLocalDataSource;
import app.repository.EventWriter;
import app.repository.GameWriter;
import app.repository.ItemListWriter;
import app.repository.LeagueRepository;
import app.repository.ListSaver;
import app.repository.LocalAccountStore;
import app.repository.MissionPointsRepository;
import app.repository.NotificationRepository;
import app.repository.PromoRepository;
import app.repository.RegionRepository;
import app.repository.RegisterConfigSaver;
import app.repository.SettingsRepositoryHelper;
import app.repository.SourceHolder;
import app.repository.SyncCoordinator;
import app.repository.TicketRepository;
import app.sync.AccountUseCases;
import app.sync.ArenaStreamEventsRepository;
import app.urls.ApiUrls;
import util.DimensionUtils;
import socket.JackpotFeedLoader;
import socket.SocketManager;

import api.service.AccountApi;
import api.service.ArenaApi;
import api.service.AuthHeaderInterceptor;
import api.service.BettingApi;
import api.service.ConfigApi;
import api.service.MiscApi;
import api.service.PaymentApi;
import api.service.RegistrationApi;
import api.service.SocialApi;
import api.service.SportsApi;
import api.service.TokenAuthenticator;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.Preconditions;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import java.io.File;
import java.util.concurrent.TimeUnit;

import be.evvaria.meridianbet.core.modelui.MeridianConfig;
import be.evvaria.meridianbet.core.room.MeridianDatabase;

/**
 * Builds the dependency selected by {@code providerId} from the providers held by the component.
 */
public final class DependencyProvider implements javax.inject.Provider {

    /**
     * Every branch reads its inputs through this component's providers, so building one object can
     * run many other providers first.
     */
    public final AppComponentImpl component;
    /**
     * Chooses the switch branch and never changes, so one instance always yields the same kind of
     * object. Branches exist for 0 through 159; any other value reaches the default branch and
     * throws AssertionError on the first get().
     */
    public final int providerId;

    /**
     * No check is made here, so an unknown id is only detected when get() runs.
     */
    public DependencyProvider(AppComponentImpl component, int providerId) {
        this.component = component;
        this.providerId = providerId;
    }

    /**
     * Returns the object as Object, so the caller must cast it to the type bound to this id.
     * Inputs are requested inside the branch, not ahead of time. For example, id 1 runs the
     * transactionDao, promoDao, bettingApi and retrofit providers, and each of those runs whatever
     * providers it needs in turn. An exception from any of them ends this call before the outer
     * object exists.
     */
    @Override
    public final Object get() {
        AppComponentImpl appCtx = component;
        switch (providerId) {
            // Needs nothing from the component, so this branch works before the database or the
            // static config are available.
            case 0: return new PromptInfoFactory();
            // The DispatchAdapter receives 16 as its first argument, ahead of the two DAOs. The
            // PaymentCollector is created fresh here, and cases 37 and 116 build their own, so
            // these three objects never share one collector.
            case 1: return new BankAccountLocalDataSource(new DispatchAdapter(16, (TransactionDao) appCtx.transactionDao.get(), (BankAccountDao) appCtx.promoDao.get()), new PaymentCollector((BettingApi) appCtx.bettingApi.get(), (Retrofit) appCtx.retrofit.get()));
            case 2: {
                // DAO branches share one shape: get the database through its provider, call one of
                // its getters, and reject a null result. Every DAO therefore depends on the
                // database provider succeeding.
                TransactionDao transactionDao = ((MeridianDatabase) appCtx.database.get()).transactionDao();
                // Throws NullPointerException if the getter returned null, so a missing DAO fails
                // at injection rather than at its first query.
                Preconditions.checkNotNullFromProvides(transactionDao);
                return transactionDao;
            }
            case 3: {
                // The module's context locates the database file in the app's database directory.
                // build() does not open the file; Room opens it on the first query.
                // fallbackToDestructiveMigration makes Room drop and recreate every table when no
                // migration covers the stored schema version, so a version bump without a
                // Migration erases local data instead of throwing.
                MeridianDatabase database = Room.databaseBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(appCtx.applicationContextModule),
                        MeridianDatabase.class, "meridian.db").fallbackToDestructiveMigration().build();
                Preconditions.checkNotNullFromProvides(database);
                return database;
            }
            case 4: {
                // The getter is named promoDao but its declared type is BankAccountDao, which is
                // the type case 1 casts the promoDao field to.
                BankAccountDao promoDao = ((MeridianDatabase) appCtx.database.get()).promoDao();
                Preconditions.checkNotNullFromProvides(promoDao);
                return promoDao;
            }
            // Retrofit.create returns a proxy that implements BettingApi, and every method call on
            // it goes through whatever client, base URL and converters the core Retrofit holds.
            case 5: return ((Retrofit) appCtx.retrofit.get()).create(BettingApi.class);
            // Cases 47, 65, 68, 82, 87, 101, 138 and 142 call the same helper and differ only in
            // the client and base URL they pass. All of them share the jsonMapper provider for
            // Gson.
            case 6: return NetworkModule.createRetrofit((OkHttpClient) appCtx.httpClientCore.get(), (String) appCtx.baseUrlCore.get(), (Gson) appCtx.jsonMapper.get());
            case 7: {
                appCtx.stethoInterceptor.get();
                // The header interceptor is an application interceptor, so it runs once per call
                // before the request is sent. OkHttp consults the authenticator only after a 401
                // response: it may return a new request to retry or null to give up.
                TokenAuthenticator authenticator = (TokenAuthenticator) appCtx.tokenAuthenticator.get();
                AuthHeaderInterceptor headerInterceptor = (AuthHeaderInterceptor) appCtx.authHeaderInterceptor.get();
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.addInterceptor(headerInterceptor);
                builder.authenticator(authenticator);
                // All three timeouts are 15 seconds. The read timeout applies to each socket read,
                // not to the whole response, so a slow body that keeps delivering bytes can take
                // longer than 15 s in total.
                TimeUnit unit = TimeUnit.SECONDS;
                builder.readTimeout(15L, unit);
                builder.connectTimeout(15L, unit);
                builder.writeTimeout(15L, unit);
                return builder.build();
            }
            case 8: return new StethoInterceptor();
            // Takes the context from the context provider and a new ArenaStreamEventsRepository
            // from createArenaStreamEventsRepository, so each authenticator built here gets its
            // own repository.
            case 9: return new TokenAuthenticator((Context) appCtx.context.get(), appCtx.createArenaStreamEventsRepository());
            // Returns the application context rather than the one held by the applicationContextModule.
            // Long-lived objects that keep it therefore do not hold on to a shorter-lived context.
            case 10: return ApplicationContextModule_ProvideContextFactory.provideContext(appCtx.applicationContextModule).getApplicationContext();
            case 11: return new AccountFlows();
            case 12: {
                appCtx.registrationSource.get();
                // The registrationSource provider runs before the list DAO is fetched, so any
                // exception it throws stops this branch before AccountRepository is built.
                return new AccountRepository((ListDao_Impl) appCtx.listDao.get());
            }
            case 13: {
                RegistrationSource registrationSource = ((MeridianDatabase) appCtx.database.get()).registrationSource();
                Preconditions.checkNotNullFromProvides(registrationSource);
                return registrationSource;
            }
            case 14: {
                ListDao_Impl listDao = ((MeridianDatabase) appCtx.database.get()).listDao();
                Preconditions.checkNotNullFromProvides(listDao);
                return listDao;
            }
            // The dispatcher comes from the dispatcherHolder field. If that holder yields
            // Dispatchers.IO, as case 17 does, the writer's work runs on the shared IO pool.
            case 15: return new EventWriter((PaymentMethodRepository) appCtx.paymentMethodRepository.get(), (CoroutineDispatcher) appCtx.dispatcherHolder.get());
            case 16: {
                PaymentMethodRepository paymentMethodRepository = ((MeridianDatabase) appCtx.database.get()).paymentMethodRepository();
                Preconditions.checkNotNullFromProvides(paymentMethodRepository);
                return paymentMethodRepository;
            }
            case 17: {
                // Dispatchers.IO is one process-wide pool meant for blocking work such as database
                // and file access, so every call returns the same dispatcher.
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                Preconditions.checkNotNullFromProvides(dispatcher);
                return dispatcher;
            }
            // This TicketRepository is the imported app.repository class, built over the TicketDao
            // that the casinoDatabaseDaos field supplies. Case 73 wraps it inside a different
            // class with the same simple name.
            case 18: return new TicketRepository((TicketDao) appCtx.casinoDatabaseDaos.get());
            case 19: {
                TicketDao casinoDatabaseDaos = ((MeridianDatabase) appCtx.database.get()).casinoDatabaseDaos();
                Preconditions.checkNotNullFromProvides(casinoDatabaseDaos);
                return casinoDatabaseDaos;
            }
            case 20: return new NotificationRepository((NotificationDaoHolder2) appCtx.notificationDaoHolder2.get());
            case 21: {
                NotificationDaoHolder2 notificationDaoHolder2 = ((MeridianDatabase) appCtx.database.get()).notificationDaoHolder2();
                Preconditions.checkNotNullFromProvides(notificationDaoHolder2);
                return notificationDaoHolder2;
            }
            // Takes six local stores. The leagueSyncer field supplies a NavigationItemDao, the
            // same type that case 128 passes to SourceHolder.
            case 22: return new BetBuilderRepositories((BetRepository) appCtx.betRepository.get(), (PaymentMethodCache) appCtx.paymentMethodCache.get(), (NavigationItemDao) appCtx.leagueSyncer.get(), (SportEventStore) appCtx.sportEventStore.get(), (SectionDao_Impl) appCtx.sectionDao.get(), (PaymentMethodCleaner) appCtx.paymentMethodCleaner.get());
            case 23: {
                BetRepository betRepository = ((MeridianDatabase) appCtx.database.get()).betRepository();
                Preconditions.checkNotNullFromProvides(betRepository);
                return betRepository;
            }
            case 24: {
                PaymentMethodCache paymentMethodCache = ((MeridianDatabase) appCtx.database.get()).paymentMethodCache();
                Preconditions.checkNotNullFromProvides(paymentMethodCache);
                return paymentMethodCache;
            }
            case 25: {
                NavigationItemDao leagueSyncer = ((MeridianDatabase) appCtx.database.get()).leagueSyncer();
                Preconditions.checkNotNullFromProvides(leagueSyncer);
                return leagueSyncer;
            }
            case 26: {
                SportEventStore sportEventStore = ((MeridianDatabase) appCtx.database.get()).sportEventStore();
                Preconditions.checkNotNullFromProvides(sportEventStore);
                return sportEventStore;
            }
            case 27: {
                SectionDao_Impl sectionDao = ((MeridianDatabase) appCtx.database.get()).sectionDao();
                Preconditions.checkNotNullFromProvides(sectionDao);
                return sectionDao;
            }
            case 28: {
                PaymentMethodCleaner paymentMethodCleaner = ((MeridianDatabase) appCtx.database.get()).paymentMethodCleaner();
                Preconditions.checkNotNullFromProvides(paymentMethodCleaner);
                return paymentMethodCleaner;
            }
            // The integer 18 is passed as the first argument of DispatchAdapter, ahead of the two
            // DAOs. Case 99 calls a ConfigHolder constructor with a different shape.
            case 29: return new ProfileUpdater(new DispatchAdapter(18, (LeagueDao) appCtx.leagueDao.get(), (DeleteDaoHolder) appCtx.deleteDaoHolder.get()));
            case 30: {
                LeagueDao leagueDao = ((MeridianDatabase) appCtx.database.get()).leagueDao();
                Preconditions.checkNotNullFromProvides(leagueDao);
                return leagueDao;
            }
            case 31: {
                DeleteDaoHolder deleteDaoHolder = ((MeridianDatabase) appCtx.database.get()).deleteDaoHolder();
                Preconditions.checkNotNullFromProvides(deleteDaoHolder);
                return deleteDaoHolder;
            }
            // getSharedPreferences with MODE_PRIVATE opens a file that only this app can read.
            // Android returns one shared object per file name within a process, so every caller
            // sees the same edits.
            case 32: return ApplicationContextModule_ProvideContextFactory.provideContext(appCtx.applicationContextModule).getSharedPreferences("com.meridian.preference.general", Context.MODE_PRIVATE);
            // A second preferences file kept apart from case 32, so clearing or editing one leaves
            // the other intact.
            case 33: return ApplicationContextModule_ProvideContextFactory.provideContext(appCtx.applicationContextModule).getSharedPreferences("biometric_prefs", Context.MODE_PRIVATE);
            // Built from the context provider. Cases 7, 48, 83 and 88 attach what the
            // authHeaderInterceptor provider returns to their clients.
            case 34: return new AuthHeaderInterceptor((Context) appCtx.context.get());
            case 35: {
                // The static ConfigStore config must be set before this branch first runs.
                // Otherwise the branch throws RuntimeException, and neither this base URL nor
                // anything built on it can be created.
                appCtx.context.get();
                MeridianConfig config = ConfigStore.meridianConfig;
                if (config == null) {
                    throw new RuntimeException("Configuration fail!");
                }
                String hostUrl = config.getHostUrl();
                // A null host URL throws NullPointerException here, before any Retrofit instance
                // is built with it.
                Preconditions.checkNotNullFromProvides(hostUrl);
                return hostUrl;
            }
            // A Gson with default settings: nulls are left out when serializing, field names are
            // used as declared, and no custom type adapters are registered.
            case 36: return new GsonBuilder().create();
            // A new PaymentCollector is paired with the item list writer and the
            // BetBuilderViewModel from its provider.
            case 37: return new ListSubmitter((ItemListWriter) appCtx.itemListWriter.get(), new PaymentCollector((BettingApi) appCtx.bettingApi.get(), (Retrofit) appCtx.retrofit.get()), (BetBuilderViewModel) appCtx.betBuilderViewModel.get());
            case 38: return new ItemListWriter((GameDao2) appCtx.gameDao2.get());
            case 39: {
                GameDao2 gameDao2 = ((MeridianDatabase) appCtx.database.get()).gameDao2();
                Preconditions.checkNotNullFromProvides(gameDao2);
                return gameDao2;
            }
            case 40: return new BetBuilderViewModel();
            // createPreferencesStore is called once per build, so this store gets its own
            // instance. Cases 96 and 148 each call it again.
            case 41: return new BiometricSampleStore(appCtx.createPreferencesStore());
            // The SettingsRepositoryHelper is built from the module's context directly, not from
            // the application context that case 10 returns.
            case 42: return new ConnectionChecker((AuthRepository) appCtx.authRepository.get(), new SettingsRepositoryHelper(ApplicationContextModule_ProvideContextFactory.provideContext(appCtx.applicationContextModule)));
            case 43: return new AuthRepository((Context) appCtx.context.get());
            // The registrationRemoteSource field supplies a PrimaryService, which is combined with
            // the database list writer.
            case 44: return new PairHolder((PrimaryService) appCtx.registrationRemoteSource.get(), (DatabaseListWriter) appCtx.databaseListWriter.get());
            case 45: return new PrimaryService((RegistrationApi) appCtx.registrationApi.get(), (Retrofit) appCtx.retrofit.get());
            // RegistrationApi comes from the retrofitAuth instance, so its calls use that
            // instance's client and base URL instead of the core ones.
            case 46: return ((Retrofit) appCtx.retrofitAuth.get()).create(RegistrationApi.class);
            case 47: return NetworkModule.createRetrofit((OkHttpClient) appCtx.httpClientAuth.get(), (String) appCtx.baseUrlAuth.get(), (Gson) appCtx.jsonMapper.get());
            case 48: {
                appCtx.httpCache.get();
                appCtx.stethoInterceptor.get();
                AuthHeaderInterceptor headerInterceptor = (AuthHeaderInterceptor) appCtx.authHeaderInterceptor.get();
                TokenAuthenticator authenticator = (TokenAuthenticator) appCtx.tokenAuthenticator.get();
                // Same setup as case 7: header interceptor, token authenticator and 15-second
                // timeouts.
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.addInterceptor(headerInterceptor);
                builder.authenticator(authenticator);
                TimeUnit unit = TimeUnit.SECONDS;
                builder.readTimeout(15L, unit);
                builder.connectTimeout(15L, unit);
                builder.writeTimeout(15L, unit);
                return builder.build();
            }
            case 49: {
                // Responses are cached in the app's cache directory, which the system may clear
                // when storage runs low. 10485760 bytes is 10 × 1024 × 1024, or 10 MiB; past that
                // size OkHttp evicts the least recently used entries.
                File cacheDir = ApplicationContextModule_ProvideContextFactory.provideContext(appCtx.applicationContextModule).getCacheDir();
                return new Cache(cacheDir, 10485760);
            }
            case 50: {
                appCtx.context.get();
                MeridianConfig config = ConfigStore.meridianConfig;
                if (config == null) {
                    throw new RuntimeException("Configuration fail!");
                }
                // Same rule as case 35: the static config must already be set, and a null casino
                // host URL is rejected.
                String casinoHostUrl = config.getCasinoHostUrl();
                Preconditions.checkNotNullFromProvides(casinoHostUrl);
                return casinoHostUrl;
            }
            case 51: return new DatabaseListWriter((CasinoDaoHolder) appCtx.casinoDaoHolder.get());
            case 52: {
                CasinoDaoHolder casinoDaoHolder = ((MeridianDatabase) appCtx.database.get()).casinoDaoHolder();
                Preconditions.checkNotNullFromProvides(casinoDaoHolder);
                return casinoDaoHolder;
            }
            // Combines the account remote source with the DataRefresher, which in turn holds seven
            // local stores.
            case 53: return new LocalStore((AccountRemoteSource) appCtx.accountRemoteSource.get(), (DataRefresher) appCtx.dataRefresher.get());
            // Uses the retrofitAuth instance, the same one that backs RegistrationApi in case 46.
            case 54: return new AccountRemoteSource((RegistrationApi) appCtx.registrationApi.get(), (Retrofit) appCtx.retrofitAuth.get());
            // Seven DAO-like stores come in through their providers, and each of those runs the
            // database provider.
            case 55: return new DataRefresher((NavigationDao) appCtx.navigationDao.get(), (VirtualEventDaoHolder) appCtx.virtualEventDaoHolder.get(), (BannerDao) appCtx.bannerDao.get(), (DatabaseHolder) appCtx.databaseHolder.get(), (ProviderDaoHolder) appCtx.providerDaoHolder.get(), (PromotionDaoHolder) appCtx.promotionDaoHolder.get(), (PromotionReportRepository) appCtx.promotionReportRepository.get());
            case 56: {
                NavigationDao navigationDao = ((MeridianDatabase) appCtx.database.get()).navigationDao();
                Preconditions.checkNotNullFromProvides(navigationDao);
                return navigationDao;
            }
            case 57: {
                VirtualEventDaoHolder virtualEventDaoHolder = ((MeridianDatabase) appCtx.database.get()).virtualEventDaoHolder();
                Preconditions.checkNotNullFromProvides(virtualEventDaoHolder);
                return virtualEventDaoHolder;
            }
            case 58: {
                BannerDao bannerDao = ((MeridianDatabase) appCtx.database.get()).bannerDao();
                Preconditions.checkNotNullFromProvides(bannerDao);
                return bannerDao;
            }
            case 59: {
                DatabaseHolder databaseHolder = ((MeridianDatabase) appCtx.database.get()).databaseHolder();
                Preconditions.checkNotNullFromProvides(databaseHolder);
                return databaseHolder;
            }
            case 60: {
                ProviderDaoHolder providerDaoHolder = ((MeridianDatabase) appCtx.database.get()).providerDaoHolder();
                Preconditions.checkNotNullFromProvides(providerDaoHolder);
                return providerDaoHolder;
            }
            case 61: {
                PromotionDaoHolder promotionDaoHolder = ((MeridianDatabase) appCtx.database.get()).promotionDaoHolder();
                Preconditions.checkNotNullFromProvides(promotionDaoHolder);
                return promotionDaoHolder;
            }
            case 62: {
                PromotionReportRepository promotionReportRepository = ((MeridianDatabase) appCtx.database.get()).promotionReportRepository();
                Preconditions.checkNotNullFromProvides(promotionReportRepository);
                return promotionReportRepository;
            }
            // A new AccountService combines the betting, config and account APIs with the core
            // Retrofit. The AccountFacade pairs it with the AccountRepository from its provider.
            case 63: return new AccountFacade(new AccountService((BettingApi) appCtx.bettingApi.get(), (ConfigApi) appCtx.configApi.get(), (AccountApi) appCtx.accountApi.get(), (Retrofit) appCtx.retrofit.get()), (AccountRepository) appCtx.accountRepository.get());
            // ConfigApi is created from the retrofitIpification instance, not the core one.
            case 64: return ((Retrofit) appCtx.retrofitIpification.get()).create(ConfigApi.class);
            case 65: {
                Gson gson = (Gson) appCtx.jsonMapper.get();
                // Uses a fixed base URL literal rather than a URL provider, so it does not follow
                // the static config that cases 35, 50 and 89 read.
                return NetworkModule.createRetrofit((OkHttpClient) appCtx.httpClientIpification.get(), "https://stage.ipification.com/auth/", gson);
            }
            case 66: {
                Cache cache = (Cache) appCtx.httpCache.get();
                appCtx.stethoInterceptor.get();
                // This client has the HTTP cache and 30-second timeouts but no header interceptor
                // and no authenticator. OkHttp's default authenticator returns null, so a 401
                // comes back to the caller unchanged.
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.cache(cache);
                TimeUnit unit = TimeUnit.SECONDS;
                builder.readTimeout(30L, unit);
                builder.connectTimeout(30L, unit);
                builder.writeTimeout(30L, unit);
                return builder.build();
            }
            // AccountApi uses the retrofitAccount instance. Case 99 also passes that instance
            // alongside MiscApi.
            case 67: return ((Retrofit) appCtx.retrofitAccount.get()).create(AccountApi.class);
            case 68: return NetworkModule.createRetrofit((OkHttpClient) appCtx.httpClientAccount.get(), (String) appCtx.baseUrlAccount.get(), (Gson) appCtx.jsonMapper.get());
            case 69: {
                appCtx.stethoInterceptor.get();
                // Only timeouts are set: no cache, no header interceptor and no authenticator.
                // Requests go out without whatever AuthHeaderInterceptor would add.
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                TimeUnit unit = TimeUnit.SECONDS;
                builder.readTimeout(15L, unit);
                builder.connectTimeout(15L, unit);
                builder.writeTimeout(15L, unit);
                return builder.build();
            }
            // If this string is used as a Retrofit base URL, it must keep its trailing slash,
            // because Retrofit rejects a base URL whose path does not end in '/'.
            case 70: return "https://video-feed.example/";
            // Two CasinoDataSource objects wrap the localStore provider's result and differ only
            // in their integer argument, 10 and 11.
            case 71: return new JackpotFeedLoader(
                    new CasinoDataSource((LocalStore) appCtx.localStore.get(), 10),
                    new CasinoDataSource((LocalStore) appCtx.localStore.get(), 11)
            );
            // A new ConfigurationDataSource is built for each call. Case 112 creates another one,
            // so the two holders never share it.
            case 72: return new ConfigurationRepository(new ConfigurationDataSource((BettingApi) appCtx.bettingApi.get(), (Retrofit) appCtx.retrofit.get()), (BetBuilderRepositories) appCtx.betBuilderRepositories.get());
            // Fully qualified to tell it apart from the imported app.repository.TicketRepository,
            // which it receives as its local source next to the remote one.
            case 73: return new app.betting.TicketRepository((TicketRepository) appCtx.ticketLocalDataSource.get(), (TicketRemoteDataSource) appCtx.ticketRemoteSource.get());
            case 74: return new TicketRemoteDataSource((BettingApi) appCtx.bettingApi.get(), (Retrofit) appCtx.retrofit.get());
            case 75: return new AccountSnapshot((CasinoCacheWriter) appCtx.casinoCacheWriter.get(), (AccountRemoteSource) appCtx.accountRemoteSource.get());
            // Writes through two database-backed repositories: the provider repository and the
            // promotion repository.
            case 76: return new CasinoCacheWriter((ProviderRepository) appCtx.providerRepository.get(), (PromotionRepository) appCtx.promotionRepository.get());
            case 77: {
                ProviderRepository providerRepository = ((MeridianDatabase) appCtx.database.get()).providerRepository();
                Preconditions.checkNotNullFromProvides(providerRepository);
                return providerRepository;
            }
            case 78: {
                PromotionRepository promotionRepository = ((MeridianDatabase) appCtx.database.get()).promotionRepository();
                Preconditions.checkNotNullFromProvides(promotionRepository);
                return promotionRepository;
            }
            // The statusRemoteSource field supplies a CacheSource, which is backed by PaymentApi
            // and the payment Retrofit.
            case 79: return new CacheHolder((CacheSource) appCtx.statusRemoteSource.get());
            case 80: return new CacheSource((PaymentApi) appCtx.paymentApi.get(), (Retrofit) appCtx.retrofitPayment.get());
            case 81: return ((Retrofit) appCtx.retrofitPayment.get()).create(PaymentApi.class);
            case 82: return NetworkModule.createRetrofit((OkHttpClient) appCtx.httpClientPayment.get(), (String) appCtx.baseUrlPayment.get(), (Gson) appCtx.jsonMapper.get());
            case 83: {
                appCtx.httpCache.get();
                appCtx.stethoInterceptor.get();
                AuthHeaderInterceptor headerInterceptor = (AuthHeaderInterceptor) appCtx.authHeaderInterceptor.get();
                TokenAuthenticator authenticator = (TokenAuthenticator) appCtx.tokenAuthenticator.get();
                // Same setup as cases 7 and 48; the only difference is the field it is read
                // through.
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.addInterceptor(headerInterceptor);
                builder.authenticator(authenticator);
                TimeUnit unit = TimeUnit.SECONDS;
                builder.readTimeout(15L, unit);
                builder.connectTimeout(15L, unit);
                builder.writeTimeout(15L, unit);
                return builder.build();
            }
            case 84: {
                // Unlike cases 35, 50 and 89, a missing tournaments URL does not throw: null
                // becomes an empty string, so callers always get a String. A missing config still
                // throws. This branch also does not run the context provider first.
                MeridianConfig config = ConfigStore.meridianConfig;
                if (config == null) {
                    throw new RuntimeException("Configuration fail!");
                }
                String casinoTournamentsHostUrl = config.getCasinoTournamentsHostUrl();
                return casinoTournamentsHostUrl == null ? "" : casinoTournamentsHostUrl;
            }
            // The AnalyticsTracker takes the betting and arena APIs, the core Retrofit and 20 as
            // its last argument.
            case 85: return new EventHolder(new AnalyticsTracker((BettingApi) appCtx.bettingApi.get(), (ArenaApi) appCtx.arenaApi.get(), (Retrofit) appCtx.retrofit.get(), 20));
            case 86: return ((Retrofit) appCtx.retrofitArena.get()).create(ArenaApi.class);
            case 87: return NetworkModule.createRetrofit((OkHttpClient) appCtx.httpClientArena.get(), (String) appCtx.baseUrlArena.get(), (Gson) appCtx.jsonMapper.get());
            case 88: {
                Cache cache = (Cache) appCtx.httpCache.get();
                appCtx.stethoInterceptor.get();
                AuthHeaderInterceptor headerInterceptor = (AuthHeaderInterceptor) appCtx.authHeaderInterceptor.get();
                // Cached client with the header interceptor and 30-second timeouts but no
                // authenticator. Unlike the clients in cases 7, 48 and 83, a 401 is returned as is
                // rather than retried.
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.cache(cache);
                builder.addInterceptor(headerInterceptor);
                TimeUnit unit = TimeUnit.SECONDS;
                builder.readTimeout(30L, unit);
                builder.connectTimeout(30L, unit);
                builder.writeTimeout(30L, unit);
                return builder.build();
            }
            case 89: {
                appCtx.context.get();
                MeridianConfig config = ConfigStore.meridianConfig;
                if (config == null) {
                    throw new RuntimeException("Configuration fail!");
                }
                // Same rule as case 35, applied to the payment host URL.
                String paymentHostUrl = config.getPaymentHostUrl();
                Preconditions.checkNotNullFromProvides(paymentHostUrl);
                return paymentHostUrl;
            }
            // The bonusRemoteSource field supplies a LimitsService, which is paired with the game
            // writer.
            case 90: return new BatchRepository((GameWriter) appCtx.gameWriter.get(), (LimitsService) appCtx.bonusRemoteSource.get());
            case 91: {
                GameDao gameDao = (GameDao) appCtx.gameDao.get();
                // The roomListWriter provider runs after the game DAO is fetched, so an exception
                // from it stops the branch before GameWriter is created.
                appCtx.roomListWriter.get();
                return new GameWriter(gameDao);
            }
            case 92: {
                GameDao gameDao = ((MeridianDatabase) appCtx.database.get()).gameDao();
                Preconditions.checkNotNullFromProvides(gameDao);
                return gameDao;
            }
            case 93: {
                RoomListWriter roomListWriter = ((MeridianDatabase) appCtx.database.get()).roomListWriter();
                Preconditions.checkNotNullFromProvides(roomListWriter);
                return roomListWriter;
            }
            case 94: return new LimitsService((BettingApi) appCtx.bettingApi.get(), (Retrofit) appCtx.retrofit.get());
            // The local side comes from the eventRepositoryImpl field and the remote side from
            // sportsRemoteSource.
            case 95: return new EventRepository((EventLocalDataSource) appCtx.eventRepositoryImpl.get(), (EventRemoteDataSource) appCtx.sportsRemoteSource.get());
            // Combines the room list writer, the EventFeaturedDao from the converterDao field and
            // a new preferences store.
            case 96: return new EventLocalDataSource((RoomListWriter) appCtx.roomListWriter.get(), (EventFeaturedDao) appCtx.converterDao.get(), appCtx.createPreferencesStore());
            case 97: {
                EventFeaturedDao converterDao = ((MeridianDatabase) appCtx.database.get()).converterDao();
                Preconditions.checkNotNullFromProvides(converterDao);
                return converterDao;
            }
            case 98: return new EventRemoteDataSource((BettingApi) appCtx.bettingApi.get(), (Retrofit) appCtx.retrofit.get());
            // Fully qualified class name. Its remote source calls MiscApi and AccountApi and
            // carries the retrofitAccount instance, not retrofitMisc.
            case 99: return new app.betting.ConfigHolder(new ConfigRemoteDataSource((MiscApi) appCtx.miscApi.get(), (AccountApi) appCtx.accountApi.get(), (Retrofit) appCtx.retrofitAccount.get()));

            case 100: return ((Retrofit) appCtx.retrofitMisc.get()).create(MiscApi.class);
            case 101: return NetworkModule.createRetrofit((OkHttpClient) appCtx.httpClientMisc.get(), (String) appCtx.baseUrlMisc.get(), (Gson) appCtx.jsonMapper.get());
            case 102: {
                appCtx.stethoInterceptor.get();
                // Another client with timeouts only: no cache, no header interceptor and no
                // authenticator.
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                TimeUnit unit = TimeUnit.SECONDS;
                builder.readTimeout(15L, unit);
                builder.connectTimeout(15L, unit);
                builder.writeTimeout(15L, unit);
                return builder.build();
            }
            // Same trailing-slash rule as case 70 applies if this string becomes a Retrofit base
            // URL.
            case 103: return "https://media-files.example/";
            // Search chain: SearchRepository wraps a ListSaver, which in turn wraps the scan DAO
            // from case 106.
            case 104: return new SearchRepository((ListSaver) appCtx.listSaver.get());
            case 105: return new ListSaver((ScanDao_Impl) appCtx.scanDao.get());
            case 106: {
                ScanDao_Impl scanDao = ((MeridianDatabase) appCtx.database.get()).scanDao();
                Preconditions.checkNotNullFromProvides(scanDao);
                return scanDao;
            }
            // BalanceHolder wraps a DatabaseWriter, which writes through the ticket syncer fetched
            // in case 109.
            case 107: return new BalanceHolder((DatabaseWriter) appCtx.databaseWriter.get());
            case 108: return new DatabaseWriter((TicketSyncer) appCtx.ticketSyncer.get());
            case 109: {
                TicketSyncer ticketSyncer = ((MeridianDatabase) appCtx.database.get()).ticketSyncer();
                Preconditions.checkNotNullFromProvides(ticketSyncer);
                return ticketSyncer;
            }
            // The walletRemoteSource field supplies the WalletService that case 111 builds over
            // the betting API and core Retrofit.
            case 110: return new WalletHolder((WalletService) appCtx.walletRemoteSource.get());
            case 111: return new WalletService((BettingApi) appCtx.bettingApi.get(), (Retrofit) appCtx.retrofit.get());
            // Builds its own ConfigurationDataSource, separate from the one in case 72.
            case 112: return new LeagueHolder((LeagueRepository) appCtx.leagueRepository.get(), new ConfigurationDataSource((BettingApi) appCtx.bettingApi.get(), (Retrofit) appCtx.retrofit.get()));
            case 113: return new LeagueRepository((SportDao) appCtx.sportDao.get(), (PromoDaoHolder) appCtx.promoDaoHolder.get());
            case 114: {
                SportDao sportDao = ((MeridianDatabase) appCtx.database.get()).sportDao();
                Preconditions.checkNotNullFromProvides(sportDao);
                return sportDao;
            }
            case 115: {
                PromoDaoHolder promoDaoHolder = ((MeridianDatabase) appCtx.database.get()).promoDaoHolder();
                Preconditions.checkNotNullFromProvides(promoDaoHolder);
                return promoDaoHolder;
            }
            case 116: return new ConfigBundle(new PaymentCollector((BettingApi) appCtx.bettingApi.get(), (Retrofit) appCtx.retrofit.get()), (RegisterConfigSaver) appCtx.registerConfigSaver.get());
            // Reads the same registrationSource provider that case 12 runs before building
            // AccountRepository.
            case 117: return new RegisterConfigSaver((RegistrationSource) appCtx.registrationSource.get());
            // The promotionRemoteSource field supplies a RulesService, which is paired with the
            // promo repository.
            case 118: return new PromotionBundle((PromoRepository) appCtx.promoRepository.get(), (RulesService) appCtx.promotionRemoteSource.get());
            case 119: return new PromoRepository((EventDao) appCtx.eventDao.get(), (BannerDaoHolder) appCtx.bannerDaoHolder.get());
            case 120: {
                EventDao eventDao = ((MeridianDatabase) appCtx.database.get()).eventDao();
                Preconditions.checkNotNullFromProvides(eventDao);
                return eventDao;
            }
            case 121: {
                BannerDaoHolder bannerDaoHolder = ((MeridianDatabase) appCtx.database.get()).bannerDaoHolder();
                Preconditions.checkNotNullFromProvides(bannerDaoHolder);
                return bannerDaoHolder;
            }
            case 122: return new RulesService((BettingApi) appCtx.bettingApi.get(), (Retrofit) appCtx.retrofit.get());
            // TimeoutRepository wraps a RegionRepository, which reads two DAOs from the database.
            case 123: return new TimeoutRepository((RegionRepository) appCtx.regionRepository.get());
            case 124: return new RegionRepository((NotificationDaoHolder) appCtx.notificationDaoHolder.get(), (SportEventDao) appCtx.sportEventDao.get());
            case 125: {
                NotificationDaoHolder notificationDaoHolder = ((MeridianDatabase) appCtx.database.get()).notificationDaoHolder();
                Preconditions.checkNotNullFromProvides(notificationDaoHolder);
                return notificationDaoHolder;
            }
            case 126: {
                SportEventDao sportEventDao = ((MeridianDatabase) appCtx.database.get()).sportEventDao();
                Preconditions.checkNotNullFromProvides(sportEventDao);
                return sportEventDao;
            }
            // MetricsHolder wraps a SourceHolder, which is built over the NavigationItemDao from
            // the leagueSyncer field.
            case 127: return new MetricsHolder((SourceHolder) appCtx.sourceHolder.get());
            case 128: return new SourceHolder((NavigationItemDao) appCtx.leagueSyncer.get());
            // Combines the profile remote service with the mission points repository, which is
            // backed by its own DAO.
            case 129: return new ProfileBundle((ProfileService) appCtx.profileRemoteSource.get(), (MissionPointsRepository) appCtx.missionPointsRepository.get());
            case 130: return new ProfileService((BettingApi) appCtx.bettingApi.get(), (Retrofit) appCtx.retrofit.get());
            case 131: return new MissionPointsRepository((MissionPointsDao) appCtx.missionPointsDao.get());
            case 132: {
                MissionPointsDao missionPointsDao = ((MeridianDatabase) appCtx.database.get()).missionPointsDao();
                Preconditions.checkNotNullFromProvides(missionPointsDao);
                return missionPointsDao;
            }
            // The termsRemoteSource field supplies a TransactionService, which is paired with the
            // notification repository from case 20.
            case 133: return new TransactionBundle((TransactionService) appCtx.termsRemoteSource.get(), (NotificationRepository) appCtx.notificationRepository.get());
            case 134: return new TransactionService((BettingApi) appCtx.bettingApi.get(), (Retrofit) appCtx.retrofit.get());
            // The streamRemoteSource field supplies an EmitSourceHost, which is paired with the
            // EventWriter from its provider.
            case 135: return new SessionRepository((EventWriter) appCtx.eventWriter.get(), (EmitSourceHost) appCtx.streamRemoteSource.get());
            // Takes the arena and social APIs and passes the retrofitArena instance alongside
            // them.
            case 136: return new EmitSourceHost((ArenaApi) appCtx.arenaApi.get(), (SocialApi) appCtx.socialApi.get(), (Retrofit) appCtx.retrofitArena.get());
            case 137: return ((Retrofit) appCtx.retrofitSocial.get()).create(SocialApi.class);
            case 138: {
                Gson gson = (Gson) appCtx.jsonMapper.get();
                // The base URL is the ApiUrls constant, and the client comes from the
                // sanitizedHttpClient provider rather than a URL provider.
                return NetworkModule.createRetrofit((OkHttpClient) appCtx.sanitizedHttpClient.get(), ApiUrls.SOCIAL_BASE_URL, gson);
            }
            case 139: {
                Cache cache = (Cache) appCtx.httpCache.get();
                appCtx.stethoInterceptor.get();
                // Cached client with 30-second timeouts and no auth handling, the same setup as
                // case 66.
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.cache(cache);
                TimeUnit unit = TimeUnit.SECONDS;
                builder.readTimeout(30L, unit);
                builder.connectTimeout(30L, unit);
                builder.writeTimeout(30L, unit);
                return builder.build();
            }
            // Wraps a new ResourceHandler over SportsApi and the retrofitSports instance.
            case 140: return new DataHolder(new ResourceHandler((SportsApi) appCtx.sportsApi.get(), (Retrofit) appCtx.retrofitSports.get()));
            case 141: return ((Retrofit) appCtx.retrofitSports.get()).create(SportsApi.class);
            case 142: return NetworkModule.createRetrofit((OkHttpClient) appCtx.httpClientIps.get(), (String) appCtx.ipsBaseUrl.get(), (Gson) appCtx.jsonMapper.get());
            // Uses the httpClientIps and ipsBaseUrl providers. Case 141 creates SportsApi from the
            // retrofitSports field.
            case 143: {
                appCtx.stethoInterceptor.get();
                // Another client with timeouts only, like cases 69 and 102.
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                TimeUnit unit = TimeUnit.SECONDS;
                builder.readTimeout(15L, unit);
                builder.connectTimeout(15L, unit);
                builder.writeTimeout(15L, unit);
                return builder.build();
            }
            // A fixed URL string with a trailing slash, returned as is on every call.
            case 144: return "https://maps.googleapis.com/maps/api/";
            case 145: return new SectionTitleEffect();
            case 146: {
                // The getter is named casinoDao but returns a CasinoProviderDaoHolder.
                CasinoProviderDaoHolder casinoDao = ((MeridianDatabase) appCtx.database.get()).casinoDao();
                Preconditions.checkNotNullFromProvides(casinoDao);
                return casinoDao;
            }
            // Builds the whole socket stack in one expression. The application is read straight
            // from applicationHolder rather than through a provider, and createNetworkModule
            // supplies a new network module. Every inner object is created here, but localStore,
            // accountFacade and profileBundle are each requested twice through their providers.
            // The integer arguments are passed as they stand.
            case 147: return new SocketManager(
                    DimensionUtils.requireApplication(appCtx.applicationHolder.applicationContext),
                    new ArenaStreamEventsRepository(
                            new AccountUseCases(
                                    (LocalStore) appCtx.localStore.get(),
                                    new SettingsRepository((AccountFacade) appCtx.accountFacade.get(),
                                            (ConnectionChecker) appCtx.connectionChecker.get(), 1),
                                    new CasinoDataSource((LocalStore) appCtx.localStore.get(), 4),
                                    new RepositoryPair(6, (AccountSnapshot) appCtx.accountRepositoryWrapper.get(),
                                            (ConfigurationRepository) appCtx.configurationRepositoryProvider.get()),
                                    14),
                            (AccountFacade) appCtx.accountFacade.get(),
                            new AppRepository(4, (ProfileBundle) appCtx.profileBundle.get(),
                                    new MissionRepository((ProfileBundle) appCtx.profileBundle.get())),
                            6),
                    appCtx.createNetworkModule());
            // Receives the database object itself, not a DAO, together with the context and a new
            // preferences store.
            case 148: return new LocalAccountStore((Context) appCtx.context.get(), (MeridianDatabase) appCtx.database.get(), appCtx.createPreferencesStore());
            // A new AccountRemoteDataSource is built over the betting API and core Retrofit for
            // each holder.
            case 149: return new AccountHolder(new AccountRemoteDataSource((BettingApi) appCtx.bettingApi.get(), (Retrofit) appCtx.retrofit.get()));
            // SportDependencies wraps a DelegateHolder, which is built over the payment method
            // DAO, and a payment remote source that uses retrofitAuth.
            case 150: return new SportDependencies((DelegateHolder) appCtx.delegateHolder.get(), (PaymentRemoteDataSource) appCtx.paymentRemoteSource.get());
            case 151: return new DelegateHolder((PaymentMethodDao) appCtx.paymentMethodDao.get());
            case 152: {
                PaymentMethodDao paymentMethodDao = ((MeridianDatabase) appCtx.database.get()).paymentMethodDao();
                Preconditions.checkNotNullFromProvides(paymentMethodDao);
                return paymentMethodDao;
            }
            case 153: return new PaymentRemoteDataSource((RegistrationApi) appCtx.registrationApi.get(), (Retrofit) appCtx.retrofitAuth.get());
            // NextEventRepository combines the SyncCoordinator with the RemoteDataSource from case
            // 159.
            case 154: return new NextEventRepository((SyncCoordinator) appCtx.syncCoordinator.get(), (RemoteDataSource) appCtx.remoteDataSource.get());
            // Uses four stores, including the gameDao2 provider that case 38 also reads.
            case 155: return new SyncCoordinator((GameDao2) appCtx.gameDao2.get(), (PaymentMethodStore) appCtx.paymentMethodStore.get(), (PaymentProviderDao) appCtx.paymentProviderDao.get(), (EventFeaturedDao_Impl) appCtx.settingsDao.get());
            case 156: {
                PaymentMethodStore paymentMethodStore = ((MeridianDatabase) appCtx.database.get()).paymentMethodStore();
                Preconditions.checkNotNullFromProvides(paymentMethodStore);
                return paymentMethodStore;
            }
            case 157: {
                PaymentProviderDao paymentProviderDao = ((MeridianDatabase) appCtx.database.get()).paymentProviderDao();
                Preconditions.checkNotNullFromProvides(paymentProviderDao);
                return paymentProviderDao;
            }
            case 158: {
                // The settingsDao getter returns EventFeaturedDao_Impl, while converterDao in case
                // 97 returns EventFeaturedDao.
                EventFeaturedDao_Impl settingsDao = ((MeridianDatabase) appCtx.database.get()).settingsDao();
                Preconditions.checkNotNullFromProvides(settingsDao);
                return settingsDao;
            }
            case 159: return new RemoteDataSource((BettingApi) appCtx.bettingApi.get(), (Retrofit) appCtx.retrofit.get());

            // Any id outside 0 to 159 lands here. The AssertionError carries the id, so an id of
            // 160 reports 160.
            default: throw new AssertionError(providerId);
        }
    }
}
