/*
 * Holds a primary service and a database list writer in two final fields set together by the
 * constructor; it has no methods.
 */
package app.betting;

import auth.PrimaryService;

import app.repository.DatabaseListWriter;

public final class PairHolder {
    public final PrimaryService first;
    public final DatabaseListWriter second;

    public PairHolder(PrimaryService primaryService, DatabaseListWriter databaseListWriter) {
        this.first = primaryService;
        this.second = databaseListWriter;
    }
}
