package casino

/** CasinoGamesFetcher's flow body and failure handler: the stored reads' [app.repository.ResultsEmitter] and [app.repository.CollectorAction]. */
typealias CasinoGamesEmitter = app.repository.ResultsEmitter
typealias CasinoCollectorAction = app.repository.CollectorAction
