/*
 * Builds, on request, one object (mostly view models) for a dependency-injection container, chosen
 * by an index fixed when the factory is made. The constructor stores an application-level
 * AppComponentImpl, a view-model-level ViewModelComponentImpl and the index. get() switches on the
 * index over cases 0 through 46. Most collaborators come from ViewModelComponentImpl's create and
 * accessor methods and from provider fields on that component's own parent AppComponentImpl; cases
 * 24 and 30 also read providers from the stored application component. Nothing is cached, so each
 * get() builds a new graph and calls every helper it names again, in Java's left-to-right
 * evaluation order.
 */
package app.di;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import app.coroutine.TicketApiHolder;
import app.betting.AccountFacade;
import app.betting.AccountFlows;
import app.betting.BalanceHolder;
import app.betting.BatchRepository;
import app.betting.ConfigBundle;
import app.betting.ConfigurationRepository;
import app.betting.ConnectionChecker;
import app.betting.EventRepository;
import app.betting.ListSubmitter;
import app.betting.LocalStore;
import app.repository.LocalAccountStore;
import app.betting.MetricsHolder;
import app.betting.NextEventRepository;
import betting.PreferenceHolder;
import app.betting.ProfileBundle;
import app.betting.ProfileUpdater;
import app.betting.SearchRepository;
import app.betting.SessionRepository;
import app.betting.SportDependencies;
import app.betting.ConfigHolder;
import app.betting.TicketRepository;
import app.betting.TransactionBundle;
import app.betting.WalletHolder;
import bets.BetRepository;
import cache.Cache;
import app.casino.AppRepository;
import app.casino.CasinoDataSource;
import app.casino.CasinoNavigationUseCase;
import casino.CasinoUseCase;
import app.casino.ClientReportRepository;
import app.betting.AccountHolder;
import app.data.DataLoader;
import app.data.EventFetchUseCase;
import app.data.NextEventStartFinder;
import app.data.VirtualEventSync;
import app.datasource.PushSubscriber;
import app.datasource.RemoteDataSource;
import documents.DocumentLogger;
import event.DeltaRepository;
import event.EventSourceWrapper;
import events.EventListHolder;
import app.events.EventRepositoryHolder;
import events.NextEventLoader;
import app.casino.favourites.FavouriteCasinoGamesFlow;
import flags.FeatureFlagSource;
import core.usecase.jackpot.JackpotChannelContinuation;
import launch.StartupCoordinator;
import league.LeagueEventUseCase;
import app.renritec.DeltaSyncWorker;
import local.LocalRepository;
import login.LoginRepository;
import lookup.SearchCoordinator;
import app.menu.ItemVisibilityController;
import missions.MissionRepository;
import app.network2.NetworkBufferHolder;
import app.payment.PaymentProxyRepository;
import app.profile.CardHolder;
import app.coroutines.RegistrationUseCase;
import promotion.coroutines.CasinoGamesRepository;
import realtime.SocketListener;
import registration.ApplicationHolder;
import app.registration.EventStore;
import app.registration.RegistrationApi;
import registration.RegistrationConfigLoader;
import registration.RegistrationFieldSource;
import registration.RegistrationInteractor;
import registration.RegistrationRequest;
import app.registration.SettingsRepository;
import results.LeagueRepository;
import results.ResultRepository;
import app.search2.SearchCasinoGamesUseCase;
import signin.SignInInteractor;
import socket.JackpotFeedLoader;
import socket.SocketManager;
import app.sports.ActiveSportsLoader;
import app.sports.ActiveSportsService;
import sports.coroutines.LeagueSportsRepository;
import startup.StartupCheck;
import prefs.PreferencesDataSource;
import app.streaming.StreamingRepository;
import app.sync.AccountHelpers;
import app.sync.AccountRepository;
import app.sync.ArenaStreamEventsRepository;
import app.sync.BalanceUseCase;
import app.sync.LimitSyncManager;
import app.sync.StateHolder;
import app.sync.SyncTaskRunner;
import sync.TicketActionHandler;
import app.sync.ValidationHandler;
import app.ticket.BetsRepository;
import app.ticket.CashOutRepository;
import app.ticket.TemporaryTicketChecker;
import ticket.TicketStatusChecker;
import tracking.TrackInfo;
import app.sync.steps.TranslationSource;
import registration.validators.ProfileRepository;
import registration.validators.RegistrationValidator;
import app.verification.VerificationRepository;
import app.viewmodel2.BettingViewModel;
import app.viewmodel2.AccountDeactivationViewModel;
import app.viewmodel2.BiometricLoginViewModel;
import app.viewmodel2.CashOutViewModel;
import app.viewmodel2.CasinoCategoryTracker;
import app.viewmodel2.CasinoTournamentsViewModel;
import app.viewmodel2.CasinoViewModel;
import app.viewmodel2.CasinoActivityViewModel;
import app.viewmodel2.CheckInViewModel;
import app.viewmodel2.CityListViewModel;
import app.viewmodel2.DocumentVerificationViewModel;
import app.viewmodel2.DonationViewModel;
import app.viewmodel2.EventsViewModel;
import app.viewmodel2.SportStateViewModel;
import viewmodel.FeedViewModel;
import app.viewmodel2.FilterViewModel;
import app.viewmodel2.FooterViewModel;
import app.viewmodel2.GamesByEventViewModel;
import app.viewmodel2.ItsmeViewModel;
import app.viewmodel2.JackpotViewModel;
import app.viewmodel2.LeagueListViewModel;
import app.viewmodel2.LiveEventsViewModel;
import app.viewmodel2.MainViewModel;
import app.viewmodel2.CasinoPagesViewModel;
import app.viewmodel2.CasinoSectionsViewModel;
import app.viewmodel2.SessionViewModel;
import app.viewmodel2.MissionsViewModel;
import app.viewmodel2.NotificationViewModel;
import app.viewmodel2.PaymentViewModel;
import app.viewmodel2.DepositWithdrawViewModel;
import app.viewmodel2.PayoutTicketViewModel;
import app.viewmodel2.PersonalLimitsViewModel;
import app.viewmodel2.MarketViewModel;
import app.viewmodel2.RegistrationViewModel;
import app.viewmodel2.ReportViewModel;
import app.viewmodel2.ResultViewModel;
import viewmodel.SourceRepository;
import viewmodel.SportsOverviewViewModel;
import app.viewmodel2.SportsViewModel;
import app.viewmodel2.TicketViewModel;
import viewmodel.VirtualEventsViewModel;
import app.viewmodel2.GalveBexViewModel;
import app.viewmodel2.GalveBexRacesViewModel;
import app.storage.WebViewLoader;

/**
 * Builds the object selected by {@code caseIndex} from the dependencies of the two components.
 */
public final class ServiceFactory implements javax.inject.Provider {

    /**
     * Application component kept apart from parent.parent; get() reads it only in cases 24 and 30
     * (chatMessageSource and stringProvider), so a null here surfaces as a NullPointerException
     * only for those two indices.
     */
    public final AppComponentImpl component;
    /**
     * View-model component that every case reads, directly or through its parent field, so a null
     * here makes get() throw NullPointerException for any index.
     */
    public final ViewModelComponentImpl parent;
    /**
     * Selects the switch branch in get(); valid values are 0 to 46, and anything else, negative
     * included, reaches the default branch.
     */
    public final int caseIndex;

    /**
     * Stores the three values without checks; a bad index or a null component is only noticed when
     * get() is called, not here.
     */
    public ServiceFactory(AppComponentImpl component, ViewModelComponentImpl parent, int caseIndex) {
        this.component = component;
        this.parent = parent;
        this.caseIndex = caseIndex;
    }

    /**
     * Because the raw javax.inject.Provider is implemented, the result is typed Object and callers
     * must cast it to the class their index produces. Each call runs the chosen case in full, so
     * two get() calls on index 3 give two distinct FilterViewModel instances and call
     * missionTierRepository() twice.
     */
    @Override
    public final Object get() {
        // Copying the final fields into locals changes no behaviour; the branches refer to the
        // application component as impl and the view-model component as impl2.
        AppComponentImpl impl = component;
        ViewModelComponentImpl impl2 = parent;
        int inline = caseIndex;
        // Each case runs its helper calls in the written order, then the constructor call
        // evaluates its arguments left to right. Moving a call between a local declaration and the
        // argument list moves it past any other call in that case.
        switch (inline) {
            case 0:
                // Only the DocumentLogger is built in place, with the literal 0; the other eight
                // arguments come from impl2 accessors, so their instance handling is decided by
                // ViewModelComponentImpl.
                return new DocumentVerificationViewModel(impl2.documentUseCase(), impl2.accountDetailUseCase(), impl2.documentRepository(), impl2.uploadRepository(), impl2.verifyUseCase(), impl2.documentMapper(), impl2.accountDetailMapper(), new DocumentLogger(0), impl2.resubmitUseCase());
            case 1:
                // All five arguments come from impl2, so this case reads nothing from either
                // AppComponentImpl directly.
                return new FeedViewModel(impl2.continuationLoader(), impl2.archiveContinuationLoader(), impl2.continuationStore(), impl2.errorMessageMethod(), impl2.createFetchDataSource());
            case 2:
                // Eleven impl2 results are passed positionally; createCache() and createCache2()
                // return the same Cache type, so swapping them would still compile but hand the
                // view model the wrong cache.
                return new BiometricLoginViewModel(impl2.biometricStore(), impl2.loginRepository(), impl2.createArenaStreamEventsRepository(), impl2.errorMessageHandler(), impl2.savedLoginRepository(), impl2.createSyncTaskRunner(), impl2.createCache(), impl2.createMultiHolder(), impl2.createCache2(), impl2.loginSettings(), impl2.biometricLoginRepository());
            case 3:
                // One dependency only: missionTierRepository(), resolved on every get().
                return new FilterViewModel(impl2.missionTierRepository());
            case 4: {
                // The first ten constructor arguments are fetched into locals first, so these
                // create calls run before the localStore lookups and the later create calls in the
                // argument list.
                CasinoDataSource casinoDataSource = impl2.createCasinoDataSource();
                CasinoDataSource lobbyGamesSource = impl2.createCasinoDataSource2();
                FavouriteCasinoGamesFlow favouriteCasinoGamesFlow = impl2.createFavouriteCasinoGamesFlow();
                CasinoDataSource liveCasinoSource = impl2.createCasinoDataSource3();
                CasinoDataSource tableGamesSource = impl2.createCasinoDataSource4();
                FavouriteCasinoGamesFlow recentlyPlayedGames = impl2.createFavouriteCasinoGamesFlow2();
                SearchCasinoGamesUseCase searchCasinoGamesUseCase = impl2.createSearchCasinoGamesUseCase();
                CasinoDataSource casinoProvidersSource = impl2.createCasinoDataSource5();
                CasinoUseCase casinoUseCase = impl2.casinoUseCase();
                AppRepository appRepository = impl2.createAppRepository();
                // The store provider is asked once here and again inside the CasinoDataSource
                // argument below; only the second result reaches the view model. Whether both
                // calls give one instance depends on the provider.
                impl2.parent.localStore.get();
                // Eighteen arguments. The inline CasinoDataSource pairs the cast LocalStore with
                // 4, while case 5 builds the same class from the same provider with 8; the cast
                // throws ClassCastException if the provider yields something that is not a
                // LocalStore.
                return new CasinoViewModel(casinoDataSource, lobbyGamesSource, favouriteCasinoGamesFlow, liveCasinoSource, tableGamesSource, recentlyPlayedGames, searchCasinoGamesUseCase, casinoProvidersSource, casinoUseCase, appRepository, new CasinoDataSource((LocalStore) impl2.parent.localStore.get(), 4), impl2.createCasinoDataSource6(), impl2.createGameLauncherUseCase(), impl2.createCasinoGamesRepository(), impl2.createCasinoDataSource7(), impl2.createCasinoGamesRepository2(), impl2.deviceInfoProvider(), impl2.createCasinoDataSource8());
            }
            case 5:
                // Two JackpotChannelContinuation objects reach the constructor: one built here
                // from the cast JackpotFeedLoader, one from
                // impl2.createJackpotChannelContinuation(). They are separate constructor calls,
                // so they are distinct objects.
                return new JackpotViewModel(new CasinoDataSource((LocalStore) impl2.parent.localStore.get(), 8), impl2.jackpotSource(), new JackpotChannelContinuation((JackpotFeedLoader) impl2.parent.jackpotFeedLoaderProvider.get()), impl2.jackpotWinnersSource(), impl2.createJackpotChannelContinuation());
            case 6:
                // warmUpCasino() runs before casinoHomeSource() and casinoHomeBannersSource() are
                // evaluated; its return value, if any, is not kept.
                impl2.warmUpCasino();
                return new CasinoPagesViewModel(impl2.casinoHomeSource(), impl2.casinoHomeBannersSource());
            case 7:
                // The result of createSyncTaskRunner2() is not passed on; the call only fixes that
                // it runs before sportsUseCase() and the other five arguments.
                impl2.createSyncTaskRunner2();
                // createAppRepository2() is also used by case 18, and createCasinoDataSource9 and
                // createCasinoNavigationUseCase2 only appear here.
                return new SportsViewModel(impl2.sportsUseCase(), impl2.createAppRepository2(), impl2.sportsMenuUseCase(), impl2.createCasinoDataSource9(), impl2.createCasinoNavigationUseCase2(), impl2.sportsFilterUseCase());
            case 8:
                // Four impl2 sources, passed in the order tracking, category, games, filters.
                return new CasinoCategoryTracker(impl2.categoryTrackingSource(), impl2.categorySource(), impl2.categoryGamesSource(), impl2.categoryFiltersSource());
            case 9:
                return new CasinoSectionsViewModel(impl2.sectionsSource(), impl2.sectionItemsSource(), impl2.sectionBannersSource());
            case 10:
                // Two arguments are built inline: a CasinoGamesRepository from the local store
                // with 4 and a BalanceUseCase from the configuration repository provider with 4;
                // the rest come from impl2.
                return new CasinoActivityViewModel(new CasinoGamesRepository((LocalStore) impl2.parent.localStore.get(), 4), impl2.walletCasinoUseCase(), impl2.createCasinoGamesRepository3(), new BalanceUseCase((ConfigurationRepository) impl2.parent.configurationRepositoryProvider.get(), 4), impl2.sessionRegistry(), impl2.casinoErrorMessageMethod());
            case 11:
                // createFavoriteLeagueUseCases() is shared with case 43, so changing it affects
                // both the tournaments view model and LeagueViewModel.
                return new CasinoTournamentsViewModel(impl2.createEventFetchUseCase(), impl2.createBetRepository2(), impl2.createFavoriteLeagueUseCases(), impl2.createEventFetchUseCase7());
            case 12: {
                // Both task runners are fetched before the accountFacade lookup below, and the
                // remote data source and bet repository after it.
                SyncTaskRunner checkInSyncTaskRunner = impl2.checkInSyncTaskRunner();
                SyncTaskRunner checkInStatusTaskRunner = impl2.checkInStatusTaskRunner();
                // The account facade provider is asked here without keeping the result; the
                // constructor never receives the facade from this call.
                impl2.parent.accountFacade.get();
                return new CheckInViewModel(checkInSyncTaskRunner, checkInStatusTaskRunner, impl2.remoteDataSource(), impl2.checkInBetRepository());
            }
            case 13:
                // Four impl2 values; createSyncTaskRunner11() is used only here.
                return new DonationViewModel(impl2.createDonationRemoteSource(), impl2.donationHistorySource(), impl2.createRemoteDataSource2(), impl2.createSyncTaskRunner11());
            case 14:
                // The ActiveSportsLoader is built from the batch repository provider, the same
                // construction case 19 passes as its last argument; ValidationHandler gets the
                // literal 4.
                return new SportsOverviewViewModel(new ActiveSportsLoader((BatchRepository) impl2.parent.batchRepositoryProvider.get()), impl2.createSportRepository(), new ValidationHandler(4));
            case 15: {
                // app is just impl2.parent, so every app.x.get() below reads a provider of the
                // view-model component's parent.
                AppComponentImpl app = impl2.parent;
                EventSourceWrapper liveEventSource = impl2.createEventSourceWrapper();
                EventSourceWrapper liveSportsEventSource = impl2.createEventSourceWrapper2();
                EventSourceWrapper liveLeaguesEventSource = impl2.createEventSourceWrapper3();
                EventSourceWrapper liveFavouritesEventSource = impl2.createEventSourceWrapper4();
                EventSourceWrapper liveHighlightsEventSource = impl2.createEventSourceWrapper5();
                EventSourceWrapper liveUpcomingEventSource = impl2.createEventSourceWrapper12();
                // Unlike the caches below, this one is built inline from the event repository
                // provider with 6 rather than through an impl2 create method.
                Cache liveEventsCache = new Cache((EventRepository) app.eventRepository.get(), 6);
                DeltaRepository deltaRepository = impl2.createDeltaRepository2();
                AccountRepository liveAccountRepository = impl2.createAccountRepository();
                StreamingRepository streamingRepository = impl2.createStreamingRepository();
                Cache liveMarketsCache = impl2.createCache3();
                ArenaStreamEventsRepository liveStreamEventsRepository = impl2.createArenaStreamEventsRepository3();
                Cache liveScoresCache = impl2.createCache4();
                Cache liveStatsCache = impl2.createCache5();
                // prepareLiveStreams() runs after the fourteen locals above are built and before
                // the remaining twenty constructor arguments are evaluated.
                impl2.prepareLiveStreams();
                // Thirty-four arguments. The two inline BetRepository objects use different
                // constructors, chosen by the static cast type: BalanceHolder for the first,
                // WalletHolder for the second, so changing a cast changes which constructor runs.
                return new LiveEventsViewModel(liveEventSource, liveSportsEventSource, liveLeaguesEventSource, liveFavouritesEventSource, liveHighlightsEventSource, liveUpcomingEventSource, liveEventsCache, deltaRepository, liveAccountRepository, streamingRepository, liveMarketsCache, liveStreamEventsRepository, liveScoresCache, liveStatsCache, impl2.createEventSourceWrapper13(), impl2.createEventFetchUseCase2(), impl2.createEventMapper(), impl2.createSyncTaskRunner12(), impl2.createCache6(), impl2.createCache7(), impl2.createCache8(), new BetRepository((BalanceHolder) app.balanceHolder.get()), impl2.createEventSourceWrapper6(), impl2.createCache9(), impl2.createTextInputTransformation(), impl2.createTextInputTransformation2(), impl2.createTextInputTransformation3(), impl2.createTextInputTransformation4(), impl2.createTextInputTransformation5(), new BetRepository((WalletHolder) app.walletHolder.get()), impl2.createEventSourceWrapper7(), impl2.createTextInputTransformation6(), impl2.createTextInputTransformation7(), impl2.createSyncTaskRunner13());
            }
            case 16:
                // Two RegistrationApi values are passed: one built here from the config bundle
                // with 1, one from createRegistrationApi(); they are separate objects.
                return new ItsmeViewModel(impl2.createAccountRepository2(), new RegistrationApi((ConfigBundle) impl2.parent.configBundle.get(), 1), impl2.createRegistrationApi(), impl2.itsmeCallbackApi(), impl2.createRemoteDataSource3(), impl2.itsmeSessionApi(), impl2.itsmeStatusDataSource(), impl2.itsmeProfileDataSource());
            case 17:
                return new ResultViewModel(impl2.resultRepository(), impl2.leagueRepository());
            case 18:
                // createAppRepository2() appears here and in case 7, so both view models depend on
                // what that method returns.
                return new GamesByEventViewModel(impl2.createProfileRepository(), impl2.gamesByEventDataSource(), impl2.createAppRepository2(), impl2.gamesMarketsDataSource(), impl2.gamesOddsDataSource(), impl2.gamesContinuationStore(), impl2.createCasinoNavigationUseCase3());
            case 19:
                // Three arguments are built inline with literal ints (DocumentLogger 11, TrackInfo
                // 25) and an ActiveSportsLoader from the batch repository provider; the other
                // seven come from impl2.
                return new FooterViewModel(impl2.createEventSourceWrapper8(), impl2.createEventSourceWrapper9(), impl2.payloadViewHolder(), impl2.footerPayloadViewHolder(), impl2.createPromoLanguageResolver(), impl2.createEventSourceWrapper10(), impl2.createPromoOpenTargetResolver(), new DocumentLogger(11), new TrackInfo(25), new ActiveSportsLoader((BatchRepository) impl2.parent.batchRepositoryProvider.get()));
            case 20: {
                // dataLoader() and createLeagueSportsRepository() are called before
                // prepareEvents(); the league use cases in the argument list are only created
                // after it.
                DataLoader dataLoader = impl2.dataLoader();
                LeagueSportsRepository leagueSportsRepository = impl2.createLeagueSportsRepository();
                impl2.prepareEvents();
                AppComponentImpl app = impl2.parent;
                // The SyncTaskRunner is assembled inline from 24, the event repository and a
                // SearchCoordinator that combines the list submitter and search repository
                // providers.
                return new EventsViewModel(dataLoader, leagueSportsRepository, new SyncTaskRunner(24, (EventRepository) app.eventRepository.get(), new SearchCoordinator((ListSubmitter) app.listSubmitter.get(), (SearchRepository) app.searchRepository.get())), impl2.createLeagueUseCases(), impl2.createFavoriteLeagueUseCases2(), impl2.leagueEventUseCase(), impl2.createLeagueUseCases2());
            }
            case 21:
                // Returns a SourceRepository, not a view model; it takes fourteen collaborators,
                // of which only the ItemVisibilityController is built here, from the metrics
                // holder provider.
                return new SourceRepository(impl2.createStatsFeed(), new ItemVisibilityController((MetricsHolder) impl2.parent.metricsHolderProvider.get()), impl2.createStatsFeed2(), impl2.createBalanceUseCase(), impl2.createConnectionWaiter(), impl2.createLeftMenuEventEmitter(), impl2.createProfileRepository2(), impl2.createLeftMenuEventEmitter2(), impl2.createItemVisibilityController(), impl2.createCache10(), impl2.balanceSource(), impl2.createConnectionWaiter2(), impl2.createRemoteDataSource4(), impl2.createConnectionWaiter3());
            case 22:
                // The first MissionRepository is built from the profile bundle provider; the next
                // two come from impl2 create methods and are distinct objects.
                return new MissionsViewModel(new MissionRepository((ProfileBundle) impl2.parent.profileBundle.get()), impl2.createMissionRepository(), impl2.tiersRepository(), impl2.createMissionRepository2(), impl2.createMissionRepository3(), impl2.missionRewardsRepository(), impl2.createAppRepository5());
            case 23:
                // createAppRepository() is the same method case 4 uses for its AppRepository
                // argument.
                return new NotificationViewModel(impl2.createArenaStreamEventsRepository2(), impl2.notificationSource(), impl2.notificationNavigationUseCase(), impl2.createAppRepository(), impl2.inboxNotificationSource(), impl2.notificationStore(), impl2.readNotificationStore());
            case 24: {
                AppComponentImpl app = impl2.parent;
                // This view model takes 36 arguments; the inline PaymentProxyRepository uses the
                // constant 1 and the SessionRepository, which case 40 also builds the same way.
                // The ChatMessageSource comes from the component field directly, not through
                // impl2.parent.
                return new DepositWithdrawViewModel(new PaymentProxyRepository((SessionRepository) app.sessionRepository.get(), 1), impl2.paymentPhoneRepository(), impl2.createVerificationRepository(), impl2.paymentMethodRepository(), impl2.createPaymentProxyRepository(), impl2.createAccountRepository3(), impl2.createArenaStreamEventsRepository4(), new ValidationHandler(9), impl2.paymentRepository(), impl2.createValidationHandler(), impl2.createPaymentProxyRepository2(), impl2.depositPhoneRepository(), impl2.createPaymentProcessor(), impl2.withdrawalRepository(), impl2.createStateHolder(), impl2.createSyncTaskRunner14(), impl2.createLimitSyncManager(), impl2.payoutPhoneRepository(), impl2.createPaymentProxyRepository3(), impl2.createPaymentProxyRepository4(), impl2.createPaymentProxyRepository5(), impl2.createPaymentProxyRepository6(), impl2.createPaymentProxyRepository7(), impl2.createPaymentProxyRepository8(), impl2.createPaymentProxyRepository9(), impl2.createPaymentProxyRepository10(), impl2.createAccountRepository4(), impl2.createValidationHandler2(), impl2.withdrawalProcessor(), impl2.createPaymentProxyRepository11(), impl2.createPaymentProxyRepository12(), impl2.paymentHistoryPhoneRepository(), new EventFetchUseCase(3, (SessionRepository) app.sessionRepository.get(), ApplicationContextModule_ProvideContextFactory.provideContext(app.applicationContextModule)), impl2.createPaymentProxyRepository13(), impl2.createPaymentProxyRepository14(), (AccountHolder) impl.chatMessageSource.get());
            }
            case 25: {
                AppComponentImpl app = impl2.parent;
                // Twenty-three arguments. The inline ArenaStreamEventsRepository nests its own
                // SyncTaskRunner around a LimitSyncManager, with two separate ValidationHandler(0)
                // objects. Each new AccountHelpers() is a distinct instance, so the three such
                // arguments never share state through this factory.
                return new PersonalLimitsViewModel(impl2.createConnectionWaiter4(), new ValidationHandler(2), impl2.ticketActionHandler(), impl2.limitsStatusWaiter(), impl2.createLimitRequestBuilder(), new RemoteDataSource((AccountFacade) app.accountFacade.get(), 2), new ArenaStreamEventsRepository((AccountFacade) app.accountFacade.get(), new SyncTaskRunner(0, new LimitSyncManager((AccountFlows) app.accountFlows.get()), new ValidationHandler(0)), new ValidationHandler(0)), new ValidationHandler(1), impl2.createBalanceUseCase2(), impl2.createArenaStreamEventsRepository5(), impl2.createAccountRepository6(), new AccountHelpers(), new AccountHelpers(), impl2.createArenaStreamEventsRepository6(), impl2.limitsSessionRegistry(), impl2.createArenaStreamEventsRepository7(), new AccountHelpers(), impl2.createBalanceUseCase3(), impl2.depositLimitDataSource(), impl2.lossLimitDataSource(), impl2.sessionLimitDataSource(), impl2.wagerLimitDataSource(), impl2.coolOffDataSource());
            }
            case 26:
                // Three NetworkBufferHolder values come from three different create methods and
                // are passed in numeric order.
                return new MarketViewModel(impl2.profileDataLoader(), impl2.createNetworkBufferHolder(), impl2.createNetworkBufferHolder2(), impl2.createNetworkBufferHolder3(), impl2.createEventStore());
            case 27:
                // Two impl2 dependencies; nothing from either AppComponentImpl.
                return new PayoutTicketViewModel(impl2.payoutResultRepository(), impl2.createStateHolder2());
            case 28:
                // Three RemoteDataSource values from three create methods, then a SyncTaskRunner;
                // their order in the argument list decides which parameter each fills.
                return new AccountDeactivationViewModel(impl2.createRemoteDataSource5(), impl2.createRemoteDataSource6(), impl2.createRemoteDataSource7(), impl2.createSyncTaskRunner3());
            case 29:
                // warmUpPayments() runs before any region or city loader is requested from impl2.
                impl2.warmUpPayments();
                return new PaymentViewModel(impl2.regionListLoader(), impl2.createRegionSportsRepository(), impl2.regionMissionTierRepository(), impl2.regionSource(), impl2.createAccountRepository8(), impl2.cityListLoader(), impl2.citySource(), impl2.regionSyncTaskRunner());
            case 30:
                // Mixes all three sources: impl2 methods, new objects (AccountHelpers,
                // RegistrationValidator 17) and two providers read from the application component
                // impl, cast to AccountHolder and ConfigHolder.
                return new RegistrationViewModel(impl2.createRegistrationUseCase(), impl2.registrationFormValidator(), new AccountHelpers(), impl2.verificationSource(), impl2.createPlaceAutocompleteUseCase(), impl2.cityAutocompleteUseCase(), impl2.streetAutocompleteUseCase(), new RegistrationValidator(17), impl2.createRegistrationApi2(), impl2.createEventStore2(), impl2.createEventStore3(), impl2.createVerificationRepository2(), impl2.documentVerificationRepository(), (AccountHolder) impl.chatMessageSource.get(), (ConfigHolder) impl.stringProvider.get());
            case 31: {
                // Only these two workers are created before warmUpLive(); the other twelve
                // arguments are evaluated after it.
                DeltaSyncWorker deltaSyncWorker = impl2.createDeltaSyncWorker();
                DeltaSyncWorker oddsDeltaSyncWorker = impl2.createDeltaSyncWorker2();
                impl2.warmUpLive();
                return new BettingViewModel(deltaSyncWorker, oddsDeltaSyncWorker, impl2.createTicketRefreshWorker(), impl2.createAccountRepository10(), impl2.createEventFetchUseCase5(), impl2.createEventFetchUseCase6(), impl2.createLiveEventsPoller(), impl2.createTicketReportFetcher2(), impl2.createTicketReportFetcher(), impl2.createDeltaSyncWorker3(), impl2.createDeltaSyncWorker4(), impl2.createDeltaRefreshLoop(), impl2.createDeltaSyncWorker5(), impl2.createDeltaSyncWorker6());
            }
            case 32:
                // The SyncTaskRunner pairs 13 with the ticket repository and connection checker;
                // case 37 builds the same combination for connectionSyncTaskRunner.
                return new ReportViewModel(new SyncTaskRunner(13, (TicketRepository) impl2.parent.ticketRepository.get(), (ConnectionChecker) impl2.parent.connectionChecker.get()), impl2.createClientReportRepository(), impl2.createClientReportRepository2());
            case 33:
                // Two initializers from impl2; both are evaluated on each get().
                return new CityListViewModel(impl2.createAppInitializer(), impl2.createStartupInitializer());
            case 34:
                // Eight impl2 values; the two caches differ only by accessor name, so their
                // positions must match the constructor.
                return new SportStateViewModel(impl2.createSportsListRepository(), impl2.createActiveSportsLoader(), impl2.sportsSectionLoader(), impl2.createAppRepository4(), impl2.topSportsSectionLoader(), impl2.sportsCountCache(), impl2.sportsOrderCache(), impl2.createLeagueEventsService());
            case 35: {
                AppComponentImpl app = impl2.parent;
                // The nested AccountRepository takes the account facade plus two RemoteDataSource
                // objects built with 17 and 16 and a trailing 4; the facade provider is asked
                // three times.
                return new GalveBexViewModel(impl2.createAuthRepository(), impl2.createRemoteDataSource8(), new AccountRepository((AccountFacade) app.accountFacade.get(), impl2.createSyncTaskRunner6(), new RemoteDataSource((AccountFacade) app.accountFacade.get(), 17), new RemoteDataSource((AccountFacade) app.accountFacade.get(), 16), 4));
            }
            case 36: {
                // warmUpLeague() precedes every other call in this case, and prepareLeagueList()
                // below sits between the second and third dependency lookups.
                impl2.warmUpLeague();
                EventSourceWrapper leagueEventSource = impl2.createEventSourceWrapper11();
                LeagueEventUseCase leagueListEventUseCase = impl2.leagueListEventUseCase();
                impl2.prepareLeagueList();
                return new LeagueListViewModel(leagueEventSource, leagueListEventUseCase, impl2.createLeagueEventsService2(), impl2.createArenaStreamEventsRepository10());
            }
            case 37: {
                AppComponentImpl app = impl2.parent;
                // This case builds the ticket screen's graph. Each local is passed to
                // TicketViewModel in exactly the order declared, so reordering locals is harmless
                // but reordering the argument list is not.
                TicketRepository serviceTicketRepository = (TicketRepository) app.ticketRepository.get();
                ClientReportRepository serviceReportRepository = impl2.createClientReportRepository4();
                ArenaStreamEventsRepository serviceStreamEventsRepository = impl2.createArenaStreamEventsRepository11();
                // The preferences store is created here and not kept; it only runs before
                // ActiveSportsService is constructed.
                app.createPreferencesStore();
                ActiveSportsService activeSportsService = new ActiveSportsService(serviceTicketRepository, serviceReportRepository, serviceStreamEventsRepository, new LocalRepository((ProfileUpdater) app.profileUpdater.get()), impl2.createTemporaryTicketChecker(), (SearchRepository) app.searchRepository.get(), impl2.createAccountRepository11(), 1);
                // Calls createClientReportRepository4() and createArenaStreamEventsRepository11()
                // again instead of reusing the locals above, so whether it shares them with
                // activeSportsService depends on those methods.
                AccountRepository reportAccountRepository = new AccountRepository((TicketRepository) app.ticketRepository.get(), impl2.createClientReportRepository4(), impl2.createArenaStreamEventsRepository11(), impl2.createTemporaryTicketChecker(), 6);
                AccountRepository ticketAccountRepository = impl2.createAccountRepository11();
                // The BetsRepository instances here and below differ only by the trailing int (6,
                // 4, 5, then 3, 2 and 0 later); they share one type, so a swapped argument still
                // compiles.
                BetsRepository pendingBetsRepository = new BetsRepository((TicketRepository) app.ticketRepository.get(), impl2.createSyncTaskRunner7(), 6);
                BetsRepository openBetsRepository = new BetsRepository((TicketRepository) app.ticketRepository.get(), impl2.createSyncTaskRunner7(), 4);
                BetsRepository settledBetsRepository = new BetsRepository((TicketRepository) app.ticketRepository.get(), impl2.createSyncTaskRunner7(), 5);
                // A TicketStatusChecker built in place, distinct from statusChecker, which comes
                // from impl2.ticketStatusChecker() near the end.
                TicketStatusChecker ticketStatusChecker = new TicketStatusChecker((TicketRepository) app.ticketRepository.get());
                AccountRepository historyAccountRepository = impl2.createAccountRepository5();
                ArenaStreamEventsRepository historyStreamEventsRepository = impl2.createArenaStreamEventsRepository12();
                ValidationHandler ticketValidationHandler = new ValidationHandler(7);
                // The ticket repository provider is asked without using the result, as also
                // happens further down; only the get() calls inside constructors feed the view
                // model.
                app.ticketRepository.get();
                // Unlike reportAccountRepository, this AccountRepository receives
                // createAccountRepository5() as a collaborator and ends with 5.
                AccountRepository historyTicketAccountRepository = new AccountRepository((TicketRepository) app.ticketRepository.get(), impl2.createAccountRepository5(), impl2.createSyncTaskRunner7(), impl2.createTemporaryTicketChecker(), 5);
                TicketStatusChecker liveTicketStatusChecker = new TicketStatusChecker((TicketRepository) app.ticketRepository.get());
                BetsRepository cancelledBetsRepository = new BetsRepository((TicketRepository) app.ticketRepository.get(), impl2.createSyncTaskRunner7(), 3);
                BetsRepository voidBetsRepository = new BetsRepository((TicketRepository) app.ticketRepository.get(), impl2.createSyncTaskRunner7(), 2);
                app.ticketRepository.get();
                TicketRepository actionTicketRepository = (TicketRepository) app.ticketRepository.get();
                ConnectionChecker actionConnectionChecker = (ConnectionChecker) app.connectionChecker.get();
                ArenaStreamEventsRepository shareStreamEventsRepository = impl2.createArenaStreamEventsRepository13();
                AccountFacade actionAccountFacade = (AccountFacade) app.accountFacade.get();
                app.createLocalRepository();
                TicketActionHandler ticketActionHandler = new TicketActionHandler(actionTicketRepository, actionConnectionChecker, shareStreamEventsRepository, actionAccountFacade, impl2.createActiveSportsService());
                TicketRepository sportsTicketRepository = (TicketRepository) app.ticketRepository.get();
                app.connectionChecker.get();
                // The connection checker is fetched on the line above but not passed; this runner
                // takes 27, the ticket repository and another createActiveSportsService() result.
                SyncTaskRunner sportsSyncTaskRunner = new SyncTaskRunner(27, sportsTicketRepository, impl2.createActiveSportsService());
                // Ends with 15 and takes the local repository from a fresh createLocalRepository()
                // call.
                AccountRepository detailsAccountRepository = new AccountRepository((TicketRepository) app.ticketRepository.get(), impl2.createArenaStreamEventsRepository8(), impl2.createSettingsRepository(), app.createLocalRepository(), 15);
                // ClientReportRepository objects in this case differ only by the int: 11, 12, then
                // 2, 3, 10, 6 and 5 below.
                ClientReportRepository summaryReportRepository = new ClientReportRepository((TicketRepository) app.ticketRepository.get(), 11);
                ClientReportRepository detailReportRepository = new ClientReportRepository((TicketRepository) app.ticketRepository.get(), 12);
                AccountRepository connectedAccountRepository = new AccountRepository((TicketRepository) app.ticketRepository.get(), (ConnectionChecker) app.connectionChecker.get(), impl2.createSyncTaskRunner7(), impl2.createAccountRepository5(), 12);
                AccountRepository syncedAccountRepository = new AccountRepository((TicketRepository) app.ticketRepository.get(), impl2.createSyncTaskRunner7(), impl2.createAccountRepository5(), impl2.createArenaStreamEventsRepository12(), 13);
                CashOutRepository cashOutRepository = new CashOutRepository((TicketRepository) app.ticketRepository.get(), impl2.createClientReportRepository3());
                TemporaryTicketChecker temporaryTicketChecker = new TemporaryTicketChecker((TicketRepository) app.ticketRepository.get());
                TemporaryTicketChecker draftTicketChecker = new TemporaryTicketChecker((TicketRepository) app.ticketRepository.get());
                CashOutRepository partialCashOutRepository = new CashOutRepository((TicketRepository) app.ticketRepository.get(), impl2.createClientReportRepository3());
                // ArenaStreamEventsRepository is constructed through several overloads in this
                // case; the static types of the first arguments (TicketRepository, ListSubmitter,
                // WalletHolder) pick which one.
                ArenaStreamEventsRepository ticketEventsRepository = new ArenaStreamEventsRepository((TicketRepository) app.ticketRepository.get(), impl2.createSyncTaskRunner7(), impl2.createAccountRepository5(), 17);
                ClientReportRepository cashOutReportRepository = impl2.createClientReportRepository3();
                app.ticketRepository.get();
                ClientReportRepository openReportRepository = new ClientReportRepository((TicketRepository) app.ticketRepository.get(), 2);
                TemporaryTicketChecker savedTicketChecker = new TemporaryTicketChecker((TicketRepository) app.ticketRepository.get());
                // LimitSyncManager and StateHolder each take their own get() on the account flows
                // provider.
                LimitSyncManager limitSyncManager = new LimitSyncManager((AccountFlows) app.accountFlows.get());
                StateHolder stateHolder = new StateHolder((AccountFlows) app.accountFlows.get());
                ClientReportRepository settledReportRepository = new ClientReportRepository((TicketRepository) app.ticketRepository.get(), 3);
                // Same construction as case 32's ReportViewModel argument.
                SyncTaskRunner connectionSyncTaskRunner = new SyncTaskRunner(13, (TicketRepository) app.ticketRepository.get(), (ConnectionChecker) app.connectionChecker.get());
                ClientReportRepository archiveReportRepository = new ClientReportRepository((TicketRepository) app.ticketRepository.get(), 10);
                // This overload leads with the list submitter and ends with 25.
                ArenaStreamEventsRepository listStreamEventsRepository = new ArenaStreamEventsRepository((ListSubmitter) app.listSubmitter.get(), (TicketRepository) app.ticketRepository.get(), impl2.createSyncTaskRunner7(), 25);
                ClientReportRepository liveReportRepository = new ClientReportRepository((TicketRepository) app.ticketRepository.get(), 6);
                ArenaStreamEventsRepository facadeStreamEventsRepository = impl2.createArenaStreamEventsRepository12();
                AccountFacade facade = (AccountFacade) app.accountFacade.get();
                app.ticketRepository.get();
                // The ticket repository get() on the previous line is not used; this runner pairs
                // 15 with the stream events repository and the account facade.
                SyncTaskRunner facadeSyncTaskRunner = new SyncTaskRunner(15, facadeStreamEventsRepository, facade);
                BetsRepository allBetsRepository = new BetsRepository((TicketRepository) app.ticketRepository.get(), impl2.createSyncTaskRunner7(), 0);
                SyncTaskRunner settingsSyncTaskRunner = new SyncTaskRunner(21, (TicketRepository) app.ticketRepository.get(), impl2.createSettingsRepository());
                // WalletHolder as the first argument selects the SyncTaskRunner overload used
                // here, with 18.
                SyncTaskRunner walletSyncTaskRunner = new SyncTaskRunner(18, (WalletHolder) app.walletHolder.get(), impl2.createSyncTaskRunner7());
                ArenaStreamEventsRepository walletStreamEventsRepository = new ArenaStreamEventsRepository((WalletHolder) app.walletHolder.get(), impl2.createSyncTaskRunner7(), (TicketRepository) app.ticketRepository.get(), 23);
                TemporaryTicketChecker sharedTicketChecker = new TemporaryTicketChecker((TicketRepository) app.ticketRepository.get());
                ClientReportRepository cashOutHistoryReportRepository = new ClientReportRepository((TicketRepository) app.ticketRepository.get(), 5);
                // Delta repository and status checker are obtained before warmUpTickets(), so that
                // call runs after every other dependency of this case except the last two
                // arguments.
                DeltaRepository ticketDeltaRepository = impl2.createDeltaRepository();
                app.ticketRepository.get();
                TicketStatusChecker statusChecker = impl2.ticketStatusChecker();
                impl2.warmUpTickets();
                // Forty-seven arguments. The final two, createClientReportRepository5() and
                // createTemporaryTicketChecker2(), are evaluated here after warmUpTickets().
                return new TicketViewModel(activeSportsService, reportAccountRepository, ticketAccountRepository, pendingBetsRepository, openBetsRepository, settledBetsRepository, ticketStatusChecker, historyAccountRepository, historyStreamEventsRepository, ticketValidationHandler, historyTicketAccountRepository, liveTicketStatusChecker, cancelledBetsRepository, voidBetsRepository, ticketActionHandler, sportsSyncTaskRunner, detailsAccountRepository, summaryReportRepository, detailReportRepository, connectedAccountRepository, syncedAccountRepository, cashOutRepository, temporaryTicketChecker, draftTicketChecker, partialCashOutRepository, ticketEventsRepository, cashOutReportRepository, openReportRepository, savedTicketChecker, limitSyncManager, stateHolder, settledReportRepository, connectionSyncTaskRunner, archiveReportRepository, listStreamEventsRepository, liveReportRepository, facadeSyncTaskRunner, allBetsRepository, settingsSyncTaskRunner, walletSyncTaskRunner, walletStreamEventsRepository, sharedTicketChecker, cashOutHistoryReportRepository, ticketDeltaRepository, statusChecker, impl2.createClientReportRepository5(), impl2.createTemporaryTicketChecker2());
            }
            case 38:
                // The CashOutRepository is built as in case 37; the ArenaStreamEventsRepository
                // uses the three-collaborator overload ending in 22.
                return new CashOutViewModel(new CashOutRepository((TicketRepository) impl2.parent.ticketRepository.get(), impl2.createClientReportRepository3()), new ArenaStreamEventsRepository((TicketRepository) impl2.parent.ticketRepository.get(), impl2.createClientReportRepository3(), impl2.createSettingsRepository(), 22));
            case 39: {
                AppComponentImpl app = impl2.parent;
                // This AccountRepository combines the facade, RemoteDataSource objects built with
                // 24 and 25 and createSettingsRepository2(), with 18 as the last argument.
                AccountRepository accountRepository = new AccountRepository((AccountFacade) app.accountFacade.get(), new RemoteDataSource((AccountFacade) app.accountFacade.get(), 24), impl2.createSettingsRepository2(), new RemoteDataSource((AccountFacade) app.accountFacade.get(), 25), 18);
                // The facade gets and createSyncTaskRunner6() below keep no result; the view model
                // receives only accountRepository and the RemoteDataSource built with 23.
                app.accountFacade.get();
                app.accountFacade.get();
                app.accountFacade.get();
                app.accountFacade.get();
                impl2.createSyncTaskRunner6();
                app.accountFacade.get();
                app.accountFacade.get();
                return new MainViewModel(accountRepository, new RemoteDataSource((AccountFacade) app.accountFacade.get(), 23));
            }
            case 40: {
                // Login and registration session graph. Locals are declared in constructor order,
                // so each local's position matches its argument position in SessionViewModel.
                SignInInteractor signInInteractor = impl2.createSignInInteractor();
                AppComponentImpl app = impl2.parent;
                // AccountHelpers(0) and the validator from ViewModelComponentImpl's static method are
                // created per call.
                ArenaStreamEventsRepository signInStreamEventsRepository = new ArenaStreamEventsRepository(ViewModelComponentImpl.createRegistrationValidator(), (ConnectionChecker) app.connectionChecker.get(), (AccountFacade) app.accountFacade.get(), new AccountHelpers(0));
                // Two StartupCheck objects are built from the same connection checker provider,
                // with 0 here and 2 at connectionStartupCheck.
                StartupCheck startupCheck = new StartupCheck((ConnectionChecker) app.connectionChecker.get(), 0);
                // createPreferencesStore() is called separately for each holder, data source and
                // coordinator in this case, so each receives the result of its own call.
                MultiHolder multiHolder = new MultiHolder(app.createPreferencesStore(), 3);
                CardHolder cardHolder = new CardHolder(app.createPreferencesStore());
                // Uses the seven-argument ActiveSportsService overload, unlike case 37. The
                // StartupCoordinator inside draws nine collaborators, and the
                // PreferencesDataSource gets 4, a preferences store, false and the coroutine
                // dispatchers.
                ActiveSportsService activeSportsService = new ActiveSportsService((AccountFlows) app.accountFlows.get(), (ConnectionChecker) app.connectionChecker.get(), new StartupCoordinator((AccountFacade) app.accountFacade.get(), (SessionRepository) app.sessionRepository.get(), (TicketRepository) app.ticketRepository.get(), (TransactionBundle) app.transactionBundle.get(), (ConfigurationRepository) app.configurationRepositoryProvider.get(), impl2.createArenaStreamEventsRepository8(), app.createLocalRepository(), app.createPreferencesStore(), (LocalStore) app.localStore.get()), impl2.createAccountRepository7(), new SocketListener((SocketManager) app.socketManager.get()), impl2.createEventFetchUseCase4(), new PreferencesDataSource(4, app.createPreferencesStore(), false, app.coroutineDispatchers()));
                // PushSubscriber is built with two overloads in this case: feature flags first
                // here, facade first with a trailing 2 in the last argument. Each calls
                // createFeatureFlags() again.
                PushSubscriber pushSubscriber = new PushSubscriber(impl2.createFeatureFlags(), (AccountFacade) app.accountFacade.get());
                EventStore eventStore = new EventStore((AccountFacade) app.accountFacade.get());
                WebViewLoader webViewLoader = new WebViewLoader(5);
                FeatureFlagSource featureFlagSource = impl2.createFeatureFlags();
                SettingsRepository settingsRepository = impl2.createSettingsRepository();
                EventFetchUseCase configEventFetchUseCase = new EventFetchUseCase(4, (ConfigurationRepository) app.configurationRepositoryProvider.get(), (AccountFacade) app.accountFacade.get());
                // An outer ProfileRepository wraps a new no-argument ProfileRepository;
                // preferenceProfileRepository on the next line uses the PreferenceHolder overload
                // instead.
                ProfileRepository nestedProfileRepository = new ProfileRepository(new ProfileRepository());
                ProfileRepository preferenceProfileRepository = new ProfileRepository((PreferenceHolder) app.preferenceHolder.get());
                // RegistrationApi here uses the AccountHelpers-first overload, unlike case 16's
                // config-bundle-and-int form.
                RegistrationApi registrationApi = new RegistrationApi(new AccountHelpers(0), (ConfigBundle) app.configBundle.get());
                NetworkBufferHolder networkBufferHolder = new NetworkBufferHolder(app.createPreferencesStore());
                TranslationSource translationSource = new TranslationSource(impl2.deviceInfoProvider(), 0);
                AppRepository appRepository = new AppRepository(2, new ProfileRepository(), (PreferenceHolder) app.preferenceHolder.get());
                // RegistrationInteractor takes sixteen collaborators, including a Context that
                // Hilt's ApplicationContextModule provides, wrapped in an ApplicationHolder.
                RegistrationInteractor registrationInteractor = new RegistrationInteractor(new ApplicationHolder(ApplicationContextModule_ProvideContextFactory.provideContext(app.applicationContextModule)), impl2.createSettingsRepository2(), (ConfigBundle) app.configBundle.get(), new PaymentProxyRepository((SessionRepository) app.sessionRepository.get(), 1), impl2.createArenaStreamEventsRepository2(), impl2.createAccountRepository6(), impl2.ticketActionHandler(), impl2.createSyncTaskRunner8(), impl2.createSyncTaskRunner9(), impl2.signInActionHandler(), new VerificationRepository((AccountFacade) app.accountFacade.get(), 4), impl2.createSyncTaskRunner2(), impl2.createAccountRepository7(), new SocketListener((SocketManager) app.socketManager.get()), impl2.createEventFetchUseCase4(), impl2.createAccountRepository9());
                // Two RegistrationUseCase objects from the same config bundle, differing only by 3
                // and 2.
                RegistrationUseCase fullRegistrationUseCase = new RegistrationUseCase((ConfigBundle) app.configBundle.get(), 3);
                RegistrationUseCase quickRegistrationUseCase = new RegistrationUseCase((ConfigBundle) app.configBundle.get(), 2);
                SettingsRepository registrationSettingsRepository = impl2.createSettingsRepository2();
                RegistrationConfigLoader registrationConfigLoader = new RegistrationConfigLoader((AccountFacade) app.accountFacade.get(), (ConfigurationRepository) app.configurationRepositoryProvider.get());
                BalanceUseCase registrationBalanceUseCase = new BalanceUseCase((ConfigurationRepository) app.configurationRepositoryProvider.get(), 7);
                CardHolder preferencesCardHolder = new CardHolder(app.createPreferencesStore());
                CasinoNavigationUseCase accountNavigationUseCase = new CasinoNavigationUseCase((AccountFacade) app.accountFacade.get(), new RemoteDataSource((AccountFacade) app.accountFacade.get(), 11), impl2.createSettingsRepository2(), 2);
                RegistrationFieldSource registrationFieldSource = new RegistrationFieldSource((AccountFacade) app.accountFacade.get(), impl2.createSettingsRepository2());
                // The RegistrationValidator objects in this case differ only by their int, 3 and
                // 12.
                RegistrationValidator addressValidator = new RegistrationValidator(3);
                RegistrationValidator contactValidator = new RegistrationValidator(12);
                BalanceUseCase configBalanceUseCase = new BalanceUseCase((ConfigurationRepository) app.configurationRepositoryProvider.get(), 0);
                app.accountFlows.get();
                StateHolder flowsStateHolder = new StateHolder((AccountFlows) app.accountFlows.get());
                // This ArenaStreamEventsRepository gets its own LimitSyncManager and
                // ValidationHandler(0), separate from those built in case 37.
                ArenaStreamEventsRepository flowsStreamEventsRepository = new ArenaStreamEventsRepository((AccountFlows) app.accountFlows.get(), new ValidationHandler(0), new LimitSyncManager((AccountFlows) app.accountFlows.get()), 0);
                SyncTaskRunner sessionSyncTaskRunner = impl2.createSyncTaskRunner9();
                LeagueRepository leagueRepository = new LeagueRepository((AccountFlows) app.accountFlows.get());
                ResultRepository resultRepository = new ResultRepository((AccountFlows) app.accountFlows.get());
                RemoteDataSource accountDataSource = new RemoteDataSource((AccountFacade) app.accountFacade.get(), 11);
                RegistrationRequest submitRequest = new RegistrationRequest((AccountFacade) app.accountFacade.get(), 2);
                RegistrationRequest confirmRequest = new RegistrationRequest((AccountFacade) app.accountFacade.get(), 3);
                StartupCheck connectionStartupCheck = new StartupCheck((ConnectionChecker) app.connectionChecker.get(), 2);
                RemoteDataSource consentDataSource = new RemoteDataSource((AccountFacade) app.accountFacade.get(), 28);
                // The two LoginRepository objects below are created with no arguments and then
                // have loginStateHolder assigned; each assignment must happen before the
                // repository is passed on, and each gets its own provider get().
                LocalAccountStore loginStateHolder = (LocalAccountStore) app.loginStateHolder.get();
                LoginRepository loginRepository = new LoginRepository();
                loginRepository.loginStateHolder = loginStateHolder;
                LocalAccountStore biometricLoginStateHolder = (LocalAccountStore) app.loginStateHolder.get();
                // Same pattern as loginRepository: set loginStateHolder before use.
                LoginRepository biometricLoginRepository = new LoginRepository();
                biometricLoginRepository.loginStateHolder = biometricLoginStateHolder;
                // Forty-eight arguments; the last six are built inline, including two separate
                // EventStore objects from the facade and a facade-first PushSubscriber ending in
                // 2.
                return new SessionViewModel(signInInteractor, signInStreamEventsRepository, startupCheck, multiHolder, cardHolder, activeSportsService, pushSubscriber, eventStore, webViewLoader, featureFlagSource, settingsRepository, configEventFetchUseCase, nestedProfileRepository, preferenceProfileRepository, registrationApi, networkBufferHolder, translationSource, appRepository, registrationInteractor, fullRegistrationUseCase, quickRegistrationUseCase, registrationSettingsRepository, registrationConfigLoader, registrationBalanceUseCase, preferencesCardHolder, accountNavigationUseCase, registrationFieldSource, addressValidator, contactValidator, configBalanceUseCase, flowsStateHolder, flowsStreamEventsRepository, sessionSyncTaskRunner, leagueRepository, resultRepository, accountDataSource, submitRequest, confirmRequest, connectionStartupCheck, consentDataSource, loginRepository, biometricLoginRepository, new RemoteDataSource((AccountFacade) app.accountFacade.get(), 9), new RegistrationRequest((AccountFacade) app.accountFacade.get(), 0), new EventStore((AccountFacade) app.accountFacade.get()), new EventStore((AccountFacade) app.accountFacade.get()), new VerificationRepository((AccountFacade) app.accountFacade.get(), 3), new PushSubscriber((AccountFacade) app.accountFacade.get(), impl2.createFeatureFlags(), 2));
            }
            case 41: {
                AppComponentImpl app = impl2.parent;
                // Both TicketApiHolder objects read the same sportDependencies provider, since app
                // is impl2.parent; the first is nested in a CasinoNavigationUseCase with the local
                // store, configuration repository and 1.
                return new GalveBexRacesViewModel(new CasinoNavigationUseCase((LocalStore) app.localStore.get(), (ConfigurationRepository) app.configurationRepositoryProvider.get(), new TicketApiHolder((SportDependencies) app.sportDependencies.get()), 1), new TicketApiHolder((SportDependencies) impl2.parent.sportDependencies.get()));
            }
            case 42: {
                AppComponentImpl app = impl2.parent;
                // Twenty-eight arguments, nearly all built inline from the next-event repository
                // provider, called once per object. Identical-looking constructions are still
                // separate instances, e.g. the several EventRepositoryHolder and NextEventLoader
                // arguments. The VirtualEventSync pairs differ only by the trailing 1 and 0.
                return new VirtualEventsViewModel(
                        new EventFetchUseCase(0, new EventRepositoryHolder((NextEventRepository) app.nextEventRepositoryProvider.get()), new EventRepositoryHolder((NextEventRepository) app.nextEventRepositoryProvider.get())),
                        new NextEventLoader((NextEventRepository) app.nextEventRepositoryProvider.get()),
                        new EventListHolder((ListSubmitter) app.listSubmitter.get()),
                        new VirtualEventSync((NextEventRepository) app.nextEventRepositoryProvider.get(), impl2.createEventRepository(), (ListSubmitter) app.listSubmitter.get(), 2),
                        new EventRepositoryHolder((NextEventRepository) app.nextEventRepositoryProvider.get()),
                        new EventRepositoryHolder((NextEventRepository) app.nextEventRepositoryProvider.get()),
                        new EventRepositoryHolder((NextEventRepository) app.nextEventRepositoryProvider.get()),
                        new EventRepositoryHolder((NextEventRepository) app.nextEventRepositoryProvider.get()),
                        new EventRepositoryHolder((NextEventRepository) app.nextEventRepositoryProvider.get()),
                        new NextEventStartFinder((NextEventRepository) app.nextEventRepositoryProvider.get(), impl2.createVirtualEventSync(), 0),
                        new AccountRepository((NextEventRepository) app.nextEventRepositoryProvider.get(), impl2.createSyncTaskRunner7(), (ListSubmitter) app.listSubmitter.get(), impl2.createTemporaryTicketChecker(), 16),
                        new NextEventStartFinder((NextEventRepository) app.nextEventRepositoryProvider.get(), impl2.createVirtualEventSync(), 1),
                        new SyncTaskRunner(20, (NextEventRepository) app.nextEventRepositoryProvider.get(), new EventRepositoryHolder((NextEventRepository) app.nextEventRepositoryProvider.get())),
                        new NextEventLoader((NextEventRepository) app.nextEventRepositoryProvider.get()),
                        impl2.createVirtualEventSync(),
                        new NextEventLoader((NextEventRepository) app.nextEventRepositoryProvider.get()),
                        new SyncTaskRunner(29, new VirtualEventSync((NextEventRepository) app.nextEventRepositoryProvider.get(), impl2.createEventRepository(), (ListSubmitter) app.listSubmitter.get(), 1), new VirtualEventSync((NextEventRepository) app.nextEventRepositoryProvider.get(), impl2.createEventRepository(), (ListSubmitter) app.listSubmitter.get(), 0)),
                        new NextEventLoader((NextEventRepository) app.nextEventRepositoryProvider.get()),
                        new EventRepositoryHolder((NextEventRepository) app.nextEventRepositoryProvider.get()),
                        new SyncTaskRunner(28, (NextEventRepository) app.nextEventRepositoryProvider.get(), new EventRepositoryHolder((NextEventRepository) app.nextEventRepositoryProvider.get())),
                        new NextEventLoader((NextEventRepository) app.nextEventRepositoryProvider.get()),
                        new TicketActionHandler((NextEventRepository) app.nextEventRepositoryProvider.get(), impl2.createSyncTaskRunner7(), (ListSubmitter) app.listSubmitter.get(), impl2.createTemporaryTicketChecker()),
                        new RegistrationValidator(16),
                        new NextEventLoader((NextEventRepository) app.nextEventRepositoryProvider.get()),
                        new DataLoader((NextEventRepository) app.nextEventRepositoryProvider.get(), new VirtualEventSync((NextEventRepository) app.nextEventRepositoryProvider.get(), impl2.createEventRepository(), (ListSubmitter) app.listSubmitter.get(), 1), new VirtualEventSync((NextEventRepository) app.nextEventRepositoryProvider.get(), impl2.createEventRepository(), (ListSubmitter) app.listSubmitter.get(), 0)),
                        new EventRepositoryHolder((NextEventRepository) app.nextEventRepositoryProvider.get()),
                        new EventListHolder((ListSubmitter) app.listSubmitter.get()),
                        new EventListHolder((ListSubmitter) app.listSubmitter.get()));
            }
            case 43:
                // Uses the same two league use case methods as cases 20 and 11, so both screens
                // depend on them.
                return new viewmodel.LeagueViewModel(impl2.createLeagueUseCases(), impl2.createFavoriteLeagueUseCases());
            case 44:
                // The only dependency is the parent's timeout repository provider, cast to
                // TimeoutRepository.
                return new viewmodel.RegionViewModel((app.betting.TimeoutRepository) impl2.parent.timeoutRepository.get());
            case 45:
                return new viewmodel.PaymentMethodViewModel(impl2.createPaymentProxyRepository());
            case 46:
                // bettingApi() is a method on impl2.parent, not a provider field, so no cast is
                // needed.
                return new app.viewmodel2.SearchViewModel(impl2.parent.bettingApi());
            default:
                // An index outside 0 to 46 is reported with the int as the message, e.g. a factory
                // made with 47 throws AssertionError with message "47" on every get().
                throw new AssertionError(inline);
        }
    }
}
