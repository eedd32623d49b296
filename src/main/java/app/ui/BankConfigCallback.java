/*
 * Serves a bank-choosing bottom sheet through one Function1, with index 0 handling a tapped bank
 * and any other index handling a loaded bank configuration. A tap hands the bank item to the
 * fragment's onBankSelected callback, if one is set, and then dismisses the sheet. A loaded
 * configuration is counted. When it holds more than 15 banks, the sheet's peek height is raised to
 * the full display height: directly when the frame has already been stored by DialogShowListener
 * index 0, otherwise through a coroutine on the main dispatcher. The bank list is then submitted
 * to the list adapter.
 */
package app.ui;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.ListAdapter;

import be.evvaria.meridianbet.core.modelui.event.BankConfigItemUI;
import be.evvaria.meridianbet.core.modelui.event.BankConfigurationUI;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.adapters.BankListAdapter;
import app.dispatch2.BalanceRefreshLambda;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class BankConfigCallback implements Function1 {
    public final int index;
    public final ChooseBankDialogFragment owner;

    public BankConfigCallback(ChooseBankDialogFragment chooseBankDialogFragment, int i) {
        this.index = i;
        this.owner = chooseBankDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches return this same Unit value.
        Unit unitValue = Unit.INSTANCE;
        ChooseBankDialogFragment chooseBankDialogFragment = this.owner;
        switch (this.index) {
            case 0:
                {
                    BankConfigItemUI bankConfigItemUI = (BankConfigItemUI) obj;
                    // With no callback set, a tap only closes the sheet.
                    Function1 callback = chooseBankDialogFragment.onBankSelected;
                    if (callback != null) {
                        callback.invoke(bankConfigItemUI);
                    }
                    chooseBankDialogFragment.dismiss();
                    return unitValue;
                }
            default:
                {
                    BankConfigurationUI bankConfigurationUI = (BankConfigurationUI) obj;
                    List<BankConfigItemUI> listOfBanks;
                    int size;
                    // A null configuration or a null bank list counts as zero banks, so neither
                    // raises the peek height.
                    if (bankConfigurationUI != null && (listOfBanks = bankConfigurationUI.getListOfBanks()) != null) {
                        size = listOfBanks.size();
                    } else {
                        size = 0;
                    }
                    // Example: 16 banks gives 16 > 15 and raises the peek height; exactly 15
                    // leaves it unchanged.
                    if (size > 15) {
                        FrameLayout frame = chooseBankDialogFragment.frame;
                        if (frame != null) {
                            // A peek height equal to the screen height in pixels lets the
                            // collapsed sheet take as much height as the screen allows for a long
                            // list.
                            BottomSheetBehavior.from(frame)
                                    .setPeekHeight(chooseBankDialogFragment.getResources().getDisplayMetrics().heightPixels);
                        } else {
                            // the sheet is not shown yet, so the peek height is applied later on the main dispatcher
                            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                                    new BalanceRefreshLambda(5, chooseBankDialogFragment, null));
                        }
                    }
                    // When no adapter has been set on the list yet, nothing is submitted.
                    ListAdapter bankListAdapter = (BankListAdapter) chooseBankDialogFragment.binding.bankList.getAdapter();
                    if (bankListAdapter != null) {
                        // A null configuration submits null, which clears the shown banks.
                        bankListAdapter.submitList(bankConfigurationUI != null ? bankConfigurationUI.getListOfBanks() : null);
                    }
                    return unitValue;
                }
        }
    }
}
