package app.repository

/**
 * The bet builder's current event (DependencyProvider 40, one for the app; ListSubmitter's sink): the single-event
 * screen sets [eventId] when it opens another event.
 */
class BetBuilderViewModel {
    @JvmField var eventId: Long? = null
}
