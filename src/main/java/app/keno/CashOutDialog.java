package app.keno;

/**
 * Base of the keno screen's events (a ball picked, the submit button's state, idle), as
 * SelectedKenoBall, SubmitButtonState and IdleState extend it.
 */
public abstract class CashOutDialog {
}
