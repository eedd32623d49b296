package app.casino2;

import base.UnitValue;

import app.games.ui.ClickForwarder;
import overlay.ComposeOverlay;

import functions.NoArgFunction;

import kotlin.jvm.functions.Function2;

import composition.ComposeUtils;
import composition.EmptyState;
import composition.UiComposer;

/**
 * Renders either a section header or an overlay with a label and a callback; each constructor
 * fixes the mode.
 */
public final class CasinoOverlayComposable implements Function2 {
    public final int mode;
    public final NoArgFunction content;
    public final String label;

    /**
     * The unused int only tells this constructor's signature apart from the mode 1 constructor.
     */
    public CasinoOverlayComposable(String str, NoArgFunction noArgFunction, int i) {
        this.mode = 0;
        this.label = str;
        this.content = noArgFunction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        int mode = this.mode;
        UiComposer composer = (UiComposer) obj;
        Integer changedFlags = (Integer) changed;
        switch (mode) {
            case 0:
                changedFlags.intValue();
                // Modes 0 and 1 pass the fixed flag value 7 instead of using the changed flags
                // they receive.
                CasinoSectionHeader.renderHeader(ComposeUtils.updateChangedFlags(7), this.content, this.label, composer);
                return UnitValue.INSTANCE;
            case 1:
                changedFlags.intValue();
                ComposeOverlay.render(ComposeUtils.updateChangedFlags(7), this.content, this.label, composer);
                return UnitValue.INSTANCE;
            default:
                int intValue = changedFlags;
                // The body is skipped only when the incoming flags say nothing relevant changed.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    NoArgFunction content = this.content;
                    boolean contentChanged = composer.changed(content);
                    // Reuse the remembered click handler unless the callback changed.
                    Object clickHandler = composer.rememberedValue();
                    // EmptyState.VALUE marks that no value has been remembered yet, so the handler
                    // is created on first composition.
                    if (contentChanged || clickHandler == EmptyState.VALUE) {
                        clickHandler = new ClickForwarder(content, 19);
                        composer.updateRememberedValue(clickHandler);
                    }
                    // The remembered forwarder is passed instead of content so the handler object
                    // stays stable across recompositions.
                    ComposeOverlay.render(6, (NoArgFunction) clickHandler, this.label, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }

    public CasinoOverlayComposable(NoArgFunction noArgFunction, String str, int i) {
        this.mode = 1;
        this.content = noArgFunction;
        this.label = str;
    }

    public CasinoOverlayComposable(String str, NoArgFunction noArgFunction) {
        this.mode = 2;
        this.content = noArgFunction;
        this.label = str;
    }
}
