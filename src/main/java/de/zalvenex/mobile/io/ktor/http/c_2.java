/*
 * One-argument callback whose branch is fixed by a selector at construction, with one flag and one
 * captured target shared by all branches. Selector 0 passes each byte, with the builder and flag,
 * to CodecsKt. Selector 1 turns a chosen casino game into either a launch action or the
 * ConfigSingletonU action and sends it to a callback. Any other value writes the flag into the
 * scrollToItem column of the ticket row whose id was captured, using the SQLite connection it
 * receives.
 */
package de.zalvenex.mobile.io.ktor.http;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import b00.c0_2;

import casinomodel.CasinoGameData;

import app.ui3.ConfigSingletonU;
import app.ui3.LaunchGameAction;

import kotlin.jvm.functions.Function1;

public final class c_2 implements Function1 {
    public final int d;
    public final boolean e;
    public final Object f;

    public c_2(Object target, int type, boolean flag) {
        d = type;
        e = flag;
        f = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (d) {
            case 0:
                {
                    StringBuilder builder = (StringBuilder) this.f;
                    byte byteValue = (Byte) value;
                    return CodecsKt.d(builder, this.e, byteValue);
                }
            case 1:
                {
                    Function1 callback = (Function1) this.f;
                    CasinoGameData game = (CasinoGameData) value;
                    // When the flag is false the game itself is not forwarded; only the
                    // ConfigSingletonU action reaches the callback.
                    if (this.e) {
                        callback.invoke(new LaunchGameAction(game));
                    } else {
                        callback.invoke(ConfigSingletonU.INSTANCE);
                    }
                    return c0_2.a;
                }
            default:
                {
                    // true is stored as 1 and false as 0, because the statement binds an integer.
                    int scrollFlag = this.e ? 1 : 0;
                    String id = (String) this.f;
                    SQLiteStatement statement = ((SQLiteConnection) value)
                            .prepare("UPDATE ticket SET scrollToItem = ? WHERE id = ? ");
                    long scrollValue = scrollFlag;
                    try {
                        // Bind indexes are 1-based: index 1 fills scrollToItem and index 2 fills
                        // the id in the WHERE clause.
                        statement.bindLong(1, scrollValue);
                        statement.bindText(2, id);
                        statement.step();
                    } finally {
                        // Closing in finally releases the statement even when binding or stepping
                        // throws.
                        statement.close();
                    }
                    return c0_2.a;
                }
        }
    }

    /**
     * This constructor always selects the byte branch, case 0.
     */
    public c_2(StringBuilder builder, boolean flag) {
        d = 0;
        this.f = builder;
        this.e = flag;
    }
}
