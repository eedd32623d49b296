/*
 * Holds one shared list that starts as an empty list.
 */
package app.cache;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ListStore {
    public static List items = CollectionsKt.emptyList();
}
