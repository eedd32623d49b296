/*
 * Wraps one DatabaseWriter in a final field fixed at construction; it has no behavior of its own.
 */
package app.betting;

import app.repository.DatabaseWriter;

public final class BalanceHolder {
    public final DatabaseWriter balanceStore;

    public BalanceHolder(DatabaseWriter databaseWriter) {
        this.balanceStore = databaseWriter;
    }
}
