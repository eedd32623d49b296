/*
 * Composable content lambda that builds a view through a_2.a, remembering its two callbacks across
 * recompositions. The first, a WebViewFactory, is rebuilt only when onClick, onLoad, url or
 * onError changes; the second, a RawQueryAction, only when url or title changes. When Compose
 * reports that nothing needs running, the whole body is skipped.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import app.dao.RawQueryAction;
import app.storage.WebViewFactory;


import function.ComposableFunction3;
import function.Function0;

import kotlin.jvm.functions.Function1;


import layout.Shape;

public final class ComposeWebViewContent implements ComposableFunction3 {
    public final Function0 onClick;
    public final Function1 onLoad;
    public final String url;
    public final Function1 onError;

    public final String title;

    public ComposeWebViewContent(Function0 function0, Function1 function1, String str, Function1 function12, String str2) {
        this.onClick = function0;
        this.onLoad = function1;
        this.url = str;
        this.onError = function12;
        this.title = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Shape shape = (Shape) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // shouldExecute is told to run unless bits 0 and 4 read as exactly 16; for example a mask
        // of 17 gives 17 and runs, while 16 gives false and lets Compose skip when it can.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            boolean f = composer.changed(this.onClick);
            boolean f2 = composer.changed(this.onLoad);

            // Non-short-circuit | keeps every changed call running, since each one reads and
            // updates its own slot and the slot order must match between compositions.
            boolean z = f | f2;

            boolean f3 = composer.changed(this.url);
            boolean f4 = composer.changed(this.onError);

            boolean z2 = z | f3;

            boolean z3 = z2 | f4;

            Object K = composer.rememberedValue();

            Object emptyState = Composer.Companion.getEmpty();
            // Empty means no value is stored in this slot yet, as on the first composition.
            if (z3 || K == emptyState) {
                Function1 function1 = this.onError;
                Function0 function0 = this.onClick;
                Function1 function12 = this.onLoad;
                K = new WebViewFactory(function1, function0, function12, this.url);

                composer.updateRememberedValue(K);
            }
            Function1 function13 = (Function1) K;

            boolean f5 = composer.changed(this.url);
            boolean f6 = composer.changed(this.title);

            boolean z4 = f5 | f6;

            Object K2 = composer.rememberedValue();
            if (z4 || K2 == emptyState) {
                String str = this.url;
                K2 = new RawQueryAction(str, this.title, 3);
                composer.updateRememberedValue(K2);
            }

            androidx.compose.ui.viewinterop.a_2.a(function13, null, (Function1) K2, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
