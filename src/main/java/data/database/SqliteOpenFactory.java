package data.database;

import config.HelperConfiguration;

/**
 * Builds a SqliteOpenHelper from the given helper configuration.
 */
public interface SqliteOpenFactory {
    SqliteOpenHelper createHelper(HelperConfiguration config);
}
