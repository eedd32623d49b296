package app.repository

/**
 * The bet builder's current event (DependencyProvider 40, one for the app; ListSubmitter's sink): the single-event
 * screen sets [eventId] when it opens another event.
 */
class BetBuilderViewModel {
    @JvmField var eventId: Long? = null

    /** The bet builder last submitted (CasinoPageCoroutine kind 2: its price and the number of combined items). */
    @JvmField var submitted: be.evvaria.meridianbet.core.modelui.BetBuilderUI? = null

    /** The bet builder's selections added and taken out (ViewModelActionCoroutine kinds 5 and 6). */
    private val betBuilderSync = BetBuilderSync(this, BetBuilderRepository())
    val addCustomBetBuilder = AddCustomBetBuilder(betBuilderSync.betBuilderRepository, betBuilderSync)
    val removeFromCurrentBetBuilder = RemoveFromCurrentBetBuilder(betBuilderSync)

    fun submitSelections(betBuilder: be.evvaria.meridianbet.core.modelui.BetBuilderUI) {
        submitted = betBuilder
    }
}
