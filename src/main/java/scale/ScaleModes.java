package scale;

import androidx.compose.ui.layout.ContentScale;

/** Compose's content scales under the name the lowered banner reads them by. */
public final class ScaleModes {
    private ScaleModes() {}

    /** `ContentScale.FillBounds`. */
    public static final ContentScale FILL_BOUNDS = ContentScale.Companion.getFillBounds();
}
