/*
 * Composable lambda that draws a labeled element from a label and a no-argument callback, picking
 * the renderer by which constructor built it. Mode 0 calls CasinoSectionHeader.renderHeader and
 * mode 1 calls ComposeOverlay.render, each with fixed flags from updateChangedFlags(7). Mode 2
 * checks whether composition may be skipped, remembers a ClickForwarder wrapping the callback
 * across recompositions, and renders the overlay with it.
 */
package app.casino2;


import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import app.games.ui.ClickForwarder;
import overlay.ComposeOverlay;


import kotlin.jvm.functions.Function2;


public final class CasinoOverlayComposable implements Function2 {
    public final int mode;
    public final Function0 content;
    public final String label;

    public CasinoOverlayComposable(String str, Function0 noArgFunction, int i) {
        this.mode = 0;
        this.label = str;
        this.content = noArgFunction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        Integer changedFlags = (Integer) changed;
        // The incoming changed flags are read only in mode 2; modes 0 and 1 always pass
        // updateChangedFlags(7) instead.
        switch (mode) {
            case 0:
                changedFlags.intValue();
                CasinoSectionHeader.renderHeader(RecomposeScopeImplKt.updateChangedFlags(7), this.content, this.label, composer);
                return Unit.INSTANCE;
            case 1:
                changedFlags.intValue();
                ComposeOverlay.render(RecomposeScopeImplKt.updateChangedFlags(7), this.content, this.label, composer);
                return Unit.INSTANCE;
            default:
                int intValue = changedFlags;
                // Passes (flags & 3) != 2 and flags & 1 to shouldExecute; for flags = 2 that is
                // false and 0, which lets the composer skip to the group end below.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Function0 content = this.content;
                    boolean contentChanged = composer.changed(content);
                    // Reuse the remembered click handler unless the callback changed.
                    Object clickHandler = composer.rememberedValue();
                    // Composer.Companion.getEmpty() marks that no value has been remembered yet, so the handler
                    // is created on first composition.
                    if (contentChanged || clickHandler == Composer.Companion.getEmpty()) {
                        clickHandler = new ClickForwarder(content, 19);
                        composer.updateRememberedValue(clickHandler);
                    }
                    // The remembered handler, not the raw callback, is passed, so its identity
                    // stays the same between recompositions while content is unchanged.
                    ComposeOverlay.render(6, (Function0) clickHandler, this.label, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public CasinoOverlayComposable(Function0 noArgFunction, String str, int i) {
        this.mode = 1;
        this.content = noArgFunction;
        this.label = str;
    }

    public CasinoOverlayComposable(String str, Function0 noArgFunction) {
        this.mode = 2;
        this.content = noArgFunction;
        this.label = str;
    }
}
