package app.analytics2;

/**
 * Static holder shared by several callers. worker caches the main thread, looked up once by
 * viewmodel.CloseableRegistry.
 */
public final class ImageKt {
    public static Thread worker;

    private ImageKt() {
    }

    /** Compose's `Image` of a painter (no colour filter), as the lowered casino banner calls it. */
    public static void image(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription, androidx.compose.ui.Modifier modifier,
                             androidx.compose.ui.Alignment alignment, androidx.compose.ui.layout.ContentScale contentScale, float alpha,
                             androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.foundation.ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, null, composer, changed, defaults);
    }
}
