/*
 * Bundles a DelegateHolder and a PaymentRemoteDataSource into two public final fields. Both are
 * assigned once in the constructor and shared by whoever holds this object.
 */
package app.betting;

import app.auth.PaymentRemoteDataSource;
import app.repository.DelegateHolder;

public final class SportDependencies {
    public final DelegateHolder store;
    public final PaymentRemoteDataSource service;

    public SportDependencies(DelegateHolder delegateHolder, PaymentRemoteDataSource paymentRemoteDataSource) {
        this.store = delegateHolder;
        this.service = paymentRemoteDataSource;
    }
}
