/*
 * Single shared event sent when the bet builder dialog is confirmed.
 */
package ui.betbuilder;

public final class ConfirmEvent extends BetBuilderEvent {
    public static final ConfirmEvent INSTANCE = new ConfirmEvent();
}
