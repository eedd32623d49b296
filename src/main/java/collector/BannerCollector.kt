package collector

import app.casino.CasinoLocalDataSource
import kotlinx.coroutines.flow.FlowCollector
import result.Success

/** Each read of the banners of [language] and [eventGroup] handed on to [collector] as a Success. */
class BannerCollector(
    val language: String,
    val collector: FlowCollector<Any?>,
    val dataSource: CasinoLocalDataSource,
    val eventGroup: String,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = collector.emit(Success(value))
}
