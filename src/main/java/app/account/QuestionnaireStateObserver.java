package app.account;


import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.ui2.OnDateFromSelected;
import app.ui2.OnToFromSelected;
import app.ui2.ViewUtils;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;


import validation.errors.RequestError;

import app.casino5.TransactionHistoryAdapter;

import app.launcher.DelayedActionSuspend;

import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlin.Unit;

import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Reacts to values delivered to ReportSearchFragment, using the id fixed at construction to decide
 * how to cast and apply the argument. Ids 0 and 1 turn a Date into a from or to date event. Id 2
 * shows a list of results, and any other id treats the value as a RequestError. Each branch
 * returns Unit, so the object works as a one-argument Kotlin callback.
 */
public final class QuestionnaireStateObserver implements Function1 {
    public final int id;
    public final ReportSearchFragment fragment;

    public QuestionnaireStateObserver(ReportSearchFragment reportSearchFragment, int i) {
        this.id = i;
        this.fragment = reportSearchFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        ReportSearchFragment reportSearchFragment = this.fragment;
        switch (this.id) {
            case 0:
                // The argument must be a Date or null; any other type throws ClassCastException
                // here.
                reportSearchFragment.handleDateEvent(new OnDateFromSelected((Date) obj));
                return unitValue;
            case 1:
                reportSearchFragment.handleDateEvent(new OnToFromSelected((Date) obj));
                return unitValue;
            case 2:
                // The list is passed to the adapter even when null, but the empty-state group is
                // updated only for a non-null list. Example: an empty list makes the group
                // visible, and three items hide it.
                List list = (List) obj;
                ((TransactionHistoryAdapter) reportSearchFragment.binding.recyclerView.getAdapter()).submitList(list);
                if (list != null) {
                    ViewUtils.setVisible(reportSearchFragment.binding.group, list.isEmpty());
                }
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(reportSearchFragment);
                // Read but not used; the launch below runs on IoDispatcher
                MainCoroutineDispatcher main = Dispatchers.getMain();
                // Starts a coroutine tied to the fragment's lifecycle, so it is cancelled when
                // that lifecycle ends.
                BuildersKt.launch(lifecycleScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DelayedActionSuspend(5, reportSearchFragment, null));
                return unitValue;
            default:
                // Re-enables the button before showing the error, so the user can retry after a
                // failed request.
                RequestError apiError = (RequestError) obj;
                reportSearchFragment.binding.button.setEnabled(true);
                reportSearchFragment.showError(apiError);
                return unitValue;
        }
    }
}
