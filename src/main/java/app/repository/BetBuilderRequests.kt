package app.repository

import be.evvaria.meridianbet.core.api.dto.request.betbuilder.BetBuilderRequest
import be.evvaria.meridianbet.core.modelui.BetBuilderUI
import be.evvaria.meridianbet.core.usecase.model.RemoveFromCurrentBetBuilderValue

/** The bet builder's requests (ViewModelActionCoroutine kinds 5 and 6): [requests] as edited, [saved] as last saved. */
class BetBuilderRequestCache {
    val requests = ArrayList<BetBuilderRequest>()
    var saved: List<BetBuilderRequest> = emptyList()
        private set

    fun save() {
        saved = requests.toList()
    }
}

class BetBuilderRepository {
    val requestCache = BetBuilderRequestCache()
}

/** [refresh]: the bet builder ([BetBuilderViewModel.submitted]) made of the saved requests, placeable from two on. */
class BetBuilderSync(val owner: BetBuilderViewModel, val betBuilderRepository: BetBuilderRepository) {
    fun refresh() {
        val saved = betBuilderRepository.requestCache.saved
        owner.submitted = BetBuilderUI(owner.submitted?.totalPrice ?: 0.0, saved.size, saved, saved.size > 1)
    }
}

/** A selection added to the bet builder: kind 5 appends its request to [betBuilderRepository]'s cache, saves it and refreshes [betBuilderSync]. */
class AddCustomBetBuilder(val betBuilderRepository: BetBuilderRepository, val betBuilderSync: BetBuilderSync)

/** A selection taken out of the bet builder: its request dropped from the cache, saved, the bet builder refreshed. */
class RemoveFromCurrentBetBuilder(val betBuilderSync: BetBuilderSync) {
    fun execute(value: RemoveFromCurrentBetBuilderValue) {
        val cache = betBuilderSync.betBuilderRepository.requestCache
        cache.requests.removeAll { it.id == value.selectionId }
        cache.save()
        betBuilderSync.refresh()
    }
}
