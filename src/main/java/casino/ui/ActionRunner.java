/*
 * Turns an integer kind into a no-argument action that feeds one fixed value to a stored callback,
 * so one class can serve many handlers. Kinds 0 to 6 send a config singleton, a title and search
 * pair, a game filter or true. Kind 7 defers to ParserDslKt.a, and any other kind sends the empty
 * options object.
 */
package casino.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.ui3.ConfigSingletonM;
import app.ui3.ConfigSingletonO;
import app.ui3.ConfigSingletonU;
import app.ui3.EmptyOptionsObject;
import app.ui3.SearchAction;
import app.ui3.SetTitleAction;



import de.zalvenex.mobile.io.ktor.http.parsing.ParserDslKt;

import gamemodel.GameFilter;

import kotlin.jvm.functions.Function1;

public final class ActionRunner implements Function0 {
    public final int kind;
    public final Function1 callback;

    public ActionRunner(Function1 function1, int i) {
        this.kind = i;
        this.callback = function1;
    }

    @Override // callbacks.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(ConfigSingletonM.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(ConfigSingletonO.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(ConfigSingletonU.INSTANCE);
                return Unit.INSTANCE;
            // Two values go out, in this order: the title first, then a search action for the same
            // section name.
            case 3:
                SetTitleAction setTitleAction = new SetTitleAction("CASINO");
                Function1 function1 = this.callback;
                function1.invoke(setTitleAction);
                function1.invoke(new SearchAction("CASINO"));
                return Unit.INSTANCE;
            case 4:
                // Sends the same singleton as kind 2.
                this.callback.invoke(ConfigSingletonU.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(new GameFilter(1));
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            // Unlike every other branch, this one returns whatever ParserDslKt.a gives back rather
            // than Unit.
            case 7:
                return ParserDslKt.a(this.callback);
            default:
                this.callback.invoke(EmptyOptionsObject.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
