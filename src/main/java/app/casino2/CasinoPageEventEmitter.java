/*
 * Turns a selected CasinoPageUI into a navigation action. It wraps the page id and the trimmed
 * current query in a CasinoNavigationRoute with third argument 0, and passes that in a
 * NavigateToRouteAction to the callback. All three mode branches do the same thing, so mode has no
 * effect on the result.
 */
package app.casino2;

import kotlin.Unit;
import app.ui3.NavigateToRouteAction;


import be.evvaria.meridianbet.core.modelui.CasinoPageUI;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

import app.casino.model.CasinoNavigationRoute;

import app.viewmodel2.CasinoActivityViewModel;

public final class CasinoPageEventEmitter implements Function1 {
    public final int mode;
    public final Function1 callback;
    public final CasinoActivityViewModel repository;

    public CasinoPageEventEmitter(Function1 function1, CasinoActivityViewModel casinoViewModel2, int i) {
        this.mode = i;
        this.callback = function1;
        this.repository = casinoViewModel2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        Function1 function1 = this.callback;
        CasinoActivityViewModel casinoViewModel2 = this.repository;
        // The argument must be a CasinoPageUI; any other type throws ClassCastException before the
        // callback is reached.
        CasinoPageUI casinoPageUI = (CasinoPageUI) obj;
        switch (i) {
            case 0:
                // The query is trimmed at the moment of the call, e.g. "  slots " becomes "slots"
                // in the route.
                function1.invoke(new NavigateToRouteAction(new CasinoNavigationRoute(casinoPageUI.getCasinoPageId(), StringsKt.trim((CharSequence) casinoViewModel2.getQuery()).toString(), 0)));
                break;
            case 1:
                function1.invoke(new NavigateToRouteAction(new CasinoNavigationRoute(casinoPageUI.getCasinoPageId(), StringsKt.trim((CharSequence) casinoViewModel2.getQuery()).toString(), 0)));
                break;
            default:
                function1.invoke(new NavigateToRouteAction(new CasinoNavigationRoute(casinoPageUI.getCasinoPageId(), StringsKt.trim((CharSequence) casinoViewModel2.getQuery()).toString(), 0)));
                break;
        }
        return Unit.INSTANCE;
    }
}
