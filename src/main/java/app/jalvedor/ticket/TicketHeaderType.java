/*
 * Singleton subclass of StakeAction with one shared INSTANCE and no state.
 */
package app.jalvedor.ticket;

public final class TicketHeaderType extends StakeAction {
    public static final TicketHeaderType INSTANCE = new TicketHeaderType();
}
