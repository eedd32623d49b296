package app.measurement;

import android.util.Log;

import androidx.lifecycle.ViewModelKt;

import be.evvaria.meridianbet.casino.CasinoGameActivity;
import be.evvaria.meridianbet.core.modelui.CasinoGameUI;
import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI;
import be.evvaria.meridianbet.core.usecase.model.GetCasinoBannersValue;

import kotlinx.coroutines.CoroutineScope;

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







import app.viewmodel2.TicketViewModel;
import app.viewmodel2.CasinoViewModel;
import app.viewmodel2.CasinoTournamentsViewModel;
import app.viewmodel2.NotificationViewModel;
import app.viewmodel2.MainViewModel2;
import app.viewmodel2.FilterViewModel;
import app.viewmodel2.SportsViewModel;
import app.viewmodel2.CasinoCategoryTracker;
import app.viewmodel2.MainViewModel3;
import app.viewmodel2.UserViewModel;
import app.viewmodel2.CasinoViewModel2;

// Suspend lambda shared by several actions; caseId selects the body that runs. Here the kind that built files construct
// (16, My Bets' ticket search by code); the other app kinds are in ViewModelActionCoroutineJobs.java and the library
// internals merged beside them in ViewModelActionCoroutineInternals.java (both left out of the build).
public final class ViewModelActionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseId;
    public final Object argument;
    public Object receiver;

    public ViewModelActionCoroutine(int caseId, Object callback, Continuation continuation) {
        super(2, continuation);
        this.caseId = caseId;
        this.argument = callback;
    }

    public ViewModelActionCoroutine(Object receiver, Object argument, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch(this.caseId) {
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
        switch(this.caseId) {
        case 16: {
            coroutineFrame = ((ViewModelActionCoroutine)this.create(((CoroutineScope)firstParameter), ((Continuation)secondParameter))).invokeSuspend(kotlin.Unit.INSTANCE);
            break;
        }
        default:
            throw new IllegalArgumentException(String.valueOf(this.caseId));
        }
        return coroutineFrame;
    }

    @Override
    public final Object invokeSuspend(Object primary) {
        switch(this.caseId) {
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
