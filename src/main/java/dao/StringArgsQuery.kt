package dao

/** The two-string queries on a connection (kind 1: the casino_navigation rows of a type and internal url), as CasinoLiveDataSource names them. */
typealias StringArgsQuery = app.dao.RawQueryAction
