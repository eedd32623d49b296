/*
 * Queues notifications and shows them one at a time as bottom sheets on the activity. enqueue adds
 * each distinct notification; the first one, when nothing is current, becomes current and is
 * displayed at once. dismissCurrent closes the sheet, drops the queue head and displays the next
 * item. display launches ShowNotificationBlock in the activity's lifecycle scope and does nothing
 * while the queue is empty or blocked is set. showDialog builds the sheet for current, wires the
 * DialogCallback actions and makes it the tracked dialog.
 */
package app.notifications;


import androidx.lifecycle.LifecycleOwnerKt;

import app.dialogs.BaseActivity;
import app.ui2.ViewUtils;
import app.viewbinding.NotificationBinding;
import be.evvaria.meridianbet.core.modelui.NotificationsUI;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import tracking.NotificationTracker;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.view.View;

public final class NotificationDialogManager {
    /**
     * The sheet currently shown; DialogCallback, showUnavailable and dismissCurrent act on it, and
     * each does nothing when it is null.
     */
    public NotificationBottomSheetFragment dialog;
    public NotificationsUI current;
    /**
     * While true, display does nothing, but items can still be queued.
     */
    public boolean blocked;
    public final BaseActivity activity;
    /**
     * While a notification is shown it is the head of this list.
     */
    public final ArrayList queue = new ArrayList();
    public Function1 actionListener;

    public NotificationDialogManager(BaseActivity casinoLauncher) {
        this.activity = casinoLauncher;
    }

    /**
     * Drops the sheet reference, the current item and the queue without dismissing a visible
     * sheet.
     */
    public final void clear() {
        this.dialog = null;
        this.current = null;
        this.queue.clear();
    }

    /**
     * Example: with queue [A, B], A is removed and B becomes current and is displayed; with queue
     * [A] the queue ends empty and current stays null.
     */
    public final void dismissCurrent() {
        this.current = null;
        NotificationBottomSheetFragment notificationBottomSheetFragment = this.dialog;
        if (notificationBottomSheetFragment != null) {
            notificationBottomSheetFragment.dismiss();
        }
        this.dialog = null;
        ArrayList arrayList = this.queue;
        // Guards remove(0), which would throw IndexOutOfBoundsException on an empty list.
        if (!arrayList.isEmpty()) {
            arrayList.remove(0);
        }
        if (!arrayList.isEmpty()) {
            this.current = (NotificationsUI) arrayList.get(0);
            display((NotificationsUI) arrayList.get(0));
        }
    }

    /**
     * The notification is passed to the launched block; any sheet still showing is dismissed
     * first.
     */
    public final void display(NotificationsUI notificationsUI) {
        ArrayList arrayList = this.queue;
        if (arrayList.isEmpty() || this.blocked) {
            return;
        }
        NotificationBottomSheetFragment notificationBottomSheetFragment = this.dialog;
        if (notificationBottomSheetFragment != null) {
            notificationBottomSheetFragment.dismiss();
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowNotificationBlock(this, notificationsUI, null));
    }

    public final void showUnavailable() {
        NotificationBottomSheetFragment notificationBottomSheetFragment = this.dialog;
        if (notificationBottomSheetFragment != null) {
            NotificationBinding notificationBinding = notificationBottomSheetFragment.binding;
            notificationBinding.buttonAccept.setVisibility(View.GONE);
            notificationBinding.buttonReject.setVisibility(View.GONE);
            notificationBinding.widgetBonusDetails.setVisibility(View.GONE);
            ViewUtils.setVisible(notificationBinding.groupOverrideBonus, true);
            notificationBinding.progressAccept.setVisibility(View.GONE);
        }
    }

    public final void enqueue(NotificationsUI notificationsUI) {
        ArrayList arrayList = this.queue;
        // Duplicates are detected with equals, so an equal notification that is already queued is
        // ignored.
        if (arrayList.contains(notificationsUI)) {
            return;
        }
        // Only shows immediately when nothing is current; otherwise the item waits until
        // dismissCurrent reaches it.
        if (this.current == null) {
            this.current = notificationsUI;
            arrayList.add(notificationsUI);
            display(notificationsUI);
            return;
        }
        arrayList.add(notificationsUI);
    }

    public final void showDialog() {
        NotificationBottomSheetFragment notificationBottomSheetFragment = new NotificationBottomSheetFragment();
        // The sheet is built from current, so current must be set before this runs.
        notificationBottomSheetFragment.setNotification(this.current);
        notificationBottomSheetFragment.setTracker(new NotificationTracker(8));
        notificationBottomSheetFragment.setPrimaryAction(new DialogCallback(this, 0));
        notificationBottomSheetFragment.setSecondaryAction(new DialogCallback(this, 1));
        notificationBottomSheetFragment.setOnActionListener(this.actionListener);
        notificationBottomSheetFragment.setUnavailable(false);
        notificationBottomSheetFragment.show(this.activity.getSupportFragmentManager(), "");
        // Loading is switched off on the previously tracked sheet before its reference is
        // replaced.
        NotificationBottomSheetFragment notificationBottomSheetFragment2 = this.dialog;
        if (notificationBottomSheetFragment2 != null) {
            notificationBottomSheetFragment2.setLoading(false);
        }
        // The shown sheet becomes the one dismissCurrent/showUnavailable/DialogCallback act on.
        this.dialog = notificationBottomSheetFragment;
    }
}
