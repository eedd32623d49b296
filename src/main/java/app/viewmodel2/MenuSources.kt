package app.viewmodel2

import androidx.lifecycle.LiveDataScope
import androidx.room.coroutines.createFlow
import app.betting.MetricsHolder
import app.betting.NextEventRepository
import app.betting.PromotionBundle
import app.casino4.DatabaseQuery
import app.common.BankAccountClickListener
import app.dao.LeagueAction
import app.menu.LeftMenuEventEmitter
import app.menu.StatsFeed
import app.sync.ConnectionWaiter
import be.evvaria.meridianbet.common.util.LanguageUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import registration.validators.ProfileRepository
import resource.Resource
import result.Result2
import result.Success
import viewmodel.SourceRepository

/*
 * The menu view model's sources (DI case 21, viewmodel.SourceRepository, which SourceEmitter.kt and SearchLiveDataMapper.kt name
 * LeftMenuEventBus): SearchLiveDataMapper's SourceEmitter(owner, n) is R8's merged form of SourceEmitter.kt's six blocks, n their
 * order in that file; the feeds are written from the DI's members they read.
 */

@Suppress("UNCHECKED_CAST")
internal fun SourceEmitter(owner: SourceRepository, kind: Int): suspend LiveDataScope<Any?>.() -> Unit = {
    when (kind) {
        0 -> SourceEmitter(owner).emit(this)
        1 -> UnitFilter(owner).emit(this)
        2 -> ProfileFlowEmitter(owner).emit(this)
        3 -> ConfigEmitter(owner).emit(this)
        4 -> AlternateStatsEmitter(owner).emit(this)
        else -> JurisdictionEmitter(owner).emit(this)
    }
}

/** SourceEmitter.kt's and LiveDataSourceCoroutine.kt's flows as a screen reads them: each value as a Resource (a result as it is, anything else as a Success). */
internal fun MappedFlow(flow: Flow<*>, kind: Int): Flow<Any?> =
    flow.map { value -> value as? Resource<*> ?: Resource(value as? Result2<*> ?: Success(value)) }

/** The left menu's events as LeftMenuEventEmitter publishes them (its MetricsHolder's flow, each a Success). */
@Suppress("UNCHECKED_CAST")
fun LeftMenuEventEmitter.observeEvents(): Flow<Any?> = (eventBus as MetricsHolder).flow as Flow<Any?>

/** The coming virtual races of the default subtypes, re-read as virtual_event changes (as DataLoader reads them). */
fun StatsFeed.observeStats(): Flow<Any?> =
    (nextEventRepository as NextEventRepository).getGalveBex(System.currentTimeMillis(), BankAccountClickListener.defaultItems)

fun StatsFeed.observeAlternateStats(): Flow<Any?> = observeStats()

/** The stored static promotions of the app's language (promo_static, app/casino4/DatabaseQuery kind 10), re-read as they change. */
fun ProfileRepository.fetch(): Flow<Any?> {
    val database = (part1 as PromotionBundle).promotions.promoDao.database
    return createFlow(database, false, arrayOf("promo_static")) { DatabaseQuery(LanguageUtil.selectedLanguage(), 10)(it) }
}

/** The stored navigation items, re-read as navigation_item changes (as SourceRepository reads them). */
fun ConnectionWaiter.waitForConnection(): Flow<Any?> {
    val dao = client.remoteSource.navigationItemDao
    return createFlow(dao.database, false, arrayOf("navigation_item")) { LeagueAction(dao, 5)(it) }
}

fun ConnectionWaiter.waitForJurisdiction(): Flow<Any?> = waitForConnection()

/** SourceEmitter.kt's names of the menu view model's second feed and waiter. */
val SourceRepository.alternateStatsFeed get() = statsFeed2
val SourceRepository.connectionWaiter get() = configurationWaiter
val SourceRepository.otherConnectionWaiter get() = connectionWaiter2
