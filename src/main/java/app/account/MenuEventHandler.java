/*
 * Routes AccountFragment callbacks through one Function1 chosen by caseIndex. Case 0 handles a
 * tapped menu row, and any other value submits a row list to the menu adapter.
 */
package app.account;

import androidx.recyclerview.widget.RecyclerView;

import app.casino5.MyAccountAdapter;
import app.casino5.MyAccountRowClicked;
import app.dialogs.BaseActivity;

import be.evvaria.meridianbet.common.enumumeration.MenuEvent;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MenuEventHandler implements Function1 {
    public final int caseIndex;
    public final AccountFragment fragment;

    public MenuEventHandler(AccountFragment accountFragment, int i) {
        this.caseIndex = i;
        this.fragment = accountFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        AccountFragment accountFragment = this.fragment;
        switch (this.caseIndex) {
            case 0:
                MyAccountRowClicked myAccountRowClicked = (MyAccountRowClicked) obj;
                int rowId = myAccountRowClicked.rowId;
                BaseActivity hostActivity = accountFragment.getHostActivity();
                if (hostActivity != null) {
                    // Every tapped row is forwarded to the host activity as a non-selectable menu
                    // click; if no host is attached, the forward is skipped but the rest of the
                    // branch still runs.
                    hostActivity.onMenuItemClicked(new MenuEvent.MenuItemNonSelectableClick(rowId));
                }
                // Only row 53 also runs the stored dismiss callback, when one is set, and then
                // dismisses this fragment; the callback always runs before dismiss.
                if (rowId == 53) {
                    Function0 rowClickAction = accountFragment.dismissProfileDialogIfNeeded;
                    if (rowClickAction != null) {
                        rowClickAction.invoke();
                    }
                    accountFragment.dismiss();
                }
                return unitValue;
            default:
                List list = (List) obj;
                RecyclerView.Adapter adapter = ((RecyclerView) accountFragment.binding.recyclerMenu).getAdapter();
                // The instanceof check means a missing or different adapter skips the submit
                // instead of throwing.
                MyAccountAdapter myAccountAdapter = adapter instanceof MyAccountAdapter ? (MyAccountAdapter) adapter : null;
                if (myAccountAdapter != null) {
                    myAccountAdapter.submitList(list);
                }
                return unitValue;
        }
    }
}
