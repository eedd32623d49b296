package app.channel

import app.dao.PromotionRepository
import app.dao.ProviderRepository

/**
 * The transaction body of CasinoCacheWriter's writes (run by performInTransactionSuspending): kind 6 replaces the home casino
 * categories of [store] (ProviderRepository.load), kind 7 the home casino games (PromotionRepository.load). [completion] is
 * the continuation slot of the lowered lambda (null from every caller).
 */
class SaveGamesBlock(val store: Any, val list: List<Any?>, val completion: Any?, val kind: Int) : suspend () -> Unit {
    override suspend fun invoke() = when (kind) {
        6 -> ProviderRepository.load(store as ProviderRepository, list)
        7 -> PromotionRepository.load(store as PromotionRepository, list)
        else -> throw UnsupportedOperationException("SaveGamesBlock kind $kind")
    }
}
