/*
 * Feeds results into the report date filter dialog as a Function1 picked by mode, and every mode
 * returns Unit. Mode 0 shows a list of transactions and toggles the empty placeholder. Mode 1
 * re-enables submit and shows a request error. Mode 2 and the default mode wrap a picked date as a
 * from or to selection and pass it to the dialog's date handler.
 */
package app.account;


import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import app.casino5.CasinoTransactionAdapter;
import validation.errors.RequestError;
import app.launcher.DelayedActionSuspend;
import app.ui2.OnDateFromSelected;
import app.ui2.OnToFromSelected;
import app.ui2.ViewUtils;

import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ResultObserver implements Function1 {
    // selects which callback this instance handles
    public final int mode;
    public final ReportDateFilterDialog dialog;

    public ResultObserver(ReportDateFilterDialog reportDateFilterDialog, int i) {
        this.mode = i;
        this.dialog = reportDateFilterDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ReportDateFilterDialog reportDateFilterDialog = this.dialog;
        switch (this.mode) {
            case 0:
                List list = (List) obj;
                RecyclerView.Adapter adapter = reportDateFilterDialog.binding.transactionList.getAdapter();
                ((CasinoTransactionAdapter) adapter).submitList(list);
                // A null list leaves the empty group's visibility unchanged; an empty list shows
                // it and a non-empty list hides it.
                if (list != null) {
                    ViewUtils.setVisible(reportDateFilterDialog.binding.emptyGroup, list.isEmpty());
                }
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                // After the list is shown, a DelayedActionSuspend built with 6 and the dialog runs
                // on the main dispatcher in the dialog's lifecycle scope, so it is cancelled if
                // that lifecycle is destroyed first.
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(reportDateFilterDialog), kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DelayedActionSuspend(6, reportDateFilterDialog, null));
                return unit;
            case 1:
                RequestError error = (RequestError) obj;
                // Submit is enabled again on failure so another request can be sent.
                reportDateFilterDialog.binding.submitButton.setEnabled(true);
                reportDateFilterDialog.showError(error);
                return unit;
            case 2:
                Date it = (Date) obj;
                // Mode 2 reports the date through OnDateFromSelected, and the default branch below
                // reports it through OnToFromSelected.
                reportDateFilterDialog.onDateChanged(new OnDateFromSelected(it));
                return unit;
            default:
                Date it2 = (Date) obj;
                reportDateFilterDialog.onDateChanged(new OnToFromSelected(it2));
                return unit;
        }
    }
}
