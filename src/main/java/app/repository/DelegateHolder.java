/*
 * Wraps one PaymentMethodDao in a public final field assigned once at construction.
 */
package app.repository;

public final class DelegateHolder {
    public final app.dao.PaymentMethodDao delegate;

    public DelegateHolder(app.dao.PaymentMethodDao paymentMethodDao) {
        this.delegate = paymentMethodDao;
    }
}
