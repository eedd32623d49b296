/*
 * A second index-keyed provider over the same Room database type: indexes 0 to 11 each build their
 * own DAO class, while 12 and every other unmatched value build a RegistrationSource. As in
 * DaoFactory, the index is fixed per instance and each invoke constructs a new object with no
 * caching. The numbering is independent of DaoFactory's, so index 0 here means ScanDao_Impl, not
 * ProviderRepository.
 */
package database;

import be.evvaria.meridianbet.core.room.MeridianDatabase_Impl;

import kotlin.jvm.functions.Function0;

import app.dao.BetRepository;
import app.dao.TicketDao;
import app.dao.GameDao;
import app.dao.NotificationDaoHolder;
import app.dao.PaymentMethodCache;
import app.dao.PaymentMethodRepository;
import app.dao.PaymentMethodStore;
import app.dao.PaymentProviderDao;
import app.dao.RegistrationSource;
import app.dao.ScanDao_Impl;
import app.dao.EventFeaturedDao_Impl;
import app.dao.SportDao;
import app.dao.SportEventDao;

public final class SecondaryDaoFactory implements Function0 {
    /**
     * Fixed at construction; it alone picks the class that invoke returns.
     */
    public final int index;
    public final MeridianDatabase_Impl database;

    public SecondaryDaoFactory(MeridianDatabase_Impl database, int index) {
        this.index = index;
        this.database = database;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        MeridianDatabase_Impl database = this.database;
        // Example: new SecondaryDaoFactory(db, 3).invoke() returns a fresh SportDao, and a second
        // call returns another, distinct SportDao.
        switch (index) {
            case 0: {
                int version = MeridianDatabase_Impl.VERSION;
                return new ScanDao_Impl(database);
            }
            case 1: {
                int version = MeridianDatabase_Impl.VERSION;
                return new GameDao(database);
            }
            case 2: {
                int version = MeridianDatabase_Impl.VERSION;
                return new TicketDao(database);
            }
            case 3: {
                int version = MeridianDatabase_Impl.VERSION;
                return new SportDao(database);
            }
            case 4: {
                int version = MeridianDatabase_Impl.VERSION;
                return new NotificationDaoHolder(database);
            }
            case 5: {
                int version = MeridianDatabase_Impl.VERSION;
                // Indexes 5, 7 and 11 each produce a different payment-method class, so they are
                // not interchangeable.
                return new PaymentMethodRepository(database);
            }
            case 6: {
                int version = MeridianDatabase_Impl.VERSION;
                return new SportEventDao(database);
            }
            case 7: {
                int version = MeridianDatabase_Impl.VERSION;
                return new PaymentMethodStore(database);
            }
            case 8: {
                int version = MeridianDatabase_Impl.VERSION;
                return new PaymentProviderDao(database);
            }
            case 9: {
                int version = MeridianDatabase_Impl.VERSION;
                // Index 9 builds the same class that DaoFactory builds at index 2.
                return new EventFeaturedDao_Impl(database);
            }
            case 10: {
                int version = MeridianDatabase_Impl.VERSION;
                return new BetRepository(database);
            }
            case 11: {
                int version = MeridianDatabase_Impl.VERSION;
                return new PaymentMethodCache(database);
            }
            // Reached by 12, negative indexes and anything above 12, so every out-of-range request
            // yields a RegistrationSource.
            default: {
                int version = MeridianDatabase_Impl.VERSION;
                return new RegistrationSource(database);
            }
        }
    }
}
