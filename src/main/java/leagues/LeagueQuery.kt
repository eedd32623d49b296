package leagues

/** LeagueFetcher's league read: app.storage.DatabaseQuery's (id, kind) form, kind 10 "SELECT * FROM league where id = ?". */
typealias LeagueQuery = app.storage.DatabaseQuery
