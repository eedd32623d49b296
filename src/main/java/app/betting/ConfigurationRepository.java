/*
 * Exposes the configuration data source and the DAO group from BetBuilderRepositories, and runs
 * configuration reads and writes through Room's DBUtil. Reads use read-only, non-transactional
 * connections. The initial configuration is read with a blocking call, while settings and limits
 * are read with suspending calls. saveEvents writes inside a transaction, and its DAO result is
 * reduced to Unit.
 */
package app.betting;

import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;

import java.util.List;

import app.auth.ConfigurationDataSource;
import app.dao.BetRepository;
import app.dao.ConnectionError;
import app.dao.DaoInsertAction;
import app.dao.LeagueAction;
import app.dao.NavigationItemDao;
import app.dao.SportEventStore;
import app.repository.BetBuilderRepositories;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import androidx.room.util.DBUtil;

public final class ConfigurationRepository {
    public final ConfigurationDataSource localSource;
    public final BetBuilderRepositories remoteSource;

    public ConfigurationRepository(ConfigurationDataSource configurationDataSource, BetBuilderRepositories betBuilderRepositories) {
        this.localSource = configurationDataSource;
        this.remoteSource = betBuilderRepositories;
    }

    /** The configuration API (localSource) under the name MyAccountFetcher reads it by. */
    public final ConfigurationDataSource getRepository() {
        return localSource;
    }

    /** The configuration DAOs as LiveDataSourceLambda names them. */
    public final BetBuilderRepositories getDao() {
        return this.remoteSource;
    }

    /**
     * Blocks the calling thread until betRepository.query returns the model on a read-only
     * connection.
     */
    public final InitialConfigurationModel getInitialConfiguration() {
        BetRepository betRepository = this.remoteSource.betRepository;
        return DBUtil.performBlocking(betRepository.db, true, false, betRepository::query);
    }

    /**
     * Returns the DAO action's value, or COROUTINE_SUSPENDED if the read suspends. In the second
     * case the value reaches the caller later through its continuation.
     */
    public final Object loadSettings(Continuation baseContinuation) {
        SportEventStore sportEventStore = this.remoteSource.limitConfigurationDao;
        return DBUtil.performSuspending(sportEventStore.database, true, false, new ConnectionError(sportEventStore, 5), baseContinuation);
    }

    /**
     * Follows the same read-only suspending path as loadSettings, but uses the navigation-item DAO
     * and its database.
     */
    public final Object loadLimits(Continuation baseContinuation) {
        NavigationItemDao leagueSyncer = this.remoteSource.navigationItemDao;
        return DBUtil.performSuspending(leagueSyncer.getDatabase(), true, false, new LeagueAction(leagueSyncer, 5), baseContinuation);
    }

    /**
     * Inserts the list in a write transaction through DaoInsertAction variant 20. The DAO's own
     * result is replaced by Unit, so callers see only Unit or the suspension marker.
     */
    public final Object saveEvents(List list, Continuation baseContinuation) {
        NavigationItemDao leagueSyncer = this.remoteSource.navigationItemDao;
        Object objE = DBUtil.performSuspending(leagueSyncer.getDatabase(), false, true, new DaoInsertAction(20, leagueSyncer, list), baseContinuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unitValue = Unit.INSTANCE;
        if (objE != coroutineSingletons) {
            objE = unitValue;
        }
        return objE == coroutineSingletons ? objE : unitValue;
    }
}
