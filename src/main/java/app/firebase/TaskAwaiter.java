/*
 * Waits a bounded time for a Google Play services Task and turns its outcome into a normal return
 * or an exception. A continuation on a private single-thread executor counts down a latch, so
 * completion is observed without running the continuation on the waiting thread; the wait lasts 3
 * seconds on the main thread and 4 seconds elsewhere.
 */
package app.firebase;

import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public abstract class TaskAwaiter {
    /**
     * One worker with an unbounded queue, so the discard policy drops tasks only after shutdown;
     * the unconfigurable wrapper keeps callers from changing the pool.
     */
    public static final ExecutorService executor;

    static {
        AtomicLong counter = new AtomicLong(1L);
        NumberedThreadFactory threadFactory = new NumberedThreadFactory(counter);
        ThreadPoolExecutor.DiscardPolicy policy = new ThreadPoolExecutor.DiscardPolicy();
        ExecutorService service = Executors.unconfigurableExecutorService(new ThreadPoolExecutor(1, 1, 0L,
                TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), threadFactory, policy));
        TimeUnit unit = TimeUnit.SECONDS;
        Runtime.getRuntime()
                .addShutdownHook(new Thread(new GroupHeaderState(service),
                "Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor"));
        executor = service;
    }

    public static void awaitEvenIfOnMainThread(Task task) throws InterruptedException, TimeoutException {
        CountDownLatch latch = new CountDownLatch(1);
        task.continueWith(TaskAwaiter.executor, new CallbackDispatcher2(latch, 0));
        if(Looper.getMainLooper() == Looper.myLooper()) {
            latch.await(3000L, TimeUnit.MILLISECONDS);
        }
        else {
            latch.await(4000L, TimeUnit.MILLISECONDS);
        }
        // Whether the latch wait timed out is ignored; the task's state decides: success returns,
        // cancellation throws, still pending means timeout, and a failure is wrapped in
        // IllegalStateException.
        if(task.isSuccessful()) {
            task.getResult();
            return;
        }
        if(task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        }
        if(!task.isComplete()) {
            throw new TimeoutException();
        }
        throw new IllegalStateException(task.getException());
    }
}
