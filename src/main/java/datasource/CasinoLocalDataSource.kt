package datasource

/** The casino's local data source (its Room tables) under the name CasinoLiveDataSource kind 11 gives it. */
typealias CasinoLocalDataSource = app.casino.CasinoLocalDataSource
