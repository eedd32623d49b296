/*
 * Singleton subclass of StakeAction with one shared INSTANCE and no state.
 */
package app.jalvedor.ticket;

public final class TicketFooterType extends StakeAction {
    public static final TicketFooterType INSTANCE = new TicketFooterType();
}
