package query

import androidx.sqlite.SQLiteConnection
import app.database.queries.QueryDispatcher

/** The bank accounts' read (kind 13, CasinoLiveDataSource 9): QueryDispatcher's "SELECT * FROM bank_account ORDER BY orderIndex". */
fun QueryCallable(kind: Int): (SQLiteConnection) -> Any = QueryDispatcher(12)
