/*
 * Runs subclass work through one gate whether it is submitted as a Callable or a Runnable: execute
 * decides whether doWork may run, calls it, and posts a notification when getPriority is nonzero.
 */
package app.analytics2;

import android.util.Log;

import java.util.concurrent.Callable;

public abstract class BaseTask implements Callable, Runnable {
	// Tasks answering true only run while data collection is enabled.
	public boolean isEventTask() {
		return this instanceof EventSendTask;
	}

	public final Object execute() {
		Object result = null;

		try {
			// Non-event tasks always run; event tasks need both the global switch and the
			// collector flag to be on.
			if (CoreSetting.ENABLED.getBoolValue() && DataCollector.getInstance().isCxEnabled() || !this.isEventTask()) {
				result = this.doWork();
				if (this.getPriority() != 0) {
					EventNotifier.getInstance().post(null);
				}

				return result;
			}

			return null;
		} catch (RuntimeException e) {
			Log.e("ORATask", "RuntimeException: Unable to run debug task", e);
			return result;
		}
	}

	public int getPriority() {
		return 0;
	}

	@Override
	public final Object call() {
		return this.execute();
	}

	@Override
	public final void run() {
		this.execute();
	}

	public abstract Object doWork();
}
