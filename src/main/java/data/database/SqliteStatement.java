/*
 * A compiled statement that takes its bindings through SupportSQLiteProgram and runs as an
 * execute, an update/delete count or an insert.
 */
package data.database;

import androidx.sqlite.db.SupportSQLiteProgram;

public interface SqliteStatement extends SupportSQLiteProgram {
    void execute();
    int executeUpdateDelete();
    long executeInsert();
}
