/*
 * Builds a shared list of the five filter type names once, when the class loads.
 */
package app.constants;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class FilterTypes {
    public static final List FILTERS;

    static {
        FILTERS = CollectionsKt.listOf(new String[]{"FILTER_ALL", "ACTIVE", "UPCOMING", "FINISHED", "PLAYED"});
    }
}
