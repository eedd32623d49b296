package app.repository

/** The body of a stored read's flow (RacingResultsFetcher, CasinoGamesFetcher): each list of rows as a Success. */
typealias ResultsEmitter = PaymentMethodRowsEmitter

/** RacingResultsFetcher's failure handler: the repository flow bodies' [CollectorAction]. */
typealias ResultsCollectorAction = CollectorAction
