/*
 * Gives Room this database's schema, its list of tables and one instance of each DAO. While
 * setting up, Room calls createOpenDelegate and createInvalidationTracker. The schema delegate
 * receives this instance so that, once a connection is open, it can start the tracker through
 * initInvalidationTracker. Each DAO getter returns the value of its own Lazy field, whose factory
 * receives this database and an index and runs only on the first get, so later calls return the
 * same object. TABLES feeds both the tracker and clearAllTables, so the two cover the same tables.
 */
package be.evvaria.meridianbet.core.room;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import app.database.DatabaseSchemaDelegate;

import app.dao.BannerDaoHolder;
import app.dao.ProviderRepository;
import app.dao.PromotionRepository;
import app.dao.ListDao_Impl;
import app.dao.ScanDao_Impl;
import app.dao.EventFeaturedDao_Impl;
import app.dao.CasinoProviderDaoHolder;
import app.dao.BetRepository;
import app.dao.SectionDao_Impl;
import app.dao.TicketSyncer;
import app.dao.GameDao;
import app.dao.GameDao2;
import app.dao.TicketDao;
import app.dao.NavigationItemDao;
import app.dao.MissionPointsDao;
import app.dao.PaymentMethodCleaner;
import app.dao.PaymentMethodRepository;
import app.dao.PromotionReportRepository;
import app.dao.RegistrationSource;
import app.dao.CasinoDaoHolder;
import app.dao.DatabaseHolder;
import app.dao.DeleteDaoHolder;
import app.dao.EventDao;
import app.dao.LeagueDao;
import app.dao.NotificationDaoHolder;
import app.dao.NotificationDaoHolder2;
import app.dao.PaymentMethodCache;
import app.dao.PaymentMethodDao;
import app.dao.PaymentMethodStore;
import app.dao.PaymentProviderDao;
import app.dao.BankAccountDao;
import app.dao.PromoDaoHolder;
import app.dao.PromotionDaoHolder;
import app.dao.ProviderDaoHolder;
import app.dao.SportDao;
import app.dao.SportEventDao;
import app.dao.SportEventStore;
import app.dao.TransactionDao;
import app.dao.VirtualEventDaoHolder;

import database.DaoFactory;
import database.SecondaryDaoFactory;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Room's implementation of MeridianDatabase (Room loads it by the name MeridianDatabase_Impl):
 * the schema comes from DatabaseSchemaDelegate, and each DAO is built once, on first use, by DaoFactory or SecondaryDaoFactory (by index).
 */
public final class MeridianDatabase_Impl extends MeridianDatabase {
    /** The schema version, as DatabaseSchemaDelegate passes it to Room. */
    public static final int VERSION = 278;

    /** Every table of the schema, in the order DatabaseSchemaDelegate creates them. */
    private static final String[] TABLES = {
            "event", "game", "game_group", "selection", "event_game_group_header", "sport",
            "league", "region", "payment_methods", "region_outright", "league_outright",
            "menu_item", "ticket", "ticket_item", "virtual_event", "virtual_racing_results",
            "lucky_six_results", "initial_configuration", "registration_configuration",
            "home_casino_category", "home_casino_games", "navigation_item", "my_account",
            "casino_navigation", "casino_sections", "casino_games", "casino_sections_games",
            "casino_providers", "promo_header", "promo_static", "translation",
            "notification", "virtual_games", "analytics_cache", "account_navigation_item",
            "limit_availability_period", "casino_bottom_navigation_item",
            "bank_configuration", "bank_account", "oracle_ticket_analytics_cache",
            "oracle_deposit_analytics_cache", "limit_configuration", "payment_count",
            "banners", "casino_promotion_progress_report", "casino_promotion_report",
            "bet_boost_single_event", "event_featured", "mission_points"
    };

    /**
     * Kotlin's lazy defaults to synchronized mode, so if several threads make the first call at
     * once, the factory still runs a single time and all of them get the same DAO. DaoFactory is
     * used with indices 0 to 29 and SecondaryDaoFactory with 0 to 12, and each index appears once
     * per factory. The same number in the two factories names two different fields: DaoFactory 4
     * is _listDao and SecondaryDaoFactory 4 is _notificationDaoHolder.
     */
    private final Lazy<BannerDaoHolder> _bannerDaoHolder = LazyKt.lazy(new DaoFactory(this, 12));
    private final Lazy<app.dao.BannerDao> _bannerDao = LazyKt.lazy(new DaoFactory(this, 5));
    private final Lazy<app.dao.NavigationDao> _navigationDao = LazyKt.lazy(new DaoFactory(this, 7));
    /**
     * This EventDaoImpl has no getter named after it; roomListWriter() returns it.
     */
    private final Lazy<app.dao.EventDaoImpl> _eventDaoImpl = LazyKt.lazy(new DaoFactory(this, 10));
    private final Lazy<CasinoDaoHolder> _casinoDaoHolder = LazyKt.lazy(new DaoFactory(this, 25));
    private final Lazy<DatabaseHolder> _databaseHolder = LazyKt.lazy(new DaoFactory(this, 8));
    private final Lazy<DeleteDaoHolder> _deleteDaoHolder = LazyKt.lazy(new DaoFactory(this, 24));
    private final Lazy<EventDao> _eventDao = LazyKt.lazy(new DaoFactory(this, 11));
    private final Lazy<LeagueDao> _leagueDao = LazyKt.lazy(new DaoFactory(this, 17));
    /**
     * This is the first field built by SecondaryDaoFactory. Its fields are interleaved with
     * DaoFactory's, so when tracing a getter, check the factory class and not just the index.
     */
    private final Lazy<NotificationDaoHolder> _notificationDaoHolder = LazyKt.lazy(new SecondaryDaoFactory(this, 4));
    private final Lazy<NotificationDaoHolder2> _notificationDaoHolder2 = LazyKt.lazy(new DaoFactory(this, 15));
    private final Lazy<PaymentMethodCache> _paymentMethodCache = LazyKt.lazy(new SecondaryDaoFactory(this, 11));
    private final Lazy<PaymentMethodDao> _paymentMethodDao = LazyKt.lazy(new DaoFactory(this, 16));
    private final Lazy<PaymentMethodStore> _paymentMethodStore = LazyKt.lazy(new SecondaryDaoFactory(this, 7));
    private final Lazy<PaymentProviderDao> _paymentProviderDao = LazyKt.lazy(new SecondaryDaoFactory(this, 8));
    /**
     * The field is named _promoDao but typed BankAccountDao. promoDao() returns it, and it is a
     * different object from the PromoDaoHolder in the next field.
     */
    private final Lazy<BankAccountDao> _promoDao = LazyKt.lazy(new DaoFactory(this, 23));
    private final Lazy<PromoDaoHolder> _promoDaoHolder = LazyKt.lazy(new DaoFactory(this, 21));
    private final Lazy<PromotionDaoHolder> _promotionDaoHolder = LazyKt.lazy(new DaoFactory(this, 27));
    private final Lazy<ProviderDaoHolder> _providerDaoHolder = LazyKt.lazy(new DaoFactory(this, 9));
    private final Lazy<SportDao> _sportDao = LazyKt.lazy(new SecondaryDaoFactory(this, 3));
    private final Lazy<SportEventDao> _sportEventDao = LazyKt.lazy(new SecondaryDaoFactory(this, 6));
    private final Lazy<SportEventStore> _sportEventStore = LazyKt.lazy(new DaoFactory(this, 18));
    private final Lazy<TransactionDao> _transactionDao = LazyKt.lazy(new DaoFactory(this, 22));
    private final Lazy<VirtualEventDaoHolder> _virtualEventDaoHolder = LazyKt.lazy(new DaoFactory(this, 6));
    private final Lazy<TicketSyncer> _ticketSyncer = LazyKt.lazy(new DaoFactory(this, 26));
    private final Lazy<GameDao> _gameDao = LazyKt.lazy(new SecondaryDaoFactory(this, 1));
    private final Lazy<GameDao2> _gameDao2 = LazyKt.lazy(new DaoFactory(this, 14));
    /**
     * This field holds a TicketDao under the name _casinoDatabaseDaos, and the next one holds a
     * NavigationItemDao under _leagueSyncer; each getter keeps its field's name.
     */
    private final Lazy<TicketDao> _casinoDatabaseDaos = LazyKt.lazy(new SecondaryDaoFactory(this, 2));
    private final Lazy<NavigationItemDao> _leagueSyncer = LazyKt.lazy(new DaoFactory(this, 3));
    private final Lazy<MissionPointsDao> _missionPointsDao = LazyKt.lazy(new DaoFactory(this, 29));
    private final Lazy<PaymentMethodCleaner> _paymentMethodCleaner = LazyKt.lazy(new DaoFactory(this, 19));
    private final Lazy<PaymentMethodRepository> _paymentMethodRepository = LazyKt.lazy(new SecondaryDaoFactory(this, 5));
    private final Lazy<PromotionReportRepository> _promotionReportRepository = LazyKt.lazy(new DaoFactory(this, 28));
    private final Lazy<RegistrationSource> _registrationSource = LazyKt.lazy(new SecondaryDaoFactory(this, 12));
    private final Lazy<BetRepository> _betRepository = LazyKt.lazy(new SecondaryDaoFactory(this, 10));
    private final Lazy<SectionDao_Impl> _sectionDao = LazyKt.lazy(new DaoFactory(this, 20));
    /**
     * DaoFactory indices 0 and 1 build the two repositories that the last two getters return.
     */
    private final Lazy<ProviderRepository> _providerRepository = LazyKt.lazy(new DaoFactory(this, 0));
    private final Lazy<PromotionRepository> _promotionRepository = LazyKt.lazy(new DaoFactory(this, 1));
    private final Lazy<ListDao_Impl> _listDao = LazyKt.lazy(new DaoFactory(this, 4));
    private final Lazy<ScanDao_Impl> _scanDao = LazyKt.lazy(new SecondaryDaoFactory(this, 0));
    /**
     * The two EventFeaturedDao_Impl fields come from different factories and have separate Lazy
     * caches, so converterDao() and settingsDao() are each built on their own first call.
     */
    private final Lazy<EventFeaturedDao_Impl> _converterDao = LazyKt.lazy(new DaoFactory(this, 2));
    private final Lazy<EventFeaturedDao_Impl> _settingsDao = LazyKt.lazy(new SecondaryDaoFactory(this, 9));
    /**
     * This field is typed CasinoProviderDaoHolder and returned by casinoDao(); the CasinoDaoHolder
     * is _casinoDaoHolder, from DaoFactory 25.
     */
    private final Lazy<CasinoProviderDaoHolder> _casinoDao = LazyKt.lazy(new DaoFactory(this, 13));

    /**
     * Room calls this while building the database. The returned delegate is bound to this
     * instance, which it needs later to call initInvalidationTracker.
     */
    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        return new DatabaseSchemaDelegate(this);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views are registered, so change tracking
        // covers exactly the names in TABLES. A table that the schema creates but TABLES omits
        // would not notify observers.
        return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), TABLES);
    }

    @Override
    public void clearAllTables() {
        // Deletes the rows of every table in TABLES through Room. The true flag tells Room that
        // the tables have foreign keys, which it has to account for while deleting rows that
        // reference each other.
        performClear(true, TABLES);
    }

    /** Lets DatabaseSchemaDelegate.onOpen start the invalidation tracker on the opened connection. */
    public void initInvalidationTracker(SQLiteConnection connection) {
        // DatabaseSchemaDelegate lives in another package, app.database, so it reaches Room's
        // tracker setup through this public method.
        internalInitInvalidationTracker(connection);
    }

    /**
     * Like every getter below, this returns its Lazy's value: the first call runs the factory and
     * caches the DAO, and later calls return the cached one.
     */
    @Override
    public BannerDaoHolder bannerDaoHolder() {
        return _bannerDaoHolder.getValue();
    }

    @Override
    public app.dao.BannerDao bannerDao() {
        return _bannerDao.getValue();
    }

    @Override
    public app.dao.NavigationDao navigationDao() {
        return _navigationDao.getValue();
    }

    /** The event_featured DAO (DaoFactory 2); settingsDao() is a second EventFeaturedDao_Impl (SecondaryDaoFactory 9). */
    @Override
    public app.dao.EventFeaturedDao converterDao() {
        return _converterDao.getValue();
    }

    /**
     * Returns the EventDaoImpl from DaoFactory 10 through the RoomListWriter return type, so
     * callers see only that interface.
     */
    @Override
    public app.dao.RoomListWriter roomListWriter() {
        return _eventDaoImpl.getValue();
    }

    @Override
    public CasinoDaoHolder casinoDaoHolder() {
        return _casinoDaoHolder.getValue();
    }

    @Override
    public DatabaseHolder databaseHolder() {
        return _databaseHolder.getValue();
    }

    @Override
    public DeleteDaoHolder deleteDaoHolder() {
        return _deleteDaoHolder.getValue();
    }

    /**
     * eventDao() (DaoFactory 11) and roomListWriter() (DaoFactory 10) are backed by different
     * fields, so they do not share an instance through this class.
     */
    @Override
    public EventDao eventDao() {
        return _eventDao.getValue();
    }

    @Override
    public LeagueDao leagueDao() {
        return _leagueDao.getValue();
    }

    /**
     * The two notification holders come from different factories, SecondaryDaoFactory 4 and
     * DaoFactory 15, and are cached separately.
     */
    @Override
    public NotificationDaoHolder notificationDaoHolder() {
        return _notificationDaoHolder.getValue();
    }

    @Override
    public NotificationDaoHolder2 notificationDaoHolder2() {
        return _notificationDaoHolder2.getValue();
    }

    /**
     * paymentMethodCache, paymentMethodStore and paymentProviderDao come from SecondaryDaoFactory
     * at 11, 7 and 8, and paymentMethodDao comes from DaoFactory 16.
     */
    @Override
    public PaymentMethodCache paymentMethodCache() {
        return _paymentMethodCache.getValue();
    }

    @Override
    public PaymentMethodDao paymentMethodDao() {
        return _paymentMethodDao.getValue();
    }

    @Override
    public PaymentMethodStore paymentMethodStore() {
        return _paymentMethodStore.getValue();
    }

    @Override
    public PaymentProviderDao paymentProviderDao() {
        return _paymentProviderDao.getValue();
    }

    /**
     * Returns the BankAccountDao from DaoFactory 23; PromoDaoHolder objects come from
     * promoDaoHolder() below.
     */
    @Override
    public BankAccountDao promoDao() {
        return _promoDao.getValue();
    }

    @Override
    public PromoDaoHolder promoDaoHolder() {
        return _promoDaoHolder.getValue();
    }

    @Override
    public PromotionDaoHolder promotionDaoHolder() {
        return _promotionDaoHolder.getValue();
    }

    @Override
    public ProviderDaoHolder providerDaoHolder() {
        return _providerDaoHolder.getValue();
    }

    /**
     * sportDao() and sportEventDao() come from SecondaryDaoFactory at 3 and 6, and
     * sportEventStore() comes from DaoFactory 18.
     */
    @Override
    public SportDao sportDao() {
        return _sportDao.getValue();
    }

    @Override
    public SportEventDao sportEventDao() {
        return _sportEventDao.getValue();
    }

    @Override
    public SportEventStore sportEventStore() {
        return _sportEventStore.getValue();
    }

    @Override
    public TransactionDao transactionDao() {
        return _transactionDao.getValue();
    }

    @Override
    public VirtualEventDaoHolder virtualEventDaoHolder() {
        return _virtualEventDaoHolder.getValue();
    }

    /**
     * These names are fixed by MeridianDatabase: casinoDatabaseDaos() yields a TicketDao and
     * leagueSyncer() a NavigationItemDao. Renaming either means changing the abstract declaration
     * and its callers as well.
     */
    @Override
    public TicketDao casinoDatabaseDaos() {
        return _casinoDatabaseDaos.getValue();
    }

    @Override
    public NavigationItemDao leagueSyncer() {
        return _leagueSyncer.getValue();
    }

    @Override
    public MissionPointsDao missionPointsDao() {
        return _missionPointsDao.getValue();
    }

    /**
     * paymentMethodCleaner() and paymentMethodRepository() come from DaoFactory 19 and
     * SecondaryDaoFactory 5.
     */
    @Override
    public PaymentMethodCleaner paymentMethodCleaner() {
        return _paymentMethodCleaner.getValue();
    }

    @Override
    public PaymentMethodRepository paymentMethodRepository() {
        return _paymentMethodRepository.getValue();
    }

    @Override
    public PromotionReportRepository promotionReportRepository() {
        return _promotionReportRepository.getValue();
    }

    @Override
    public RegistrationSource registrationSource() {
        return _registrationSource.getValue();
    }

    /**
     * gameDao() (SecondaryDaoFactory 1) and gameDao2() (DaoFactory 14) return different types,
     * each with its own cache.
     */
    @Override
    public GameDao gameDao() {
        return _gameDao.getValue();
    }

    @Override
    public GameDao2 gameDao2() {
        return _gameDao2.getValue();
    }

    @Override
    public TicketSyncer ticketSyncer() {
        return _ticketSyncer.getValue();
    }

    @Override
    public BetRepository betRepository() {
        return _betRepository.getValue();
    }

    /**
     * This getter and the next three return concrete _Impl classes, as their abstract declarations
     * do.
     */
    @Override
    public SectionDao_Impl sectionDao() {
        return _sectionDao.getValue();
    }

    @Override
    public ListDao_Impl listDao() {
        return _listDao.getValue();
    }

    @Override
    public ScanDao_Impl scanDao() {
        return _scanDao.getValue();
    }

    @Override
    public EventFeaturedDao_Impl settingsDao() {
        return _settingsDao.getValue();
    }

    @Override
    public CasinoProviderDaoHolder casinoDao() {
        return _casinoDao.getValue();
    }

    /**
     * Like the rest, the last two getters build their repositories only when first called; nothing
     * in this class builds them eagerly.
     */
    @Override
    public ProviderRepository providerRepository() {
        return _providerRepository.getValue();
    }

    @Override
    public PromotionRepository promotionRepository() {
        return _promotionRepository.getValue();
    }
}
