/*
 * Wraps one MessagingClientEvent in a final field that only the constructor sets.
 */
package messaging;

public final class MessageHolder {
    public final com.google.firebase.messaging.reporting.MessagingClientEvent message;

    public MessageHolder(com.google.firebase.messaging.reporting.MessagingClientEvent missionCategoryView) {
        this.message = missionCategoryView;
    }
}
