/*
 * Coroutine body that cancels one Job held by a BettingViewModel, chosen by variant. Variant 0
 * clears the job of eventFetchUseCase, 1 the job of accountRepository, and any other value the job
 * of secondaryEventFetchUseCase. Each path cancels the stored job when one is present, sets the
 * field to null and finishes with Unit without suspending. create copies the variant into a new
 * instance, and invoke runs that instance at once.
 */
package app.viewmodel2;

import app.data.EventFetchUseCase;
import app.sync.AccountRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobSupport;

public final class CancelJobsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects whose job is cancelled; create passes it on unchanged, so every copy acts on the
     * same target.
     */
    public final int variant;
    public final BettingViewModel viewModel;

    public CancelJobsContinuation(BettingViewModel bettingViewModel, Continuation continuation, int variant) {
        // Arity 2 matches Function2: a CoroutineScope argument and a Continuation.
        super(2, continuation);
        this.variant = variant;
        this.viewModel = bettingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // All three branches build the same kind of object; the switch keeps only 0 and 1 and maps
        // every other variant to 2.
        switch (this.variant) {
            case 0:
                return new CancelJobsContinuation(this.viewModel, continuation, 0);
            case 1:
                return new CancelJobsContinuation(this.viewModel, continuation, 1);
            default:
                return new CancelJobsContinuation(this.viewModel, continuation, 2);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // create ignores the scope; a fresh instance runs synchronously, and invoke
                // returns Unit whatever invokeSuspend yields.
                CancelJobsContinuation cancelJobsContinuation = (CancelJobsContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unitValue = Unit.INSTANCE;
                cancelJobsContinuation.invokeSuspend(unitValue);
                return unitValue;
            case 1:
                CancelJobsContinuation cancelJobsContinuation2 = (CancelJobsContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unitValue2 = Unit.INSTANCE;
                cancelJobsContinuation2.invokeSuspend(unitValue2);
                return unitValue2;
            default:
                CancelJobsContinuation cancelJobsContinuation3 = (CancelJobsContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unitValue3 = Unit.INSTANCE;
                cancelJobsContinuation3.invokeSuspend(unitValue3);
                return unitValue3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                CoroutineSingletons suspensionState = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumed value carries a failure, before any job is touched.
                ResultKt.throwOnFailure(obj);
                EventFetchUseCase eventFetchUseCase = this.viewModel.eventFetchUseCase;
                Job task = (JobSupport) eventFetchUseCase.job;
                // A null job means there is nothing to cancel, so only the field reset happens.
                if (task != null) {
                    task.cancel(null);
                }
                // The reset runs even when no job was set, so the holder always ends with job
                // equal to null.
                eventFetchUseCase.job = null;
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons suspensionState2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                AccountRepository accountRepository = this.viewModel.accountRepository;
                Job task2 = (JobSupport) accountRepository.job;
                if (task2 != null) {
                    task2.cancel(null);
                }
                accountRepository.job = null;
                return Unit.INSTANCE;
            default:
                CoroutineSingletons suspensionState3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                EventFetchUseCase eventFetchUseCase2 = this.viewModel.secondaryEventFetchUseCase;
                Job task3 = (JobSupport) eventFetchUseCase2.job;
                if (task3 != null) {
                    task3.cancel(null);
                }
                eventFetchUseCase2.job = null;
                return Unit.INSTANCE;
        }
    }
}
