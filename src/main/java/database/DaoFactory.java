/*
 * Builds one data-access object from the Room database, with the type chosen by the index fixed at
 * construction, so each DaoFactory acts as a deferred provider of a single DAO type. Indexes 0 to
 * 28 each map to their own class; 29 and every other unmatched value, negatives included, produce
 * MissionPointsDao. invoke has no cache: each call constructs a fresh object around the same
 * database instance. The number-to-type mapping lives only in this switch, so renumbering a case
 * silently changes what every holder of that index receives.
 */
package database;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;

import kotlin.jvm.functions.Function0;

import app.dao.BannerDaoHolder;
import app.dao.CasinoDaoHolder;
import app.dao.CasinoProviderDaoHolder;
import app.dao.EventFeaturedDao_Impl;
import app.dao.DatabaseHolder;
import app.dao.DeleteDaoHolder;
import app.dao.EventDao;
import app.dao.EventDaoImpl;
import app.dao.GameDao2;
import app.dao.LeagueDao;
import app.dao.NavigationItemDao;
import app.dao.ListDao_Impl;
import app.dao.BannerDao;
import app.dao.MissionPointsDao;
import app.dao.NotificationDaoHolder2;
import app.dao.PaymentMethodCleaner;
import app.dao.PaymentMethodDao;
import app.dao.BankAccountDao;
import app.dao.PromoDaoHolder;
import app.dao.PromotionDaoHolder;
import app.dao.PromotionReportRepository;
import app.dao.PromotionRepository;
import app.dao.ProviderDaoHolder;
import app.dao.ProviderRepository;
import app.dao.SectionDao_Impl;
import app.dao.SportEventStore;
import app.dao.NavigationDao;
import app.dao.TicketSyncer;
import app.dao.TransactionDao;
import app.dao.VirtualEventDaoHolder;

public final class DaoFactory implements Function0 {
    /**
     * Selects which DAO invoke builds; it never changes, so repeated calls on one instance always
     * yield the same type.
     */
    public final int index;
    /**
     * Shared by every object this factory creates; each constructor receives this same instance.
     */
    public final MeridianDatabase_Impl database;

    public DaoFactory(MeridianDatabase_Impl database, int index) {
        this.index = index;
        this.database = database;
    }

    /**
     * Declared as returning Object, so the concrete DAO type is known only through the index; a
     * caller expecting another type learns of it only when it casts.
     */
    @Override
    public final Object invoke() {
        int index = this.index;
        MeridianDatabase_Impl database = this.database;
        // Example: new DaoFactory(db, 22).invoke() reaches case 22 and returns a new
        // TransactionDao; index 40 matches no case and returns a MissionPointsDao.
        switch (index) {
            case 0: {
                int version = MeridianDatabase_Impl.VERSION;
                return new ProviderRepository(database);
            }
            case 1: {
                int version = MeridianDatabase_Impl.VERSION;
                return new PromotionRepository(database);
            }
            case 2: {
                int version = MeridianDatabase_Impl.VERSION;
                // EventFeaturedDao_Impl is also produced by SecondaryDaoFactory at index 9, so two
                // factory indexes can yield the same class.
                return new EventFeaturedDao_Impl(database);
            }
            case 3: {
                int version = MeridianDatabase_Impl.VERSION;
                return new NavigationItemDao(database);
            }
            case 4: {
                int version = MeridianDatabase_Impl.VERSION;
                return new ListDao_Impl(database);
            }
            case 5: {
                int version = MeridianDatabase_Impl.VERSION;
                return new BannerDao(database);
            }
            case 6: {
                int version = MeridianDatabase_Impl.VERSION;
                return new VirtualEventDaoHolder(database);
            }
            case 7: {
                int version = MeridianDatabase_Impl.VERSION;
                return new NavigationDao(database);
            }
            case 8: {
                int version = MeridianDatabase_Impl.VERSION;
                return new DatabaseHolder(database);
            }
            case 9: {
                int version = MeridianDatabase_Impl.VERSION;
                return new ProviderDaoHolder(database);
            }
            case 10: {
                int version = MeridianDatabase_Impl.VERSION;
                // Indexes 10 and 11 yield two different classes, EventDaoImpl and EventDao, so
                // callers must use the exact index for the type they expect.
                return new EventDaoImpl(database);
            }
            case 11: {
                int version = MeridianDatabase_Impl.VERSION;
                return new EventDao(database);
            }
            case 12: {
                int version = MeridianDatabase_Impl.VERSION;
                return new BannerDaoHolder(database);
            }
            case 13: {
                int version = MeridianDatabase_Impl.VERSION;
                return new CasinoProviderDaoHolder(database);
            }
            case 14: {
                int version = MeridianDatabase_Impl.VERSION;
                return new GameDao2(database);
            }
            case 15: {
                int version = MeridianDatabase_Impl.VERSION;
                return new NotificationDaoHolder2(database);
            }
            case 16: {
                int version = MeridianDatabase_Impl.VERSION;
                // Payment-method classes are spread across indexes: PaymentMethodDao here at 16
                // and PaymentMethodCleaner at 19, with more in SecondaryDaoFactory.
                return new PaymentMethodDao(database);
            }
            case 17: {
                int version = MeridianDatabase_Impl.VERSION;
                return new LeagueDao(database);
            }
            case 18: {
                int version = MeridianDatabase_Impl.VERSION;
                return new SportEventStore(database);
            }
            case 19: {
                int version = MeridianDatabase_Impl.VERSION;
                return new PaymentMethodCleaner(database);
            }
            case 20: {
                int version = MeridianDatabase_Impl.VERSION;
                return new SectionDao_Impl(database);
            }
            case 21: {
                int version = MeridianDatabase_Impl.VERSION;
                return new PromoDaoHolder(database);
            }
            case 22: {
                int version = MeridianDatabase_Impl.VERSION;
                return new TransactionDao(database);
            }
            case 23: {
                int version = MeridianDatabase_Impl.VERSION;
                return new BankAccountDao(database);
            }
            case 24: {
                int version = MeridianDatabase_Impl.VERSION;
                return new DeleteDaoHolder(database);
            }
            case 25: {
                int version = MeridianDatabase_Impl.VERSION;
                return new CasinoDaoHolder(database);
            }
            case 26: {
                int version = MeridianDatabase_Impl.VERSION;
                // TicketSyncer at 26, like every case here, is built directly with the database
                // and no other arguments.
                return new TicketSyncer(database);
            }
            case 27: {
                int version = MeridianDatabase_Impl.VERSION;
                return new PromotionDaoHolder(database);
            }
            case 28: {
                int version = MeridianDatabase_Impl.VERSION;
                return new PromotionReportRepository(database);
            }
            // Catches 29 and any index not listed above, so a new DAO type needs its own numbered
            // case or callers asking for it get MissionPointsDao.
            default: {
                int version = MeridianDatabase_Impl.VERSION;
                return new MissionPointsDao(database);
            }
        }
    }
}
