package be.evvaria.meridianbet.core.modelui

/** A casino lobby banner as the banner carousel shows it: its picture and the event link a tap opens. */
data class CasinoBannerUI(val image: String?, val eventLink: String?)
