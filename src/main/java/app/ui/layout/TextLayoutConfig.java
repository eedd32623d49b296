/*
 * Holds the settings for laying out one text block. Only label, width and enabled are fixed by the
 * constructor. Every other field is public and mutable, and stays at its default until callers
 * assign it: null for references, zero for numbers, false for flags, and 0.0f for lineSpacing.
 */
package app.ui.layout;

import java.util.ArrayList;

public final class TextLayoutConfig {
    public final MissionCategoryView label;
    public final int width;
    public final boolean enabled;
    public MissionCategoryView topBorder;
    public MissionCategoryView bottomBorder;
    public MissionCategoryView leftBorder;
    public MissionCategoryView rightBorder;
    public float lineSpacing = 0.0f;
    public MissionCategoryView outerPadding;
    public MissionCategoryView innerPadding;
    public int minLines;
    public int maxLines;
    public boolean centered;
    public boolean bold;
    public boolean underlined;
    public ArrayList segments;
    public boolean wrapText;

    public TextLayoutConfig(MissionCategoryView label, int width, boolean enabled) {
        this.label = label;
        this.width = width;
        this.enabled = enabled;
    }
}
