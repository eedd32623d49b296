package ui.betbuilder;

public final class ConfirmEvent extends CashOutDialog {
    public static final ConfirmEvent INSTANCE = new ConfirmEvent();
}
