/*
 * Pairs a transaction service with a notification repository in two final fields assigned by the
 * constructor; it adds no methods or further state.
 */
package app.betting;

import auth.TransactionService;

import app.repository.NotificationRepository;

public final class TransactionBundle {
    public final TransactionService transactions;
    public final NotificationRepository filters;

    public TransactionBundle(TransactionService transactionService, NotificationRepository notificationRepository) {
        this.transactions = transactionService;
        this.filters = notificationRepository;
    }
}
