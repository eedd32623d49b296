package layout;

import androidx.compose.ui.layout.ContentScale;

/** The content scale that the lowered jackpot card and label give their suit images. */
public final class ContentScaling {
    private ContentScaling() {}

    /** The image fills the card's area. */
    public static final ContentScale standard = ContentScale.Companion.getFillBounds();
}
