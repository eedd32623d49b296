/*
 * Re-run lambda for EmojiCompatListener.renderContent: it keeps the ten arguments of one call and,
 * when invoked with a Composer, renders the same content again. The constructor does not store its
 * last int, so every re-run uses the fixed mask from updateChangedFlags(1) instead of a caller's
 * changed mask.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import composables.EmojiCompatListener;

import app.viewmodel2.SportsViewModel;


import app.missions.ui.Modifier;

import function.Function0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


public final class ComposeEffectInvoker implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final String label;
    public final String hint;
    public final Function0 onValueChange;
    public final Function0 onFocusChange;
    public final Function1 leadingIcon;
    public final Function1 trailingIcon;
    public final Function0 onAction;
    /**
     * Passed as the last content argument of renderContent, just before the Composer.
     */
    public final SportsViewModel textStyle;

    public ComposeEffectInvoker(Modifier modifier, boolean z, String str, String str2, Function0 function0, Function0 function02, Function1 function1, Function1 function12, Function0 function03, SportsViewModel sportsViewModel, int i) {
        this.modifier = modifier;
        this.enabled = z;
        this.label = str;
        this.hint = str2;
        this.onValueChange = function0;
        this.onFocusChange = function02;
        this.leadingIcon = function1;
        this.trailingIcon = function12;
        this.onAction = function03;
        this.textStyle = sportsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();

        // With only bit 1 set, every argument's changed bits are zero, the uncertain state, so
        // renderContent must check each argument itself.
        int changedInt = RecomposeScopeImplKt.updateChangedFlags(1);

        EmojiCompatListener.renderContent(this.modifier, this.enabled, this.label, this.hint, this.onValueChange, this.onFocusChange, this.leadingIcon, this.trailingIcon, this.onAction, this.textStyle, (Composer) obj, changedInt);
        return Unit.INSTANCE;
    }
}
