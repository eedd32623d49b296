package viewmodel

import androidx.lifecycle.ViewModel

/**
 * The casino screen's cashier state: what the cashier keeps in memory between its screens (key -> value). CasinoActivity
 * clears it when it stops without opening a game. Nothing in this build stores into it yet: the plainest form of the
 * cache its caller clears (no DI key: the default factory builds it).
 */
class CashierViewModel : ViewModel() {
    val inMemoryCache = HashMap<String, Any?>()

    fun clearInMemoryCache() = inMemoryCache.clear()
}
