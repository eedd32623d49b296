/*
 * Service-scope component whose only state is its AppComponentImpl parent. Each create method
 * builds a new object graph that mixes the parent's shared providers with fresh objects from its
 * create methods. createConfig fills a PushNotificationHandler with empty or -1 defaults and
 * attaches helpers, one of which is the full createUseCase graph. createCacheHandler is the leaf
 * that createUseCase uses twice.
 */
package app.di;

import app.sync.steps.TranslationSource;

import api.service.BettingApi;

import auth.BettingApiClient;

import app.betting.AccountFacade;
import app.betting.AccountFlows;
import app.betting.AccountSnapshot;
import app.betting.ConfigurationRepository;
import app.betting.ConnectionChecker;
import app.betting.EventRepository;
import app.betting.LeagueHolder;
import app.betting.ListSubmitter;
import app.betting.LocalStore;
import app.betting.MetricsHolder;
import app.betting.ProfileUpdater;
import app.betting.SearchRepository;
import app.betting.SessionRepository;
import app.betting.TicketRepository;
import app.betting.TimeoutRepository;
import app.betting.TransactionBundle;

import app.dao.CasinoProviderDaoHolder;

import app.data.EventFetchUseCase;

import app.datasource.PushSubscriber;

import prefs.PreferencesDataSource;

import local.LocalRepository;

import app.notification.PushNotificationHandler;

import app.payment.PaymentProxyRepository;

import app.profile.CardHolder;

import app.resources.ResourceHandler;

import retrofit2.Retrofit;

import app.registration.SettingsRepository;

import socket.SocketManager;

import app.sports.ActiveSportsService;

import app.sync.AccountHelpers;
import sync.AccountStatusUseCase;
import app.sync.ArenaStreamEventsRepository;
import app.sync.JalvedorUseCase;
import app.sync.SyncTaskRunner;

import app.onboarding.TicketSyncUseCase;

import app.dispatch3.AnalyticsTracker;

/**
 * AppComponentImpl.serviceComponentBuilder makes one of these per build().
 */
public final class ConfigFactory implements dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {

   /**
    * Every shared binding used here is read through this reference.
    */
   public final AppComponentImpl appComponent;

   public ConfigFactory(AppComponentImpl appComponentImpl) {
      this.appComponent = appComponentImpl;
   }

   /**
    * Nothing is cached: each call rebuilds the whole graph, so two calls return separate
    * ActiveSportsService objects with separate helpers.
    */
   public final ActiveSportsService createUseCase() {
      // In this graph, ticketRepository.get() is called three times but returns one shared object.
      // createCacheHandler runs twice, giving two distinct kind-18 repositories. SyncTaskRunner
      // kind 14 wraps a kind 16 runner, and the final argument is a PreferencesDataSource of kind
      // 4 over a fresh store and AppContext.
      return new ActiveSportsService(
         (AccountFlows)this.appComponent.accountFlows.get(),
         (ConnectionChecker)this.appComponent.connectionChecker.get(),
         new TicketSyncUseCase(
            (AccountFacade)this.appComponent.accountFacade.get(),
            (SessionRepository)this.appComponent.sessionRepository.get(),
            (TicketRepository)this.appComponent.ticketRepository.get(),
            (TransactionBundle)this.appComponent.transactionBundle.get(),
            (ConfigurationRepository)this.appComponent.configurationRepositoryProvider.get(),
            new ArenaStreamEventsRepository(
               (TicketRepository)this.appComponent.ticketRepository.get(),
               new SyncTaskRunner(
                  14,
                  (TicketRepository)this.appComponent.ticketRepository.get(),
                  new SyncTaskRunner(16, (TicketRepository)this.appComponent.ticketRepository.get(), this.createCacheHandler())
               ),
               this.createCacheHandler(),
               15
            ),
            this.appComponent.createLocalRepository(),
            this.appComponent.createPreferencesStore(),
            (LocalStore)this.appComponent.localStore.get()
         ),
         new AccountStatusUseCase(
            (LeagueHolder)this.appComponent.provider112.get(),
            (TimeoutRepository)this.appComponent.timeoutRepository.get(),
            (MetricsHolder)this.appComponent.metricsHolderProvider.get(),
            this.appComponent.createNetworkModule()
         ),
         new CardHolder((SocketManager)this.appComponent.socketManager.get()),
         new EventFetchUseCase(6, (AccountSnapshot)this.appComponent.accountRepositoryWrapper.get(), (ConfigurationRepository)this.appComponent.configurationRepositoryProvider.get()),
         new PreferencesDataSource(4, this.appComponent.createPreferencesStore(), false, this.appComponent.createRepository())
      );
   }

   public final PushNotificationHandler createConfig() {
      // A single PreferencesDataSource is made here and stored on the handler; other methods called below make
      // their own PreferencesDataSource instances.
      PreferencesDataSource preferencesStore = this.appComponent.createPreferencesStore();
      // The handler's fields are assigned one by one, so any field not set here keeps the default
      // from PushNotificationHandler's constructor.
      PushNotificationHandler handler = new PushNotificationHandler();
      handler.painter = preferencesStore;
      // Text fields start as empty strings and numeric ids as -1.
      handler.title = "";
      handler.body = "";
      handler.imageUrl = "";
      handler.url = "";
      handler.eventGame = "";
      handler.eventId = -1L;
      handler.leagueId = -1L;
      handler.sportId = -1;
      handler.regionId = -1;
      handler.sectionId = "";
      handler.googleAnalyticsTitle = "";
      handler.target = "";
      // This one expression calls createNetworkModule three times and createRepository twice,
      // producing separate FeatureFlagSource and AppContext objects, while accountFacade.get()
      // returns one shared instance each time.
      handler.jalvedorUseCase = new JalvedorUseCase(
            new PushSubscriber(this.appComponent.createNetworkModule(), (AccountFacade)this.appComponent.accountFacade.get()),
            this.appComponent.createRepository(),
            new ArenaStreamEventsRepository(this.appComponent.createNetworkModule(), this.appComponent.createRepository(), (AccountFacade)this.appComponent.accountFacade.get(), 9),
            this.appComponent.createNetworkModule(),
            (AccountFacade)this.appComponent.accountFacade.get()
      );
      // This does the same thing as appComponent.createLocalRepository(), written out directly.
      handler.gameRepository = new LocalRepository((ProfileUpdater)this.appComponent.profileUpdater.get());
      handler.accountHelpers = new AccountHelpers(0);
      // Builds a complete, separate createUseCase graph for this handler.
      handler.activeSportsService = this.createUseCase();
      // TranslationSource kind 2 wraps an AnalyticsTracker of kind 15, which holds a
      // BettingApiClient over the shared case 5 API and case 6 retrofit, plus a ResourceHandler
      // kind 16 over the case 146 holder.
      handler.translationSource = new TranslationSource(
         new AnalyticsTracker(
            15,
            new BettingApiClient((BettingApi)this.appComponent.bettingApi.get(), (Retrofit)this.appComponent.retrofit.get()),
            new ResourceHandler(
                  (CasinoProviderDaoHolder)this.appComponent.casinoProviderDaoHolder.get(), 16
            )
         ),
         2
      );
      // fetched but not used
      AccountFlows accountFlows = (AccountFlows)this.appComponent.accountFlows.get();
      // The two SettingsRepository objects share the same AccountFacade and ConnectionChecker and
      // differ only in the last argument, 0 versus 1.
      handler.settingsRepository = new SettingsRepository((AccountFacade)this.appComponent.accountFacade.get(), (ConnectionChecker)this.appComponent.connectionChecker.get(), 0);
      handler.secondarySettingsRepository = new SettingsRepository((AccountFacade)this.appComponent.accountFacade.get(), (ConnectionChecker)this.appComponent.connectionChecker.get(), 1);
      // PaymentProxyRepository kind 6 over the shared session repository.
      handler.paymentProxyRepository = new PaymentProxyRepository((SessionRepository)this.appComponent.sessionRepository.get(), 6);
      return handler;
   }

   /**
    * Each call returns a new kind-18 repository over three shared objects: eventRepository (case
    * 95), listSubmitter (case 37) and searchRepository (case 104).
    */
   public final ArenaStreamEventsRepository createCacheHandler() {
      return new ArenaStreamEventsRepository(
         (EventRepository)this.appComponent.eventRepository.get(),
         (ListSubmitter)this.appComponent.listSubmitter.get(),
         (SearchRepository)this.appComponent.searchRepository.get(),
         18
      );
   }
}
