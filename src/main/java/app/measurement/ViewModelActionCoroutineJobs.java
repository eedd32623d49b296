/*
 * Runs five kinds of two-argument coroutine body, chosen by caseId: 0, 2, 6, 13 and 17. A launcher
 * calls invoke with a scope (or, for kind 17, a PreferenceStore) and a continuation. invoke calls
 * create, which builds a new ViewModelActionCoroutine holding this object's argument and,
 * depending on the kind, its receiver or the launch value. invoke then starts that new object's
 * invokeSuspend, not this object's. The invokeSuspend bodies here do the kinds' work: a casino
 * search with a dismiss action, a section refresh with two launches, a rewards task for a
 * tournament, or one stored long value.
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

// The app kinds of ViewModelActionCoroutine that stay out: 0 (a CallbackFactory body that decompiled to `throw null`), 2 and 6
// (they launch viewmodel.DismissAction and app.login.dialogs.UiActionSuspendLambda 21, suspend lambdas whose bodies no file
// holds), 13 (tournaments.TournamentRewardsTask, the same), 17 (Firebase's heartbeat storage write, a library lambda the build
// compiles as DatabaseQuery kind 0). Kinds 1, 3, 5, 8, 9, 11, 12, 14 and 15 are back in ViewModelActionCoroutine.java. Cut from
// app/measurement/ViewModelActionCoroutine.java unchanged; left out of the build.
public final class ViewModelActionCoroutineJobs extends suspend.ContinuationImpl implements Function2 {
    /**
     * Selects the branch in create, invoke and invokeSuspend. Any id other than 0, 2, 6, 13 or 17
     * throws IllegalArgumentException, with the id as its message.
     */
    public final int caseId;
    /**
     * Set once at construction and cast by kind in create: CallbackFactory for 0, CasinoViewModel
     * for 2, CasinoSectionsViewModel for 6, CasinoTournamentsUI for 13 and Long for 17.
     */
    public final Object argument;
    /**
     * Left non-final because kinds 0 and 17 take their receiver from the launch value after
     * construction. Kinds 2, 6 and 13 need it set through the four-argument constructor, or their
     * casts in create receive null.
     */
    public Object receiver;

    /**
     * Leaves receiver null. The arity 2 passed to super matches the two parameters of
     * Function2.invoke.
     */
    public ViewModelActionCoroutineJobs(int caseId, Object callback, Continuation continuation) {
        super(2, continuation);
        this.caseId = caseId;
        this.argument = callback;
    }

    /**
     * The argument order differs from the other constructor, with caseId last. Passing receiver
     * and argument swapped only fails later, at the casts in create or invokeSuspend.
     */
    public ViewModelActionCoroutineJobs(Object receiver, Object argument, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Builds a fresh instance for each launch so the receiver and argument of one run are never
     * shared with another. Cases 0 and 17 take the launch value as receiver; the others copy the
     * receiver fixed at construction and ignore value; any other id throws.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch(this.caseId) {
        case 0: {
            final ViewModelActionCoroutine receiving = new ViewModelActionCoroutine(0, (CallbackFactory)this.argument, continuation);
            receiving.receiver = value;
            return receiving;
        }
        case 2: {
            return new ViewModelActionCoroutine((CasinoPagesViewModel)this.receiver, (CasinoViewModel)this.argument, continuation, 2);
        }
        case 6: {
            return new ViewModelActionCoroutine((CasinoViewModel)this.receiver, (CasinoSectionsViewModel)this.argument, continuation, 6);
        }
        case 13: {
            return new ViewModelActionCoroutine((CasinoTournamentsViewModel)this.receiver, (CasinoTournamentsUI)this.argument, continuation, 13);
        }
        case 17: {
            // A non-Long argument fails here with ClassCastException, when the coroutine is
            // created rather than when it runs.
            final ViewModelActionCoroutine receiving = new ViewModelActionCoroutine(17, (Long)this.argument, continuation);
            receiving.receiver = value;
            return receiving;
        }
        default:
            throw new IllegalArgumentException(String.valueOf(this.caseId));
        }
    }

    @Override
    public final Object invoke(Object firstParameter, Object secondParameter) {
        // Holds whatever the new coroutine's first step returns. In the bodies shown, that is Unit
        // for kinds 2, 6, 13 and 17, while kind 0 throws.
        Object coroutineFrame;
        switch(this.caseId) {
        case 0: {
            // The first parameter is cast before create is called, so a wrong type throws
            // ClassCastException before any body runs. Unit is the first resume value, so
            // throwOnFailure in the body passes.
            coroutineFrame = ((ViewModelActionCoroutine)this.create(((CoroutineScope)firstParameter), ((Continuation)secondParameter))).invokeSuspend(lang.UnitValue.INSTANCE);
            break;
        }
        case 2: {
            coroutineFrame = ((ViewModelActionCoroutine)this.create(((CoroutineScope)firstParameter), ((Continuation)secondParameter))).invokeSuspend(lang.UnitValue.INSTANCE);
            break;
        }
        case 6: {
            coroutineFrame = ((ViewModelActionCoroutine)this.create(((CoroutineScope)firstParameter), ((Continuation)secondParameter))).invokeSuspend(lang.UnitValue.INSTANCE);
            break;
        }
        case 13: {
            coroutineFrame = ((ViewModelActionCoroutine)this.create(((CoroutineScope)firstParameter), ((Continuation)secondParameter))).invokeSuspend(lang.UnitValue.INSTANCE);
            break;
        }
        case 17: {
            // Only kind 17 expects a PreferenceStore instead of a CoroutineScope, because its body
            // writes a stored value and needs no scope.
            coroutineFrame = ((ViewModelActionCoroutine)this.create(((preferences.PreferenceStore)firstParameter), ((Continuation)secondParameter))).invokeSuspend(lang.UnitValue.INSTANCE);
            break;
        }
        default:
            throw new IllegalArgumentException(String.valueOf(this.caseId));
        }
        return coroutineFrame;
    }

    @Override
    public final Object invokeSuspend(Object primary) {
        // Each branch reads COROUTINE_SUSPENDED but never returns it. So every branch that does
        // not throw finishes in a single step.
        switch(this.caseId) {
        case 0: {
            intrinsics.CoroutineSingletons singletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows the failure if primary is a failed Result, which is how a resumed error
            // reaches this body.
            kotlin.ResultKt.throwOnFailure(primary);
            CoroutineScope coroutineScope = (CoroutineScope)this.receiver;
            // This body always throws, so launching case 0 never completes normally.
            throw null;
        }
        case 2: {
            intrinsics.CoroutineSingletons singletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(primary);
            ((CasinoPagesViewModel)this.receiver).search("CASINO");
            // The argument is the CasinoViewModel whose scope runs the dismiss action after the
            // search on the receiver.
            CasinoViewModel event = (CasinoViewModel)this.argument;
            // Acts as a null check. A null argument throws NullPointerException here, before its
            // scope is read.
            event.getClass();
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(event);
            dispatch.SchedulerDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
            // The dismiss action runs on the view model's own scope, so it is cancelled with that
            // view model rather than with the caller.
            CoroutineLauncher.launch(viewModelScope, dispatch.CoroutineDispatchers.INSTANCE, null, new DismissAction(event, null, 2), 2);
            return lang.UnitValue.INSTANCE;
        }
        case 6: {
            intrinsics.CoroutineSingletons singletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(primary);
            CasinoViewModel casinoViewModel = (CasinoViewModel)this.receiver;
            // Runs before loadSection(50) and before both launches, all on the caller's thread of
            // this step.
            casinoViewModel.refresh();
            // Loads a section with 50, while case 9 uses 100 for the same call.
            casinoViewModel.loadSection(50);
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(casinoViewModel);
            dispatch.SchedulerDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
            dispatch.CoroutineDispatchers dispatcher = dispatch.CoroutineDispatchers.INSTANCE;
            // Neither launch is awaited. This step returns Unit at once, and the code here fixes
            // no order between the two launched jobs.
            CoroutineLauncher.launch(viewModelScope, dispatcher, null, new DismissAction(casinoViewModel, null, 2), 2);
            // The second launch is on CasinoSectionsViewModel's scope, so it outlives cancellation of the
            // casino view model's scope.
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(((CasinoSectionsViewModel)this.argument)), dispatcher, null, new app.login.dialogs.UiActionSuspendLambda(21, ((CasinoSectionsViewModel)this.argument), null), 2);
            return lang.UnitValue.INSTANCE;
        }
        case 13: {
            intrinsics.CoroutineSingletons singletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(primary);
            CasinoTournamentsViewModel tournamentsViewModel = (CasinoTournamentsViewModel)this.receiver;
            CasinoTournamentsUI casinoTournamentsUI = (CasinoTournamentsUI)this.argument;
            // The rewards and the id are read here, when the body runs, and handed to the task.
            // Later changes the task sees depend on the list itself.
            List rewards = casinoTournamentsUI.getRewards();
            int tournamentId = casinoTournamentsUI.getId();
            // Null check on the receiver before its scope is read, the same as on the argument in
            // kind 2.
            tournamentsViewModel.getClass();
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(tournamentsViewModel);
            dispatch.SchedulerDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
            // The task runs on the tournaments view model's scope, so it is cancelled with that
            // view model. This body returns without waiting for it.
            CoroutineLauncher.launch(viewModelScope, dispatch.CoroutineDispatchers.INSTANCE, null, new TournamentRewardsTask(tournamentsViewModel, tournamentId, rewards, null, 3), 2);
            return lang.UnitValue.INSTANCE;
        }
        case 17: {
            intrinsics.CoroutineSingletons singletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failed resume value throws here, so nothing is written to the store.
            kotlin.ResultKt.throwOnFailure(primary);
            ((preferences.PreferenceStore)this.receiver).set(PreferenceKeys.longKey, ((Long)this.argument));
            return lang.UnitValue.INSTANCE;
        }
        default:
            // Unreachable for instances built through create, which rejects the same ids first. It
            // guards only a directly constructed instance with another id.
            throw new IllegalArgumentException(String.valueOf(this.caseId));
        }
    }
}
