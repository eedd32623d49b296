/*
 * Classifies a tracked event by its dcsuri parameter and then hands it to a non-immediate
 * EventSendTask, so the event takes the store path instead of being dispatched directly. The send
 * runs inline inside doWork, on the same thread. Because isEventTask is true and the priority is
 * 7, BaseTask runs it only while collection is enabled and posts a notification afterward.
 */
package app.analytics2;

import errors.LoopErrors;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;

import tracking.EventSender;

public final class EventRouteTask extends BaseTask {
	public final HashMap queues;
	public final BaseLimitDialogFragment event;
	public final CoreConfig context;
	public final EventSender sender;
	public final BaseDialogFragment2 dispatcher;
	public final BaseSessionDialogFragment pipeline;
	public final ExecutorService executor;

	@Override
	public final boolean isEventTask() {
		return true;
	}

	@Override
	public final int getPriority() {
		return 7;
	}

	public EventRouteTask(BaseLimitDialogFragment event, CoreConfig context, EventSender sender, BaseDialogFragment2 dispatcher, BaseSessionDialogFragment pipeline, ExecutorService threadPool, HashMap predicates) {
		this.event = event;
		this.context = context;
		this.sender = sender;
		this.dispatcher = dispatcher;
		this.pipeline = pipeline;
		this.queues = predicates;
		this.executor = threadPool;
	}

	@Override
	public final Object doWork() {
		HashMap queues = this.queues;
		// A null or empty group map skips classification entirely, and the event is still sent
		// below.
		if (queues != null && queues.size() > 0) {
			String uri = this.event.getParam("dcsuri");
			// Events are grouped by their URI into interaction, screen view or custom.
			String key = "custom";
			// A missing URI, or any URI not listed below, keeps the custom key; for example,
			// /video/play maps to interaction, /screen/view maps to screen_view, and /foo stays
			// custom.
			if (uri != null) {
				switch (uri) {
					case "/search":
					case "/video/completion":
					case "/ad/click":
					case "/cart/transaction":
					case "/application/drag_and_drop":
					case "/video/beacon":
					case "/conversion":
					case "/video/resume":
					case "/video/load":
					case "/video/play":
					case "/video/seek":
					case "/content/view":
					case "/product":
					case "/video/quartile":
					case "/video/volume_change":
					case "/ad/impression":
					case "/media":
					case "/button":
					case "/video/load_meta":
					case "/video/error":
					case "/video/pause":
						key = "interaction";
						break;
					case "/application/background":
					case "/activity/resume":
					case "/activity/pause":
					case "/activity/start":
					case "/application/error":
					case "/application/start":
					case "/application/terminate":
					case "/fragment/pause":
					case "/fragment/start":
					case "/activity/end":
					case "/fragment/stop":
					case "/fragment/resume":
					case "/application/foreground":
					case "/screen/view":
					case "/application/notification":
						key = "screen_view";
						break;
					default:
						break;
				}
			}

			// The group key is also the map key; a missing or empty list for that group lets the
			// event fall through to sending.
			ArrayList predicates = (ArrayList)queues.get(key);
			if (predicates != null && !predicates.isEmpty()) {
				Iterator iterator = predicates.iterator();
				if (iterator.hasNext()) {
					throw LoopErrors.fromIterator(iterator);
				}
			}
		}

		BaseSessionDialogFragment pipeline = this.pipeline;
		BaseLimitDialogFragment event = this.event;
		CoreConfig context = this.context;
		EventSender sender = this.sender;
		BaseDialogFragment2 dispatcher = this.dispatcher;
		// Passing false for immediate makes sendEvent store the event, and possibly flush a batch,
		// instead of submitting it straight away.
		new EventSendTask(event, context, sender, dispatcher, pipeline, false).sendEvent();
		return null;
	}
}
