/*
 * Runs one of four coroutine bodies chosen by caseId. Kind 4 swaps a listener's stored job for a
 * newly launched one. Kind 7 compares two job handles' versions. Kind 10 checks requested
 * preference keys against a store. Any other id runs a blocking block that the scope's
 * cancellation can interrupt. create binds invoke's first argument as the receiver of a fresh
 * ViewModelActionCoroutine of the same kind, and invoke starts that coroutine's invokeSuspend with
 * Unit. This class's own invokeSuspend uses the receiver and argument given to its constructors.
 */
package app.measurement;

import android.util.Log;

import androidx.lifecycle.ViewModelKt;

import be.evvaria.meridianbet.casino.CasinoGameActivity;
import be.evvaria.meridianbet.core.modelui.CasinoGameUI;
import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI;
import be.evvaria.meridianbet.core.usecase.model.GetCasinoBannersValue;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;
import coroutines.Deferred;
import coroutines.DispatcherProvider;
import coroutines.InterruptibleState;
import coroutines.Job;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import app.casino4.KeyboardState;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import migration.MigrationKeys;

import prefs.PreferenceKeys;

import snapshot.MutableState;

import state.ClearableState;

import store.JobHandle;

import tournaments.TournamentRewardsTask;

import app.viewmodel2.TicketViewModel;
import app.viewmodel2.CasinoViewModel;
import app.viewmodel2.CasinoTournamentsViewModel;
import app.viewmodel2.NotificationViewModel;
import app.viewmodel2.CasinoPagesViewModel;
import app.viewmodel2.FilterViewModel;
import app.viewmodel2.SportsViewModel;
import viewmodel.DismissAction;
import app.viewmodel2.CasinoCategoryTracker;
import app.viewmodel2.CasinoSectionsViewModel;
import app.viewmodel2.UserViewModel;
import app.viewmodel2.CasinoActivityViewModel;

// The kinds of ViewModelActionCoroutine that copy library internals: 4 (compose-foundation's text cursor blink, which
// hands the previous blink job to the next one), 7 (a versioned state check over store.DataJobHandle), 10 (DataStore's
// SharedPreferencesMigration key check), 18 and any other id (kotlinx.coroutines' runInterruptible). Cut from
// app/measurement/ViewModelActionCoroutine.java unchanged; left out of the build: they name internal classes and members
// that code outside the library may not use.
public final class ViewModelActionCoroutineInternals extends suspend.ContinuationImpl implements Function2 {
    /**
     * Selects the branch in create, invoke and invokeSuspend; 4, 7 and 10 each have their own, and
     * every other value shares the default branch.
     */
    public final int caseId;
    /**
     * Per-kind payload, cast by each branch: a DepositClickListener for 4, the JobHandle to
     * compare against for 7, the requested key names for 10, and the block to run otherwise; a
     * payload of the wrong type fails with ClassCastException at that cast.
     */
    public final Object argument;
    /**
     * The value the body runs against (scope, job handle or preference store); it is not final
     * because create sets it after construction.
     */
    public Object receiver;

    /**
     * Leaves receiver null, so invokeSuspend on this instance would need it set first; the copies
     * made by create get it there.
     */
    public ViewModelActionCoroutineInternals(int caseId, Object callback, Continuation continuation) {
        super(2, continuation);
        this.caseId = caseId;
        this.argument = callback;
    }

    /**
     * Binds receiver at once, for callers that already hold it.
     */
    public ViewModelActionCoroutineInternals(Object receiver, Object argument, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each branch puts argument and the caller's continuation into a new
        // ViewModelActionCoroutine, so one instance can start many runs without them sharing a
        // receiver.
        switch(this.caseId) {
        case 4: {
            final ViewModelActionCoroutine receiving = new ViewModelActionCoroutine(4, (runner.DepositClickListener)this.argument, continuation);
            receiving.receiver = value;
            return receiving;
        }
        case 7: {
            final ViewModelActionCoroutine receiving = new ViewModelActionCoroutine(7, (JobHandle)this.argument, continuation);
            receiving.receiver = value;
            return receiving;
        }
        case 10: {
            final ViewModelActionCoroutine receiving = new ViewModelActionCoroutine(10, (Set)this.argument, continuation);
            receiving.receiver = value;
            return receiving;
        }
        default: {
            final ViewModelActionCoroutine receiving = new ViewModelActionCoroutine(18, (functions.Function0)this.argument, continuation);
            receiving.receiver = value;
            return receiving;
        }
        }
    }

    @Override
    public final Object invoke(Object firstParameter, Object secondParameter) {
        Object coroutineFrame;
        switch(this.caseId) {
        case 4: {
            // The first argument is cast to the kind's receiver type before create, so a wrong
            // receiver fails here rather than inside the body.
            coroutineFrame = ((ViewModelActionCoroutine)this.create(((CoroutineScope)firstParameter), ((Continuation)secondParameter))).invokeSuspend(lang.UnitValue.INSTANCE);
            break;
        }
        case 7: {
            coroutineFrame = ((ViewModelActionCoroutine)this.create(((JobHandle)firstParameter), ((Continuation)secondParameter))).invokeSuspend(lang.UnitValue.INSTANCE);
            break;
        }
        case 10: {
            coroutineFrame = ((ViewModelActionCoroutine)this.create(((preferences.PreferenceStore)firstParameter), ((Continuation)secondParameter))).invokeSuspend(lang.UnitValue.INSTANCE);
            break;
        }
        default: {
            coroutineFrame = ((ViewModelActionCoroutine)this.create(((CoroutineScope)firstParameter), ((Continuation)secondParameter))).invokeSuspend(lang.UnitValue.INSTANCE);
            break;
        }
        }
        return coroutineFrame;
    }

    @Override
    public final Object invokeSuspend(Object primary) {
        boolean versionMatches = true;
        switch(this.caseId) {
        case 4: {
            intrinsics.CoroutineSingletons singletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed resumption result is rethrown before any work, as in every branch.
            kotlin.ResultKt.throwOnFailure(primary);
            CoroutineScope scope = (CoroutineScope)this.receiver;
            runner.DepositClickListener depositClickListener = (runner.DepositClickListener)this.argument;
            // Taking the old job out and clearing the slot in one atomic step means only this run
            // hands that job on, to the new coroutine through DispatchSuspendLambda.
            Deferred previousJob = (Deferred)depositClickListener.jobReference.getAndSet(null);
            AtomicReference async = depositClickListener.jobReference;
            Job job = CoroutineLauncher.launch(scope, null, null, new app.core.util.DispatchSuspendLambda(previousJob, depositClickListener, null, 0), 3);
            // Publish the new job unless another one was stored in the meantime.
            boolean stored = true;
            // Retries only while the slot stays null. If another run published a job first, this
            // job stays launched but unpublished and false is returned. Example: an empty slot
            // gives true; a slot filled between getAndSet and here gives false.
            while(!async.compareAndSet(null, job)) {
                if(async.get() != null) {
                    stored = false;
                    break;
                }
            }
            return stored;
        }
        case 7: {
            intrinsics.CoroutineSingletons singletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(primary);
            JobHandle handle = (JobHandle)this.receiver;
            // True only for a DataJobHandle whose version is not newer than argument's. Receiver 3
            // against argument 5 gives true, 6 against 5 gives false, and any other JobHandle type
            // gives false.
            if(!(handle instanceof store.DataJobHandle) || handle.version > ((JobHandle)this.argument).version) {
                versionMatches = false;
            }
            return Boolean.valueOf(versionMatches);
        }
        case 10: {
            intrinsics.CoroutineSingletons singletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(primary);
            Iterable iterable = (Iterable)((preferences.PreferenceStore)this.receiver).asMap().keySet();
            // Holds the names of all stored keys; its starting capacity is the key set's size when
            // known, else 10.
            ArrayList collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for(Object object : iterable) {
                collection.add(((preferences.PreferenceKey)object).name);
            }
            // True when all keys are requested or some requested key is not stored yet.
            Set packageName = (Set)this.argument;
            // Compared by identity, so only the shared ALL set means every key, not another set
            // with equal contents.
            if(packageName != MigrationKeys.ALL) {
                // An empty requested set skips the loop and yields false. Example: requested {a,
                // b} with stored {a} returns true at b; requested {a} returns false.
                if(!(packageName instanceof Collection) || !((Collection)packageName).isEmpty()) {
                    for(Object object : packageName) {
                        if(!collection.contains(((String)object))) {
                            return Boolean.valueOf(true);
                        }
                    }
                }
                return Boolean.valueOf(false);
            }
            return Boolean.valueOf(true);
        }
        default: {
            intrinsics.CoroutineSingletons singletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(primary);
            // Runs the block on this thread, interrupting it when the scope's job is cancelled.
            CoroutineContext background = ((CoroutineScope)this.receiver).getCoroutineContext();
            functions.Function0 block = (functions.Function0)this.argument;
            try {
                if(false) {
                    throw (InterruptedException)null;
                }
                // Registered with invokeOnCompletion on the scope's job, so that job's completion
                // reaches threadState; the returned handle is kept on it.
                InterruptibleState threadState = new InterruptibleState();
                threadState.cancelHandle = CoroutineLauncher.invokeOnCompletion(CoroutineLauncher.getJob(background), true, threadState);
                while(true) {
                    int stateValue = InterruptibleState.STATE_UPDATER.get(threadState);
                    // A state of 2 or 3 goes straight to the block, 0 is confirmed by
                    // compare-and-set first, and any other value is handed to invalidState.
                    if(stateValue != 0) {
                        if(stateValue != 2 && stateValue != 3) {
                            InterruptibleState.invalidState(stateValue);
                            throw null;
                        }
                    }
                    else if(!InterruptibleState.STATE_UPDATER.compareAndSet(threadState, stateValue, 0)) {
                        continue;
                    }
                    try {
                        return block.invoke();
                    }
                    finally {
                        // threadState.clearInterrupt runs whether the block returns or throws.
                        threadState.clearInterrupt();
                    }
                }
            }
            catch(InterruptedException interruptedException) {
                // An interrupt caused by the job becomes a CancellationException with the
                // InterruptedException as its cause, so the caller sees a cancellation.
                throw (CancellationException)new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(interruptedException);
            }
        }
        }
    }
}
