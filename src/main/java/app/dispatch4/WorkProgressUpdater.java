/*
 * Records work progress without blocking the caller. updateProgress hands a ProgressUpdateTask to
 * the shared task executor and returns a future for it. The task is built from this updater, the
 * work id and the data. The WorkDatabase and TaskExecutor are public fields, so the task can reach
 * both through the updater it receives.
 */
package app.dispatch4;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableFutureKt;
import androidx.work.Logger;
import androidx.work.ProgressUpdater;
import androidx.work.impl.WorkDatabase;

import com.google.common.util.concurrent.ListenableFuture;

import executors.TaskExecutor;

import java.util.UUID;

public final class WorkProgressUpdater implements ProgressUpdater {

    public static final String TAG = Logger.tagWithPrefix("WorkProgressUpdater");

    public final WorkDatabase workDatabase;
    public final TaskExecutor taskExecutor;

    public WorkProgressUpdater(
            @NonNull WorkDatabase workDatabase,
            @NonNull TaskExecutor taskExecutor) {
        this.workDatabase = workDatabase;
        this.taskExecutor = taskExecutor;
    }

    @NonNull
    @Override
    public ListenableFuture<Void> updateProgress(
            @NonNull final Context context,
            @NonNull final UUID id,
            @NonNull final Data data) {
        // executeAsync runs the task on taskExecutor.executor and settles the returned future when
        // the task ends; the string labels the operation.
        return ListenableFutureKt.executeAsync(
                taskExecutor.executor,
                "updateProgress",
                new ProgressUpdateTask(this, id, data, 0));
    }

}
