/*
 * Declares the DAO getters that the rest of the app calls on the Room database.
 * MeridianDatabase_Impl overrides every one with a value built once and then cached, so repeated
 * calls to the same getter return the same object. Some method names do not match their return
 * types: promoDao gives a BankAccountDao, casinoDatabaseDaos a TicketDao and leagueSyncer a
 * NavigationItemDao. Callers have to go by the type.
 */
package be.evvaria.meridianbet.core.room;

import androidx.room.RoomDatabase;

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

/**
 * The app's Room database (file "meridian.db", built in app/di/DependencyProvider). Room finds the
 * implementation by name, MeridianDatabase_Impl, which builds each DAO once on first use.
 * The DAO getters listed here are those whose classes compile; the rest that DependencyProvider
 * asks for are added as their classes come into the build.
 */
public abstract class MeridianDatabase extends RoomDatabase {
    /**
     * The implementation serves bannerDaoHolder() and bannerDao() from separate fields, so they
     * are two objects of different types.
     */
    public abstract BannerDaoHolder bannerDaoHolder();

    public abstract app.dao.BannerDao bannerDao();

    public abstract app.dao.NavigationDao navigationDao();

    /**
     * This getter is declared with the EventFeaturedDao type, while settingsDao() is declared with
     * the concrete EventFeaturedDao_Impl; the implementation keeps a separate cached object for
     * each.
     */
    public abstract app.dao.EventFeaturedDao converterDao();

    /**
     * In the implementation this is backed by the object held as EventDaoImpl, not by eventDao().
     */
    public abstract app.dao.RoomListWriter roomListWriter();

    public abstract CasinoDaoHolder casinoDaoHolder();

    public abstract DatabaseHolder databaseHolder();

    public abstract DeleteDaoHolder deleteDaoHolder();

    public abstract EventDao eventDao();

    public abstract LeagueDao leagueDao();

    public abstract NotificationDaoHolder notificationDaoHolder();

    public abstract NotificationDaoHolder2 notificationDaoHolder2();

    public abstract PaymentMethodCache paymentMethodCache();

    public abstract PaymentMethodDao paymentMethodDao();

    public abstract PaymentMethodStore paymentMethodStore();

    public abstract PaymentProviderDao paymentProviderDao();

    /**
     * Returns a BankAccountDao; promoDaoHolder() and promotionDaoHolder() below are separate
     * types.
     */
    public abstract BankAccountDao promoDao();

    public abstract PromoDaoHolder promoDaoHolder();

    public abstract PromotionDaoHolder promotionDaoHolder();

    public abstract ProviderDaoHolder providerDaoHolder();

    public abstract SportDao sportDao();

    public abstract SportEventDao sportEventDao();

    public abstract SportEventStore sportEventStore();

    public abstract TransactionDao transactionDao();

    public abstract VirtualEventDaoHolder virtualEventDaoHolder();

    /**
     * casinoDatabaseDaos() and leagueSyncer() must keep these exact names and types, because
     * MeridianDatabase_Impl overrides them one for one.
     */
    public abstract TicketDao casinoDatabaseDaos();

    public abstract NavigationItemDao leagueSyncer();

    public abstract MissionPointsDao missionPointsDao();

    public abstract PaymentMethodCleaner paymentMethodCleaner();

    public abstract PaymentMethodRepository paymentMethodRepository();

    public abstract PromotionReportRepository promotionReportRepository();

    public abstract RegistrationSource registrationSource();

    public abstract GameDao gameDao();

    public abstract GameDao2 gameDao2();

    public abstract TicketSyncer ticketSyncer();

    public abstract BetRepository betRepository();

    /**
     * These four getters expose concrete _Impl classes rather than interfaces, so code that calls
     * them depends on those classes directly.
     */
    public abstract SectionDao_Impl sectionDao();

    public abstract ListDao_Impl listDao();

    public abstract ScanDao_Impl scanDao();

    public abstract EventFeaturedDao_Impl settingsDao();

    /**
     * casinoDao() returns a CasinoProviderDaoHolder; the CasinoDaoHolder comes from
     * casinoDaoHolder() above.
     */
    public abstract CasinoProviderDaoHolder casinoDao();

    public abstract ProviderRepository providerRepository();

    /**
     * providerRepository() and promotionRepository() are built by the implementation's DaoFactory
     * at indices 0 and 1, and only on their first call.
     */
    public abstract PromotionRepository promotionRepository();
}
