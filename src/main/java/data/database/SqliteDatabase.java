/*
 * Declares the database operations the data layer works with: transaction control, statement
 * execution and compilation, row updates, cursor queries with or without cancellation, and
 * connection metadata. Because it is Closeable, an instance fits in try-with-resources.
 * beginDefaultTransaction is its only member with a body.
 */
package data.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteQuery;

import java.io.Closeable;
import java.util.List;

public interface SqliteDatabase extends Closeable {
    void beginTransaction();
    void setTransactionSuccessful();
    void endTransaction();

    // Falls back to a plain transaction unless overridden
    default void beginDefaultTransaction() {
        beginTransaction();
    }

    void execBindArgs(Object[] objects);
    void execSql(String sql);
    void closeResources();
    boolean inTransaction();
    void releaseConnection();
    int updateRows(ContentValues contentValues, Object[] objects);
    SqliteStatement compileStatement(String sql);

    /**
     * queryWithSignal lets the caller cancel a running query through the CancellationSignal; query
     * offers no such hook.
     */
    Cursor query(SupportSQLiteQuery query);
    Cursor queryWithSignal(SupportSQLiteQuery query, CancellationSignal cancellationSignal);
    Cursor rawQuery(String sql);

    boolean isOpen();
    String getPath();
    boolean isReadOnly();
    boolean isWriteAheadLogging();
    List getAttachedDbs();
}
