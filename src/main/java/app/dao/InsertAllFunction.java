/*
 * Writes the stored payment-method list on whatever SQLite connection it is given and returns
 * Unit, so the insert can be handed as a block to code that owns the connection.
 */
package app.dao;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Runs one batch insert on the given connection; type 0 uses the payment_count adapter, any other
 * type uses the insert adapter.
 */
public final class InsertAllFunction implements Function1 {
    public final int type;
    public final PaymentMethodRepository repository;
    /**
     * Handed to the adapter as an Iterable in a single insert call on the given connection.
     */
    public final List paymentMethods;

    public InsertAllFunction(PaymentMethodRepository paymentMethodRepository, List list, int i) {
        this.type = i;
        this.repository = paymentMethodRepository;
        this.paymentMethods = list;
    }

    @Override
    public final Object invoke(Object obj) {
        PaymentMethodRepository paymentMethodRepository;
        int i = this.type;
        SQLiteConnection _connection = (SQLiteConnection) obj;
        // Type 1, 2 or any value other than 0 takes the adapter returned by getInsertAdapter().
        switch (i) {
            case 0:
                paymentMethodRepository = this.repository;
                paymentMethodRepository.countAdapter.insert(_connection, (Iterable) this.paymentMethods);
                break;
            default:
                paymentMethodRepository = this.repository;
                paymentMethodRepository.getInsertAdapter().insert(_connection, (Iterable) this.paymentMethods);
                break;
        }
        return Unit.INSTANCE;
    }
}
