/*
 * Packs one action and its two arguments into a Runnable, so an executor, handler or thread can
 * run it later. run casts firstArg and secondArg to the types its kind expects and performs that
 * case once. Many kinds forward to a static helper taking both arguments. A few carry their own
 * logic: publishing tracker state to listeners, completing a task source with a result or an
 * error, settling a deferred provider once, and cancelling unfinished work and then recording when
 * that happened. Every kind above 28, and any negative kind, reaches the default case.
 */
package app.tracker;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.Surface;

import androidx.appcompat.app.x_2;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.utils.Threads;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.TransactionExecutor;
import androidx.work.impl.WorkDatabase;

import app.action.ResultConsumer;
import app.camera.Cancellable;
import app.camera.CaptureNode;
import app.camera.ClickAction;
import app.camera.PaymentSessionHolder;
import app.camera.SurfaceSession;
import app.chat.ChatMessage;
import app.components.DeferredProvider;
import app.components.ProviderSet;
import app.data.DatabaseHolder;
import app.dispatch3.PreferenceEntry;
import app.dispatch3.WorkSpecDao;
import app.dispatch4.CancelWork;
import app.inject.DeferredHandler;
import app.inject.Provider;
import app.payment.PaymentFactoryProducer;
import app.session2.KeyboardController;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyHandler;
import com.sdk.getidlib.databinding.FragmentPhotoDocumentBinding;
import com.sdk.getidlib.databinding.LayoutLivenessTaskDialogBinding;
import com.sdk.getidlib.ui.features.liveness.LivenessFragment;
import com.sdk.getidlib.ui.features.photo_document.PhotoDocumentFragment;
import com.sdk.getidlib.ui.features.photo_document.docdetection.DocumentDetectorUiHelper;
import com.sdk.getidlib.ui.features.selfie.FaceDetectorUiHelper;
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSelectionCountryFieldView;

import de.zalvenex.eid.core.callback.AuthenticationCallbackHelper;
import de.zalvenex.eid.core.support.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import work.constraints.ConstraintStatePublisher;

/**
 * Runnable shared by several call sites; {@code kind} selects the action run on the two arguments.
 */
public final class RunnableDispatcher implements Runnable {

    /**
     * Selects the case in run. It must match the two argument types, because a mismatch only fails
     * with ClassCastException when run executes.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;

    public RunnableDispatcher(int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Fixes kind 16 and stores the two arguments in the slots case 16 reads.
     */
    public RunnableDispatcher(com.salesforce.marketingcloud.push.h_2 secondArg, List firstArg) {
        this.kind = 16;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    @SuppressWarnings("all")
    @Override
    public final void run() {

        switch (this.kind) {
            case 0:
                // ConstraintTracker.setState queues this with the listener snapshot first and the
                // tracker second. tracker.state is read when the task runs, so a setState that
                // lands before then makes every listener see the newer value.
                ConstraintTracker tracker = (ConstraintTracker) this.secondArg;
                for (ConstraintStatePublisher constraintStatePublisher : (List<ConstraintStatePublisher>) this.firstArg) {
                    constraintStatePublisher.publishState(tracker.state);
                }
                break;
            case 1:
                x_2 delegate = (x_2) this.firstArg;
                Runnable runnable = (Runnable) this.secondArg;
                // getClass throws NullPointerException on a null delegate before the runnable
                // starts. The a() call in finally runs whether the runnable returns or throws.
                delegate.getClass();
                try {
                    runnable.run();
                    return;
                }
                finally {
                    delegate.a();
                }
            case 2:
                Threads.a((Runnable) this.firstArg, (CountDownLatch) this.secondArg);
                break;
            case 3:
                DualSurfaceProcessor.g((DualSurfaceProcessor) this.firstArg, (SurfaceRequest) this.secondArg);
                break;
            case 4:
                DualSurfaceProcessor.f((DualSurfaceProcessor) this.firstArg, (SurfaceOutput) this.secondArg);
                break;
            case 5:
                TransactionExecutor.a((Runnable) this.firstArg, (TransactionExecutor) this.secondArg);
                break;
            // Runs the second runnable on the first executor, so it executes on that executor's
            // thread and not on this one.
            case 6:
                ((Executor) this.firstArg).execute((Runnable) this.secondArg);
                break;
            case 7:
                ((CaptureNode) this.firstArg).outputConsumer.accept((Cancellable) this.secondArg);
                break;
            case 8:
                SurfaceSession surfaceSession = (SurfaceSession) this.firstArg;
                DeferrableSurface deferrableSurface = (DeferrableSurface) this.secondArg;
                // Closes the session only when the surface given is still the session's current
                // surface; an older surface leaves the session open.
                if(deferrableSurface == surfaceSession.surface) {
                    surfaceSession.close();
                }
                break;
            case 9:
                ClickAction clickAction = ((ClickAction) this.firstArg);

                // getClass fails fast on a null click action before it is removed as a capture
                // callback from the builder.
                clickAction.getClass();
                ((SessionConfig.Builder) this.secondArg).removeCameraCaptureCallback(clickAction);
                break;
            case 10:
                ((PaymentSessionHolder) this.firstArg).surfaceHandler.handle(((Surface) this.secondArg));
                break;
            case 11:
                ((ResultConsumer) this.firstArg).accept(this.secondArg);
                break;
            case 12:
                ((PaymentFactoryProducer) this.firstArg).handleMessage((ChatMessage) this.secondArg);
                break;
            case 13:
                ((com.google.firebase.messaging.j_2) this.firstArg).a((Intent) this.secondArg);
                break;
            case 14:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.firstArg;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.secondArg;
                KeyboardController keyboardController = FirebaseMessaging.l;
                firebaseMessaging.getClass();
                // The token lookup runs on this thread. A returned token or any Exception
                // completes the task source.
                try {
                    String token = firebaseMessaging.a();
                    taskCompletionSource.setResult(token);
                }
                catch (Exception exception) {
                    taskCompletionSource.setException(exception);
                }
                break;
            case 15:
                com.google.firebase.messaging.o_2 resultSource = (com.google.firebase.messaging.o_2) this.firstArg;
                TaskCompletionSource taskCompletionSource1 = (TaskCompletionSource) this.secondArg;
                // Works like case 14: the value returned by a(), or any Exception it throws,
                // settles the task source.
                try {
                    taskCompletionSource1.setResult(resultSource.a());
                }
                catch (Exception exception1) {
                    taskCompletionSource1.setException(exception1);
                }
                break;
            case 16:
                com.salesforce.marketingcloud.push.h_2.b((com.salesforce.marketingcloud.push.h_2) this.secondArg, (List) this.firstArg);
                break;
            case 17:
                ModuleReadyHandler.a((ModuleReadyHandler) this.firstArg, (ModuleInterface) this.secondArg);
                break;
            case 18:
                LivenessFragment.D0((LivenessFragment) this.firstArg, (String) this.secondArg);
                break;
            case 19:
                LivenessFragment.G0((LayoutLivenessTaskDialogBinding) this.firstArg, (LivenessFragment) this.secondArg);
                break;
            case 20:
                PhotoDocumentFragment.L0((FragmentPhotoDocumentBinding) this.firstArg, (String) this.secondArg);
                break;
            case 21:
                DocumentDetectorUiHelper.b((String) this.firstArg, (AppCompatTextView) this.secondArg);
                break;
            case 22:
                FaceDetectorUiHelper.b((String) this.firstArg, (FaceDetectorUiHelper) this.secondArg);
                break;
            case 23:
                SNSApplicantDataSelectionCountryFieldView.j((SNSApplicantDataSelectionCountryFieldView) this.firstArg, (Context) this.secondArg);
                break;
            case 24:
                com.ixrevan.sns.internal.features.presentation.camera.photo.document.d_2.a((com.ixrevan.sns.internal.features.presentation.camera.photo.document.d_2) this.firstArg, (com.ixrevan.sns.core.presentation.base.c_2.a_2) this.secondArg);
                break;
            case 25:
                DeferredProvider deferredProvider = (DeferredProvider) this.firstArg;
                Provider provider = (Provider) this.secondArg;
                // A provider can be set only once. A delegate other than EMPTY means it was
                // already set, so this throws IllegalStateException.
                if(deferredProvider.delegate != DeferredProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }

                DeferredHandler handler;
                // Takes the pending handler and installs the provider under the object's lock,
                // clearing the field so it no longer refers to the handler. The handler is then
                // called outside the lock.
                synchronized (deferredProvider) {
                    handler = deferredProvider.handler;
                    deferredProvider.handler = null;
                    deferredProvider.delegate = provider;
                }
                handler.handle(provider);
                break;
            case 26:
                ProviderSet providerSet = (ProviderSet) this.firstArg;
                Provider pendingProvider = (Provider) this.secondArg;
                // Works under the set's lock. While values is null the provider is queued
                // unresolved in providers; once values exists, the provider is resolved with get
                // and its value is added at once.
                synchronized (providerSet) {
                    if (providerSet.values == null) {
                        providerSet.providers.add(pendingProvider);
                    }
                    else {
                        providerSet.values.add(pendingProvider.get());
                    }
                }
                break;
            case 27:

                WorkDatabase workDatabase = (WorkDatabase) this.firstArg;
                DatabaseHolder databaseHolder = (DatabaseHolder) this.secondArg;
                // Cancels every work spec whose state is not 2, 3 or 5, then stores the current
                // time under last_cancel_all_time_ms.
                WorkSpecDao workSpecDao = (WorkSpecDao) workDatabase.k();
                RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5)", 0);
                RoomDatabase roomDatabase = workSpecDao.database;
                roomDatabase.assertNotSuspendingTransaction();
                // Every id is collected first, and the cursor is closed and the query released in
                // finally. The cursor is therefore closed before CancelWork runs, and both are
                // released even if reading fails.
                Cursor cursor = roomDatabase.query(roomSQLiteQuery, null);
                ArrayList<String> arrayList;
                try {
                    arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(cursor.getString(0));
                    }
                }
                finally {
                    cursor.close();
                    roomSQLiteQuery.release();
                }
                for (String workSpecId : arrayList) {
                    CancelWork.cancel(workSpecId, databaseHolder);
                }
                // The timestamp comes from the configuration clock and is written only after every
                // cancel has been issued.
                long currentTimeMillis = databaseHolder.configuration.getClock().currentTimeMillis();
                PreferenceEntry preference = new PreferenceEntry("last_cancel_all_time_ms", currentTimeMillis);
                workDatabase.f().insertPreference(preference);
                break;
            case 28:
                // Cancels one work spec, using the string form of the UUID as its id.
                CancelWork.cancel(((UUID) this.secondArg).toString(), (DatabaseHolder) this.firstArg);
                break;
            default:
                // Every kind not listed above, including negative values, runs this helper.
                AuthenticationCallbackHelper.e((AuthenticationCallbackHelper) this.firstArg, (Optional) this.secondArg);
                break;
        }
    }
}
