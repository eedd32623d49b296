/*
 * Runs one of ten small coroutine bodies chosen by tag, each acting on the payload it was built
 * with: a casino page search, a constraints debug log, jackpot reloads, an APK install, a user
 * refresh, a command submission, a background job on the league repository, a disk cache cleanup,
 * a pass-through of a state value, or nothing. create copies tag and payload into a fresh instance
 * for a new continuation, invoke casts the incoming value by tag and runs that copy, and
 * invokeSuspend does the work. None of the bodies suspend, so each finishes in one step.
 */
package casino.ui;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;
import androidx.work.Logger;

import be.evvaria.distribution.android.data.room.APKDao;
import be.evvaria.distribution.android.data.room.APKModel;
import be.evvaria.distribution.android.data.service.DownloadAPKService;

import java.io.IOException;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.dispatch2.BalanceRefreshLambda;
import app.dispatch3.ItemKey;
import app.viewmodel2.JackpotUrlLoader;
import app.viewmodel2.JackpotViewModel;
import app.viewmodel2.CasinoPagesViewModel;
import app.viewmodel2.ResultViewModel;
import app.viewmodel2.UserViewModel;

import hd.LeagueRepository;

import scheduling.CoroutineDispatchers;
import scheduling.DispatcherType;

import suspending.ContinuationImpl;

import intrinsics.CoroutineSingletons;

import kotlin.Unit;

import com.bumptech.glide.ArgumentCheck;

import coroutines.AppCoroutineScope;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;
import coroutines.DispatcherDefaults;

import fa.ConstraintsLog;
import app.wire.PendingTask;
import l2.Command;
import l2.CommandQueue;
import mn.ApkInstaller;
import os.StateValue;
import sinks.NullSink;
import sinks.SinkWriter;
import xl.JournalCache;
import y9.ConstraintState;

// One coroutine body class shared by several call sites; the tag selects which body runs.
public final class SuspendAction extends ContinuationImpl implements Function2 {
    /**
     * Selects the body; values 0 to 8 pick their own case, and any other value falls to the
     * default branch in create, invoke and invokeSuspend, where create turns it into 9.
     */
    public final int tag;
    /**
     * The object the selected body works on; its required type depends on tag and is checked only
     * by the casts in create and invokeSuspend.
     */
    public final Object payload;
    public SuspendAction(int tag, Object payload, Continuation continuation) {
        super(2, continuation);
        this.tag = tag;
        this.payload = payload;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.tag) {
            case 0:
                return new SuspendAction(0, (CasinoPagesViewModel) this.payload, continuation);
            case 1:
                return new SuspendAction(1, (ItemKey) this.payload, continuation);
            case 2:
                return new SuspendAction(2, (JackpotViewModel) this.payload, continuation);
            case 3:
                PendingTask pendingTask = (PendingTask) this.payload;
                return new SuspendAction(3, pendingTask, continuation);
            case 4:
                return new SuspendAction(4, (DownloadAPKService) this.payload, continuation);
            case 5:
                UserViewModel userViewModel = (UserViewModel) this.payload;
                return new SuspendAction(5, userViewModel, continuation);
            case 6:
                return new SuspendAction(6, (StateValue) this.payload, continuation);
            case 7:
                return new SuspendAction(7, (CommandQueue) this.payload, continuation);
            case 8:
                return new SuspendAction(8, (ResultViewModel) this.payload, continuation);
            default:
                return new SuspendAction(9, (JournalCache) this.payload, continuation);
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Tags 1 and 6 expect a ConstraintState and a StateValue, and all others a CoroutineScope.
        // The cast only checks the type, since create discards the value, and the body runs on the
        // new copy rather than on this instance.
        switch (this.tag) {
            case 0:
                return ((SuspendAction) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SuspendAction) create((ConstraintState) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SuspendAction) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SuspendAction) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((SuspendAction) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((SuspendAction) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((SuspendAction) create((StateValue) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((SuspendAction) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((SuspendAction) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SuspendAction) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object data) {
        switch (this.tag) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Every branch passes the resume value through ArgumentCheck.throwOnFailure before
                // any work; the COROUTINE_SUSPENDED marker fetched first is never returned because
                // no branch suspends.
                ArgumentCheck.throwOnFailure(data);
                ((CasinoPagesViewModel) this.payload).search("LIVE-DEALER");
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ArgumentCheck.throwOnFailure(data);
                String str = ConstraintsLog.TAG;
                // The message is built from the payload's string form, so its text depends on how
                // ItemKey renders itself.
                Logger.get().debug(str, "Constraints changed for " + ((ItemKey) this.payload));
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ArgumentCheck.throwOnFailure(data);
                JackpotViewModel jackpotViewModel = (JackpotViewModel) this.payload;
                jackpotViewModel.getClass();
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(jackpotViewModel);
                DispatcherType dispatcherType = DispatcherDefaults.DEFAULT;
                CoroutineDispatchers coroutineDispatchers = CoroutineDispatchers.INSTANCE;
                // Two loaders start on the view model's scope, mode 1 launched before mode 0;
                // launch returns at once, so the refresh event below is posted without waiting for
                // either loader.
                CoroutineLauncher.launch(viewModelScope, coroutineDispatchers, null, new JackpotUrlLoader(jackpotViewModel, null, 1), 2);
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(jackpotViewModel), coroutineDispatchers, null, new JackpotUrlLoader(jackpotViewModel, null, 0), 2);
                jackpotViewModel.refreshEvent.postValue(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ArgumentCheck.throwOnFailure(data);
                // Does nothing beyond the result check; the PendingTask payload is not used.
                return Unit.INSTANCE;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ArgumentCheck.throwOnFailure(data);
                DownloadAPKService downloadAPKService = (DownloadAPKService) this.payload;
                Object object = downloadAPKService.repository.apkDao;
                APKModel apkFile = ((APKDao) object).getAPKFile();
                // The install runs only when the stored record, its url path and the service's
                // application context are all non-null; any missing piece ends the body quietly
                // with no install.
                if (apkFile != null) {
                    String urlPath = apkFile.getUrlPath();
                    if (urlPath != null) {
                        Context applicationContext = downloadAPKService.getApplicationContext();
                        if (applicationContext != null) {
                            new ApkInstaller(applicationContext, urlPath).install();
                        }
                    }
                }
                return Unit.INSTANCE;
            case 5:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ArgumentCheck.throwOnFailure(data);
                ((UserViewModel) this.payload).refresh();
                return Unit.INSTANCE;
            case 6:
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ArgumentCheck.throwOnFailure(data);
                // Returns the payload itself instead of Unit, so whoever awaits this coroutine
                // receives the StateValue it was built with.
                return (StateValue) this.payload;
            case 7:
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ArgumentCheck.throwOnFailure(data);
                CommandQueue commandQueue = (CommandQueue) this.payload;
                CommandQueue sharedQueue = CommandQueue.SHARED;
                commandQueue.getClass();
                // The command goes to the payload queue, not to CommandQueue.SHARED.
                commandQueue.submit(new Command(1, 3));
                return Unit.INSTANCE;
            case 8:
                CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ArgumentCheck.throwOnFailure(data);
                LeagueRepository leagueRepository = ((ResultViewModel) this.payload).leagueRepository;
                leagueRepository.getClass();
                // Launched on AppCoroutineScope rather than on the view model's scope, so this job
                // is not bound to the ResultViewModel's scope.
                CoroutineLauncher.launch(AppCoroutineScope.INSTANCE, null, null, new BalanceRefreshLambda(22, leagueRepository, null), 3);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ArgumentCheck.throwOnFailure(data);
                JournalCache cache = (JournalCache) this.payload;
                // The cache's lock is held for the whole cleanup, so trimming and journal rebuild
                // do not interleave with other code synchronizing on the same cache; a cache that
                // is not initialized or is already closed is left untouched.
                synchronized (cache) {
                    if (cache.initialized) {
                        if (!cache.closed) {
                            try {
                                // keeps the IOException catch valid for javac
                                if (false) {
                                    throw (IOException) null;
                                }
                                // A trim failure is recorded in trimFailed and does not stop the
                                // journal check that follows.
                                cache.trimToSize();
                            } catch (IOException unused) {
                                cache.trimFailed = true;
                            }
                            try {
                                if (false) {
                                    throw (IOException) null;
                                }
                                // Rebuilds only once 2000 or more redundant operations have built
                                // up: a count of 1999 skips the rebuild, 2000 triggers it.
                                if (cache.redundantOpCount >= 2000) {
                                    cache.rebuildJournal();
                                }
                            } catch (IOException unused2) {
                                // A failed rebuild is recorded in rebuildFailed, and the writer is
                                // then swapped for one over a NullSink, so later journal writes go
                                // there instead of to the previous writer.
                                cache.rebuildFailed = true;
                                cache.journalWriter = new SinkWriter(new NullSink());
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
