/*
 * Keeps process-wide notification flags, the last notification with its id and timestamp, the keys
 * already seen, and a fixed ladder of amount steps.
 */
package app.cache;

import be.evvaria.meridianbet.core.room.model.NotificationModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class NotificationState {
    public static boolean loaded;
    public static boolean enabled = true;
    public static boolean shown;
    public static boolean pendingFlag;
    /** Set while a stake chosen on the stream's short ticket waits to be sent (ShortTicketWidget.submitPayin clears it). */
    public static boolean pendingPayin;
    public static NotificationModel lastNotification;
    public static long lastTimestamp;
    public static long lastNotificationId;
    public static final ArrayList seenKeys = new ArrayList();
    /**
     * An ascending 1-2-5 ladder of 21 values, from 1 up to 5,000,000. The list is built read-only.
     */
    public static final List amountSteps = CollectionsKt.listOf((Object[]) new Double[]{Double.valueOf(1.0d), Double.valueOf(2.0d), Double.valueOf(5.0d), Double.valueOf(10.0d), Double.valueOf(20.0d), Double.valueOf(50.0d), Double.valueOf(100.0d), Double.valueOf(200.0d), Double.valueOf(500.0d), Double.valueOf(1000.0d), Double.valueOf(2000.0d), Double.valueOf(5000.0d), Double.valueOf(10000.0d), Double.valueOf(20000.0d), Double.valueOf(50000.0d), Double.valueOf(100000.0d), Double.valueOf(200000.0d), Double.valueOf(500000.0d), Double.valueOf(1000000.0d), Double.valueOf(2000000.0d), Double.valueOf(5000000.0d)});

    /**
     * Does a linear equals-based search over the ArrayList, so the cost grows with the number of
     * seen keys. A null argument matches only a stored null.
     */
    public static boolean isSeen(String str) {
        return seenKeys.contains(str);
    }
}
