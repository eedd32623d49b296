package app.shared;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Process-wide mutable state with no synchronisation; items starts as an empty list, never null.
 */
public abstract class SharedState {

    public static String currentName;
    /** The pan token of the Monri card last chosen (MonriCardsWidget). */
    public static String selectedPanToken;
    public static List items = CollectionsKt.emptyList();
}
