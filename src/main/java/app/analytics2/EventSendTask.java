/*
 * Enriches one event with collected and cached parameters, passes it to the sender, and then
 * either submits it for delivery at once or writes it to the store. sendEvent is the whole flow;
 * doWork simply calls it, and the immediate flag chooses between dispatchEvent and storeEvent at
 * the end. Any RuntimeException during the flow is logged with the event text and swallowed.
 */
package app.analytics2;

import android.content.Context;
import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

import logging.AppLogger;

import tracking.EventSender;

import util.StringUtils;

public final class EventSendTask extends BaseTask {
	public final BaseLimitDialogFragment event;
	public final CoreConfig context;
	public final EventSender sender;
	public final BaseDialogFragment2 dispatcher;
	public final BaseSessionDialogFragment pipeline;
	public final boolean immediate;

	@Override
	public final int getPriority() {
		return 7;
	}

	public final Void sendEvent() {
		try {
			Context appContext = this.context.context;
			this.event.putAll(ImageKt.collectParams(appContext));
			BaseLimitDialogFragment event = this.event;
			ConcurrentHashMap cache;
			// Loading the cache and reading paramCache happen under the same class lock, so
			// another thread's load cannot interleave between the two steps.
			synchronized(ImageKt.class) {
				ImageKt.loadCache(appContext);
				cache = ImageKt.paramCache;
			}

			event.putAll(cache);
			this.sender.send(this.event);
			event = this.event;
			// The referrer is merged only for events carrying wt.conv, and only after sender.send,
			// so it reaches the dispatch or store step; an empty stored referrer adds nothing.
			if (event.containsParam("wt.conv")) {
				String refFromPref = this.context.context.getSharedPreferences("ORAReferrerStore", 0).getString("referrer", "");
				if (!TextUtils.isEmpty(refFromPref)) {
					event.putAll(StringUtils.parseReferrer(refFromPref));
					event.putParam("wt.fr", refFromPref);
				}
			}

			if (this.immediate) {
				this.dispatchEvent();
			} else {
				this.storeEvent();
			}

			return null;
		} catch (RuntimeException e) {
			String logMessage = TextUtils.join("", new String[]{".runTask() RuntimeException while processing event: ", this.event.toString(), e.getMessage()});
			AppLogger.error("ORATaskEvent", logMessage);
			return null;
		}
	}

	public final void storeEvent() {
		this.dispatcher.dispatch(this.event);
		BaseSessionDialogFragment pipeline = this.pipeline;
		int size = pipeline.store.size();
		int threshold = pipeline.batchSize;
		// Example: with 12 stored events and a batch size of 10, 2 extra events are sent; at
		// exactly 10, sendBatch is called with 0.
		if (size >= threshold) {
			pipeline.sendBatch(size - threshold, false, false);
			AppLogger.log(2, "ORAEventSender", "Sending extra events from store.");
		}

	}

	public EventSendTask(BaseLimitDialogFragment event, CoreConfig context, EventSender sender, BaseDialogFragment2 dispatcher, BaseSessionDialogFragment pipeline, boolean immediate) {
		this.event = event;
		this.context = context;
		this.sender = sender;
		this.dispatcher = dispatcher;
		this.pipeline = pipeline;
		this.immediate = immediate;
	}

	@Override
	public final Object doWork() {
		this.sendEvent();
		return null;
	}

	public final void dispatchEvent() {
		BaseSessionDialogFragment pipeline = this.pipeline;
		if (pipeline.gate.isOpen()) {
			SendEventTask task = new SendEventTask(pipeline.transport, pipeline.gate, pipeline.dispatcher, this.event);
			DataCollector.getInstance().submit(task);
		} else {
			String key = "ora_dc_immediate_event_storing_enabled";
			boolean storingEnabled;
			// An unset key gives String.valueOf(null), which is "null" and parses as false, so the
			// event is neither sent nor stored.
			storingEnabled = Boolean.parseBoolean(String.valueOf(this.context.getValue(key)));
			if (storingEnabled) {
				this.storeEvent();
			}
		}

	}
}
