/*
 * Names a database, hands out its writable SqliteDatabase and toggles write-ahead logging; it is
 * closeable.
 */
package data.database;

import java.io.Closeable;

public interface SqliteOpenHelper extends Closeable {
    String getDatabaseName();
    SqliteDatabase getWritableDatabase();
    void setWriteAheadLoggingEnabled(boolean enabled);
}
