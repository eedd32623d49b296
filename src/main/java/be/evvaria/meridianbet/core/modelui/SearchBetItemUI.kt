package be.evvaria.meridianbet.core.modelui

/** A row of the search results' bets section: an event header or one of its markets. */
abstract class SearchBetItemUI : EventUI()
