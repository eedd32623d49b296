/*
 * Holds the suspended state of NotificationRepository.replaceNotificationKey; each resume calls
 * that method again with itself so execution continues at the recorded label instead of starting
 * over.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReplaceNotificationKeyContinuation extends ContinuationImpl {
    public int label;
    public final NotificationRepository owner;
    public Object result;

    public ReplaceNotificationKeyContinuation(NotificationRepository notificationRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = notificationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object replaceNotificationKey;
        // Keeps the resumed value or failure for replaceNotificationKey to read once it is
        // re-entered.
        this.result = obj;
        // sign bit tells the owner method to resume with this continuation
        this.label |= 0x80000000;
        replaceNotificationKey = this.owner.replaceNotificationKey(null, null, this);
        return replaceNotificationKey;
    }
}
