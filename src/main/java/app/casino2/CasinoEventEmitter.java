/*
 * Sends search actions built from the activity view model's query to a callback when invoked with
 * no arguments. The trimmed query is always sent. Any mode other than 0 then sends a second
 * SearchAction carrying the fixed text "CASINO".
 */
package app.casino2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.ui3.SearchAction;


import kotlin.text.StringsKt;


import kotlin.jvm.functions.Function1;

import app.viewmodel2.CasinoActivityViewModel;

public final class CasinoEventEmitter implements Function0 {
    public final int mode;
    public final Function1 callback;
    public final CasinoActivityViewModel repository;

    public CasinoEventEmitter(Function1 function1, CasinoActivityViewModel casinoViewModel2, int i) {
        this.mode = i;
        this.callback = function1;
        this.repository = casinoViewModel2;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Mode 0 sends one action. Every other mode value sends two, in the order query first,
        // then the constant.
        switch (this.mode) {
            case 0:
                this.callback.invoke(new SearchAction(StringsKt.trim((CharSequence) this.repository.getQuery()).toString()));
                break;
            default:
                this.callback.invoke(new SearchAction(StringsKt.trim((CharSequence) this.repository.getQuery()).toString()));
                this.callback.invoke(new SearchAction("CASINO"));
                break;
        }
        return Unit.INSTANCE;
    }
}
