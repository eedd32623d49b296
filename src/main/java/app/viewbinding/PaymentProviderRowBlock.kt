package app.viewbinding

import app.sync.ArenaStreamEventsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * The block that CasinoPageCoroutine kind 4 launches under the name PaymentProviderRowBinding (the view binding's name,
 * which R8 gave this lambda too): on [dispatcher], the casino page [pageId] becomes the page strip's pending scroll, which
 * CasinoPageCoroutine kind 1 carries out once the strip's pages are loaded.
 */
fun PaymentProviderRowBinding(pageId: Int, dispatcher: CoroutineDispatcher): suspend CoroutineScope.() -> Unit = {
    withContext(dispatcher) { ArenaStreamEventsRepository.pendingScroll = pageId }
}
