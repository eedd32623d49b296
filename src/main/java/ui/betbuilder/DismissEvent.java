package ui.betbuilder;

public final class DismissEvent extends CashOutDialog {
    public static final DismissEvent INSTANCE = new DismissEvent();
}
