package app.repository

import app.dao.BetRepository
import app.dao.NavigationItemDao
import app.dao.PaymentMethodCache
import app.dao.PaymentMethodCleaner
import app.dao.SectionDao_Impl
import app.dao.SportEventStore

/**
 * The configuration DAOs of one database, handed out together (DependencyProvider 22; ConfigurationRepository,
 * ConfigObserver): the initial configuration, the account navigation items, the navigation items, the limit
 * configuration, the casino bottom navigation items and the DAO whose database ConfigObserver watches for the
 * limit availability periods.
 */
class BetBuilderRepositories(
    @JvmField val betRepository: BetRepository,
    @JvmField val accountNavigationDao: PaymentMethodCache,
    @JvmField val navigationItemDao: NavigationItemDao,
    @JvmField val limitConfigurationDao: SportEventStore,
    @JvmField val casinoNavigationDao: SectionDao_Impl,
    @JvmField val limitAvailabilityDao: PaymentMethodCleaner,
)
