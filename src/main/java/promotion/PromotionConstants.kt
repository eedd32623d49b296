package promotion

/** States of a casino promotion the player takes part in. */
object PromotionConstants {
    /** The states in which the promotion still runs (shown as active, and the player may quit it). */
    @JvmField
    val activeStates: List<String> = listOf("ACTIVE")
}
