/*
 * Stateless CashOutDialog variant, shared through the single instance field.
 */
package app.keno;

public final class IdleState extends CashOutDialog {
    public static final IdleState instance = new IdleState();
}
