/*
 * Builds a shared list of the two section type names once, when the class loads.
 */
package app.constants;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SectionTypes {
    public static final List SECTIONS;

    static {
        SECTIONS = CollectionsKt.listOf(new String[]{"GAMES", "CUSTOM"});
    }
}
