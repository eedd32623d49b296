package be.evvaria.meridianbet.core.modelui

/** The placeholder row that ends a short casino promotion progress list. */
object EmptyPlaceholder : CasinoPromotionProgressUI() {
    override val uuid: String get() = "placeholder"
}
