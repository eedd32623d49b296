/*
 * Singleton subclass of StakeAction with one shared INSTANCE and no state.
 */
package app.jalvedor.ticket;

public final class TicketDividerType extends StakeAction {
    public static final TicketDividerType INSTANCE = new TicketDividerType();
}
