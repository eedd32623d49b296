package be.evvaria.meridianbet.core.room.model

/** A casino navigation with its pages (casino.ui.CasinoPageCoroutine kind 3 refreshes those of type PAGES). */
class CasinoNavigationModel(val items: List<CasinoPageModel>)
