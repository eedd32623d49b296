/*
 * Callback used by the notifications dialog, with kind choosing which input it handles. Kind 0
 * takes a notification list, copies it into the view model, refreshes the list and updates each
 * tab's counter badge; kind 1 starts a view-model task; kind 2 handles a request error, either
 * marking a bonus dialog on the notifications adapter or showing the error; any other kind
 * forwards a NotificationEvent to handleEffect. Every branch returns Unit.INSTANCE.
 */
package garrelin.ui;

import kotlin.Unit;
import android.util.Log;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.GameRowHolder;

import app.viewmodel2.NotificationViewModel;

import constants.CasinoConstants;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;
import coroutines.Dispatchers;

import app.ui2.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import notifications.NotificationEvent;
import notifications.NotificationsAdapter;

import scheduling.DefaultScheduler;
import scheduling.IoScheduler;

import tasks.ViewModelTask;


import validation.errors.ApiError2;
import validation.errors.RequestError;

public final class StateObserver implements Function1 {
    public final int kind;
    public final NotificationsDialogFragment owner;

    public StateObserver(NotificationsDialogFragment notificationsDialogFragment, int kind) {
        this.kind = kind;
        this.owner = notificationsDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                // A null list keeps the previous contents, but the list and counters below are
                // still refreshed.
                if (list != null) {
                    // Clear then addAll replaces the contents in place, so anything holding the
                    // same notificationList object sees the new items.
                    this.owner.getViewModel().notificationList.clear();
                    this.owner.getViewModel().notificationList.addAll((Collection) list);
                }
                this.owner.updateNotificationList();
                ArrayList arrayList = (ArrayList) this.owner.tabViews;
                NotificationsDialogFragment notificationsDialogFragment = this.owner;
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    GameRowHolder gameRowHolder = (GameRowHolder) it.next();
                    // Each tab's root view tag, turned into a string, is the key for getCount; a
                    // count of 0 hides the badge while its text is still set, and a count of 3
                    // shows "3".
                    String valueOf = String.valueOf(gameRowHolder.root.getTag());
                    ViewUtils.setVisible(gameRowHolder.counterText, notificationsDialogFragment.getViewModel().getCount(valueOf) > 0);
                    gameRowHolder.counterText.setText(String.valueOf(notificationsDialogFragment.getViewModel().getCount(valueOf)));
                }
                return Unit.INSTANCE;
            case 1:
                Unit unitValue = (Unit) obj;
                NotificationViewModel viewModel = this.owner.getViewModel();
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                DefaultScheduler defaultScheduler = Dispatchers.DEFAULT;
                // Starts a ViewModelTask for this view model in its viewModelScope, dispatched on
                // IoScheduler; the incoming Unit is not used.
                CoroutineLauncher.launch(viewModelScope, IoScheduler.INSTANCE, null, new ViewModelTask(27, viewModel, null), 2);
                return Unit.INSTANCE;
            case 2:
                RequestError apiError3 = (RequestError) obj;
                if (apiError3 instanceof ApiError2) {
                    // Only ApiError2 errors whose code is in BONUS_ERROR_CODES reach the bonus
                    // path; other ApiError2 codes change nothing on screen.
                    if (CollectionsKt.contains((Iterable) CasinoConstants.BONUS_ERROR_CODES, ((ApiError2) apiError3).error.getCode())) {
                        RecyclerView.Adapter adapter2 = ((RecyclerView) this.owner.binding.recyclerViewNotification).getAdapter();
                        NotificationsAdapter notificationsAdapter = adapter2 instanceof NotificationsAdapter ? (NotificationsAdapter) adapter2 : null;
                        if (notificationsAdapter != null) {
                            ArrayList<String> messages = ((ApiError2) apiError3).error.getMessages();
                            String str;
                            // The first message is used; a null or empty message list, or a null
                            // first message, yields an empty string.
                            if (messages == null || messages.isEmpty() || (str = messages.get(0)) == null) {
                                str = "";
                            }
                            // The currently selected notification becomes the one the bonus dialog
                            // is for, then the adapter redraws every row so it can show the dialog
                            // with the message.
                            notificationsAdapter.bonusDialogNotification = notificationsAdapter.selectedNotification;
                            Log.d("ACCEPT_BONUS", "show bonus dialog with message ".concat(str));
                            Log.d("ACCEPT_BONUS", "show bonus dialog for notif " + notificationsAdapter.bonusDialogNotification);
                            notificationsAdapter.bonusDialogMessage = str;
                            notificationsAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // Errors that are not ApiError2 clear any pending bonus dialog target before
                    // the error is shown.
                    RecyclerView.Adapter adapter3 = ((RecyclerView) this.owner.binding.recyclerViewNotification).getAdapter();
                    NotificationsAdapter notificationsAdapter2 = adapter3 instanceof NotificationsAdapter ? (NotificationsAdapter) adapter3 : null;
                    if (notificationsAdapter2 != null) {
                        notificationsAdapter2.bonusDialogNotification = null;
                    }
                    this.owner.showError(apiError3);
                }
                return Unit.INSTANCE;
            default:
                // Other kinds expect a NotificationEvent; any other input type fails the cast.
                this.owner.handleEffect((NotificationEvent) obj);
                return Unit.INSTANCE;
        }
    }
}
