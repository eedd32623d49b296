package app.shared;

import java.util.List;

import be.evvaria.meridianbet.core.modelui.MonriCardUI;

import kotlin.collections.CollectionsKt;

/**
 * Process-wide mutable state with no synchronisation; monriCards starts as an empty list, never null.
 */
public abstract class SharedState {

    public static String currentName;
    /** The pan token of the Monri card last chosen (MonriCardsWidget). */
    public static String selectedPanToken;
    /** The player's saved Monri cards as the payment API last listed them (PaymentProxyRepository.getMonriCards). */
    public static List<MonriCardUI> monriCards = CollectionsKt.emptyList();
}
