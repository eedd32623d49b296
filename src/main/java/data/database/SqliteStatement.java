package data.database;

/**
 * A compiled SQL statement with one run method for each kind of result.
 */
public interface SqliteStatement extends SqliteProgram {
    void execute();
    int executeUpdateDelete();
    long executeInsert();
}
