package app.repository

/**
 * The bet builder's current event (DependencyProvider 40, one for the app; ListSubmitter's sink): the single-event
 * screen sets [eventId] when it opens another event.
 */
class BetBuilderViewModel {
    @JvmField var eventId: Long? = null

    /** The bet builder last submitted (CasinoPageCoroutine kind 2: its price and the number of combined items). */
    @JvmField var submitted: be.evvaria.meridianbet.core.modelui.BetBuilderUI? = null

    fun submitSelections(betBuilder: be.evvaria.meridianbet.core.modelui.BetBuilderUI) {
        submitted = betBuilder
    }
}
