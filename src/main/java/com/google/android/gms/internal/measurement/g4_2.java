package com.google.android.gms.internal.measurement;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Compose's resource painter under the shrunk name that the lowered composables call it by. */
public final class g4_2 {
    private g4_2() {}

    /** `painterResource(id)`. */
    public static Painter w(int id, int changed, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
