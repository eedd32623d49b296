package app.measurement;

import java.util.concurrent.Executor;

/**
 * The mode is fixed at construction, so one instance always treats tasks the same way.
 */
public final class SwitchingExecutor implements Executor {
    public final int mode;

    public SwitchingExecutor(int mode) {
        this.mode = mode;
    }

    /**
     * Never called by execute; mode 1 drops tasks by falling through instead.
     */
    private final void discard(Runnable runnable) {}

    // Mode 0 runs the task inline, mode 1 drops it, any other mode hands it to the background executor.
    @Override public void execute(final Runnable runnable) {
        switch (mode) {
            case 0:
                runnable.run();
                return;
            case 1:
                break;
            default:
                // Any mode other than 0 or 1 goes here, including negative values.
                tasks.TaskExecutors.getInstance().delegate.backgroundExecutor.execute(runnable);
                break;
        }
    }
}
