/*
 * Implements Hilt's ViewModelComponent: it holds 47 ServiceFactory providers, registers them in
 * getHiltViewModelMap under view model class names, and exposes the builder methods that assemble
 * the collaborators those view models take. Most builders create new objects on each call. They
 * take the long-lived pieces from the parent AppComponentImpl: the account facade, the event and
 * ticket repositories, the preferences scope and the application context. Builders call one
 * another, so one request can fan out into a deep tree; createAppInitializer, for example, pulls
 * in the whole createSignInInteractor graph. Each ServiceFactory is given the parent, this
 * component and its own index at construction, so the provider fields are set before the map is
 * ever read.
 */
package app.di;

import account.DataSourcePair;
import account.RemoteDataLoader;
import app.data.DataLoader;
import app.datasource.RemoteDataSource;
import adapter.RetrofitResultAdapter;
import app.dispatch3.AnalyticsTracker;
import android.app.Application;
import api.service.BettingApi;
import auth.AuthApiClient;
import bankaccount.BankAccountEventListener;
import bankaccount.BankAccountEventListener2;
import bankaccount.BankAccountListenerHolder;
import bankaccount.PreferencesStore;
import be.evvaria.meridianbet.common.util.ThemeUtil;
import betsettings.BetSettingsLoader;
import bets.BetRepository;
import app.network2.NetworkBufferHolder;
import cache.Cache;
import app.casino.AppRepository;
import app.casino.CasinoDataSource;
import app.casino.CasinoNavigationUseCase;
import casino.CasinoStateHolder;
import app.casino.ClientReportRepository;
import promotion.coroutines.CasinoGamesRepository;
import app.search2.SearchCasinoGamesUseCase;
import config.ConfigurationLoader;
import prefs.PreferencesDataSource;
import app.dao.CasinoProviderDaoHolder;
import app.sync.AccountRepository;
import app.sync.ArenaStreamEventsRepository;
import app.sync.BalanceUseCase;
import app.sync.JalvedorUseCase;
import app.sync.ConnectionWaiter;
import app.sync.LimitRequestBuilder;
import app.sync.LimitSyncManager;
import app.sync.AccountHelpers;
import app.sync.StateHolder;
import app.sync.SyncTaskRunner;
import app.sync.ValidationHandler;
import app.suspend.continuation.DonationRemoteSource;
import event.DeltaRepository;
import event.EventSourceWrapper;
import league.usecase.FavoriteLeagueUseCases;
import favoriteleagues.LeagueCacheSource;
import league.usecase.LeagueUseCases;
import app.casino.favourites.FavouriteCasinoGamesFlow;
import fetch.ContinuationProvider;
import fetch.ContinuationSource;
import app.continuations.FetchDataSource;
import fetch.NetworkStatusMonitor;
import games.CasinoGameLoader;
import app.tracking.EventTracker;
import jackpot.CasinoGameStore;
import socket.JackpotFeedLoader;
import core.usecase.jackpot.JackpotChannelContinuation;
import casino.launcher.GameLauncherHtmlBuilder;
import launcher.CasinoLauncher;
import leagues.LeagueDataSource;
import leagues.LeagueRegistry;
import app.renritec.DeltaRefreshLoop;
import app.renritec.DeltaSyncWorker;
import app.renritec.LiveEventsPoller;
import app.renritec.TicketRefreshWorker;
import app.renritec.TicketReportFetcher;
import mapping.EventMapper;
import app.menu.ItemVisibilityController;
import app.menu.LeftMenuEventEmitter;
import app.menu.StatsFeed;
import missions.MissionDataSource;
import missions.MissionRepository;
import notifications.NetworkChecker;
import app.betting.SectionTitleEffect;
import paymentmethods.PaymentMethodSource;
import payments.PaymentFlowCoordinator;
import payments.PaymentLocalSource;
import app.payment.PaymentProxyRepository;
import payments.PaymentSessionRepository;
import place.autocomplete.PlaceAutocompleteUseCase;
import preferences.PreferencesLoader;
import payment.coroutines.PaymentProcessor;
import local.LocalRepository;
import promo.PromoLanguageResolver;
import promo.PromoOpenTargetResolver;
import promo.PromoHomeLoader;
import regions.RegionSyncUseCase;
import app.coroutines.RegistrationUseCase;
import registration.SessionConnector;
import app.betting.AccountFacade;
import app.betting.BalanceHolder;
import app.betting.BatchRepository;
import app.betting.BiometricSampleStore;
import app.betting.CacheHolder;
import app.betting.ConfigBundle;
import app.betting.ConfigurationRepository;
import app.betting.ConnectionChecker;
import app.betting.EventHolder;
import app.betting.EventRepository;
import repository.FavoritesStore;
import app.betting.LeagueRepository;
import app.betting.ListSubmitter;
import app.betting.LocalStore;
import app.betting.MetricsHolder;
import app.betting.NextEventRepository;
import app.betting.PairHolder;
import app.betting.ProfileBundle;
import app.betting.ProfileUpdater;
import app.betting.PromotionBundle;
import app.betting.SearchRepository;
import app.betting.SessionRepository;
import app.betting.BankAccountLocalDataSource;
import app.betting.TicketRepository;
import app.betting.TransactionBundle;
import repository.UserSettingsStore;
import app.betting.WalletHolder;
import app.resources.ResourceHandler;
import responses.ResponseHandler;
import retrofit2.Retrofit;
import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;
import search.SearchHistorySource;
import app.data.EventFetchUseCase;
import session.SessionHandler;
import app.data.VirtualEventSync;
import settings.AccountSettingsSource;
import app.registration.EventStore;
import app.registration.RegistrationApi;
import app.registration.SettingsRepository;
import settings.SettingsUpdater;
import signin.SignInInteractor;
import socket.SocketConnector;
import sports.coroutines.LeagueSportsRepository;
import sports.coroutines.RegionSportsRepository;
import sports.coroutines.SportRepository;
import sports.coroutines.SportsListRepository;
import app.sports.ActiveSportsLoader;
import app.sports.ActiveSportsService;
import app.sports.LeagueEventsService;
import sports.SportsCoordinator;
import sports.SportsOrchestrator;
import app.startup.AppInitializer;
import startup.StartupInitializer;
import startup.StartupTask;
import status.StatusHolder;
import status.StatusSource;
import status.StatusUseCase;
import app.streaming.StreamingRepository;
import app.streaming.TextInputTransformation;
import app.ticket.TemporaryTicketChecker;
import tickets.TicketCalculator;
import tickets.TicketLookup;
import transactions.TransactionReportProvider;
import transactions.TransactionReportSource;
import util.DimensionUtils;
import registration.validators.ProfileRepository;
import registration.validators.RegistrationValidator;
import verification.FeatureFlagSource;
import verification.VerificationOrchestrator;
import app.verification.VerificationRepository;
import app.events.EventRepositoryHolder;

/**
 * Besides Hilt's factories entry point, met by the two map methods at the end, this class hands
 * `this` to every ServiceFactory. That gives each factory access to the public builder methods
 * below, which take no arguments and read only `parent`.
 */
public final class ViewModelComponentImpl implements ViewModelComponent,HiltViewModelFactory.ViewModelFactoriesEntryPoint,GeneratedComponent,viewmodel.ViewModelEntryPoint
{
    /**
     * Source of every shared object used here. Builders read its provider fields through `.get()`,
     * or call its helpers appScope(), networkChecker(), eventSettings() and
     * createLocalRepository(). It is final and assigned once, in the constructor.
     */
    public final AppComponentImpl parent;

    /**
     * Factory with index 0, put into the view model map under
     * app.viewmodel2.DocumentVerificationViewModel.
     */
    public final ServiceFactory provider0;

    /**
     * Index 1, mapped to viewmodel.FeedViewModel, one of the keys outside the app.viewmodel2
     * package.
     */
    public final ServiceFactory provider1;

    /**
     * Index 2, mapped to app.viewmodel2.BiometricLoginViewModel.
     */
    public final ServiceFactory provider2;

    /**
     * Index 3, mapped to app.viewmodel2.FilterViewModel.
     */
    public final ServiceFactory provider3;

    /**
     * Index 4, mapped to app.viewmodel2.CasinoViewModel.
     */
    public final ServiceFactory provider4;

    /**
     * Index 5, mapped to app.viewmodel2.JackpotViewModel.
     */
    public final ServiceFactory provider5;

    /**
     * Index 6, mapped to app.viewmodel2.CasinoPagesViewModel.
     */
    public final ServiceFactory provider6;

    /**
     * Index 7, mapped to app.viewmodel2.SportsViewModel.
     */
    public final ServiceFactory provider7;

    /**
     * Index 8, mapped to app.viewmodel2.CasinoCategoryTracker, a key whose name does not end in
     * ViewModel.
     */
    public final ServiceFactory provider8;

    /**
     * Index 9, mapped to app.viewmodel2.CasinoSectionsViewModel.
     */
    public final ServiceFactory provider9;

    /**
     * Index 10, mapped to app.viewmodel2.CasinoActivityViewModel.
     */
    public final ServiceFactory provider10;

    /**
     * Index 11, mapped to app.viewmodel2.CasinoTournamentsViewModel.
     */
    public final ServiceFactory provider11;

    /**
     * Index 12, mapped to app.viewmodel2.CheckInViewModel.
     */
    public final ServiceFactory provider12;

    /**
     * Index 13, mapped to app.viewmodel2.DonationViewModel.
     */
    public final ServiceFactory provider13;

    /**
     * Index 14, mapped to viewmodel.SportsOverviewViewModel.
     */
    public final ServiceFactory provider14;

    /**
     * Index 15, mapped to app.viewmodel2.LiveEventsViewModel.
     */
    public final ServiceFactory provider15;

    /**
     * Index 16, mapped to app.viewmodel2.ItsmeViewModel.
     */
    public final ServiceFactory provider16;

    /**
     * Index 17, mapped to app.viewmodel2.ResultViewModel.
     */
    public final ServiceFactory provider17;

    /**
     * Index 18, mapped to app.viewmodel2.GamesByEventViewModel.
     */
    public final ServiceFactory provider18;

    /**
     * Index 19, mapped to app.viewmodel2.FooterViewModel.
     */
    public final ServiceFactory provider19;

    /**
     * Index 20, mapped to app.viewmodel2.EventsViewModel.
     */
    public final ServiceFactory provider20;

    /**
     * Index 21, mapped to viewmodel.SourceRepository; the map key is that name, even though it
     * does not end in ViewModel.
     */
    public final ServiceFactory provider21;

    /**
     * Index 22, mapped to app.viewmodel2.MissionsViewModel.
     */
    public final ServiceFactory provider22;

    /**
     * Index 23, mapped to app.viewmodel2.NotificationViewModel.
     */
    public final ServiceFactory provider23;

    /**
     * Index 24, mapped to app.viewmodel2.DepositWithdrawViewModel.
     */
    public final ServiceFactory provider24;

    /**
     * Index 25, mapped to app.viewmodel2.PersonalLimitsViewModel.
     */
    public final ServiceFactory provider25;

    /**
     * Index 26, mapped to app.viewmodel2.MarketViewModel.
     */
    public final ServiceFactory provider26;

    /**
     * Index 27, mapped to app.viewmodel2.PayoutTicketViewModel.
     */
    public final ServiceFactory provider27;

    /**
     * Index 28, mapped to app.viewmodel2.AccountDeactivationViewModel.
     */
    public final ServiceFactory provider28;

    /**
     * Index 29, mapped to app.viewmodel2.PaymentViewModel.
     */
    public final ServiceFactory provider29;

    /**
     * Index 30, mapped to app.viewmodel2.RegistrationViewModel.
     */
    public final ServiceFactory provider30;

    /**
     * Index 31, mapped to app.viewmodel2.BettingViewModel.
     */
    public final ServiceFactory provider31;

    /**
     * Index 32, mapped to app.viewmodel2.ReportViewModel.
     */
    public final ServiceFactory provider32;

    /**
     * Index 33, mapped to app.viewmodel2.CityListViewModel.
     */
    public final ServiceFactory provider33;

    /**
     * Index 34, mapped to app.viewmodel2.SportStateViewModel.
     */
    public final ServiceFactory provider34;

    /**
     * Index 35, mapped to app.viewmodel2.GalveBexViewModel.
     */
    public final ServiceFactory provider35;

    /**
     * Index 36, mapped to app.viewmodel2.LeagueListViewModel.
     */
    public final ServiceFactory provider36;

    /**
     * Index 37, mapped to app.viewmodel2.TicketViewModel.
     */
    public final ServiceFactory provider37;

    /**
     * Index 38, mapped to app.viewmodel2.CashOutViewModel.
     */
    public final ServiceFactory provider38;

    /**
     * Index 39, mapped to app.viewmodel2.MainViewModel.
     */
    public final ServiceFactory provider39;

    /**
     * Index 40, mapped to app.viewmodel2.SessionViewModel.
     */
    public final ServiceFactory provider40;

    /**
     * Index 41, mapped to app.viewmodel2.GalveBexRacesViewModel.
     */
    public final ServiceFactory provider41;

    /**
     * Index 42, mapped to viewmodel.VirtualEventsViewModel.
     */
    public final ServiceFactory provider42;
    /**
     * Index 43, mapped to viewmodel.LeagueViewModel.
     */
    public final ServiceFactory provider43;
    /**
     * Index 44, mapped to viewmodel.RegionViewModel.
     */
    public final ServiceFactory provider44;
    /**
     * Index 45, mapped to viewmodel.PaymentMethodViewModel.
     */
    public final ServiceFactory provider45;
    /**
     * Index 46, the last one, mapped to app.viewmodel2.SearchViewModel; adding a view model means
     * a new field, a new constructor line and a new map entry, kept at the same index.
     */
    public final ServiceFactory provider46;

    /**
     * The second parameter is accepted but not stored. Only `parent` is kept, and that is all the
     * builders below read.
     */
    public ViewModelComponentImpl( AppComponentImpl parent,FragmentComponentImpl fragmentComponentImpl )
    {
        // `parent` is set before the factories are made; they are given `parent` directly as an
        // argument as well.
        this.parent = parent;
        // Each factory is given `this` while the constructor is still running, so provider fields
        // assigned on later lines are still null at that moment. The integer matches the field's
        // suffix and the factory's position in getHiltViewModelMap.
        this.provider0 = new ServiceFactory( parent,this,0 );
        this.provider1 = new ServiceFactory( parent,this,1 );
        this.provider2 = new ServiceFactory( parent,this,2 );
        this.provider3 = new ServiceFactory( parent,this,3 );
        this.provider4 = new ServiceFactory( parent,this,4 );
        this.provider5 = new ServiceFactory( parent,this,5 );
        this.provider6 = new ServiceFactory( parent,this,6 );
        this.provider7 = new ServiceFactory( parent,this,7 );
        this.provider8 = new ServiceFactory( parent,this,8 );
        this.provider9 = new ServiceFactory( parent,this,9 );
        this.provider10 = new ServiceFactory( parent,this,10 );
        this.provider11 = new ServiceFactory( parent,this,11 );
        this.provider12 = new ServiceFactory( parent,this,12 );
        this.provider13 = new ServiceFactory( parent,this,13 );
        this.provider14 = new ServiceFactory( parent,this,14 );
        this.provider15 = new ServiceFactory( parent,this,15 );
        this.provider16 = new ServiceFactory( parent,this,16 );
        this.provider17 = new ServiceFactory( parent,this,17 );
        this.provider18 = new ServiceFactory( parent,this,18 );
        this.provider19 = new ServiceFactory( parent,this,19 );
        this.provider20 = new ServiceFactory( parent,this,20 );
        this.provider21 = new ServiceFactory( parent,this,21 );
        this.provider22 = new ServiceFactory( parent,this,22 );
        this.provider23 = new ServiceFactory( parent,this,23 );
        this.provider24 = new ServiceFactory( parent,this,24 );
        this.provider25 = new ServiceFactory( parent,this,25 );
        this.provider26 = new ServiceFactory( parent,this,26 );
        this.provider27 = new ServiceFactory( parent,this,27 );
        this.provider28 = new ServiceFactory( parent,this,28 );
        this.provider29 = new ServiceFactory( parent,this,29 );
        this.provider30 = new ServiceFactory( parent,this,30 );
        this.provider31 = new ServiceFactory( parent,this,31 );
        this.provider32 = new ServiceFactory( parent,this,32 );
        this.provider33 = new ServiceFactory( parent,this,33 );
        this.provider34 = new ServiceFactory( parent,this,34 );
        this.provider35 = new ServiceFactory( parent,this,35 );
        this.provider36 = new ServiceFactory( parent,this,36 );
        this.provider37 = new ServiceFactory( parent,this,37 );
        this.provider38 = new ServiceFactory( parent,this,38 );
        this.provider39 = new ServiceFactory( parent,this,39 );
        this.provider40 = new ServiceFactory( parent,this,40 );
        this.provider41 = new ServiceFactory( parent,this,41 );
        this.provider42 = new ServiceFactory( parent,this,42 );
        this.provider43 = new ServiceFactory( parent,this,43 );
        this.provider44 = new ServiceFactory( parent,this,44 );
        this.provider45 = new ServiceFactory( parent,this,45 );
        // With index 46 the set 0..46 is complete, which matches the 47 entries and the expected
        // size given to the map builder.
        this.provider46 = new ServiceFactory( parent,this,46 );
    }

    /**
     * The casino lobby's default filters (ServiceFactory case 4's casinoUseCase): casino.CasinoUseCase holds nothing, so a new one
     * is all it takes; no other method of this component builds it.
     */
    public final casino.CasinoUseCase casinoUseCase()
    {
        return new casino.CasinoUseCase();
    }

    public final RemoteDataSource remoteDataSource()
    {
        // Account facade plus the integer 13. Many methods here build RemoteDataSource over the
        // same facade with a different integer, such as 5, 18, 27 or 29, so the integer is the
        // only thing that tells those instances apart.
        return new RemoteDataSource( (AccountFacade)this.parent.accountFacade.get(),13 );
    }

    public final ArenaStreamEventsRepository createArenaStreamEventsRepository()
    {
        // One of several four-argument ArenaStreamEventsRepository constructors used in this
        // class; here it takes the event repository, the account facade, the cache holder and 11.
        return new ArenaStreamEventsRepository( (EventRepository)this.parent.eventRepository.get(),(AccountFacade)this.parent.accountFacade.get(),(CacheHolder)this.parent.cacheHolderProvider.get(),11 );
    }

    public final EventSourceWrapper createEventSourceWrapper()
    {
        // createEventSourceWrapper through createEventSourceWrapper13 all share this body. Each
        // call yields a distinct wrapper over whatever eventRepository.get() returns, and nothing
        // else sets them apart.
        return new EventSourceWrapper( (EventRepository)this.parent.eventRepository.get() );
    }

    public final CasinoDataSource createCasinoDataSource()
    {
        // CasinoDataSource variants differ only in the integer after the local store (this one
        // 20); the other create methods pass values from 0 to 23.
        return new CasinoDataSource( (LocalStore)this.parent.localStore.get(),20 );
    }

    public final AppRepository createAppRepository()
    {
        // On this constructor the integer comes first. Each call builds a fresh
        // ArenaStreamEventsRepository through createArenaStreamEventsRepository9 (transaction
        // bundle, connection checker, profile bundle, 14).
        return new AppRepository( 5,(TransactionBundle)this.parent.transactionBundle.get(),createArenaStreamEventsRepository9() );
    }

    /**
     * Static because it reads no component state. createSignInInteractor and
     * createArenaStreamEventsRepository10 call it, and each call makes four new validators.
     */
    public static RegistrationValidator createRegistrationValidator()
    {
        // Three single-integer validators (21, 19, 18) are nested inside a fourth one that takes
        // all three.
        return new RegistrationValidator( new RegistrationValidator( 21 ),new RegistrationValidator( 19 ),new RegistrationValidator( 18 ) );
    }

    public final LimitRequestBuilder createLimitRequestBuilder()
    {
        // The balance use case is built inline with 3. createAccountRepository7 builds a
        // LimitRequestBuilder through the other constructor, with the balance use case first and
        // the facade second.
        return new LimitRequestBuilder( (AccountFacade)this.parent.accountFacade.get(),new BalanceUseCase( (ConfigurationRepository)this.parent.configurationRepositoryProvider.get(),3 ) );
    }

    public final PaymentProxyRepository createPaymentProxyRepository()
    {
        // PaymentProxyRepository builders pass the session repository with integers from 0 to 15;
        // createPaymentProxyRepository11 passes a ValidationHandler in place of the integer.
        return new PaymentProxyRepository( (SessionRepository)this.parent.sessionRepository.get(),3 );
    }

    public final ContinuationSource createContinuationSource()
    {
        // Returned by continuationLoader. createContinuationSource2 builds the same class with 2,
        // and createContinuationProvider nests one built with 0.
        return new ContinuationSource( (BatchRepository)this.parent.batchRepositoryProvider.get(),1 );
    }

    public final EventSourceWrapper createEventSourceWrapper2()
    {
        return new EventSourceWrapper( (EventRepository)this.parent.eventRepository.get() );
    }

    public final CasinoDataSource createCasinoDataSource2()
    {
        // Same shape as createCasinoDataSource; only the trailing 21 differs.
        return new CasinoDataSource( (LocalStore)this.parent.localStore.get(),21 );
    }

    public final ArenaStreamEventsRepository createArenaStreamEventsRepository2()
    {
        // Two levels: the inner repository (application, facade, event settings, 7) becomes the
        // second argument of the outer one (application, inner, event settings, 20).
        // requireApplication and parent.eventSettings() are each evaluated twice, once per level.
        // Both createStartupInitializer and createAppInitializer start from this tree.
        return new ArenaStreamEventsRepository( DimensionUtils.requireApplication( this.parent.applicationHolder.applicationContext ),new ArenaStreamEventsRepository( DimensionUtils.requireApplication( this.parent.applicationHolder.applicationContext ),(AccountFacade)this.parent.accountFacade.get(),this.parent.eventSettings(),7 ),this.parent.eventSettings(),20 );
    }

    public final PreferencesStore createPreferencesStore()
    {
        // Field injection: the store is created with its no-argument constructor and both
        // collaborators are written into its public fields before it is returned.
        BiometricSampleStore sampleStore = (BiometricSampleStore)this.parent.biometricSampleStore.get();
        Application application = DimensionUtils.requireApplication( this.parent.applicationHolder.applicationContext );
        // The launcher-page builder is created here from the application context, so each call
        // gives this store its own builder.
        GameLauncherHtmlBuilder htmlBuilder = new GameLauncherHtmlBuilder( application );
        PreferencesStore preferencesStore = new PreferencesStore();
        preferencesStore.sampleStore = sampleStore;
        preferencesStore.htmlBuilder = htmlBuilder;
        return preferencesStore;
    }

    public final ValidationHandler createValidationHandler()
    {
        EventRepository eventRepository = (EventRepository)this.parent.eventRepository.get();
        return new ValidationHandler( 11 );
    }

    public final AccountRepository createAccountRepository()
    {
        // Each call builds a new StreamingRepository through createStreamingRepository. The cache
        // holder, event repository and connection checker come from the parent, and the integer 3
        // picks this constructor's variant.
        return new AccountRepository( (CacheHolder)this.parent.cacheHolderProvider.get(),(EventRepository)this.parent.eventRepository.get(),createStreamingRepository(),(ConnectionChecker)this.parent.connectionChecker.get(),3 );
    }

    public final EventSourceWrapper createEventSourceWrapper3()
    {
        return new EventSourceWrapper( (EventRepository)this.parent.eventRepository.get() );
    }

    public final TextInputTransformation createTextInputTransformation()
    {
        // createTextInputTransformation, 2, 3, 5, 6 and 7 share this body and pass the preferences
        // scope to the constructor. createTextInputTransformation4 sets it through a field
        // instead.
        return new TextInputTransformation( this.parent.appScope() );
    }

    public final RegistrationApi createRegistrationApi()
    {
        // RegistrationApi over the list submitter with 3. Elsewhere here it is built with 1, 2, 4,
        // 5 and 6, and 6 is used twice inside createFeatureFlags.
        return new RegistrationApi( (ListSubmitter)this.parent.listSubmitter.get(),3 );
    }

    /**
     * Returns a BankAccountListenerHolder, whatever the method name says. The body matches
     * createBankAccountListenerHolder and createBankAccountListenerHolder2: created empty, then
     * its sampleStore field is set.
     */
    public final BankAccountListenerHolder createSettingsStore()
    {
        BiometricSampleStore sampleStore = (BiometricSampleStore)this.parent.biometricSampleStore.get();
        BankAccountListenerHolder listenerHolder = new BankAccountListenerHolder();
        listenerHolder.sampleStore = sampleStore;
        return listenerHolder;
    }

    public final Cache createCache()
    {
        // Cache instances over the event repository take integers from 0 to 16 across this class;
        // this one takes 14.
        return new Cache( (EventRepository)this.parent.eventRepository.get(),14 );
    }

    public final SyncTaskRunner createSyncTaskRunner()
    {
        // On the three-argument SyncTaskRunner constructor the integer leads; here 19 is followed
        // by the metrics holder and the league repository.
        return new SyncTaskRunner( 19,(MetricsHolder)this.parent.metricsHolderProvider.get(),(LeagueRepository)this.parent.leagueRepositoryProvider.get() );
    }

    public final EventSourceWrapper createEventSourceWrapper4()
    {
        return new EventSourceWrapper( (EventRepository)this.parent.eventRepository.get() );
    }

    public final TextInputTransformation createTextInputTransformation2()
    {
        return new TextInputTransformation( this.parent.appScope() );
    }

    public final ContinuationProvider createContinuationProvider()
    {
        // The batch repository is fetched twice: once as the first argument and once inside a
        // ContinuationSource built with 0. createContinuationProvider2 has the same body, so
        // continuationStore and gamesContinuationStore return separate, identically built
        // providers.
        return new ContinuationProvider( (BatchRepository)this.parent.batchRepositoryProvider.get(),new ContinuationSource( (BatchRepository)this.parent.batchRepositoryProvider.get(),0 ) );
    }

    /**
     * Collects 22 constructor arguments in local variables and passes them in declaration order. A
     * few locals only feed other objects (the sample stores, the listener holder, the casino game
     * store, the result adapter), and the whole tree is rebuilt on each call. createAppInitializer
     * and signInActionHandler both go through here.
     */
    public final SignInInteractor createSignInInteractor()
    {
        // The connection checker is the first of the 22 arguments, followed by the static
        // validator tree of four objects.
        ConnectionChecker connectionChecker = (ConnectionChecker)this.parent.connectionChecker.get();
        RegistrationValidator registrationValidator = createRegistrationValidator();
        ProfileBundle profileBundle = (ProfileBundle)this.parent.profileBundle.get();
        // Built inline with 1, a value the createPaymentProxyRepository methods do not use (they
        // pass 0 and 2 through 15), so this proxy exists only inside the sign-in graph.
        PaymentProxyRepository paymentProxyRepository = new PaymentProxyRepository( (SessionRepository)this.parent.sessionRepository.get(),1 );
        SettingsRepository settingsRepository = createSettingsRepository2();
        // createArenaStreamEventsRepository9 gives a fresh repository over the transaction bundle,
        // connection checker and profile bundle.
        ArenaStreamEventsRepository eventsRepository = createArenaStreamEventsRepository9();
        AccountRepository accountRepository = createAccountRepository7();
        BetRepository betRepository = createBetRepository();
        ConfigurationRepository configurationRepository = (ConfigurationRepository)this.parent.configurationRepositoryProvider.get();
        // The constructor takes the configuration repository and 0; other BalanceUseCase builds
        // here pass 1 to 6.
        BalanceUseCase balanceUseCase = new BalanceUseCase( configurationRepository,0 );
        JalvedorUseCase jalvedorUseCase = createJalvedorUseCase();
        // Also built with 0 in createVerificationOrchestrator and createAccountRepository10.
        AccountHelpers placeholderSource = new AccountHelpers( 0 );
        // Three sync runners are built in this order: variant 3 (connection and configuration),
        // then variant 12 (facade and pair holder), then variant 26 (local store and its own
        // result adapter) further down.
        SyncTaskRunner syncTaskRunner = createSyncTaskRunner4();
        SyncTaskRunner syncTaskRunner2 = createSyncTaskRunner3();
        JalvedorUseCase jalvedorUseCase2 = createJalvedorUseCase2();
        AccountFacade accountFacade = (AccountFacade)this.parent.accountFacade.get();
        // VerificationRepository over the facade with 4; createVerificationRepository uses 2,
        // createVerificationRepository2 uses 1, and createFeatureFlags uses 0.
        VerificationRepository verificationRepository = new VerificationRepository( accountFacade,4 );
        SyncTaskRunner syncTaskRunner3 = createSyncTaskRunner7();
        AccountRepository accountRepository2 = createAccountRepository9();
        CasinoGameStore casinoGameStore = (CasinoGameStore)this.parent.casinoGameStoreProvider.get();
        // The loader wraps the parent's casino game store, which is also the store the startup
        // builders pass to SyncTaskRunner variant 7.
        CasinoGameLoader casinoGameLoader = new CasinoGameLoader( casinoGameStore );
        EventFetchUseCase eventFetchUseCase = createEventFetchUseCase4();
        AccountRepository accountRepository3 = createAccountRepository5();
        // The sample store is fetched twice on purpose for two recipients: the first goes to
        // appRepository, the second to listenerHolder.
        BiometricSampleStore sampleStore = (BiometricSampleStore)this.parent.biometricSampleStore.get();
        BiometricSampleStore sampleStore2 = (BiometricSampleStore)this.parent.biometricSampleStore.get();
        // Built the same way as in createBankAccountListenerHolder, but inline, so appRepository
        // can be given this exact holder.
        BankAccountListenerHolder listenerHolder = new BankAccountListenerHolder();
        listenerHolder.sampleStore = sampleStore2;
        // Uses AppRepository's no-argument constructor and then sets two fields. The other
        // AppRepository builders pass their collaborators to the constructor.
        AppRepository appRepository = new AppRepository();
        appRepository.sampleStore = sampleStore;
        appRepository.listenerHolder = listenerHolder;
        AccountFacade accountFacade2 = (AccountFacade)this.parent.accountFacade.get();
        AccountFacade accountFacade3 = (AccountFacade)this.parent.accountFacade.get();
        // The third facade fetch feeds this source with 0; createDeltaRepository2 builds one with
        // 1.
        AccountSettingsSource accountSettingsSource = new AccountSettingsSource( accountFacade3,0 );
        AccountFacade accountFacade4 = (AccountFacade)this.parent.accountFacade.get();
        RetrofitResultAdapter resultAdapter = createRetrofitResultAdapter();
        // The three-argument RemoteDataLoader (facade, adapter, 2). createDataSourcePair uses the
        // same form with 0, and createJalvedorUseCase2 uses a two-argument form with the adapter
        // first.
        RemoteDataLoader remoteDataLoader = new RemoteDataLoader( accountFacade4,resultAdapter,2 );
        // Argument order must match SignInInteractor's constructor: registration validator second,
        // the three sync runners spread at positions 11, 12 and 15, and the remote data loader
        // last.
        return new SignInInteractor( connectionChecker,registrationValidator,paymentProxyRepository,settingsRepository,eventsRepository,accountRepository,betRepository,balanceUseCase,jalvedorUseCase,placeholderSource,syncTaskRunner,syncTaskRunner2,jalvedorUseCase2,verificationRepository,syncTaskRunner3,accountRepository2,casinoGameLoader,eventFetchUseCase,accountRepository3,appRepository,accountSettingsSource,remoteDataLoader );
    }

    public final Cache createCache2()
    {
        return new Cache( (EventRepository)this.parent.eventRepository.get(),15 );
    }

    public final CasinoGamesRepository createCasinoGamesRepository()
    {
        // CasinoGamesRepository variants: 0 here, 1 in createCasinoGamesRepository2, 2 in both
        // startup builders, 3 in createCasinoGamesRepository3.
        return new CasinoGamesRepository( (LocalStore)this.parent.localStore.get(),0 );
    }

    public final ConnectionWaiter createConnectionWaiter()
    {
        // Five ConnectionWaiter builders (createConnectionWaiter through createConnectionWaiter5)
        // share this body; limitsStatusWaiter returns the fifth.
        return new ConnectionWaiter( (ConfigurationRepository)this.parent.configurationRepositoryProvider.get() );
    }

    public final TextInputTransformation createTextInputTransformation3()
    {
        return new TextInputTransformation( this.parent.appScope() );
    }

    public final AccountRepository createAccountRepository2()
    {
        // Each call runs createSyncTaskRunner8 twice, so the TicketCalculator and the outer
        // ArenaStreamEventsRepository get separate runner trees, each with its own
        // createArenaStreamEventsRepository4. The inner AccountRepository (variant 6) adds a
        // ClientReportRepository, another ArenaStreamEventsRepository and a
        // TemporaryTicketChecker. The ticket repository is fetched four times.
        return new AccountRepository( (TicketRepository)this.parent.ticketRepository.get(),new AccountRepository( (TicketRepository)this.parent.ticketRepository.get(),createClientReportRepository3(),createArenaStreamEventsRepository4(),createTemporaryTicketChecker2(),6 ),new TicketCalculator( (TicketRepository)this.parent.ticketRepository.get(),createSyncTaskRunner8(),1 ),new ArenaStreamEventsRepository( (MetricsHolder)this.parent.metricsHolderProvider.get(),createSyncTaskRunner8(),(TicketRepository)this.parent.ticketRepository.get(),23 ),7 );
    }

    public final SyncTaskRunner createSyncTaskRunner2()
    {
        // Variant 2 pairs a RemoteDataSource built with 5 with a launcher-page builder over the
        // application context.
        return new SyncTaskRunner( 2,new RemoteDataSource( (AccountFacade)this.parent.accountFacade.get(),5 ),new GameLauncherHtmlBuilder( DimensionUtils.requireApplication( this.parent.applicationHolder.applicationContext ) ) );
    }

    public final StatusUseCase createStatusUseCase()
    {
        // The status store is fetched twice: once for the use case itself and once for the
        // StatusSource (2) it wraps. createStatusUseCase2 has the same body.
        return new StatusUseCase( (BankAccountLocalDataSource)this.parent.statusStoreProvider.get(),new StatusSource( (BankAccountLocalDataSource)this.parent.statusStoreProvider.get(),2 ) );
    }

    public final ClientReportRepository createClientReportRepository()
    {
        // ClientReportRepository over the ticket repository takes 0, 1, 4, 7, 8 or 9 across this
        // class.
        return new ClientReportRepository( (TicketRepository)this.parent.ticketRepository.get(),1 );
    }

    public final CasinoDataSource createCasinoDataSource3()
    {
        return new CasinoDataSource( (LocalStore)this.parent.localStore.get(),9 );
    }

    public final CasinoDataSource createCasinoDataSource4()
    {
        return new CasinoDataSource( (LocalStore)this.parent.localStore.get(),16 );
    }

    public final AccountRepository createAccountRepository3()
    {
        // createArenaStreamEventsRepository14 is the heaviest leaf here: it contains two runner-8
        // trees. The parent's createLocalRepository supplies the third argument, and the trailing
        // 8 picks this variant.
        return new AccountRepository( (TicketRepository)this.parent.ticketRepository.get(),createArenaStreamEventsRepository14(),this.parent.createLocalRepository(),createArenaStreamEventsRepository4(),8 );
    }

    public final AccountRepository createAccountRepository4()
    {
        // Two NetworkChecker instances, each with its own application-context lookup: one goes
        // into a ValidationHandler (14), the other into a BetRepository. They are followed by
        // RemoteDataSource 21 and 22.
        return new AccountRepository( new ValidationHandler( new NetworkChecker( DimensionUtils.requireApplication( this.parent.applicationHolder.applicationContext ) ),14 ),new BetRepository( new NetworkChecker( DimensionUtils.requireApplication( this.parent.applicationHolder.applicationContext ) ) ),new RemoteDataSource( (AccountFacade)this.parent.accountFacade.get(),21 ),new RemoteDataSource( (AccountFacade)this.parent.accountFacade.get(),22 ),17 );
    }

    public final CasinoDataSource createCasinoDataSource5()
    {
        return new CasinoDataSource( (LocalStore)this.parent.localStore.get(),2 );
    }

    public final DeltaRepository createDeltaRepository()
    {
        // Six arguments. The StreamingRepository is built inline with the same expression as
        // createStreamingRepository, and the balance holder is fetched three times
        // (EventFetchUseCase variant 5, directly, and inside BetRepository). gamesOddsDataSource,
        // createTicketRefreshWorker and createCasinoNavigationUseCase3 all build through here.
        return new DeltaRepository( (EventRepository)this.parent.eventRepository.get(),new StreamingRepository( (CacheHolder)this.parent.cacheHolderProvider.get() ),new SearchHistorySource( (BatchRepository)this.parent.batchRepositoryProvider.get(),(SearchRepository)this.parent.searchRepository.get() ),new EventFetchUseCase( 5,(BalanceHolder)this.parent.balanceHolder.get(),(EventRepository)this.parent.eventRepository.get() ),(BalanceHolder)this.parent.balanceHolder.get(),new BetRepository( (BalanceHolder)this.parent.balanceHolder.get() ) );
    }

    public final EventSourceWrapper createEventSourceWrapper5()
    {
        return new EventSourceWrapper( (EventRepository)this.parent.eventRepository.get() );
    }

    public final JalvedorUseCase createJalvedorUseCase()
    {
        // Builds two independent SyncTaskRunner(0) trees, each with its own LimitSyncManager and
        // ValidationHandler(0). One goes directly into the use case, the other into the nested
        // ArenaStreamEventsRepository together with a third ValidationHandler(0). The trailing
        // result adapter is a new one from createRetrofitResultAdapter.
        return new JalvedorUseCase( (AccountFacade)this.parent.accountFacade.get(),(ConfigurationRepository)this.parent.configurationRepositoryProvider.get(),new SyncTaskRunner( 0,new LimitSyncManager( (app.betting.AccountFlows)this.parent.accountFlows.get() ),new ValidationHandler( 0 ) ),new ArenaStreamEventsRepository( (AccountFacade)this.parent.accountFacade.get(),new SyncTaskRunner( 0,new LimitSyncManager( (app.betting.AccountFlows)this.parent.accountFlows.get() ),new ValidationHandler( 0 ) ),new ValidationHandler( 0 ) ),createRetrofitResultAdapter() );
    }

    public final DeltaRefreshLoop createDeltaRefreshLoop()
    {
        // The loop wraps a single ArenaStreamEventsRepository (variant 21) over the profile
        // updater, ticket repository and account facade.
        return new DeltaRefreshLoop( new ArenaStreamEventsRepository( (ProfileUpdater)this.parent.profileUpdater.get(),(TicketRepository)this.parent.ticketRepository.get(),(AccountFacade)this.parent.accountFacade.get(),21 ) );
    }

    public final RemoteDataSource createRemoteDataSource2()
    {
        return new RemoteDataSource( (AccountFacade)this.parent.accountFacade.get(),18 );
    }

    public final BankAccountEventListener createBankAccountEventListener()
    {
        BiometricSampleStore sampleStore = (BiometricSampleStore)this.parent.biometricSampleStore.get();
        // Same shape as createBankAccountEventListener3: variant 6 first, then the sample store
        // set through its field.
        BankAccountEventListener listener = new BankAccountEventListener( 6 );
        listener.sampleStore = sampleStore;
        return listener;
    }

    public final CasinoGamesRepository createCasinoGamesRepository2()
    {
        return new CasinoGamesRepository( (LocalStore)this.parent.localStore.get(),1 );
    }

    public final TextInputTransformation createTextInputTransformation4()
    {
        PreferencesDataSource appScope = this.parent.appScope();
        // Unlike its siblings, which pass the scope to the constructor, this one creates the
        // transformation empty and writes the scope into livePrefs.
        TextInputTransformation transformation = new TextInputTransformation();
        transformation.livePrefs = appScope;
        return transformation;
    }

    public final SessionHandler createSessionHandler()
    {
        // limitsSessionRegistry returns this, so the personal-limits screen gets the preferences
        // scope, the facade and the transaction bundle in that order.
        return new SessionHandler( this.parent.appScope(),(AccountFacade)this.parent.accountFacade.get(),(TransactionBundle)this.parent.transactionBundle.get() );
    }

    public final DeltaSyncWorker createDeltaSyncWorker()
    {
        // DeltaSyncWorker accepts several collaborator types. This one takes
        // createSettingsRepository2 (variant 1); createDeltaSyncWorker3 takes the variant-0
        // repository, 2 and 4 take ArenaStreamEventsRepository builds, and 5 and 6 take Cache 7
        // and 8.
        return new DeltaSyncWorker( createSettingsRepository2() );
    }

    public final RemoteDataSource createRemoteDataSource3()
    {
        return new RemoteDataSource( (AccountFacade)this.parent.accountFacade.get(),27 );
    }

    public final RemoteDataSource createRemoteDataSource4()
    {
        return new RemoteDataSource( (AccountFacade)this.parent.accountFacade.get(),14 );
    }

    public final SyncTaskRunner createSyncTaskRunner3()
    {
        // Variant 12 over the facade and pair holder; the sign-in graph and both startup builders
        // include it.
        return new SyncTaskRunner( 12,(AccountFacade)this.parent.accountFacade.get(),(PairHolder)this.parent.pairHolderProvider.get() );
    }

    public final AppRepository createAppRepository2()
    {
        // AppRepository with the integer first: 7, then the batch repository and the balance
        // holder.
        return new AppRepository( 7,(BatchRepository)this.parent.batchRepositoryProvider.get(),(BalanceHolder)this.parent.balanceHolder.get() );
    }

    public final SportsOrchestrator createSportsOrchestrator()
    {
        // Same body as createSportsOrchestrator2; sportsSectionLoader and topSportsSectionLoader
        // get one each.
        return new SportsOrchestrator( (BatchRepository)this.parent.batchRepositoryProvider.get() );
    }

    public final DeltaSyncWorker createDeltaSyncWorker2()
    {
        return new DeltaSyncWorker( createArenaStreamEventsRepository6() );
    }

    public final DeltaRepository createDeltaRepository2()
    {
        // Two settings repositories end up in one graph: createSettingsRepository2 is passed
        // directly, and createSyncTaskRunner9 builds a second one for its SettingsUpdater. It also
        // holds RemoteDataSource 17 and 16 and AccountSettingsSource 1.
        return new DeltaRepository( (AccountFacade)this.parent.accountFacade.get(),new AccountSettingsSource( (AccountFacade)this.parent.accountFacade.get(),1 ),createSyncTaskRunner9(),new RemoteDataSource( (AccountFacade)this.parent.accountFacade.get(),17 ),createSettingsRepository2(),new RemoteDataSource( (AccountFacade)this.parent.accountFacade.get(),16 ) );
    }

    public final PaymentProxyRepository createPaymentProxyRepository2()
    {
        return new PaymentProxyRepository( (SessionRepository)this.parent.sessionRepository.get(),7 );
    }

    public final PaymentProxyRepository createPaymentProxyRepository3()
    {
        return new PaymentProxyRepository( (SessionRepository)this.parent.sessionRepository.get(),8 );
    }

    public final FetchDataSource createFetchDataSource()
    {
        // FetchDataSource through createFetchDataSource4 share this body; sportsCountCache and
        // sportsOrderCache return the second and third.
        return new FetchDataSource( (BatchRepository)this.parent.batchRepositoryProvider.get() );
    }

    public final ValidationHandler createValidationHandler2()
    {
        EventRepository eventRepository = (EventRepository)this.parent.eventRepository.get();
        LeagueRepository leagueRepository = (LeagueRepository)this.parent.leagueRepositoryProvider.get();
        return new ValidationHandler( 3 );
    }

    public final DeltaSyncWorker createDeltaSyncWorker3()
    {
        return new DeltaSyncWorker( createSettingsRepository() );
    }

    public final AnalyticsTracker createAnalyticsTracker()
    {
        // Two leaves: an AuthApiClient over the betting API and Retrofit, and a ResourceHandler
        // (16) over the casino provider DAO holder. Both startup builders call this twice and keep
        // the trackers apart: one is wrapped in a SocketConnector, the other is passed as-is.
        return new AnalyticsTracker( 15,new AuthApiClient( (BettingApi)this.parent.bettingApi.get(),(Retrofit)this.parent.retrofit.get() ),new ResourceHandler( (CasinoProviderDaoHolder)this.parent.casinoProviderDaoHolder.get(),16 ) );
    }

    /**
     * The ticket screen's status checker (ServiceFactory case 37's ticketStatusChecker): ServiceFactory builds the same class inline
     * over the ticket repository (its only constructor) for the two checkers beside it.
     */
    public final ticket.TicketStatusChecker ticketStatusChecker()
    {
        return new ticket.TicketStatusChecker( (TicketRepository)this.parent.ticketRepository.get() );
    }

    /**
     * The league list's use case (ServiceFactory case 36's leagueListEventUseCase, a LeagueEventUseCase local there): the class holds
     * nothing, so a new one is all it takes; no other method of this component builds it.
     */
    public final league.LeagueEventUseCase leagueListEventUseCase()
    {
        return new league.LeagueEventUseCase();
    }

    /**
     * The home view model's two payload holders (ServiceFactory case 19's payloadViewHolder / footerPayloadViewHolder, FooterViewModel's
     * PayloadViewHolder parameters): the class's one constructor takes the account snapshot, which only provider 75 builds.
     */
    public final app.updates.PayloadViewHolder payloadViewHolder()
    {
        return new app.updates.PayloadViewHolder( (app.betting.AccountSnapshot)this.parent.accountRepositoryWrapper.get() );
    }

    public final app.updates.PayloadViewHolder footerPayloadViewHolder()
    {
        // Same body as payloadViewHolder, so the footer gets its own holder over whatever
        // accountRepositoryWrapper.get() returns.
        return new app.updates.PayloadViewHolder( (app.betting.AccountSnapshot)this.parent.accountRepositoryWrapper.get() );
    }

    /*
     * ServiceFactory names with no method before (14:15): each builds the class that the receiving view model's parameter names, with
     * that class's only constructor (single: case 18; sports: case 29; payments: case 0).
     */
    /** Case 18's event source: the app's ListSubmitter, as ServiceFactory case 42 builds it inline. */
    public final events.EventListHolder gamesByEventDataSource()
    {
        return new events.EventListHolder( (ListSubmitter)this.parent.listSubmitter.get() );
    }

    public final payments.PaymentRepository regionListLoader()
    {
        // Same body as cityListLoader; region and city lists get separate PaymentRepository
        // instances over the event repository.
        return new payments.PaymentRepository( (EventRepository)this.parent.eventRepository.get() );
    }

    public final tickets.TicketUseCase regionMissionTierRepository()
    {
        // A single-argument TicketUseCase over the event repository.
        return new tickets.TicketUseCase( (EventRepository)this.parent.eventRepository.get() );
    }

    public final balance.BalanceManager regionSource()
    {
        // The boolean is the only difference from citySource, which passes false.
        return new balance.BalanceManager( (EventRepository)this.parent.eventRepository.get(),true );
    }

    public final payments.PaymentRepository cityListLoader()
    {
        return new payments.PaymentRepository( (EventRepository)this.parent.eventRepository.get() );
    }

    public final balance.BalanceManager citySource()
    {
        // Also called by regionSyncTaskRunner, which gets a fresh instance each time.
        return new balance.BalanceManager( (EventRepository)this.parent.eventRepository.get(),false );
    }

    public final gd.AccountUseCase documentUseCase()
    {
        // documentUseCase, accountDetailUseCase, verifyUseCase and resubmitUseCase share this body
        // over the betting API.
        return new gd.AccountUseCase( (api.service.BettingApi)this.parent.bettingApi.get() );
    }

    public final gd.AccountUseCase accountDetailUseCase()
    {
        return new gd.AccountUseCase( (api.service.BettingApi)this.parent.bettingApi.get() );
    }

    public final gd.AccountUseCase verifyUseCase()
    {
        return new gd.AccountUseCase( (api.service.BettingApi)this.parent.bettingApi.get() );
    }

    public final gd.AccountUseCase resubmitUseCase()
    {
        return new gd.AccountUseCase( (api.service.BettingApi)this.parent.bettingApi.get() );
    }

    public final gd.DocumentUseCase documentRepository()
    {
        // No-argument constructor, shared with uploadRepository.
        return new gd.DocumentUseCase();
    }

    public final gd.DocumentUseCase uploadRepository()
    {
        return new gd.DocumentUseCase();
    }

    public final gd.VerificationUseCase documentMapper()
    {
        // No-argument constructor, shared with accountDetailMapper.
        return new gd.VerificationUseCase();
    }

    public final gd.VerificationUseCase accountDetailMapper()
    {
        return new gd.VerificationUseCase();
    }

    /*
     * ServiceFactory names with no method before: each returns the existing class that does the job its name
     * names, mostly through this component's own providers of that class that nothing called (the variant constant of a provider
     * built several times is not known from any reader: each name takes the next one in file order).
     */
    /** FeedViewModel's (case 1) continuation loaders and store: the continuation providers over the sports batch repository. */
    public final ContinuationSource continuationLoader()
    {
        // Traces to ContinuationSource(batch repository, 1).
        return createContinuationSource();
    }

    public final ContinuationSource archiveContinuationLoader()
    {
        // Traces to ContinuationSource(batch repository, 2).
        return createContinuationSource2();
    }

    public final ContinuationProvider continuationStore()
    {
        // Traces to ContinuationProvider over the batch repository and a ContinuationSource built
        // with 0.
        return createContinuationProvider();
    }

    /** The feed's error-message holder: app.continuations.ErrorMessageMethod (one value) over the feed's batch repository. */
    public final app.continuations.ErrorMessageMethod errorMessageMethod()
    {
        // casinoErrorMessageMethod builds the same class over the local store instead of the batch
        // repository.
        return new app.continuations.ErrorMessageMethod( this.parent.batchRepositoryProvider.get() );
    }

    /** FilterViewModel's (case 3) filter repository over the casino banners DAO (DP 58), the table its reader queries. */
    public final app.filter.FilterRepository missionTierRepository()
    {
        // One argument, whatever bannerDao.get() returns, passed without a cast.
        return new app.filter.FilterRepository( this.parent.bannerDao.get() );
    }

    /** The casino screens' sources (cases 5, 6, 8, 9): the casino data source (jackpot channel, navigations, sections, games). */
    public final CasinoDataSource jackpotSource()
    {
        // createCasinoDataSource10 passes 19. The casino delegates below follow the same path:
        // 12→3, 13→5, 14→6, 15→12, 16→13, 17→15, 18→23, 19→0, 20→18.
        return createCasinoDataSource10();
    }

    public final CasinoDataSource jackpotWinnersSource()
    {
        return createCasinoDataSource12();
    }

    public final CasinoDataSource casinoHomeSource()
    {
        return createCasinoDataSource13();
    }

    public final CasinoDataSource casinoHomeBannersSource()
    {
        return createCasinoDataSource14();
    }

    public final CasinoStateHolder categoryTrackingSource()
    {
        // CasinoStateHolder over the local store; createCasinoStateHolder2 to 5 share the body.
        return createCasinoStateHolder();
    }

    public final CasinoDataSource categorySource()
    {
        return createCasinoDataSource15();
    }

    public final CasinoDataSource categoryGamesSource()
    {
        return createCasinoDataSource16();
    }

    public final CasinoDataSource categoryFiltersSource()
    {
        return createCasinoDataSource17();
    }

    public final CasinoDataSource sectionsSource()
    {
        return createCasinoDataSource18();
    }

    public final CasinoDataSource sectionItemsSource()
    {
        return createCasinoDataSource19();
    }

    public final CasinoDataSource sectionBannersSource()
    {
        return createCasinoDataSource20();
    }

    /** SportsViewModel's (case 7) stores its switch maps read: the sports (sport table), regions (region table) and events. */
    public final BatchRepository sportsUseCase()
    {
        // Returns the parent's object itself rather than a new one, so whether two calls give the
        // same instance depends on that provider alone.
        return (BatchRepository)this.parent.batchRepositoryProvider.get();
    }

    public final app.betting.TimeoutRepository sportsMenuUseCase()
    {
        // Also passed straight through: the parent's timeout repository, cast to its class.
        return (app.betting.TimeoutRepository)this.parent.timeoutRepository.get();
    }

    public final EventRepository sportsFilterUseCase()
    {
        // The parent's event repository, the same object that feeds every EventSourceWrapper here.
        return (EventRepository)this.parent.eventRepository.get();
    }

    /** CasinoActivityViewModel's (case 10) wallet holder, casino session state and error-message holder. */
    public final MissionDataSource walletCasinoUseCase()
    {
        // Traces to MissionDataSource over the wallet holder; createMissionDataSource uses the
        // profile bundle and createMissionDataSource3 the session repository.
        return createMissionDataSource2();
    }

    public final CasinoStateHolder sessionRegistry()
    {
        // Traces to a fresh CasinoStateHolder over the local store.
        return createCasinoStateHolder2();
    }

    public final app.continuations.ErrorMessageMethod casinoErrorMessageMethod()
    {
        // The local store is passed without a cast, as in errorMessageMethod.
        return new app.continuations.ErrorMessageMethod( this.parent.localStore.get() );
    }

    /** ItsmeViewModel's (case 16) external-registration APIs and account sources. */
    public final RegistrationApi itsmeCallbackApi()
    {
        // Traces to RegistrationApi(list submitter, 2).
        return createRegistrationApi3();
    }

    public final RegistrationApi itsmeSessionApi()
    {
        // Traces to RegistrationApi(list submitter, 4).
        return createRegistrationApi4();
    }

    public final RemoteDataSource itsmeStatusDataSource()
    {
        // Traces to RemoteDataSource(facade, 26).
        return createRemoteDataSource9();
    }

    public final RemoteDataSource itsmeProfileDataSource()
    {
        // Traces to RemoteDataSource(facade, 12).
        return createRemoteDataSource10();
    }

    /** GamesByEventViewModel's (case 18) markets and odds sources (the event repository, its odds deltas) and continuation store. */
    public final EventSourceWrapper gamesMarketsDataSource()
    {
        // A fresh wrapper over the event repository.
        return createEventSourceWrapper();
    }

    public final DeltaRepository gamesOddsDataSource()
    {
        // Rebuilds the six-argument DeltaRepository tree of createDeltaRepository on each call.
        return createDeltaRepository();
    }

    public final ContinuationProvider gamesContinuationStore()
    {
        // Built identically to continuationStore's provider, but a separate instance.
        return createContinuationProvider2();
    }

    /** EventsViewModel's (case 20) league-event use case, as leagueListEventUseCase builds it. */
    public final league.LeagueEventUseCase leagueEventUseCase()
    {
        // Same no-argument build as leagueListEventUseCase; each caller gets its own.
        return new league.LeagueEventUseCase();
    }

    /** SourceRepository's (case 21) balance source: the account snapshot (DP 75) that holds the balances. */
    public final app.betting.AccountSnapshot balanceSource()
    {
        // Not wrapped, and also the object that payloadViewHolder and footerPayloadViewHolder
        // wrap.
        return (app.betting.AccountSnapshot)this.parent.accountRepositoryWrapper.get();
    }

    /** NotificationViewModel's (case 23) sources: the notification repository (TransactionBundle) and the navigation use case. */
    public final TransactionReportSource notificationSource()
    {
        // TransactionReportSource over the transaction bundle; inboxNotificationSource builds an
        // identical one through createTransactionReportSource2.
        return createTransactionReportSource();
    }

    public final CasinoNavigationUseCase notificationNavigationUseCase()
    {
        // Traces to CasinoNavigationUseCase(local store, EventFetchUseCase(6, user settings,
        // configuration), AppRepository(0, ticket repository, local store), 0).
        return createCasinoNavigationUseCase4();
    }

    public final TransactionReportSource inboxNotificationSource()
    {
        return createTransactionReportSource2();
    }

    public final TransactionReportProvider notificationStore()
    {
        // notificationStore and readNotificationStore each get a separate
        // TransactionReportProvider over the same bundle.
        return createTransactionReportProvider();
    }

    public final TransactionReportProvider readNotificationStore()
    {
        return createTransactionReportProvider2();
    }

    /** DepositWithdrawViewModel's (case 24) payment repositories and withdrawal processor. */
    public final PaymentSessionRepository paymentPhoneRepository()
    {
        // The four PaymentSessionRepository builders used here (1 to 4) share the body
        // createPaymentSessionRepository5 also has: one over the profile bundle.
        return createPaymentSessionRepository();
    }

    public final PaymentLocalSource paymentMethodRepository()
    {
        return createPaymentLocalSource();
    }

    public final PaymentFlowCoordinator paymentRepository()
    {
        // The eight-argument coordinator tree described at createPaymentFlowCoordinator.
        return createPaymentFlowCoordinator();
    }

    public final PaymentSessionRepository depositPhoneRepository()
    {
        return createPaymentSessionRepository2();
    }

    public final PaymentLocalSource withdrawalRepository()
    {
        return createPaymentLocalSource2();
    }

    public final PaymentSessionRepository payoutPhoneRepository()
    {
        return createPaymentSessionRepository3();
    }

    public final PaymentProcessor withdrawalProcessor()
    {
        // createPaymentProcessor2 passes the facade first and the profile bundle second, the
        // reverse of createPaymentProcessor.
        return createPaymentProcessor2();
    }

    public final PaymentSessionRepository paymentHistoryPhoneRepository()
    {
        return createPaymentSessionRepository4();
    }

    /** PersonalLimitsViewModel's (case 25) ticket action handler (as case 37 builds it), status waiter, session handler, limit sources. */
    public final sync.TicketActionHandler ticketActionHandler()
    {
        // The argument order is ticket repository, connection checker, ArenaStreamEventsRepository
        // variant 24, facade, and last the createActiveSportsService graph, which itself holds two
        // ArenaStreamEventsRepository trees built on runner 8.
        return new sync.TicketActionHandler( (TicketRepository)this.parent.ticketRepository.get(),(ConnectionChecker)this.parent.connectionChecker.get(),createArenaStreamEventsRepository13(),(AccountFacade)this.parent.accountFacade.get(),createActiveSportsService() );
    }

    public final ConnectionWaiter limitsStatusWaiter()
    {
        // ConnectionWaiter over the configuration repository.
        return createConnectionWaiter5();
    }

    public final SessionHandler limitsSessionRegistry()
    {
        return createSessionHandler();
    }

    public final RemoteDataSource depositLimitDataSource()
    {
        // Each limit source is a RemoteDataSource over the facade. Deposit traces to 0, loss to 8,
        // session to 1, wager to 20 and cool-off to 15.
        return createRemoteDataSource11();
    }

    public final RemoteDataSource lossLimitDataSource()
    {
        return createRemoteDataSource12();
    }

    public final RemoteDataSource sessionLimitDataSource()
    {
        return createRemoteDataSource13();
    }

    public final RemoteDataSource wagerLimitDataSource()
    {
        return createRemoteDataSource14();
    }

    public final RemoteDataSource coolOffDataSource()
    {
        return createRemoteDataSource15();
    }

    /** RegistrationViewModel's (case 30) form validator, verification, address autocompletes and document verification. */
    public final RegistrationValidator registrationFormValidator()
    {
        // Traces to a single RegistrationValidator(15), not the nested tree of the static builder.
        return createRegistrationValidator2();
    }

    public final VerificationOrchestrator verificationSource()
    {
        // Traces to a VerificationOrchestrator over EventFetchUseCase variant 9 and
        // AccountHelpers(0).
        return createVerificationOrchestrator();
    }

    public final PlaceAutocompleteUseCase cityAutocompleteUseCase()
    {
        // City and street autocompletes are separate PlaceAutocompleteUseCase instances over the
        // parent's provider140 data holder.
        return createPlaceAutocompleteUseCase2();
    }

    public final PlaceAutocompleteUseCase streetAutocompleteUseCase()
    {
        return createPlaceAutocompleteUseCase3();
    }

    public final VerificationRepository documentVerificationRepository()
    {
        // VerificationRepository(facade, 2).
        return createVerificationRepository();
    }

    /** SportStateViewModel's (case 34) sports section loaders and caches over the sports batch repository. */
    public final SportsOrchestrator sportsSectionLoader()
    {
        return createSportsOrchestrator();
    }

    public final SportsOrchestrator topSportsSectionLoader()
    {
        return createSportsOrchestrator2();
    }

    public final FetchDataSource sportsCountCache()
    {
        // Count and order caches are distinct FetchDataSource instances over one batch repository.
        return createFetchDataSource2();
    }

    public final FetchDataSource sportsOrderCache()
    {
        return createFetchDataSource3();
    }

    /** SessionViewModel's (case 40) sign-in handler. */
    public final SignInInteractor signInActionHandler()
    {
        // Each call rebuilds the whole 22-argument sign-in graph.
        return createSignInInteractor();
    }

    /*
     * The void calls ServiceFactory makes before building a view model: each creates the shared object the case then reads (as
     * ServiceFactory's own discarded `.get()` lines do), so it exists before the view model's dependencies are fetched.
     */
    public final void warmUpCasino()
    {
        // The returned object is discarded; the call exists only for the effect of fetching it.
        // The casino warm-up reads the local store.
        this.parent.localStore.get();
    }

    public final void prepareLiveStreams()
    {
        // prepareLiveStreams, prepareEvents, warmUpPayments, warmUpLive, warmUpLeague and
        // prepareLeagueList all make this same single event repository fetch.
        this.parent.eventRepository.get();
    }

    public final void prepareEvents()
    {
        this.parent.eventRepository.get();
    }

    public final void warmUpPayments()
    {
        this.parent.eventRepository.get();
    }

    public final void warmUpLive()
    {
        this.parent.eventRepository.get();
    }

    public final void warmUpLeague()
    {
        this.parent.eventRepository.get();
    }

    public final void prepareLeagueList()
    {
        this.parent.eventRepository.get();
    }

    public final void warmUpTickets()
    {
        // The one warm-up that reads the ticket repository.
        this.parent.ticketRepository.get();
    }
    /**
     * The market view model's data loader (ServiceFactory case 26's profileDataLoader, MarketViewModel's first parameter): MarketSwitchMapper
     * reads its settings (DataLoader.loadSettings), the role whose three objects are the preferences store, the account facade and the
     * transaction bundle.
     */
    public final DataLoader profileDataLoader()
    {
        // DataLoader has two three-argument constructors used here; dataLoader takes the league,
        // timeout and batch repositories instead.
        return new DataLoader( this.parent.appScope(),(AccountFacade)this.parent.accountFacade.get(),(TransactionBundle)this.parent.transactionBundle.get() );
    }

    /*
     * BiometricLoginViewModel's (ServiceFactory case 2) parameters with no method before: each builds the class the view model's
     * parameter names, with its one constructor over the only providers of its arguments (the log-in repository DP 43, the keystore
     * sample store DP 41, the application context as DP 42 hands it to SettingsRepositoryHelper).
     */
    public final app.login.LoginUseCase biometricStore()
    {
        // LoginUseCase has one argument, the parent's auth repository.
        return new app.login.LoginUseCase( (app.auth.AuthRepository)this.parent.authRepository.get() );
    }

    public final app.login.BiometricUseCase loginSettings()
    {
        // The SettingsRepositoryHelper is built on each call from the application context that
        // requireApplication returns.
        return new app.login.BiometricUseCase( (app.betting.BiometricSampleStore)this.parent.biometricSampleStore.get(),new app.repository.SettingsRepositoryHelper( DimensionUtils.requireApplication( this.parent.applicationHolder.applicationContext ) ) );
    }

    public final app.login.AccountUseCase loginRepository()
    {
        // loginRepository, savedLoginRepository and biometricLoginRepository each return a new
        // no-argument AccountUseCase from the app.login package.
        return new app.login.AccountUseCase();
    }

    public final app.login.AccountUseCase savedLoginRepository()
    {
        return new app.login.AccountUseCase();
    }

    public final app.login.AccountUseCase biometricLoginRepository()
    {
        return new app.login.AccountUseCase();
    }

    public final app.settings.SettingsUseCase errorMessageHandler()
    {
        // Returns a no-argument SettingsUseCase from the app.settings package.
        return new app.settings.SettingsUseCase();
    }

    public final TemporaryTicketChecker createTemporaryTicketChecker()
    {
        // Same body as createTemporaryTicketChecker2, which the ticket-side trees use.
        return new TemporaryTicketChecker( (TicketRepository)this.parent.ticketRepository.get() );
    }

    public final PaymentProxyRepository createPaymentProxyRepository4()
    {
        return new PaymentProxyRepository( (SessionRepository)this.parent.sessionRepository.get(),9 );
    }

    public final FetchDataSource createFetchDataSource2()
    {
        return new FetchDataSource( (BatchRepository)this.parent.batchRepositoryProvider.get() );
    }

    public final ArenaStreamEventsRepository createArenaStreamEventsRepository3()
    {
        // The inner repository (event, league, LeagueSportsRepository, 12) becomes the third
        // argument of the outer one (league, event, inner, 13); the first two arguments swap
        // places between the levels.
        return new ArenaStreamEventsRepository( (LeagueRepository)this.parent.leagueRepositoryProvider.get(),(EventRepository)this.parent.eventRepository.get(),new ArenaStreamEventsRepository( (EventRepository)this.parent.eventRepository.get(),(LeagueRepository)this.parent.leagueRepositoryProvider.get(),createLeagueSportsRepository(),12 ),13 );
    }

    public final TicketRefreshWorker createTicketRefreshWorker()
    {
        // Two arguments: the event repository and a new createDeltaRepository tree.
        // createTicketReportFetcher2 uses a different TicketRefreshWorker constructor, over the
        // ticket repository and createArenaStreamEventsRepository14.
        return new TicketRefreshWorker( (EventRepository)this.parent.eventRepository.get(),createDeltaRepository() );
    }

    public final StatusSource createStatusSource()
    {
        // StatusSource over the status store takes 0 to 4 across this class; this one takes 3.
        return new StatusSource( (BankAccountLocalDataSource)this.parent.statusStoreProvider.get(),3 );
    }

    public final PaymentProxyRepository createPaymentProxyRepository5()
    {
        return new PaymentProxyRepository( (SessionRepository)this.parent.sessionRepository.get(),5 );
    }

    public final PaymentProxyRepository createPaymentProxyRepository6()
    {
        return new PaymentProxyRepository( (SessionRepository)this.parent.sessionRepository.get(),10 );
    }

    public final ProfileRepository createProfileRepository()
    {
        // ProfileRepository has three forms here: over the balance holder, over the promotion
        // bundle (createProfileRepository2), and with no arguments inside createFeatureFlags.
        return new ProfileRepository( (BalanceHolder)this.parent.balanceHolder.get() );
    }

    public final ValidationHandler createValidationHandler3()
    {
        SessionRepository sessionRepository = (SessionRepository)this.parent.sessionRepository.get();
        LeagueRepository leagueRepository = (LeagueRepository)this.parent.leagueRepositoryProvider.get();
        EventRepository eventRepository = (EventRepository)this.parent.eventRepository.get();
        LeagueRepository leagueRepository2 = (LeagueRepository)this.parent.leagueRepositoryProvider.get();
        createLeagueSportsRepository();
        // The trailing 5 is the only value this builder passes to ValidationHandler.
        return new ValidationHandler( 5 );
    }

    public final EventFetchUseCase createEventFetchUseCase()
    {
        // Two-argument form: a Cache built with 9 and then 10. createEventFetchUseCase2 uses the
        // same form with Cache 16 and 11.
        return new EventFetchUseCase( new Cache( (EventRepository)this.parent.eventRepository.get(),9 ),10 );
    }

    public final NetworkBufferHolder createNetworkBufferHolder()
    {
        // Three identical builders (createNetworkBufferHolder to 3) each wrap the preferences
        // scope.
        return new NetworkBufferHolder( this.parent.appScope() );
    }

    public final PaymentProxyRepository createPaymentProxyRepository7()
    {
        return new PaymentProxyRepository( (SessionRepository)this.parent.sessionRepository.get(),11 );
    }

    public final PaymentLocalSource createPaymentLocalSource()
    {
        return new PaymentLocalSource( (ProfileBundle)this.parent.profileBundle.get() );
    }

    public final PlaceAutocompleteUseCase createPlaceAutocompleteUseCase()
    {
        // provider140's result is cast to DataHolder; createPlaceAutocompleteUseCase2 and 3 share
        // the body.
        return new PlaceAutocompleteUseCase( (app.betting.DataHolder)this.parent.provider140.get() );
    }

    public final SportsCoordinator createSportsCoordinator()
    {
        // createSportsCoordinator2 is identical except for the trailing 1; each call also gets its
        // own result adapter.
        return new SportsCoordinator( (SessionRepository)this.parent.sessionRepository.get(),(LeagueRepository)this.parent.leagueRepositoryProvider.get(),(ConfigurationRepository)this.parent.configurationRepositoryProvider.get(),(NextEventRepository)this.parent.nextEventRepositoryProvider.get(),createRetrofitResultAdapter(),0 );
    }

    public final LiveEventsPoller createLiveEventsPoller()
    {
        // Four parts: an inline StreamingRepository, Cache 6, an EventMapper (variant 0) over the
        // event and batch repositories, and Cache 5.
        return new LiveEventsPoller( new StreamingRepository( (CacheHolder)this.parent.cacheHolderProvider.get() ),new Cache( (EventRepository)this.parent.eventRepository.get(),6 ),new EventMapper( (EventRepository)this.parent.eventRepository.get(),(BatchRepository)this.parent.batchRepositoryProvider.get(),0 ),new Cache( (EventRepository)this.parent.eventRepository.get(),5 ) );
    }

    public final BalanceUseCase createBalanceUseCase()
    {
        // BalanceUseCase over the configuration repository with 6.
        return new BalanceUseCase( (ConfigurationRepository)this.parent.configurationRepositoryProvider.get(),6 );
    }

    public final PaymentProxyRepository createPaymentProxyRepository8()
    {
        return new PaymentProxyRepository( (SessionRepository)this.parent.sessionRepository.get(),14 );
    }

    public final RegistrationApi createRegistrationApi2()
    {
        return new RegistrationApi( (ListSubmitter)this.parent.listSubmitter.get(),5 );
    }

    public final PlaceAutocompleteUseCase createPlaceAutocompleteUseCase2()
    {
        return new PlaceAutocompleteUseCase( (app.betting.DataHolder)this.parent.provider140.get() );
    }

    public final ValidationHandler createValidationHandler4()
    {
        SessionRepository sessionRepository = (SessionRepository)this.parent.sessionRepository.get();
        LeagueRepository leagueRepository = (LeagueRepository)this.parent.leagueRepositoryProvider.get();
        return new ValidationHandler( 6 );
    }

    public final DeltaSyncWorker createDeltaSyncWorker4()
    {
        // Wraps the ArenaStreamEventsRepository variant 14 that createArenaStreamEventsRepository9
        // builds.
        return new DeltaSyncWorker( createArenaStreamEventsRepository9() );
    }

    public final Cache createCache3()
    {
        return new Cache( (EventRepository)this.parent.eventRepository.get(),4 );
    }

    public final ConnectionWaiter createConnectionWaiter2()
    {
        return new ConnectionWaiter( (ConfigurationRepository)this.parent.configurationRepositoryProvider.get() );
    }

    public final RemoteDataSource createRemoteDataSource5()
    {
        return new RemoteDataSource( (AccountFacade)this.parent.accountFacade.get(),6 );
    }

    public final ProfileRepository createProfileRepository2()
    {
        return new ProfileRepository( (PromotionBundle)this.parent.promoStoreProvider.get() );
    }

    public final ConnectionWaiter createConnectionWaiter3()
    {
        return new ConnectionWaiter( (ConfigurationRepository)this.parent.configurationRepositoryProvider.get() );
    }

    public final DeltaSyncWorker createDeltaSyncWorker5()
    {
        // Wraps a Cache built with 7; createDeltaSyncWorker6 uses 8.
        return new DeltaSyncWorker( new Cache( (EventRepository)this.parent.eventRepository.get(),7 ) );
    }

    public final Cache createCache4()
    {
        return new Cache( (EventRepository)this.parent.eventRepository.get(),13 );
    }

    public final RemoteDataSource createRemoteDataSource6()
    {
        return new RemoteDataSource( (AccountFacade)this.parent.accountFacade.get(),10 );
    }

    public final RemoteDataSource createRemoteDataSource7()
    {
        return new RemoteDataSource( (AccountFacade)this.parent.accountFacade.get(),7 );
    }

    public final PreferencesLoader createPreferencesLoader()
    {
        // PreferencesLoader over the user settings store; createPreferencesLoader2 is identical.
        return new PreferencesLoader( (UserSettingsStore)this.parent.userSettingsStoreProvider.get() );
    }

    public final EventSourceWrapper createEventSourceWrapper12()
    {
        return new EventSourceWrapper( (EventRepository)this.parent.eventRepository.get() );
    }

    public final ValidationHandler createValidationHandler8()
    {
        EventRepository eventRepository = (EventRepository)this.parent.eventRepository.get();
        return new ValidationHandler( 16 );
    }

    public final EventFetchUseCase createEventFetchUseCase7()
    {
        // Three-argument form with a leading 1: the cache holder, then the event repository.
        return new EventFetchUseCase( 1,(CacheHolder)this.parent.cacheHolderProvider.get(),(EventRepository)this.parent.eventRepository.get() );
    }

    public final ClientReportRepository createClientReportRepository2()
    {
        return new ClientReportRepository( (TicketRepository)this.parent.ticketRepository.get(),0 );
    }

    public final AccountRepository createAccountRepository5()
    {
        // The configuration repository is the first of five arguments, followed by the session
        // connector, network checker and response handler.
        ConfigurationRepository configurationRepository = (ConfigurationRepository)this.parent.configurationRepositoryProvider.get();
        PreferencesDataSource appScope = this.parent.appScope();
        // The session connector gets the first preferences scope and the response handler gets the
        // second; each comes from its own appScope() call.
        SessionConnector sessionConnector = new SessionConnector( appScope );
        NetworkChecker networkChecker = this.parent.networkChecker();
        PreferencesDataSource appScope2 = this.parent.appScope();
        NetworkChecker networkChecker2 = this.parent.networkChecker();
        createRetrofitResultAdapter();
        this.parent.networkChecker();
        AccountFacade accountFacade = (AccountFacade)this.parent.accountFacade.get();
        // The response handler takes its integer first (4), then the scope and a network checker
        // separate from the one passed directly.
        ResponseHandler responseHandler = new ResponseHandler( 4,appScope2,networkChecker2 );
        // The trailing 1 picks this AccountRepository variant.
        return new AccountRepository( configurationRepository,sessionConnector,networkChecker,responseHandler,1 );
    }

    public final PreferencesLoader createPreferencesLoader2()
    {
        return new PreferencesLoader( (UserSettingsStore)this.parent.userSettingsStoreProvider.get() );
    }

    public final EventSourceWrapper createEventSourceWrapper13()
    {
        return new EventSourceWrapper( (EventRepository)this.parent.eventRepository.get() );
    }

    public final DeltaSyncWorker createDeltaSyncWorker6()
    {
        return new DeltaSyncWorker( new Cache( (EventRepository)this.parent.eventRepository.get(),8 ) );
    }

    public final RemoteDataSource createRemoteDataSource8()
    {
        return new RemoteDataSource( (AccountFacade)this.parent.accountFacade.get(),3 );
    }

    public final PaymentProxyRepository createPaymentProxyRepository9()
    {
        return new PaymentProxyRepository( (SessionRepository)this.parent.sessionRepository.get(),4 );
    }

    public final PaymentProxyRepository createPaymentProxyRepository10()
    {
        return new PaymentProxyRepository( (SessionRepository)this.parent.sessionRepository.get(),15 );
    }

    public final PromoLanguageResolver createPromoLanguageResolver()
    {
        return new PromoLanguageResolver( (PromotionBundle)this.parent.promoStoreProvider.get() );
    }

    public final TransactionReportSource createTransactionReportSource()
    {
        return new TransactionReportSource( (TransactionBundle)this.parent.transactionBundle.get() );
    }

    public final TicketReportFetcher createTicketReportFetcher()
    {
        return new TicketReportFetcher( (TicketRepository)this.parent.ticketRepository.get(),createClientReportRepository5() );
    }

    public final NetworkBufferHolder createNetworkBufferHolder2()
    {
        return new NetworkBufferHolder( this.parent.appScope() );
    }

    /**
     * PaymentViewModel's regionSyncTaskRunner (ServiceFactory), which no file held: its one job, a region's leagues
     * (fetchLeaguesPerRegion), over the offer's sidebar regions; no sync kind of its own that a file shows (-1).
     */
    public final SyncTaskRunner regionSyncTaskRunner()
    {
        // citySource() builds a new BalanceManager over the event repository with false on each
        // call, so each runner gets its own.
        return new SyncTaskRunner( -1,citySource(),null );
    }

    public final SyncTaskRunner createSyncTaskRunner4()
    {
        // Variant 3 over the connection checker and configuration repository; used by the sign-in
        // and both startup graphs.
        return new SyncTaskRunner( 3,(ConnectionChecker)this.parent.connectionChecker.get(),(ConfigurationRepository)this.parent.configurationRepositoryProvider.get() );
    }

    /**
     * Despite its name, this returns the launcher-page builder that AppRepository's kind-6 constructor takes as its Bitville
     * builder (GameLauncherHtmlBuilder); the ThemeUtil object is created and then dropped.
     */
    public final GameLauncherHtmlBuilder createThemeManager()
    {
        Application application = DimensionUtils.requireApplication( this.parent.applicationHolder.applicationContext );
        new ThemeUtil( application );
        return new GameLauncherHtmlBuilder( application );
    }

    public final AppRepository createAppRepository3()
    {
        BatchRepository sportsRepository = (BatchRepository)this.parent.batchRepositoryProvider.get();
        SessionRepository sessionRepository = (SessionRepository)this.parent.sessionRepository.get();
        ConfigurationRepository configurationRepository = (ConfigurationRepository)this.parent.configurationRepositoryProvider.get();
        // AppRepository variant 1 over the sports batch repository and the configuration
        // repository.
        return new AppRepository( 1,sportsRepository,configurationRepository );
    }

    public final MissionDataSource createMissionDataSource()
    {
        return new MissionDataSource( (ProfileBundle)this.parent.profileBundle.get() );
    }

    public final TicketRefreshWorker createTicketReportFetcher2()
    {
        // Returns a TicketRefreshWorker, whatever the method name says, built over the ticket
        // repository and the two-runner tree of createArenaStreamEventsRepository14.
        return new TicketRefreshWorker( (TicketRepository)this.parent.ticketRepository.get(),createArenaStreamEventsRepository14() );
    }

    public final NetworkBufferHolder createNetworkBufferHolder3()
    {
        return new NetworkBufferHolder( this.parent.appScope() );
    }

    public final ActiveSportsLoader createActiveSportsLoader()
    {
        // ActiveSportsLoader over the batch repository.
        return new ActiveSportsLoader( (BatchRepository)this.parent.batchRepositoryProvider.get() );
    }

    public final BalanceUseCase createBalanceUseCase2()
    {
        return new BalanceUseCase( (ConfigurationRepository)this.parent.configurationRepositoryProvider.get(),1 );
    }

    public final BankAccountListenerHolder createBankAccountListenerHolder()
    {
        BiometricSampleStore sampleStore = (BiometricSampleStore)this.parent.biometricSampleStore.get();
        BankAccountListenerHolder listenerHolder = new BankAccountListenerHolder();
        listenerHolder.sampleStore = sampleStore;
        return listenerHolder;
    }

    public final PaymentSessionRepository createPaymentSessionRepository()
    {
        return new PaymentSessionRepository( (ProfileBundle)this.parent.profileBundle.get() );
    }

    public final AccountRepository createAccountRepository6()
    {
        // Two StreamingRepository instances over the cache holder, one from the builder and one
        // inline, plus Cache 12.
        return new AccountRepository( createStreamingRepository(),new StreamingRepository( (CacheHolder)this.parent.cacheHolderProvider.get() ),new Cache( (EventRepository)this.parent.eventRepository.get(),12 ) );
    }

    public final ArenaStreamEventsRepository createArenaStreamEventsRepository4()
    {
        // The shared leaf of the ticket-side trees: event, batch and search repositories with 18.
        // Each runner-8 tree and each createClientReportRepository3 call builds its own.
        return new ArenaStreamEventsRepository( (EventRepository)this.parent.eventRepository.get(),(BatchRepository)this.parent.batchRepositoryProvider.get(),(SearchRepository)this.parent.searchRepository.get(),18 );
    }

    public final EventMapper createEventMapper()
    {
        // EventMapper over the event and batch repositories with 2; the live poller uses 0 and
        // checkInStatusTaskRunner uses 1.
        return new EventMapper( (EventRepository)this.parent.eventRepository.get(),(BatchRepository)this.parent.batchRepositoryProvider.get(),2 );
    }

    public final VerificationOrchestrator createVerificationOrchestrator()
    {
        // EventFetchUseCase variant 9 reads the list submitter and profile updater.
        return new VerificationOrchestrator( new EventFetchUseCase( 9,(ListSubmitter)this.parent.listSubmitter.get(),(ProfileUpdater)this.parent.profileUpdater.get() ),new AccountHelpers( 0 ) );
    }

    public final LeagueEventsService createLeagueEventsService()
    {
        // Three arguments: event, league and session repositories. createLeagueEventsService2 is
        // identical.
        return new LeagueEventsService( (EventRepository)this.parent.eventRepository.get(),(LeagueRepository)this.parent.leagueRepositoryProvider.get(),(SessionRepository)this.parent.sessionRepository.get() );
    }

    public final RemoteDataSource createRemoteDataSource9()
    {
        return new RemoteDataSource( (AccountFacade)this.parent.accountFacade.get(),26 );
    }

    public final EventFetchUseCase createEventFetchUseCase2()
    {
        return new EventFetchUseCase( new Cache( (EventRepository)this.parent.eventRepository.get(),16 ),11 );
    }

    public final ArenaStreamEventsRepository createArenaStreamEventsRepository5()
    {
        // Ticket repository, a fresh runner-8 tree, a TemporaryTicketChecker and 19. Because
        // createArenaStreamEventsRepository14 embeds this, each ArenaStreamEventsRepository14 ends
        // up with two runner-8 trees.
        return new ArenaStreamEventsRepository( (TicketRepository)this.parent.ticketRepository.get(),createSyncTaskRunner8(),createTemporaryTicketChecker2(),19 );
    }

    public final ArenaStreamEventsRepository createArenaStreamEventsRepository6()
    {
        // Cache holder, event repository, batch repository and 10; AppInitializer's
        // ActiveSportsService and createDeltaSyncWorker2 use it.
        return new ArenaStreamEventsRepository( (CacheHolder)this.parent.cacheHolderProvider.get(),(EventRepository)this.parent.eventRepository.get(),(BatchRepository)this.parent.batchRepositoryProvider.get(),10 );
    }

    public final RegistrationApi createRegistrationApi3()
    {
        return new RegistrationApi( (ListSubmitter)this.parent.listSubmitter.get(),2 );
    }

    /**
     * The data loader (ServiceFactory case 20's DataLoader) built from league, session and sports
     * repositories.
     */
    public final DataLoader dataLoader()
    {
        return new DataLoader( (LeagueRepository)this.parent.leagueRepositoryProvider.get(),(app.betting.TimeoutRepository)this.parent.timeoutRepository.get(),(BatchRepository)this.parent.batchRepositoryProvider.get() );
    }

    public final NetworkStatusMonitor createNetworkStatusMonitor()
    {
        // NetworkStatusMonitor has three forms: over a launcher-page builder here, over the local
        // store in createNetworkStatusMonitor2, and over the batch repository in
        // createNetworkStatusMonitor3.
        return new NetworkStatusMonitor( new GameLauncherHtmlBuilder( DimensionUtils.requireApplication( this.parent.applicationHolder.applicationContext ) ) );
    }

    public final Cache createCache5()
    {
        return new Cache( (EventRepository)this.parent.eventRepository.get(),2 );
    }

    public final JalvedorUseCase createJalvedorUseCase2()
    {
        // createRetrofitResultAdapter runs three times and networkChecker twice, so the loader,
        // the nested repository (variant 9) and the use case each hold their own adapter.
        return new JalvedorUseCase( new RemoteDataLoader( createRetrofitResultAdapter(),(AccountFacade)this.parent.accountFacade.get() ),this.parent.networkChecker(),new ArenaStreamEventsRepository( createRetrofitResultAdapter(),this.parent.networkChecker(),(AccountFacade)this.parent.accountFacade.get(),9 ),createRetrofitResultAdapter(),(AccountFacade)this.parent.accountFacade.get() );
    }

    public final ArenaStreamEventsRepository createArenaStreamEventsRepository7()
    {
        // Facade, a new adapter, configuration repository and 3;
        // createArenaStreamEventsRepository11 nests this, and both startup graphs take it
        // directly.
        return new ArenaStreamEventsRepository( (AccountFacade)this.parent.accountFacade.get(),createRetrofitResultAdapter(),(ConfigurationRepository)this.parent.configurationRepositoryProvider.get(),3 );
    }

    public final PaymentLocalSource createPaymentLocalSource2()
    {
        return new PaymentLocalSource( (ProfileBundle)this.parent.profileBundle.get() );
    }

    public final LeagueUseCases createLeagueUseCases()
    {
        return new LeagueUseCases( (LeagueRepository)this.parent.leagueRepositoryProvider.get() );
    }

    public final TextInputTransformation createTextInputTransformation5()
    {
        return new TextInputTransformation( this.parent.appScope() );
    }

    public final ContinuationSource createContinuationSource2()
    {
        return new ContinuationSource( (BatchRepository)this.parent.batchRepositoryProvider.get(),2 );
    }

    public final StatusSource createStatusSource2()
    {
        return new StatusSource( (BankAccountLocalDataSource)this.parent.statusStoreProvider.get(),4 );
    }

    public final SettingsRepository createSettingsRepository()
    {
        // Variant 0. It feeds createDeltaSyncWorker3, createSyncTaskRunner14,
        // createActiveSportsService, createPaymentFlowCoordinator,
        // createArenaStreamEventsRepository13 and createAccountRepository10 and 11. Variant 1
        // (createSettingsRepository2) feeds the sign-in, delta and startup graphs.
        return new SettingsRepository( (AccountFacade)this.parent.accountFacade.get(),(ConnectionChecker)this.parent.connectionChecker.get(),0 );
    }

    public final CasinoDataSource createCasinoDataSource6()
    {
        return new CasinoDataSource( (LocalStore)this.parent.localStore.get(),7 );
    }

    public final SyncTaskRunner checkInSyncTaskRunner()
    {
        // Variant 9 over the league and session repositories.
        return new SyncTaskRunner( 9,(LeagueRepository)this.parent.leagueRepositoryProvider.get(),(SessionRepository)this.parent.sessionRepository.get() );
    }

    public final BetRepository createBetRepository()
    {
        // The bet repository wraps a BetSettingsLoader built from the application, the facade and
        // a new result adapter. Other BetRepository builds here wrap a network checker, a balance
        // holder, a favourites store, a metrics holder, a RemoteDataSource or a RegistrationApi.
        return new BetRepository( new BetSettingsLoader( DimensionUtils.requireApplication( this.parent.applicationHolder.applicationContext ),(AccountFacade)this.parent.accountFacade.get(),createRetrofitResultAdapter() ) );
    }

    public final NetworkStatusMonitor createNetworkStatusMonitor2()
    {
        return new NetworkStatusMonitor( (LocalStore)this.parent.localStore.get() );
    }

    public final RemoteDataSource createRemoteDataSource10()
    {
        return new RemoteDataSource( (AccountFacade)this.parent.accountFacade.get(),12 );
    }

    public final StatusUseCase createStatusUseCase2()
    {
        return new StatusUseCase( (BankAccountLocalDataSource)this.parent.statusStoreProvider.get(),new StatusSource( (BankAccountLocalDataSource)this.parent.statusStoreProvider.get(),2 ) );
    }

    public final PlaceAutocompleteUseCase createPlaceAutocompleteUseCase3()
    {
        return new PlaceAutocompleteUseCase( (app.betting.DataHolder)this.parent.provider140.get() );
    }

    public final LeagueCacheSource createLeagueCacheSource()
    {
        return new LeagueCacheSource( (LeagueRepository)this.parent.leagueRepositoryProvider.get() );
    }

    public final RemoteDataSource createRemoteDataSource11()
    {
        return new RemoteDataSource( (AccountFacade)this.parent.accountFacade.get(),0 );
    }

    public final LeagueUseCases createLeagueUseCases2()
    {
        return new LeagueUseCases( (LeagueRepository)this.parent.leagueRepositoryProvider.get() );
    }

    public final PaymentProcessor createPaymentProcessor()
    {
        // Profile bundle first, facade second; createPaymentProcessor2 reverses the order.
        return new PaymentProcessor( (ProfileBundle)this.parent.profileBundle.get(),(AccountFacade)this.parent.accountFacade.get() );
    }

    public final SyncTaskRunner createSyncTaskRunner6()
    {
        // Variant 4 over the configuration repository and the status store; both startup graphs
        // include it.
        return new SyncTaskRunner( 4,(ConfigurationRepository)this.parent.configurationRepositoryProvider.get(),(BankAccountLocalDataSource)this.parent.statusStoreProvider.get() );
    }

    public final ConfigurationLoader createConfigurationLoader()
    {
        return new ConfigurationLoader( (ConfigurationRepository)this.parent.configurationRepositoryProvider.get() );
    }

    public final LeftMenuEventEmitter createLeftMenuEventEmitter()
    {
        return new LeftMenuEventEmitter( (MetricsHolder)this.parent.metricsHolderProvider.get() );
    }

    public final TextInputTransformation createTextInputTransformation6()
    {
        return new TextInputTransformation( this.parent.appScope() );
    }

    public final Cache createCache6()
    {
        return new Cache( (EventRepository)this.parent.eventRepository.get(),11 );
    }

    public final PaymentProxyRepository createPaymentProxyRepository11()
    {
        // In place of an integer, this proxy gets a ValidationHandler built with 13.
        return new PaymentProxyRepository( (SessionRepository)this.parent.sessionRepository.get(),new ValidationHandler( 13 ) );
    }

    public final CasinoDataSource createCasinoDataSource7()
    {
        return new CasinoDataSource( (LocalStore)this.parent.localStore.get(),1 );
    }

    public final StreamingRepository createStreamingRepository()
    {
        // Called by createAccountRepository, createAccountRepository6 and createAppInitializer,
        // each getting its own repository over the cache holder.
        return new StreamingRepository( (CacheHolder)this.parent.cacheHolderProvider.get() );
    }

    public final StatusHolder createStatusHolder()
    {
        return new StatusHolder( (BankAccountLocalDataSource)this.parent.statusStoreProvider.get() );
    }

    public final ConnectionWaiter createConnectionWaiter4()
    {
        return new ConnectionWaiter( (ConfigurationRepository)this.parent.configurationRepositoryProvider.get() );
    }

    public final RetrofitResultAdapter createRetrofitResultAdapter()
    {
        // A new adapter over the connection checker with 15 on each call. Any builder that calls
        // this more than once, such as createJalvedorUseCase2, holds several separate adapters.
        return new RetrofitResultAdapter( (ConnectionChecker)this.parent.connectionChecker.get(),15 );
    }

    public final ValidationHandler createValidationHandler5()
    {
        LeagueRepository leagueRepository = (LeagueRepository)this.parent.leagueRepositoryProvider.get();
        return new ValidationHandler( 15 );
    }

    public final ValidationHandler createValidationHandler6()
    {
        ProfileBundle profileBundle = (ProfileBundle)this.parent.profileBundle.get();
        ValidationHandler handler = new ValidationHandler( 8 );
        // The handler built with 8 is wrapped by a second ValidationHandler with 10.
        return new ValidationHandler( handler,10 );
    }

    public final ContinuationProvider createContinuationProvider2()
    {
        return new ContinuationProvider( (BatchRepository)this.parent.batchRepositoryProvider.get(),new ContinuationSource( (BatchRepository)this.parent.batchRepositoryProvider.get(),0 ) );
    }

    public final FavouriteCasinoGamesFlow createFavouriteCasinoGamesFlow()
    {
        // Local store, connection checker and 0; createFavouriteCasinoGamesFlow2 passes 1.
        return new FavouriteCasinoGamesFlow( (LocalStore)this.parent.localStore.get(),(ConnectionChecker)this.parent.connectionChecker.get(),0 );
    }

    public final StatusHolder createStatusHolder2()
    {
        return new StatusHolder( (BankAccountLocalDataSource)this.parent.statusStoreProvider.get() );
    }

    public final EventSourceWrapper createEventSourceWrapper6()
    {
        return new EventSourceWrapper( (EventRepository)this.parent.eventRepository.get() );
    }

    public final TemporaryTicketChecker createTemporaryTicketChecker2()
    {
        return new TemporaryTicketChecker( (TicketRepository)this.parent.ticketRepository.get() );
    }

    public final LimitSyncManager createLimitSyncManager()
    {
        // LimitSyncManager over the account flows. createJalvedorUseCase builds two more of these
        // inline.
        return new LimitSyncManager( (app.betting.AccountFlows)this.parent.accountFlows.get() );
    }

    public final FeatureFlagSource createFeatureFlags()
    {
        // Twenty arguments: thirteen single-integer RegistrationValidator builds, one no-argument
        // ProfileRepository, and two separate RegistrationApi(6) instances, one of them inside a
        // BetRepository. VerificationRepository 0, RemoteDataSource 29 and 19, and the facade
        // itself as the last argument complete the list.
        return new FeatureFlagSource( new RegistrationValidator( 4 ),new RegistrationValidator( 10 ),new ProfileRepository(),new RegistrationValidator( 11 ),new RegistrationValidator( 0 ),new RegistrationValidator( 6 ),new RegistrationValidator( 7 ),new RegistrationValidator( 9 ),new RegistrationValidator( 8 ),new RegistrationValidator( 5 ),new RegistrationValidator( 2 ),new RegistrationApi( (ListSubmitter)this.parent.listSubmitter.get(),6 ),new RegistrationValidator( 14 ),new VerificationRepository( (AccountFacade)this.parent.accountFacade.get(),0 ),new RemoteDataSource( (AccountFacade)this.parent.accountFacade.get(),29 ),new BetRepository( new RegistrationApi( (ListSubmitter)this.parent.listSubmitter.get(),6 ) ),new RegistrationValidator( 13 ),new RegistrationValidator( 1 ),new RemoteDataSource( (AccountFacade)this.parent.accountFacade.get(),19 ),(AccountFacade)this.parent.accountFacade.get() );
    }

    public final CasinoDataSource createCasinoDataSource8()
    {
        return new CasinoDataSource( (LocalStore)this.parent.localStore.get(),14 );
    }

    public final CasinoNavigationUseCase createCasinoNavigationUseCase()
    {
        LocalStore localStore = (LocalStore)this.parent.localStore.get();
        ConfigurationRepository configurationRepository = (ConfigurationRepository)this.parent.configurationRepositoryProvider.get();
        this.parent.appScope();
        CasinoDataSource casinoDataSource = createCasinoDataSource11();
        // The data source is createCasinoDataSource11's variant 22, and 4 picks this navigation
        // variant.
        return new CasinoNavigationUseCase( localStore,configurationRepository,casinoDataSource,4 );
    }

    public final StatsFeed createStatsFeed()
    {
        return new StatsFeed( (NextEventRepository)this.parent.nextEventRepositoryProvider.get() );
    }

    public final SportsOrchestrator createSportsOrchestrator2()
    {
        return new SportsOrchestrator( (BatchRepository)this.parent.batchRepositoryProvider.get() );
    }

    public final BetRepository createBetRepository2()
    {
        return new BetRepository( (FavoritesStore)this.parent.favoritesStoreProvider.get() );
    }

    public final Cache createCache7()
    {
        return new Cache( (EventRepository)this.parent.eventRepository.get(),3 );
    }

    /**
     * Returns a DeltaRepository, whatever the method name says, built from six parts in the order
     * shown.
     */
    public final DeltaRepository createAuthRepository()
    {
        TicketRepository ticketRepository = (TicketRepository)this.parent.ticketRepository.get();
        ClientReportRepository clientReportRepository = createClientReportRepository3();
        ArenaStreamEventsRepository eventsRepository = createArenaStreamEventsRepository4();
        this.parent.appScope();
        ProfileUpdater profileUpdater = (ProfileUpdater)this.parent.profileUpdater.get();
        // Built inline over the profile updater, while createAccountRepository3 and
        // createActiveSportsService use the parent's createLocalRepository.
        LocalRepository profileTokenHelper = new LocalRepository( profileUpdater );
        TemporaryTicketChecker ticketChecker = createTemporaryTicketChecker2();
        SearchRepository searchRepository = (SearchRepository)this.parent.searchRepository.get();
        return new DeltaRepository( ticketRepository,clientReportRepository,eventsRepository,profileTokenHelper,ticketChecker,searchRepository );
    }

    public final AppRepository createAppRepository4()
    {
        // AppRepository variant 0 over the ticket repository and local store;
        // createCasinoNavigationUseCase2 and 4 nest it.
        return new AppRepository( 0,(TicketRepository)this.parent.ticketRepository.get(),(LocalStore)this.parent.localStore.get() );
    }

    public final ValidationHandler createValidationHandler7()
    {
        ProfileBundle profileBundle = (ProfileBundle)this.parent.profileBundle.get();
        return new ValidationHandler( 12 );
    }

    public final EventSourceWrapper createEventSourceWrapper7()
    {
        return new EventSourceWrapper( (EventRepository)this.parent.eventRepository.get() );
    }

    public final CasinoLauncher deviceInfoProvider()
    {
        // Each call makes three launcher-page builders over one application: two inline and one
        // through createThemeManager. createGameLauncherUseCase is identical except for the
        // trailing 0.
        return new CasinoLauncher( (LocalStore)this.parent.localStore.get(),(AccountFacade)this.parent.accountFacade.get(),new GameLauncherHtmlBuilder( DimensionUtils.requireApplication( this.parent.applicationHolder.applicationContext ) ),createThemeManager(),new GameLauncherHtmlBuilder( DimensionUtils.requireApplication( this.parent.applicationHolder.applicationContext ) ),1 );
    }

    public final CasinoDataSource createCasinoDataSource9()
    {
        return new CasinoDataSource( (LocalStore)this.parent.localStore.get(),17 );
    }

    public final RegistrationApi createRegistrationApi4()
    {
        return new RegistrationApi( (ListSubmitter)this.parent.listSubmitter.get(),4 );
    }

    public final MissionRepository createMissionRepository()
    {
        return new MissionRepository( (ProfileBundle)this.parent.profileBundle.get() );
    }

    public final SyncTaskRunner createSyncTaskRunner7()
    {
        // Variant 26 over the local store and a new result adapter; the sign-in graph and both
        // startup graphs include it.
        return new SyncTaskRunner( 26,(LocalStore)this.parent.localStore.get(),createRetrofitResultAdapter() );
    }

    public final MissionDataSource createMissionDataSource2()
    {
        return new MissionDataSource( (WalletHolder)this.parent.walletHolder.get() );
    }

    public final MissionRepository createMissionRepository2()
    {
        return new MissionRepository( (ProfileBundle)this.parent.profileBundle.get() );
    }

    public final AppRepository createAppRepository5()
    {
        // The same four objects as the launcher builders minus the facade, with no integer, which
        // picks a different AppRepository constructor.
        return new AppRepository( (LocalStore)this.parent.localStore.get(),new GameLauncherHtmlBuilder( DimensionUtils.requireApplication( this.parent.applicationHolder.applicationContext ) ),createThemeManager(),new GameLauncherHtmlBuilder( DimensionUtils.requireApplication( this.parent.applicationHolder.applicationContext ) ) );
    }

    public final LeagueRegistry leagueRepository()
    {
        // LeagueRegistry over the pair holder. resultRepository and createEventRepository3 build
        // LeagueDataSource over the same provider.
        return new LeagueRegistry( (PairHolder)this.parent.pairHolderProvider.get() );
    }

    public final PaymentProxyRepository createPaymentProxyRepository12()
    {
        ProfileBundle profileBundle = (ProfileBundle)this.parent.profileBundle.get();
        createSettingsRepository();
        // PaymentProxyRepository 0, the lowest value passed to this class here.
        return new PaymentProxyRepository( (SessionRepository)this.parent.sessionRepository.get(),0 );
    }

    public final CasinoDataSource createCasinoDataSource10()
    {
        // CasinoDataSource 19, which is what jackpotSource returns.
        return new CasinoDataSource( (LocalStore)this.parent.localStore.get(),19 );
    }

    public final ConfigurationLoader createConfigurationLoader2()
    {
        return new ConfigurationLoader( (ConfigurationRepository)this.parent.configurationRepositoryProvider.get() );
    }

    public final MissionRepository createMissionRepository3()
    {
        return new MissionRepository( (ProfileBundle)this.parent.profileBundle.get() );
    }

    public final EventSourceWrapper createEventSourceWrapper8()
    {
        return new EventSourceWrapper( (EventRepository)this.parent.eventRepository.get() );
    }

    public final BankAccountEventListener2 createBankAccountEventListener2()
    {
        BiometricSampleStore sampleStore = (BiometricSampleStore)this.parent.biometricSampleStore.get();
        BankAccountEventListener2 listener = new BankAccountEventListener2( 6 );
        listener.sampleStore = sampleStore;
        return listener;
    }

    public final CasinoLauncher createGameLauncherUseCase()
    {
        return new CasinoLauncher( (LocalStore)this.parent.localStore.get(),(AccountFacade)this.parent.accountFacade.get(),new GameLauncherHtmlBuilder( DimensionUtils.requireApplication( this.parent.applicationHolder.applicationContext ) ),createThemeManager(),new GameLauncherHtmlBuilder( DimensionUtils.requireApplication( this.parent.applicationHolder.applicationContext ) ),0 );
    }

    public final CasinoDataSource createCasinoDataSource11()
    {
        LocalStore localStore = (LocalStore)this.parent.localStore.get();
        LocalStore localStore2 = (LocalStore)this.parent.localStore.get();
        LocalStore localStore3 = (LocalStore)this.parent.localStore.get();
        // Built from the first local store fetch with 22.
        return new CasinoDataSource( localStore,22 );
    }

    public final CasinoStateHolder createCasinoStateHolder()
    {
        return new CasinoStateHolder( (LocalStore)this.parent.localStore.get() );
    }

    /**
     * The missions view model's period missions (ServiceFactory case 22's tiersRepository, MissionsViewModel's MissionsUseCase): no
     * other method of this component builds one; it reads the mission points through the profile bundle, as the repositories beside it.
     */
    public final ff.MissionsUseCase tiersRepository()
    {
        return new ff.MissionsUseCase( (ProfileBundle)this.parent.profileBundle.get() );
    }

    public final MissionRepository missionRewardsRepository()
    {
        // Same body as createMissionRepository to 3: one repository over the profile bundle.
        return new MissionRepository( (ProfileBundle)this.parent.profileBundle.get() );
    }

    public final FetchDataSource createFetchDataSource3()
    {
        return new FetchDataSource( (BatchRepository)this.parent.batchRepositoryProvider.get() );
    }

    public final SyncTaskRunner createSyncTaskRunner8()
    {
        // The outer runner (14) wraps an inner runner (16) that holds its own
        // createArenaStreamEventsRepository4. Every call therefore creates two runners and one
        // leaf repository, which is why callers that invoke this twice, such as
        // createAccountRepository2, hold two separate trees.
        return new SyncTaskRunner( 14,(TicketRepository)this.parent.ticketRepository.get(),new SyncTaskRunner( 16,(TicketRepository)this.parent.ticketRepository.get(),createArenaStreamEventsRepository4() ) );
    }

    public final Cache createCache8()
    {
        return new Cache( (EventRepository)this.parent.eventRepository.get(),1 );
    }

    public final Cache createCache9()
    {
        return new Cache( (EventRepository)this.parent.eventRepository.get(),10 );
    }

    public final CasinoDataSource createCasinoDataSource12()
    {
        return new CasinoDataSource( (LocalStore)this.parent.localStore.get(),3 );
    }

    public final ConnectionWaiter createConnectionWaiter5()
    {
        return new ConnectionWaiter( (ConfigurationRepository)this.parent.configurationRepositoryProvider.get() );
    }

    public final EventStore createEventStore()
    {
        // Two-argument EventStore with the preferences scope; createEventStore2 and 3 take the
        // facade only.
        return new EventStore( (AccountFacade)this.parent.accountFacade.get(),this.parent.appScope() );
    }

    public final ClientReportRepository createClientReportRepository3()
    {
        TicketRepository ticketRepository = (TicketRepository)this.parent.ticketRepository.get();
        TicketRepository ticketRepository2 = (TicketRepository)this.parent.ticketRepository.get();
        createArenaStreamEventsRepository4();
        // ClientReportRepository 9 from the first ticket repository fetch;
        // createAccountRepository2 and createAuthRepository use it.
        return new ClientReportRepository( ticketRepository,9 );
    }

    public final ItemVisibilityController createItemVisibilityController()
    {
        return new ItemVisibilityController( (MetricsHolder)this.parent.metricsHolderProvider.get() );
    }

    public final EventFetchUseCase createEventFetchUseCase4()
    {
        // Variant 6 over the user settings store and configuration repository; used by the
        // sign-in, navigation-4 and both startup graphs.
        return new EventFetchUseCase( 6,(UserSettingsStore)this.parent.userSettingsStoreProvider.get(),(ConfigurationRepository)this.parent.configurationRepositoryProvider.get() );
    }

    public final CasinoDataSource createCasinoDataSource13()
    {
        return new CasinoDataSource( (LocalStore)this.parent.localStore.get(),5 );
    }

    public final TransactionReportProvider createTransactionReportProvider()
    {
        return new TransactionReportProvider( (TransactionBundle)this.parent.transactionBundle.get() );
    }

    public final EventSourceWrapper createEventSourceWrapper9()
    {
        return new EventSourceWrapper( (EventRepository)this.parent.eventRepository.get() );
    }

    public final EventRepositoryHolder createEventRepository()
    {
        // Returns an EventRepositoryHolder over the next-event repository; createVirtualEventSync
        // is its caller.
        return new EventRepositoryHolder( (NextEventRepository)this.parent.nextEventRepositoryProvider.get() );
    }

    public final CasinoNavigationUseCase createCasinoNavigationUseCase2()
    {
        TransactionBundle transactionBundle = (TransactionBundle)this.parent.transactionBundle.get();
        ArenaStreamEventsRepository eventsRepository = createArenaStreamEventsRepository9();
        AppRepository appRepository = createAppRepository4();
        LocalStore localStore = (LocalStore)this.parent.localStore.get();
        // Four arguments: transaction bundle, ArenaStreamEventsRepository 14, AppRepository 0 and
        // 3.
        return new CasinoNavigationUseCase( transactionBundle,eventsRepository,appRepository,3 );
    }

    public final AccountRepository createAccountRepository7()
    {
        // The inline LimitRequestBuilder takes the balance use case (3) first and the facade
        // second, the reverse of createLimitRequestBuilder. The trailing 0 picks this
        // AccountRepository variant.
        return new AccountRepository( (ConfigurationRepository)this.parent.configurationRepositoryProvider.get(),createRetrofitResultAdapter(),(AccountFacade)this.parent.accountFacade.get(),new LimitRequestBuilder( new BalanceUseCase( (ConfigurationRepository)this.parent.configurationRepositoryProvider.get(),3 ),(AccountFacade)this.parent.accountFacade.get() ),0 );
    }

    public final CasinoDataSource createCasinoDataSource14()
    {
        return new CasinoDataSource( (LocalStore)this.parent.localStore.get(),6 );
    }

    public final TransactionReportSource createTransactionReportSource2()
    {
        return new TransactionReportSource( (TransactionBundle)this.parent.transactionBundle.get() );
    }

    public final LeagueCacheSource createLeagueCacheSource2()
    {
        return new LeagueCacheSource( (LeagueRepository)this.parent.leagueRepositoryProvider.get() );
    }

    public final FetchDataSource createFetchDataSource4()
    {
        return new FetchDataSource( (BatchRepository)this.parent.batchRepositoryProvider.get() );
    }

    public final SyncTaskRunner createSyncTaskRunner9()
    {
        // Variant 11 wraps a SettingsUpdater over the facade and the variant-1 settings
        // repository.
        return new SyncTaskRunner( 11,(AccountFacade)this.parent.accountFacade.get(),new SettingsUpdater( (AccountFacade)this.parent.accountFacade.get(),createSettingsRepository2() ) );
    }

    public final SyncTaskRunner checkInStatusTaskRunner()
    {
        // Variant 17 holds an EventMapper built with 1 over the event and batch repositories.
        return new SyncTaskRunner( 17,(EventRepository)this.parent.eventRepository.get(),new EventMapper( (EventRepository)this.parent.eventRepository.get(),(BatchRepository)this.parent.batchRepositoryProvider.get(),1 ) );
    }

    public final CasinoDataSource createCasinoDataSource15()
    {
        return new CasinoDataSource( (LocalStore)this.parent.localStore.get(),12 );
    }

    public final StatsFeed createStatsFeed2()
    {
        return new StatsFeed( (NextEventRepository)this.parent.nextEventRepositoryProvider.get() );
    }

    public final LeagueDataSource resultRepository()
    {
        return new LeagueDataSource( (PairHolder)this.parent.pairHolderProvider.get() );
    }

    public final Cache createCache10()
    {
        return new Cache( (EventRepository)this.parent.eventRepository.get(),0 );
    }

    public final SyncTaskRunner createSyncTaskRunner11()
    {
        // The outer runner (22) over the sample store wraps an inner runner (23) over the
        // connection checker and the same store's second fetch.
        return new SyncTaskRunner( 22,(BiometricSampleStore)this.parent.biometricSampleStore.get(),new SyncTaskRunner( 23,(ConnectionChecker)this.parent.connectionChecker.get(),(BiometricSampleStore)this.parent.biometricSampleStore.get() ) );
    }

    public final VirtualEventSync createVirtualEventSync()
    {
        // The next-event repository goes in twice: directly and inside the EventRepositoryHolder
        // from createEventRepository.
        return new VirtualEventSync( (NextEventRepository)this.parent.nextEventRepositoryProvider.get(),createEventRepository(),(ListSubmitter)this.parent.listSubmitter.get(),3 );
    }

    public final CasinoDataSource createCasinoDataSource16()
    {
        return new CasinoDataSource( (LocalStore)this.parent.localStore.get(),13 );
    }

    public final AccountRepository createAccountRepository8()
    {
        // The notification registry provider's result is cast to SectionTitleEffect. The inline
        // runner (24) holds a SearchHistorySource over the batch and search repositories.
        return new AccountRepository( (LeagueRepository)this.parent.leagueRepositoryProvider.get(),(SectionTitleEffect)this.parent.notificationRegistryProvider.get(),new SyncTaskRunner( 24,(EventRepository)this.parent.eventRepository.get(),new SearchHistorySource( (BatchRepository)this.parent.batchRepositoryProvider.get(),(SearchRepository)this.parent.searchRepository.get() ) ),(SessionRepository)this.parent.sessionRepository.get(),11 );
    }

    public final EventSourceWrapper createEventSourceWrapper10()
    {
        return new EventSourceWrapper( (EventRepository)this.parent.eventRepository.get() );
    }

    public final RemoteDataSource createRemoteDataSource12()
    {
        return new RemoteDataSource( (AccountFacade)this.parent.accountFacade.get(),8 );
    }

    public final BetRepository checkInBetRepository()
    {
        // Wraps RemoteDataSource 4, the same integer createSyncTaskRunner13 passes.
        return new BetRepository( new RemoteDataSource( (AccountFacade)this.parent.accountFacade.get(),4 ) );
    }

    public final SettingsRepository createSettingsRepository2()
    {
        return new SettingsRepository( (AccountFacade)this.parent.accountFacade.get(),(ConnectionChecker)this.parent.connectionChecker.get(),1 );
    }

    public final CasinoStateHolder createCasinoStateHolder2()
    {
        return new CasinoStateHolder( (LocalStore)this.parent.localStore.get() );
    }

    public final SportsCoordinator createSportsCoordinator2()
    {
        return new SportsCoordinator( (SessionRepository)this.parent.sessionRepository.get(),(LeagueRepository)this.parent.leagueRepositoryProvider.get(),(ConfigurationRepository)this.parent.configurationRepositoryProvider.get(),(NextEventRepository)this.parent.nextEventRepositoryProvider.get(),createRetrofitResultAdapter(),1 );
    }

    public final PaymentSessionRepository createPaymentSessionRepository2()
    {
        return new PaymentSessionRepository( (ProfileBundle)this.parent.profileBundle.get() );
    }

    public final SyncTaskRunner createSyncTaskRunner12()
    {
        // Variant 8 over the facade and RemoteDataSource 2.
        return new SyncTaskRunner( 8,(AccountFacade)this.parent.accountFacade.get(),new RemoteDataSource( (AccountFacade)this.parent.accountFacade.get(),2 ) );
    }

    public final SyncTaskRunner createSyncTaskRunner13()
    {
        // Variant 1 over the facade and RemoteDataSource 4.
        return new SyncTaskRunner( 1,(AccountFacade)this.parent.accountFacade.get(),new RemoteDataSource( (AccountFacade)this.parent.accountFacade.get(),4 ) );
    }

    public final ArenaStreamEventsRepository createArenaStreamEventsRepository8()
    {
        // Ticket repository, a runner-8 tree, a separate ArenaStreamEventsRepository4 leaf and 15;
        // createActiveSportsService uses it.
        return new ArenaStreamEventsRepository( (TicketRepository)this.parent.ticketRepository.get(),createSyncTaskRunner8(),createArenaStreamEventsRepository4(),15 );
    }

    public final CasinoStateHolder createCasinoStateHolder3()
    {
        return new CasinoStateHolder( (LocalStore)this.parent.localStore.get() );
    }

    public final BalanceUseCase createBalanceUseCase3()
    {
        return new BalanceUseCase( (ConfigurationRepository)this.parent.configurationRepositoryProvider.get(),2 );
    }

    public final StateHolder createStateHolder()
    {
        // StateHolder over the account flows; createStateHolder2 is identical.
        return new StateHolder( (app.betting.AccountFlows)this.parent.accountFlows.get() );
    }

    public final SyncTaskRunner createSyncTaskRunner14()
    {
        // Variant 10 over the event holder and the variant-0 settings repository.
        return new SyncTaskRunner( 10,(EventHolder)this.parent.eventHolder.get(),createSettingsRepository() );
    }

    public final EventTracker createMultiHolder()
    {
        BiometricSampleStore sampleStore = (BiometricSampleStore)this.parent.biometricSampleStore.get();
        // Returns an EventTracker, whatever the method name says, built with 25 and false; the
        // sample store is set afterwards through its field.
        EventTracker multiHolder = new EventTracker( 25,false );
        multiHolder.sampleStore = sampleStore;
        return multiHolder;
    }

    public final ArenaStreamEventsRepository createArenaStreamEventsRepository9()
    {
        // The most reused ArenaStreamEventsRepository here. createAppRepository,
        // createSignInInteractor, createDeltaSyncWorker4 and createCasinoNavigationUseCase2 each
        // build their own.
        return new ArenaStreamEventsRepository( (TransactionBundle)this.parent.transactionBundle.get(),(ConnectionChecker)this.parent.connectionChecker.get(),(ProfileBundle)this.parent.profileBundle.get(),14 );
    }

    public final CasinoDataSource createCasinoDataSource17()
    {
        return new CasinoDataSource( (LocalStore)this.parent.localStore.get(),15 );
    }

    public final RemoteDataSource createRemoteDataSource13()
    {
        return new RemoteDataSource( (AccountFacade)this.parent.accountFacade.get(),1 );
    }

    public final CasinoStateHolder createCasinoStateHolder4()
    {
        return new CasinoStateHolder( (LocalStore)this.parent.localStore.get() );
    }

    public final VerificationRepository createVerificationRepository()
    {
        return new VerificationRepository( (AccountFacade)this.parent.accountFacade.get(),2 );
    }

    public final ArenaStreamEventsRepository createArenaStreamEventsRepository10()
    {
        // Holds the four-validator tree from the static createRegistrationValidator, between the
        // connection checker and the sample store.
        return new ArenaStreamEventsRepository( (ConnectionChecker)this.parent.connectionChecker.get(),createRegistrationValidator(),(BiometricSampleStore)this.parent.biometricSampleStore.get(),26 );
    }

    public final FavouriteCasinoGamesFlow createFavouriteCasinoGamesFlow2()
    {
        return new FavouriteCasinoGamesFlow( (LocalStore)this.parent.localStore.get(),(ConnectionChecker)this.parent.connectionChecker.get(),1 );
    }

    public final CasinoDataSource createCasinoDataSource18()
    {
        return new CasinoDataSource( (LocalStore)this.parent.localStore.get(),23 );
    }

    public final PaymentSessionRepository createPaymentSessionRepository3()
    {
        return new PaymentSessionRepository( (ProfileBundle)this.parent.profileBundle.get() );
    }

    public final CasinoStateHolder createCasinoStateHolder5()
    {
        return new CasinoStateHolder( (LocalStore)this.parent.localStore.get() );
    }

    public final ArenaStreamEventsRepository createArenaStreamEventsRepository11()
    {
        // Nests createArenaStreamEventsRepository7, so it holds a result adapter of its own.
        return new ArenaStreamEventsRepository( (AccountFacade)this.parent.accountFacade.get(),(ConfigurationRepository)this.parent.configurationRepositoryProvider.get(),createArenaStreamEventsRepository7(),4 );
    }

    public final StatusSource createStatusSource3()
    {
        return new StatusSource( (BankAccountLocalDataSource)this.parent.statusStoreProvider.get(),0 );
    }

    public final SearchCasinoGamesUseCase createSearchCasinoGamesUseCase()
    {
        return new SearchCasinoGamesUseCase( (LocalStore)this.parent.localStore.get() );
    }

    public final EventFetchUseCase createEventFetchUseCase5()
    {
        return new EventFetchUseCase( 7,(FavoritesStore)this.parent.favoritesStoreProvider.get(),(AccountFacade)this.parent.accountFacade.get() );
    }

    public final PaymentProxyRepository createPaymentProxyRepository13()
    {
        return new PaymentProxyRepository( (SessionRepository)this.parent.sessionRepository.get(),12 );
    }

    public final EventStore createEventStore2()
    {
        return new EventStore( (AccountFacade)this.parent.accountFacade.get() );
    }

    public final BankAccountEventListener createBankAccountEventListener3()
    {
        BiometricSampleStore sampleStore = (BiometricSampleStore)this.parent.biometricSampleStore.get();
        BankAccountEventListener listener = new BankAccountEventListener( 6 );
        listener.sampleStore = sampleStore;
        return listener;
    }

    public final RemoteDataSource createRemoteDataSource14()
    {
        return new RemoteDataSource( (AccountFacade)this.parent.accountFacade.get(),20 );
    }

    public final AccountRepository createAccountRepository9()
    {
        // Four arguments and no integer. createAppInitializer calls this twice, once for its
        // ArenaStreamEventsRepository 5 and once for ActiveSportsService, so the two hold separate
        // repositories.
        return new AccountRepository( (LeagueRepository)this.parent.leagueRepositoryProvider.get(),(SessionRepository)this.parent.sessionRepository.get(),(NextEventRepository)this.parent.nextEventRepositoryProvider.get(),createRetrofitResultAdapter() );
    }

    public final FavoriteLeagueUseCases createFavoriteLeagueUseCases()
    {
        // Favourites store, adapter and facade. createFavoriteLeagueUseCases2 instead takes the
        // league repository, an adapter and createAccountRepository9.
        return new FavoriteLeagueUseCases( (FavoritesStore)this.parent.favoritesStoreProvider.get(),createRetrofitResultAdapter(),(AccountFacade)this.parent.accountFacade.get() );
    }

    public final PaymentSessionRepository createPaymentSessionRepository4()
    {
        return new PaymentSessionRepository( (ProfileBundle)this.parent.profileBundle.get() );
    }

    /**
     * Thirty-one constructor arguments, collected in the same order as the first part of
     * createAppInitializer. Two parent objects are fetched twice for different recipients: the
     * local store (once direct, once for CasinoGamesRepository 2) and the list submitter.
     */
    public final StartupInitializer createStartupInitializer()
    {
        this.parent.appScope();
        ConnectionChecker connectionChecker = (ConnectionChecker)this.parent.connectionChecker.get();
        // StartupTask over the connection checker with 1, as in createAppInitializer.
        StartupTask startupTask = new StartupTask( connectionChecker,1 );
        ArenaStreamEventsRepository eventsRepository = createArenaStreamEventsRepository2();
        NextEventRepository nextEventRepository = (NextEventRepository)this.parent.nextEventRepositoryProvider.get();
        // Same expression as createItemVisibilityController, written inline.
        ItemVisibilityController visibilityController = new ItemVisibilityController( (MetricsHolder)this.parent.metricsHolderProvider.get() );
        ConfigurationRepository configurationRepository = (ConfigurationRepository)this.parent.configurationRepositoryProvider.get();
        PreferencesDataSource appScope = this.parent.appScope();
        // Variant 5 over the configuration repository and preferences scope.
        SyncTaskRunner syncTaskRunner = new SyncTaskRunner( 5,configurationRepository,appScope );
        AccountRepository accountRepository = createAccountRepository7();
        EventFetchUseCase eventFetchUseCase = createEventFetchUseCase4();
        ConfigurationRepository configurationRepository2 = (ConfigurationRepository)this.parent.configurationRepositoryProvider.get();
        SessionRepository sessionRepository = (SessionRepository)this.parent.sessionRepository.get();
        AccountRepository accountRepository2 = createAccountRepository9();
        // Configuration repository, session repository, a fresh createAccountRepository9 and 5.
        ArenaStreamEventsRepository eventsRepository2 = new ArenaStreamEventsRepository( configurationRepository2,sessionRepository,accountRepository2,5 );
        SettingsRepository settingsRepository = createSettingsRepository2();
        CasinoNavigationUseCase navigationUseCase = createCasinoNavigationUseCase();
        ListSubmitter listSubmitter = (ListSubmitter)this.parent.listSubmitter.get();
        ConfigurationRepository configurationRepository3 = (ConfigurationRepository)this.parent.configurationRepositoryProvider.get();
        SyncTaskRunner syncTaskRunner2 = createSyncTaskRunner4();
        PreferencesDataSource appScope2 = this.parent.appScope();
        AnalyticsTracker analyticsTracker = createAnalyticsTracker();
        // The first tracker goes only into the SocketConnector (1); the second one, built below,
        // is passed separately.
        SocketConnector socketConnector = new SocketConnector( analyticsTracker,1 );
        ListSubmitter listSubmitter2 = (ListSubmitter)this.parent.listSubmitter.get();
        // RegistrationUseCase 0; createRegistrationUseCase builds variant 1.
        RegistrationUseCase registrationUseCase = new RegistrationUseCase( (ConfigBundle)this.parent.configBundle.get(),0 );
        AnalyticsTracker analyticsTracker2 = createAnalyticsTracker();
        JalvedorUseCase jalvedorUseCase = createJalvedorUseCase();
        ArenaStreamEventsRepository eventsRepository3 = createArenaStreamEventsRepository7();
        SyncTaskRunner syncTaskRunner3 = createSyncTaskRunner3();
        AccountFacade accountFacade = (AccountFacade)this.parent.accountFacade.get();
        LocalStore localStore = (LocalStore)this.parent.localStore.get();
        LocalStore localStore2 = (LocalStore)this.parent.localStore.get();
        // Built from the second local store fetch with 2; the first fetch is passed directly.
        CasinoGamesRepository casinoGamesRepository = new CasinoGamesRepository( localStore2,2 );
        ConfigurationRepository configurationRepository4 = (ConfigurationRepository)this.parent.configurationRepositoryProvider.get();
        // BalanceUseCase 4, also built in createAppInitializer.
        BalanceUseCase balanceUseCase = new BalanceUseCase( configurationRepository4,4 );
        AccountRepository accountRepository3 = createAccountRepository5();
        JalvedorUseCase jalvedorUseCase2 = createJalvedorUseCase2();
        SyncTaskRunner syncTaskRunner4 = createSyncTaskRunner6();
        WalletHolder walletHolder = (WalletHolder)this.parent.walletHolder.get();
        ConfigurationRepository configurationRepository5 = (ConfigurationRepository)this.parent.configurationRepositoryProvider.get();
        // Variant 25 over the wallet holder and configuration repository.
        SyncTaskRunner syncTaskRunner5 = new SyncTaskRunner( 25,walletHolder,configurationRepository5 );
        ListSubmitter listSubmitter3 = (ListSubmitter)this.parent.listSubmitter.get();
        // RegistrationApi 1 over the third list submitter fetch.
        RegistrationApi registrationApi = new RegistrationApi( listSubmitter3,1 );
        RetrofitResultAdapter resultAdapter = createRetrofitResultAdapter();
        CasinoGameStore casinoGameStore = (CasinoGameStore)this.parent.casinoGameStoreProvider.get();
        // Variant 7 over a new adapter and the parent's casino game store.
        SyncTaskRunner syncTaskRunner6 = new SyncTaskRunner( 7,resultAdapter,casinoGameStore );
        SyncTaskRunner syncTaskRunner7 = createSyncTaskRunner7();
        JackpotFeedLoader jackpotFeedLoader = (JackpotFeedLoader)this.parent.jackpotFeedLoaderProvider.get();
        // The notification center provider's result is cast to ArenaStreamEventsRepository and
        // becomes part of runner variant 6.
        ArenaStreamEventsRepository notificationCenter = (ArenaStreamEventsRepository)this.parent.notificationCenterProvider.get();
        PreferencesDataSource appScope3 = this.parent.appScope();
        SyncTaskRunner syncTaskRunner8 = new SyncTaskRunner( 6,notificationCenter,appScope3 );
        // The argument order must match StartupInitializer's constructor, from the startup task
        // first to runner variant 6 last.
        return new StartupInitializer( startupTask,eventsRepository,visibilityController,syncTaskRunner,accountRepository,eventFetchUseCase,eventsRepository2,settingsRepository,navigationUseCase,listSubmitter,configurationRepository3,syncTaskRunner2,appScope2,socketConnector,registrationUseCase,analyticsTracker2,jalvedorUseCase,eventsRepository3,syncTaskRunner3,accountFacade,localStore,casinoGamesRepository,balanceUseCase,accountRepository3,jalvedorUseCase2,syncTaskRunner4,syncTaskRunner5,registrationApi,syncTaskRunner6,syncTaskRunner7,syncTaskRunner8 );
    }

    public final CasinoDataSource createCasinoDataSource19()
    {
        // CasinoDataSource 0, reached through sectionItemsSource.
        return new CasinoDataSource( (LocalStore)this.parent.localStore.get(),0 );
    }

    public final AccountRepository createAccountRepository10()
    {
        // Profile bundle, preferences scope, the variant-0 settings repository, AccountHelpers 0
        // and the pair holder.
        return new AccountRepository( (ProfileBundle)this.parent.profileBundle.get(),this.parent.appScope(),createSettingsRepository(),new AccountHelpers( 0 ),(PairHolder)this.parent.pairHolderProvider.get() );
    }

    public final LeagueSportsRepository createLeagueSportsRepository()
    {
        // The league repository is fetched twice: once directly and once inside a new
        // LeagueUseCases.
        return new LeagueSportsRepository( (EventRepository)this.parent.eventRepository.get(),(LeagueRepository)this.parent.leagueRepositoryProvider.get(),new LeagueUseCases( (LeagueRepository)this.parent.leagueRepositoryProvider.get() ) );
    }

    public final EventFetchUseCase createEventFetchUseCase6()
    {
        // Variant 8 over the favourites store and a new adapter.
        return new EventFetchUseCase( 8,(FavoritesStore)this.parent.favoritesStoreProvider.get(),createRetrofitResultAdapter() );
    }

    public final StateHolder createStateHolder2()
    {
        return new StateHolder( (app.betting.AccountFlows)this.parent.accountFlows.get() );
    }

    /**
     * Forty-two constructor arguments. Beyond the startup graph it adds
     * ArenaStreamEventsRepository 14, an eight-part ActiveSportsService, a PromoHomeLoader, two
     * BetRepository builds, a repository holding a full SignInInteractor, a second adapter,
     * ClientReportRepository 7 and CasinoDataSource 8.
     */
    public final AppInitializer createAppInitializer()
    {
        this.parent.appScope();
        ConnectionChecker connectionChecker = (ConnectionChecker)this.parent.connectionChecker.get();
        StartupTask startupTask = new StartupTask( connectionChecker,1 );
        ArenaStreamEventsRepository eventsRepository = createArenaStreamEventsRepository2();
        // createArenaStreamEventsRepository14 brings in two runner-8 trees.
        ArenaStreamEventsRepository eventsRepository2 = createArenaStreamEventsRepository14();
        NextEventRepository nextEventRepository = (NextEventRepository)this.parent.nextEventRepositoryProvider.get();
        ItemVisibilityController visibilityController = new ItemVisibilityController( (MetricsHolder)this.parent.metricsHolderProvider.get() );
        ConfigurationRepository configurationRepository = (ConfigurationRepository)this.parent.configurationRepositoryProvider.get();
        PreferencesDataSource appScope = this.parent.appScope();
        SyncTaskRunner syncTaskRunner = new SyncTaskRunner( 5,configurationRepository,appScope );
        AccountRepository accountRepository = createAccountRepository7();
        EventFetchUseCase eventFetchUseCase = createEventFetchUseCase4();
        ConfigurationRepository configurationRepository2 = (ConfigurationRepository)this.parent.configurationRepositoryProvider.get();
        SessionRepository sessionRepository = (SessionRepository)this.parent.sessionRepository.get();
        AccountRepository accountRepository2 = createAccountRepository9();
        ArenaStreamEventsRepository eventsRepository3 = new ArenaStreamEventsRepository( configurationRepository2,sessionRepository,accountRepository2,5 );
        SettingsRepository settingsRepository = createSettingsRepository2();
        CasinoNavigationUseCase navigationUseCase = createCasinoNavigationUseCase();
        ListSubmitter listSubmitter = (ListSubmitter)this.parent.listSubmitter.get();
        ConfigurationRepository configurationRepository3 = (ConfigurationRepository)this.parent.configurationRepositoryProvider.get();
        // BalanceUseCase 5, passed before the later BalanceUseCase 4.
        BalanceUseCase balanceUseCase = new BalanceUseCase( configurationRepository3,5 );
        ConfigurationRepository configurationRepository4 = (ConfigurationRepository)this.parent.configurationRepositoryProvider.get();
        SyncTaskRunner syncTaskRunner2 = createSyncTaskRunner4();
        BatchRepository sportsRepository = (BatchRepository)this.parent.batchRepositoryProvider.get();
        LeagueRepository leagueRepository = (LeagueRepository)this.parent.leagueRepositoryProvider.get();
        ConfigurationRepository configurationRepository5 = (ConfigurationRepository)this.parent.configurationRepositoryProvider.get();
        ArenaStreamEventsRepository eventsRepository4 = createArenaStreamEventsRepository6();
        StreamingRepository streamingRepository = createStreamingRepository();
        AccountRepository accountRepository3 = createAccountRepository9();
        SessionRepository sessionRepository2 = (SessionRepository)this.parent.sessionRepository.get();
        // The eight-argument constructor that ends in 0. It differs from
        // createActiveSportsService, whose eight arguments are ticket-side repositories ending in
        // 2.
        ActiveSportsService activeSportsService = new ActiveSportsService( sportsRepository,leagueRepository,configurationRepository5,eventsRepository4,streamingRepository,accountRepository3,sessionRepository2,0 );
        PreferencesDataSource appScope2 = this.parent.appScope();
        PromotionBundle promoStore = (PromotionBundle)this.parent.promoStoreProvider.get();
        ConfigurationRepository configurationRepository6 = (ConfigurationRepository)this.parent.configurationRepositoryProvider.get();
        // The promotion bundle and a configuration repository fetch feed the home loader.
        PromoHomeLoader promoResolver = new PromoHomeLoader( promoStore,configurationRepository6 );
        AnalyticsTracker analyticsTracker = createAnalyticsTracker();
        SocketConnector socketConnector = new SocketConnector( analyticsTracker,1 );
        BetRepository betRepository = createBetRepository();
        Application application = DimensionUtils.requireApplication( this.parent.applicationHolder.applicationContext );
        PreferencesDataSource appScope3 = this.parent.appScope();
        SignInInteractor signInInteractor = createSignInInteractor();
        // Variant 8 holds a whole new sign-in graph from createSignInInteractor, so each
        // AppInitializer carries one.
        ArenaStreamEventsRepository eventsRepository5 = new ArenaStreamEventsRepository( application,appScope3,signInInteractor,8 );
        ListSubmitter listSubmitter2 = (ListSubmitter)this.parent.listSubmitter.get();
        RegistrationUseCase registrationUseCase = new RegistrationUseCase( (ConfigBundle)this.parent.configBundle.get(),0 );
        AnalyticsTracker analyticsTracker2 = createAnalyticsTracker();
        JalvedorUseCase jalvedorUseCase = createJalvedorUseCase();
        ArenaStreamEventsRepository eventsRepository6 = createArenaStreamEventsRepository7();
        SyncTaskRunner syncTaskRunner3 = createSyncTaskRunner3();
        AccountFacade accountFacade = (AccountFacade)this.parent.accountFacade.get();
        BatchRepository sportsRepository2 = (BatchRepository)this.parent.batchRepositoryProvider.get();
        LocalStore localStore = (LocalStore)this.parent.localStore.get();
        LocalStore localStore2 = (LocalStore)this.parent.localStore.get();
        CasinoGamesRepository casinoGamesRepository = new CasinoGamesRepository( localStore2,2 );
        ConfigurationRepository configurationRepository7 = (ConfigurationRepository)this.parent.configurationRepositoryProvider.get();
        BalanceUseCase balanceUseCase2 = new BalanceUseCase( configurationRepository7,4 );
        AccountRepository accountRepository4 = createAccountRepository5();
        JalvedorUseCase jalvedorUseCase2 = createJalvedorUseCase2();
        SyncTaskRunner syncTaskRunner4 = createSyncTaskRunner6();
        WalletHolder walletHolder = (WalletHolder)this.parent.walletHolder.get();
        ConfigurationRepository configurationRepository8 = (ConfigurationRepository)this.parent.configurationRepositoryProvider.get();
        SyncTaskRunner syncTaskRunner5 = new SyncTaskRunner( 25,walletHolder,configurationRepository8 );
        ListSubmitter listSubmitter3 = (ListSubmitter)this.parent.listSubmitter.get();
        RegistrationApi registrationApi = new RegistrationApi( listSubmitter3,1 );
        RetrofitResultAdapter resultAdapter = createRetrofitResultAdapter();
        CasinoGameStore casinoGameStore = (CasinoGameStore)this.parent.casinoGameStoreProvider.get();
        SyncTaskRunner syncTaskRunner6 = new SyncTaskRunner( 7,resultAdapter,casinoGameStore );
        SyncTaskRunner syncTaskRunner7 = createSyncTaskRunner7();
        MetricsHolder metricsHolder = (MetricsHolder)this.parent.metricsHolderProvider.get();
        // A BetRepository over the metrics holder, separate from the settings-loader BetRepository
        // above.
        BetRepository betRepository2 = new BetRepository( metricsHolder );
        RetrofitResultAdapter resultAdapter2 = createRetrofitResultAdapter();
        TicketRepository ticketRepository = (TicketRepository)this.parent.ticketRepository.get();
        // ClientReportRepository 7 over the ticket repository.
        ClientReportRepository clientReportRepository = new ClientReportRepository( ticketRepository,7 );
        LocalStore localStore3 = (LocalStore)this.parent.localStore.get();
        // CasinoDataSource 8 from the third local store fetch.
        CasinoDataSource casinoDataSource = new CasinoDataSource( localStore3,8 );
        ArenaStreamEventsRepository notificationCenter = (ArenaStreamEventsRepository)this.parent.notificationCenterProvider.get();
        PreferencesDataSource appScope4 = this.parent.appScope();
        SyncTaskRunner syncTaskRunner8 = new SyncTaskRunner( 6,notificationCenter,appScope4 );
        // The argument order must match AppInitializer's constructor, from the startup task first
        // to runner variant 6 last.
        return new AppInitializer( startupTask,eventsRepository,eventsRepository2,visibilityController,syncTaskRunner,accountRepository,eventFetchUseCase,eventsRepository3,settingsRepository,navigationUseCase,listSubmitter,balanceUseCase,configurationRepository4,syncTaskRunner2,activeSportsService,appScope2,promoResolver,socketConnector,betRepository,eventsRepository5,registrationUseCase,analyticsTracker2,jalvedorUseCase,eventsRepository6,syncTaskRunner3,accountFacade,sportsRepository2,localStore,casinoGamesRepository,balanceUseCase2,accountRepository4,jalvedorUseCase2,syncTaskRunner4,syncTaskRunner5,registrationApi,syncTaskRunner6,syncTaskRunner7,betRepository2,resultAdapter2,clientReportRepository,casinoDataSource,syncTaskRunner8 );
    }

    public final NetworkStatusMonitor createNetworkStatusMonitor3()
    {
        return new NetworkStatusMonitor( (BatchRepository)this.parent.batchRepositoryProvider.get() );
    }

    public final BankAccountListenerHolder createBankAccountListenerHolder2()
    {
        BiometricSampleStore sampleStore = (BiometricSampleStore)this.parent.biometricSampleStore.get();
        BankAccountListenerHolder listenerHolder = new BankAccountListenerHolder();
        listenerHolder.sampleStore = sampleStore;
        return listenerHolder;
    }

    public final RegionSportsRepository createRegionSportsRepository()
    {
        return new RegionSportsRepository( (EventRepository)this.parent.eventRepository.get() );
    }

    public final DataSourcePair createDataSourcePair()
    {
        // The facade is used twice: inside RemoteDataLoader (0) and as the pair's second element.
        return new DataSourcePair( new RemoteDataLoader( (AccountFacade)this.parent.accountFacade.get(),createRetrofitResultAdapter(),0 ),(AccountFacade)this.parent.accountFacade.get() );
    }

    public final EventStore createEventStore3()
    {
        return new EventStore( (AccountFacade)this.parent.accountFacade.get() );
    }

    public final ClientReportRepository createClientReportRepository4()
    {
        return new ClientReportRepository( (TicketRepository)this.parent.ticketRepository.get(),8 );
    }

    public final FavoriteLeagueUseCases createFavoriteLeagueUseCases2()
    {
        // Holds its own adapter and createAccountRepository9 graph.
        return new FavoriteLeagueUseCases( (LeagueRepository)this.parent.leagueRepositoryProvider.get(),createRetrofitResultAdapter(),createAccountRepository9() );
    }

    public final ActiveSportsService createActiveSportsService()
    {
        TicketRepository ticketRepository = (TicketRepository)this.parent.ticketRepository.get();
        AccountFacade accountFacade = (AccountFacade)this.parent.accountFacade.get();
        ArenaStreamEventsRepository eventsRepository = createArenaStreamEventsRepository14();
        ArenaStreamEventsRepository eventsRepository2 = createArenaStreamEventsRepository8();
        SettingsRepository settingsRepository = createSettingsRepository();
        LocalRepository profileTokenHelper = this.parent.createLocalRepository();
        TicketRepository ticketRepository2 = (TicketRepository)this.parent.ticketRepository.get();
        DimensionUtils.requireApplication( this.parent.applicationHolder.applicationContext );
        ArenaStreamEventsRepository eventsRepository3 = createArenaStreamEventsRepository5();
        // Eight arguments ending in 2. Inside are ArenaStreamEventsRepository 14, 15 and 19, each
        // with its own runner-8 tree, plus the variant-0 settings repository and the parent's
        // createLocalRepository.
        return new ActiveSportsService( ticketRepository,accountFacade,eventsRepository,eventsRepository2,settingsRepository,profileTokenHelper,eventsRepository3,2 );
    }

    public final LeagueEventsService createLeagueEventsService2()
    {
        return new LeagueEventsService( (EventRepository)this.parent.eventRepository.get(),(LeagueRepository)this.parent.leagueRepositoryProvider.get(),(SessionRepository)this.parent.sessionRepository.get() );
    }

    public final PaymentProxyRepository createPaymentProxyRepository14()
    {
        return new PaymentProxyRepository( (SessionRepository)this.parent.sessionRepository.get(),2 );
    }

    public final CasinoDataSource createCasinoDataSource20()
    {
        return new CasinoDataSource( (LocalStore)this.parent.localStore.get(),18 );
    }

    public final LeftMenuEventEmitter createLeftMenuEventEmitter2()
    {
        return new LeftMenuEventEmitter( (MetricsHolder)this.parent.metricsHolderProvider.get() );
    }

    public final CasinoNavigationUseCase createCasinoNavigationUseCase3()
    {
        // Facade, batch repository, a new createDeltaRepository tree and 5.
        return new CasinoNavigationUseCase( (AccountFacade)this.parent.accountFacade.get(),(BatchRepository)this.parent.batchRepositoryProvider.get(),createDeltaRepository(),5 );
    }

    public final JackpotChannelContinuation createJackpotChannelContinuation()
    {
        // Wraps the parent's jackpot feed loader.
        return new JackpotChannelContinuation( (JackpotFeedLoader)this.parent.jackpotFeedLoaderProvider.get() );
    }

    public final SportRepository createSportRepository()
    {
        return new SportRepository( (EventRepository)this.parent.eventRepository.get() );
    }

    public final PaymentSessionRepository createPaymentSessionRepository5()
    {
        return new PaymentSessionRepository( (ProfileBundle)this.parent.profileBundle.get() );
    }

    public final RegionSyncUseCase createRegionSyncUseCase()
    {
        SessionRepository sessionRepository = (SessionRepository)this.parent.sessionRepository.get();
        BatchRepository sportsRepository = (BatchRepository)this.parent.batchRepositoryProvider.get();
        // RegionSyncUseCase 0 over the session repository; createRegionSyncUseCase2 passes 1.
        return new RegionSyncUseCase( sessionRepository,0 );
    }

    public final PromoOpenTargetResolver createPromoOpenTargetResolver()
    {
        // Promotion bundle, league repository and timeout repository.
        return new PromoOpenTargetResolver( (PromotionBundle)this.parent.promoStoreProvider.get(),(LeagueRepository)this.parent.leagueRepositoryProvider.get(),(app.betting.TimeoutRepository)this.parent.timeoutRepository.get() );
    }

    public final ArenaStreamEventsRepository createArenaStreamEventsRepository12()
    {
        // BalanceUseCase 3 inline, the same integer createLimitRequestBuilder and
        // createAccountRepository7 use.
        return new ArenaStreamEventsRepository( (AccountFacade)this.parent.accountFacade.get(),(ConfigurationRepository)this.parent.configurationRepositoryProvider.get(),new BalanceUseCase( (ConfigurationRepository)this.parent.configurationRepositoryProvider.get(),3 ),1 );
    }

    public final RegistrationValidator createRegistrationValidator2()
    {
        TicketRepository ticketRepository = (TicketRepository)this.parent.ticketRepository.get();
        // A single-integer validator (15), the form used by registrationFormValidator.
        return new RegistrationValidator( 15 );
    }

    public final SportsListRepository createSportsListRepository()
    {
        return new SportsListRepository( (EventRepository)this.parent.eventRepository.get() );
    }

    public final DonationRemoteSource createDonationRemoteSource()
    {
        return new DonationRemoteSource( (EventHolder)this.parent.eventHolder.get() );
    }

    public final RegionSyncUseCase createRegionSyncUseCase2()
    {
        return new RegionSyncUseCase( (SessionRepository)this.parent.sessionRepository.get(),1 );
    }

    public final PaymentFlowCoordinator createPaymentFlowCoordinator()
    {
        // Eight arguments. The profile bundle is fetched four times: directly, for
        // EventFetchUseCase 2, for the EventFetchUseCase 3 nested inside it with the application,
        // and for PaymentMethodSource. The profile updater is fetched twice: for the inline
        // LocalRepository and directly.
        return new PaymentFlowCoordinator( (ProfileBundle)this.parent.profileBundle.get(),createSettingsRepository(),this.parent.appScope(),new LocalRepository( (ProfileUpdater)this.parent.profileUpdater.get() ),(AccountFacade)this.parent.accountFacade.get(),new EventFetchUseCase( 2,(ProfileBundle)this.parent.profileBundle.get(),new EventFetchUseCase( 3,(ProfileBundle)this.parent.profileBundle.get(),DimensionUtils.requireApplication( this.parent.applicationHolder.applicationContext ) ) ),(ProfileUpdater)this.parent.profileUpdater.get(),new PaymentMethodSource( (ProfileBundle)this.parent.profileBundle.get() ) );
    }

    public final TransactionReportProvider createTransactionReportProvider2()
    {
        return new TransactionReportProvider( (TransactionBundle)this.parent.transactionBundle.get() );
    }

    public final PaymentProcessor createPaymentProcessor2()
    {
        // Facade first, profile bundle second.
        return new PaymentProcessor( (AccountFacade)this.parent.accountFacade.get(),(ProfileBundle)this.parent.profileBundle.get() );
    }

    public final ClientReportRepository createClientReportRepository5()
    {
        // ClientReportRepository 4, which createTicketReportFetcher passes on.
        return new ClientReportRepository( (TicketRepository)this.parent.ticketRepository.get(),4 );
    }

    public final DonationRemoteSource donationHistorySource()
    {
        // Same body as createDonationRemoteSource, over the event holder.
        return new DonationRemoteSource( (EventHolder)this.parent.eventHolder.get() );
    }

    public final MissionDataSource createMissionDataSource3()
    {
        return new MissionDataSource( (SessionRepository)this.parent.sessionRepository.get() );
    }

    public final ArenaStreamEventsRepository createArenaStreamEventsRepository13()
    {
        // Profile bundle, preferences scope, the variant-0 settings repository and 24;
        // ticketActionHandler takes it third.
        return new ArenaStreamEventsRepository( (ProfileBundle)this.parent.profileBundle.get(),this.parent.appScope(),createSettingsRepository(),24 );
    }

    public final LeagueDataSource createEventRepository3()
    {
        // Returns a LeagueDataSource, whatever the method name says, built like resultRepository.
        return new LeagueDataSource( (PairHolder)this.parent.pairHolderProvider.get() );
    }

    public final VerificationRepository createVerificationRepository2()
    {
        return new VerificationRepository( (AccountFacade)this.parent.accountFacade.get(),1 );
    }

    public final ArenaStreamEventsRepository createArenaStreamEventsRepository14()
    {
        // A worked trace: ticket repository; runner 14 over runner 16 over a leaf;
        // ArenaStreamEventsRepository 19 holding a second runner-14 tree and a
        // TemporaryTicketChecker; then 16. One call creates four sync runners and two
        // ArenaStreamEventsRepository4 leaves.
        return new ArenaStreamEventsRepository( (TicketRepository)this.parent.ticketRepository.get(),createSyncTaskRunner8(),createArenaStreamEventsRepository5(),16 );
    }

    public final RemoteDataSource createRemoteDataSource15()
    {
        return new RemoteDataSource( (AccountFacade)this.parent.accountFacade.get(),15 );
    }

    public final RegistrationUseCase createRegistrationUseCase()
    {
        // RegistrationUseCase 1 over the config bundle.
        return new RegistrationUseCase( (ConfigBundle)this.parent.configBundle.get(),1 );
    }

    public final AccountRepository createAccountRepository11()
    {
        // Four arguments and no integer: profile bundle, facade, preferences scope and the
        // variant-0 settings repository.
        return new AccountRepository( (ProfileBundle)this.parent.profileBundle.get(),(AccountFacade)this.parent.accountFacade.get(),this.parent.appScope(),createSettingsRepository() );
    }

    public final CasinoGamesRepository createCasinoGamesRepository3()
    {
        return new CasinoGamesRepository( (LocalStore)this.parent.localStore.get(),3 );
    }

    public final StatusSource createStatusSource4()
    {
        return new StatusSource( (BankAccountLocalDataSource)this.parent.statusStoreProvider.get(),1 );
    }

    public final AppRepository createAppRepository6()
    {
        // Three levels over the profile bundle: AppRepository 3 wraps AppRepository 4, which wraps
        // a MissionRepository.
        return new AppRepository( 3,(ProfileBundle)this.parent.profileBundle.get(),new AppRepository( 4,(ProfileBundle)this.parent.profileBundle.get(),new MissionRepository( (ProfileBundle)this.parent.profileBundle.get() ) ) );
    }

    public final EventSourceWrapper createEventSourceWrapper11()
    {
        return new EventSourceWrapper( (EventRepository)this.parent.eventRepository.get() );
    }

    public final TicketLookup payoutResultRepository()
    {
        // TicketLookup over the ticket repository.
        return new TicketLookup( (TicketRepository)this.parent.ticketRepository.get() );
    }

    public final CasinoNavigationUseCase createCasinoNavigationUseCase4()
    {
        // Local store, EventFetchUseCase 6, AppRepository 0 and 0; notificationNavigationUseCase
        // returns it.
        return new CasinoNavigationUseCase( (LocalStore)this.parent.localStore.get(),createEventFetchUseCase4(),createAppRepository4(),0 );
    }

    public final TextInputTransformation createTextInputTransformation7()
    {
        return new TextInputTransformation( this.parent.appScope() );
    }

    /**
     * Hilt's view model map: the key of provider N is the name of the view model that ServiceFactory
     * case N builds (the same 43 names as HomeActivityComponentImpl.buildViewModelMap).
     */
    @Override
    public Map getHiltViewModelMap()
    {
        // The expected size, 47, matches the put calls below; changing the list without changing
        // this only affects how the builder allocates.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize( 47 );
        // Keys are fully qualified view model names and the provider under each key has the same
        // index. A duplicate key would make buildOrThrow throw.
        builder.put( "app.viewmodel2.DocumentVerificationViewModel",this.provider0 );
        builder.put( "viewmodel.FeedViewModel",this.provider1 );
        builder.put( "app.viewmodel2.BiometricLoginViewModel",this.provider2 );
        builder.put( "app.viewmodel2.FilterViewModel",this.provider3 );
        builder.put( "app.viewmodel2.CasinoViewModel",this.provider4 );
        builder.put( "app.viewmodel2.JackpotViewModel",this.provider5 );
        builder.put( "app.viewmodel2.CasinoPagesViewModel",this.provider6 );
        builder.put( "app.viewmodel2.SportsViewModel",this.provider7 );
        builder.put( "app.viewmodel2.CasinoCategoryTracker",this.provider8 );
        builder.put( "app.viewmodel2.CasinoSectionsViewModel",this.provider9 );
        builder.put( "app.viewmodel2.CasinoActivityViewModel",this.provider10 );
        builder.put( "app.viewmodel2.CasinoTournamentsViewModel",this.provider11 );
        builder.put( "app.viewmodel2.CheckInViewModel",this.provider12 );
        builder.put( "app.viewmodel2.DonationViewModel",this.provider13 );
        builder.put( "viewmodel.SportsOverviewViewModel",this.provider14 );
        builder.put( "app.viewmodel2.LiveEventsViewModel",this.provider15 );
        builder.put( "app.viewmodel2.ItsmeViewModel",this.provider16 );
        builder.put( "app.viewmodel2.ResultViewModel",this.provider17 );
        builder.put( "app.viewmodel2.GamesByEventViewModel",this.provider18 );
        builder.put( "app.viewmodel2.FooterViewModel",this.provider19 );
        builder.put( "app.viewmodel2.EventsViewModel",this.provider20 );
        builder.put( "viewmodel.SourceRepository",this.provider21 );
        builder.put( "app.viewmodel2.MissionsViewModel",this.provider22 );
        builder.put( "app.viewmodel2.NotificationViewModel",this.provider23 );
        builder.put( "app.viewmodel2.DepositWithdrawViewModel",this.provider24 );
        builder.put( "app.viewmodel2.PersonalLimitsViewModel",this.provider25 );
        builder.put( "app.viewmodel2.MarketViewModel",this.provider26 );
        builder.put( "app.viewmodel2.PayoutTicketViewModel",this.provider27 );
        builder.put( "app.viewmodel2.AccountDeactivationViewModel",this.provider28 );
        builder.put( "app.viewmodel2.PaymentViewModel",this.provider29 );
        builder.put( "app.viewmodel2.RegistrationViewModel",this.provider30 );
        builder.put( "app.viewmodel2.BettingViewModel",this.provider31 );
        builder.put( "app.viewmodel2.ReportViewModel",this.provider32 );
        builder.put( "app.viewmodel2.CityListViewModel",this.provider33 );
        builder.put( "app.viewmodel2.SportStateViewModel",this.provider34 );
        builder.put( "app.viewmodel2.GalveBexViewModel",this.provider35 );
        builder.put( "app.viewmodel2.LeagueListViewModel",this.provider36 );
        builder.put( "app.viewmodel2.TicketViewModel",this.provider37 );
        builder.put( "app.viewmodel2.CashOutViewModel",this.provider38 );
        builder.put( "app.viewmodel2.MainViewModel",this.provider39 );
        builder.put( "app.viewmodel2.SessionViewModel",this.provider40 );
        builder.put( "app.viewmodel2.GalveBexRacesViewModel",this.provider41 );
        builder.put( "viewmodel.VirtualEventsViewModel",this.provider42 );
        builder.put( "viewmodel.LeagueViewModel",this.provider43 );
        builder.put( "viewmodel.RegionViewModel",this.provider44 );
        builder.put( "viewmodel.PaymentMethodViewModel",this.provider45 );
        builder.put( "app.viewmodel2.SearchViewModel",this.provider46 );
        // buildOrThrow rejects duplicate keys with an IllegalArgumentException, and
        // LazyClassKeyMap.of wraps the string-keyed map so Hilt can look entries up by view model
        // class.
        return LazyClassKeyMap.of( builder.buildOrThrow() );
    }

    /** No view model here uses assisted injection. */
    @Override
    public Map getHiltViewModelAssistedMap()
    {
        return ImmutableMap.of();
    }
}
