/*
 * Sets one boolean league flag for a single league id when invoke receives an SQLiteConnection.
 * Kind 0 writes isBetbooster and kind 1 writes favoriteLeague in the league table, and any other
 * kind writes favoriteLeague in league_outright. Each branch binds the flag as 1 or 0, steps once,
 * closes the statement in finally and returns Unit.
 */
package app.dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LeagueFlagUpdate implements Function1 {
    public final int kind;
    public final boolean flag;
    public final long leagueId;

    public LeagueFlagUpdate(int kind, long leagueId, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.leagueId = leagueId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                boolean flag = this.flag;
                long leagueId = this.leagueId;
                SQLiteStatement prepare = ((SQLiteConnection) obj).prepare("UPDATE league SET isBetbooster = ? WHERE id = ? ");
                try {
                    // SQLite has no boolean type, so true is stored as 1 and false as 0, matching
                    // the nonzero test used when leagues are read back.
                    prepare.bindLong(1, flag ? 1 : 0);
                    prepare.bindLong(2, leagueId);
                    prepare.step();
                    return Unit.INSTANCE;
                } finally {
                    prepare.close();
                }
            }
            case 1: {
                boolean flag = this.flag;
                long leagueId = this.leagueId;
                SQLiteStatement prepare = ((SQLiteConnection) obj).prepare("UPDATE league SET favoriteLeague = ? WHERE id = ? ");
                try {
                    prepare.bindLong(1, flag ? 1 : 0);
                    prepare.bindLong(2, leagueId);
                    prepare.step();
                    return Unit.INSTANCE;
                } finally {
                    prepare.close();
                }
            }
            default: {
                boolean flag = this.flag;
                long leagueId = this.leagueId;
                // league_outright rows are matched by their leagueId column, so every outright row
                // of that league changes.
                SQLiteStatement prepare = ((SQLiteConnection) obj).prepare("UPDATE league_outright SET favoriteLeague = ? WHERE leagueId = ? ");
                try {
                    prepare.bindLong(1, flag ? 1 : 0);
                    prepare.bindLong(2, leagueId);
                    prepare.step();
                    return Unit.INSTANCE;
                } finally {
                    prepare.close();
                }
            }
        }
    }
}
