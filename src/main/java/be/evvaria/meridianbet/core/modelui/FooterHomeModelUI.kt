package be.evvaria.meridianbet.core.modelui

/** The footer row at the end of the home/event lists, loaded from [mainLink] (the configured footer URL). */
data class FooterHomeModelUI(val mainLink: String) : EventUI() {
    override val uuid: String
        get() = "footer_home"
}
