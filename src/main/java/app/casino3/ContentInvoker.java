/*
 * Replays one composable call with a title and click handler captured at construction, returning
 * Unit so it fits a two-argument function slot. When kind is 0 it draws
 * CasinoHeaders.showCloseHeader, and for every other kind value it draws CasinoTabs.tabItem.
 */
package app.casino3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import app.casino.footer.CasinoTabs;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


public final class ContentInvoker implements Function2 {
    public final int kind;
    public final String title;
    public final Function1 onClick;
    public final int flags;

    public ContentInvoker(String title, int flags, int kind, Function1 onClick) {
        this.kind = kind;
        this.title = title;
        this.onClick = onClick;
        this.flags = flags;
    }

    /**
     * The changed argument is cast to Integer, so it must be a non-null Integer, but its value is
     * ignored and the flags captured at construction are used instead.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        switch (kind) {
            case 0:
                // The lowest bit is set before updateChangedFlags. For example, flags 6 is passed
                // in as 7.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                CasinoHeaders.showCloseHeader(title, onClick, composer, changedFlags);
                break;
            default:
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                CasinoTabs.tabItem(title, onClick, composer, changedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
