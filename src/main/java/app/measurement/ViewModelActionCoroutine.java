/*
 * Runs one of several short view-model actions as a suspend lambda, choosing the action by caseId.
 * A launcher calls invoke with a coroutine scope and continuation; invoke asks create for a fresh
 * instance carrying the same caseId, receiver and argument, then runs that instance's
 * invokeSuspend once with Unit. No case suspends, so every run finishes synchronously by posting
 * or setting state and returning Unit, unless a cast or a null field throws first.
 */
package app.measurement;

import android.util.Log;

import androidx.lifecycle.ViewModelKt;

import be.evvaria.meridianbet.casino.CasinoGameActivity;
import be.evvaria.meridianbet.core.modelui.CasinoGameUI;
import be.evvaria.meridianbet.core.usecase.model.GetCasinoBannersValue;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import app.casino4.KeyboardState;

import androidx.compose.runtime.MutableState;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;







import app.viewmodel2.TicketViewModel;
import app.viewmodel2.CasinoViewModel;
import app.viewmodel2.CasinoTournamentsViewModel;
import app.viewmodel2.NotificationViewModel;
import app.viewmodel2.CasinoPagesViewModel;
import app.viewmodel2.FilterViewModel;
import app.viewmodel2.SportsViewModel;
import app.viewmodel2.CasinoCategoryTracker;
import app.viewmodel2.CasinoSectionsViewModel;
import app.viewmodel2.UserViewModel;
import app.viewmodel2.CasinoActivityViewModel;

// Suspend lambda shared by several actions; caseId selects the body that runs. Here the kind that built files construct
// (16, My Bets' ticket search by code) and the app kinds whose members the build's view models hold (1, 3, 5, 8, 9, 11, 12, 14, 15:
// refreshes of the account, sports, notification and casino view models, the casino banners' group, a casino game's favourite state, the keyboard
// state log, the selected casino tournament, the casino category's filter list; no file constructs these); the other app kinds are in ViewModelActionCoroutineJobs.java and the library
// internals merged beside them in ViewModelActionCoroutineInternals.java (both left out of the build).
public final class ViewModelActionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in create, invoke and invokeSuspend; any value other than 1, 3, 5, 8, 9,
     * 11, 12, 14, 15 or 16 throws IllegalArgumentException in each of them.
     */
    public final int caseId;
    /**
     * Second input of the action, typed by caseId: a String for 3 and 16, a MutableState for 11,
     * 12 and 14, a snapshot list for 15, a view model for the rest.
     */
    public final Object argument;
    /**
     * First input; this constructor form leaves it null, and only case 11 checks for a null
     * receiver before using it.
     */
    public Object receiver;

    /**
     * Arity 2 matches the scope and continuation pair that invoke receives; this form fills only
     * the argument.
     */
    public ViewModelActionCoroutine(int caseId, Object callback, Continuation continuation) {
        super(2, continuation);
        this.caseId = caseId;
        this.argument = callback;
    }

    /**
     * Full constructor; create calls it to copy receiver and argument into a new instance bound to
     * the caller's continuation.
     */
    public ViewModelActionCoroutine(Object receiver, Object argument, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Casts both fields to the types the case expects, so a field of the wrong type fails here
        // with ClassCastException before any action runs; the incoming value, the scope, is not
        // stored.
        switch(this.caseId) {
        case 1: {
            return new ViewModelActionCoroutine((UserViewModel)this.receiver, (SportsViewModel)this.argument, continuation, 1);
        }
        case 3: {
            return new ViewModelActionCoroutine((FilterViewModel)this.receiver, (String)this.argument, continuation, 3);
        }
        case 5: {
            return new ViewModelActionCoroutine((SportsViewModel)this.receiver, (NotificationViewModel)this.argument, continuation, 5);
        }
        case 8: {
            return new ViewModelActionCoroutine((CasinoPagesViewModel)this.receiver, (CasinoActivityViewModel)this.argument, continuation, 8);
        }
        case 9: {
            return new ViewModelActionCoroutine((CasinoViewModel)this.receiver, (UserViewModel)this.argument, continuation, 9);
        }
        case 11: {
            return new ViewModelActionCoroutine((CasinoGameUI)this.receiver, (MutableState)this.argument, continuation, 11);
        }
        case 12: {
            return new ViewModelActionCoroutine((Function1)this.receiver, (MutableState)this.argument, continuation, 12);
        }
        case 14: {
            return new ViewModelActionCoroutine((CasinoTournamentsViewModel)this.receiver, (MutableState)this.argument, continuation, 14);
        }
        case 15: {
            return new ViewModelActionCoroutine((CasinoCategoryTracker)this.receiver, (androidx.compose.runtime.snapshots.SnapshotStateList)this.argument, continuation, 15);
        }
        case 16: {
            return new ViewModelActionCoroutine((TicketViewModel)this.receiver, (String)this.argument, continuation, 16);
        }
        default:
            throw new IllegalArgumentException(String.valueOf(this.caseId));
        }
    }

    @Override
    public final Object invoke(Object firstParameter, Object secondParameter) {
        Object coroutineFrame;
        // Every branch does the same thing: build a fresh instance through create with the
        // caller's continuation and start it with Unit as its result.
        switch(this.caseId) {
        case 1: {
            coroutineFrame = ((ViewModelActionCoroutine)this.create(((CoroutineScope)firstParameter), ((Continuation)secondParameter))).invokeSuspend(kotlin.Unit.INSTANCE);
            break;
        }
        case 3: {
            coroutineFrame = ((ViewModelActionCoroutine)this.create(((CoroutineScope)firstParameter), ((Continuation)secondParameter))).invokeSuspend(kotlin.Unit.INSTANCE);
            break;
        }
        case 5: {
            coroutineFrame = ((ViewModelActionCoroutine)this.create(((CoroutineScope)firstParameter), ((Continuation)secondParameter))).invokeSuspend(kotlin.Unit.INSTANCE);
            break;
        }
        case 8: {
            coroutineFrame = ((ViewModelActionCoroutine)this.create(((CoroutineScope)firstParameter), ((Continuation)secondParameter))).invokeSuspend(kotlin.Unit.INSTANCE);
            break;
        }
        case 9: {
            coroutineFrame = ((ViewModelActionCoroutine)this.create(((CoroutineScope)firstParameter), ((Continuation)secondParameter))).invokeSuspend(kotlin.Unit.INSTANCE);
            break;
        }
        case 11: {
            coroutineFrame = ((ViewModelActionCoroutine)this.create(((CoroutineScope)firstParameter), ((Continuation)secondParameter))).invokeSuspend(kotlin.Unit.INSTANCE);
            break;
        }
        case 12: {
            coroutineFrame = ((ViewModelActionCoroutine)this.create(((CoroutineScope)firstParameter), ((Continuation)secondParameter))).invokeSuspend(kotlin.Unit.INSTANCE);
            break;
        }
        case 14: {
            coroutineFrame = ((ViewModelActionCoroutine)this.create(((CoroutineScope)firstParameter), ((Continuation)secondParameter))).invokeSuspend(kotlin.Unit.INSTANCE);
            break;
        }
        case 15: {
            coroutineFrame = ((ViewModelActionCoroutine)this.create(((CoroutineScope)firstParameter), ((Continuation)secondParameter))).invokeSuspend(kotlin.Unit.INSTANCE);
            break;
        }
        case 16: {
            coroutineFrame = ((ViewModelActionCoroutine)this.create(((CoroutineScope)firstParameter), ((Continuation)secondParameter))).invokeSuspend(kotlin.Unit.INSTANCE);
            break;
        }
        default:
            throw new IllegalArgumentException(String.valueOf(this.caseId));
        }
        // Since invokeSuspend never suspends, this is always Unit rather than COROUTINE_SUSPENDED.
        return coroutineFrame;
    }

    @Override
    public final Object invokeSuspend(Object primary) {
        switch(this.caseId) {
        // Reloads the user first, then posts Unit to the sports view model's region input.
        case 1: {
            kotlin.coroutines.intrinsics.CoroutineSingletons singletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows when the resumed result holds a failure; the Unit that invoke passes goes
            // straight through.
            kotlin.ResultKt.throwOnFailure(primary);
            ((UserViewModel)this.receiver).reload();
            ((SportsViewModel)this.argument).regionInput.postValue(kotlin.Unit.INSTANCE);
            return kotlin.Unit.INSTANCE;
        }
        case 3: {
            kotlin.coroutines.intrinsics.CoroutineSingletons singletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(primary);
            FilterViewModel filterViewModel = (FilterViewModel)this.receiver;
            String string = (String)this.argument;
            // Wraps the filter string in a new GetCasinoBannersValue and posts it on the filter
            // view model's live data.
            filterViewModel.filterLiveData.postValue(new GetCasinoBannersValue(string));
            return kotlin.Unit.INSTANCE;
        }
        // Posts Unit to the sports region input first, then to the notification view model's
        // refresh event.
        case 5: {
            kotlin.coroutines.intrinsics.CoroutineSingletons singletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(primary);
            ((SportsViewModel)this.receiver).regionInput.postValue(kotlin.Unit.INSTANCE);
            ((NotificationViewModel)this.argument).refreshEvent.postValue(kotlin.Unit.INSTANCE);
            return kotlin.Unit.INSTANCE;
        }
        // The section name is read from the activity view model when the coroutine runs, not when
        // it was created, and then passed to the pages search.
        case 8: {
            kotlin.coroutines.intrinsics.CoroutineSingletons singletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(primary);
            ((CasinoPagesViewModel)this.receiver).search(((CasinoActivityViewModel)this.argument).getSectionName());
            return kotlin.Unit.INSTANCE;
        }
        case 9: {
            kotlin.coroutines.intrinsics.CoroutineSingletons singletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(primary);
            CasinoViewModel adminViewModel = (CasinoViewModel)this.receiver;
            adminViewModel.refresh();
            // The refresh runs before loadSection(100), and the user reload comes after both.
            adminViewModel.loadSection(100);
            ((UserViewModel)this.argument).reload();
            return kotlin.Unit.INSTANCE;
        }
        case 11: {
            kotlin.coroutines.intrinsics.CoroutineSingletons singletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(primary);
            MutableState mutableState = (MutableState)this.argument;
            CasinoGameUI casinoGame = (CasinoGameUI)this.receiver;
            // Stays false when the game or its favourite flag is null, so a null game writes false
            // rather than throwing.
            boolean favourite = false;
            if(casinoGame != null) {
                Boolean isFavourite = casinoGame.getFavourite();
                if(isFavourite != null) {
                    favourite = isFavourite;
                }
            }
            int gameId = CasinoGameActivity.initMarker;
            // The primitive is boxed on the way in, so the state receives a Boolean true or false.
            mutableState.setValue(favourite);
            return kotlin.Unit.INSTANCE;
        }
        case 12: {
            Function1 onKeyboardChanged = (Function1)this.receiver;
            kotlin.coroutines.intrinsics.CoroutineSingletons singletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(primary);
            // Any keyboard state other than Opened, including null, takes the closed branch and
            // passes false to the callback.
            if(((KeyboardState)((MutableState)this.argument).getValue()) == KeyboardState.Opened) {
                Log.d("KEYBOARD", "Tastatura je otvorena");
                onKeyboardChanged.invoke(Boolean.TRUE);
            }
            else {
                Log.d("KEYBOARD", "Tastatura je zatvorena");
                onKeyboardChanged.invoke(Boolean.FALSE);
            }
            return kotlin.Unit.INSTANCE;
        }
        case 14: {
            kotlin.coroutines.intrinsics.CoroutineSingletons singletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(primary);
            ((MutableState)this.argument).setValue(((CasinoTournamentsViewModel)this.receiver).selectedTournamentState.getValue());
            return kotlin.Unit.INSTANCE;
        }
        case 15: {
            kotlin.coroutines.intrinsics.CoroutineSingletons singletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(primary);
            CasinoCategoryTracker tracker = (CasinoCategoryTracker)this.receiver;
            androidx.compose.runtime.snapshots.SnapshotStateList clearableState = (androidx.compose.runtime.snapshots.SnapshotStateList)this.argument;
            // Publishes the given snapshot list as the tracker's current state.
            tracker.currentState.setValue(clearableState);
            return kotlin.Unit.INSTANCE;
        }
        case 16: {
            kotlin.coroutines.intrinsics.CoroutineSingletons singletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(primary);
            ((TicketViewModel)this.receiver).historyState.postValue(new resource.Resource(new result.Success(((String)this.argument), false)));
            return kotlin.Unit.INSTANCE;
        }
        default:
            throw new IllegalArgumentException(String.valueOf(this.caseId));
        }
    }
}
