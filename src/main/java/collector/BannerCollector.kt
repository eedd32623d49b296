package collector

import app.casino.CasinoLocalDataSource
import app.repository.FlowCollectorSink
import kotlinx.coroutines.flow.FlowCollector

/** Each read of the banners of [language] and [eventGroup] handed on to [collector] as a Success. */
class BannerCollector(
    val language: String,
    val collector: FlowCollector<Any?>,
    val dataSource: CasinoLocalDataSource,
    val eventGroup: String,
) : FlowCollector<Any?> by FlowCollectorSink(collector, 0)
