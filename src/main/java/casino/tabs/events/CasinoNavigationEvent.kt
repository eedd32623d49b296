package casino.tabs.events

/**
 * Common parent of the casino footer's navigation events (a tab chosen, or a game picked from it).
 */
abstract class CasinoNavigationEvent
