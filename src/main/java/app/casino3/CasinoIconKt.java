package app.casino3;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import be.evvaria.meridianbet.common.R;

import casinonav.CasinoNavItemState;

import decoding.DecoderFactory;

import graphics.ColorHelper;

import imageloading.ImageRequestBuilder;

import app.ui.jackpot.FavoriteButtonUpdater;

import app.ui.core.ImageRenderer;


import painter.AsyncPainter;
import painter.ImagePainters;


import app.theme.MeridianV4Colors;
import app.theme.MeridianV4ThemeKt;

public abstract class CasinoIconKt {
    /**
     * Draws a casino navigation icon, yellow when selected and muted otherwise.
     */
    public static final void CasinoIcon(final CasinoNavItemState casinoNavItemState, final boolean selected, Composer composer, final int changed) {
        composer.startRestartGroup(-1551971019);
        Modifier.Companion modifier = Modifier.Companion;
        // Two bits per parameter: 4/32/256 mean changed, 2/16/128 mean same; bits the caller
        // already set are kept.
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changed(casinoNavItemState) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(selected) ? 256 : 128;
        }
        // Mask 147 keeps the force bit and the changed bits of the three parameters; 146 means all
        // unchanged, so the body may be skipped.
        if (!composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder((Context) composer.consume(AndroidCompositionLocals_androidKt.b));
            imageRequestBuilder.decoderFactory = new DecoderFactory();
            Object icon = casinoNavItemState.icon;
            // A missing icon falls back to the default casino drawable so the loader never gets
            // null data.
            imageRequestBuilder.data = icon == null ? Integer.valueOf(R.drawable.ic_default_casino_icon) : icon;
            AsyncPainter painter = ImagePainters.rememberPainter(imageRequestBuilder.build(), composer);
            Modifier iconModifier = androidx.compose.foundation.layout.c_2.g(modifier, 18);
            long tint;
            if (selected) {
                // Each branch opens its own replace group so switching selection does not disturb
                // the slot table of the other branch.
                composer.startReplaceGroup(-1090478718);
                tint = ((MeridianV4Colors) composer.consume(MeridianV4ThemeKt.LocalMeridianV4Colors)).yellow_FACC00;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1090477926);
                composer.endReplaceGroup();
                tint = ColorHelper.MUTED;
            }
            ImageRenderer.render(painter, "", iconModifier, tint, composer, 48, 0);
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Registers how to rerun this icon with the same arguments when its scope is
            // invalidated.
            scopeUpdate.updateScope(new FavoriteButtonUpdater(casinoNavItemState, selected, changed));
        }
    }
}
