package be.evvaria.meridianbet.core.modelui

/** The leagues' change notice after a favourite league was set or removed (LeagueRepository.refresh; the sport screens reload on it). */
class ChangeFavoriteLeagueUI
