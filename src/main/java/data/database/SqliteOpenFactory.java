/*
 * Builds a SqliteOpenHelper from Room's SupportSQLiteOpenHelper configuration.
 */
package data.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

public interface SqliteOpenFactory {
    SqliteOpenHelper createHelper(Configuration config);
}
