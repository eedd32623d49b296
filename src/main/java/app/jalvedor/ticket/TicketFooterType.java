package app.jalvedor.ticket;

/**
 * A single shared marker for the ticket footer row type.
 */
public final class TicketFooterType extends Measurable {
    public static final TicketFooterType INSTANCE = new TicketFooterType();
}
