/*
 * Saves the state of a suspended ArenaStreamEventsRepository call: a SharedPreferences reference,
 * the last result and the state label. On resumption it stores the result and marks the state,
 * then re-enters repository.invokeSuspend with this same frame.
 */
package app.preferences;

import android.content.SharedPreferences;

import app.sync.ArenaStreamEventsRepository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PreferencesContinuation extends ContinuationImpl {
    public SharedPreferences prefs;
    public Object result;
    public int state;
    public final ArenaStreamEventsRepository repository;

    public PreferencesContinuation(ArenaStreamEventsRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells the re-entered method that this frame is resuming, not
        // starting a new call.
        this.state |= Integer.MIN_VALUE;
        return repository.invokeSuspend(this);
    }
}
