/*
 * Single shared event sent once when the bet builder dialog is dismissed.
 */
package ui.betbuilder;

public final class DismissEvent extends BetBuilderEvent {
    public static final DismissEvent INSTANCE = new DismissEvent();
}
