/*
 * Kotlin function object whose behaviour is chosen by the type given at construction, and which
 * serves a CashOutDialog's personal-limits list. With type 0 it takes a clicked account row and
 * opens the matching limit dialog on the dialog's navigator fragment manager. With any other type
 * it takes a list and pushes it into the adapter of the dialog's recycler view. Every path returns
 * Unit.INSTANCE, which is what a Kotlin Function1 returning Unit expects.
 */
package ui.limits;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import app.dialogs.DialogActionFragment;

import app.evbelor.AvailabilityPeriodLimitsFragment;
import app.evbelor.PauseLimitDialogFragment;
import app.evbelor.SessionDurationLimitsFragment;
import app.evbelor.TransactionLimitsFragment;
import app.evbelor.EvbeLorDialogFragment;

import app.casino5.MyAccountAdapter;
import app.casino5.MyAccountRowClicked;

import navigation.NavigationController;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PersonalLimitEventHandler implements Function1 {
    /**
     * 0 selects row-click handling and every other value selects list submission, so the caller
     * must pass the matching argument type or the cast throws ClassCastException.
     */
    public final int type;
    public final CashOutDialog dialog;

    public PersonalLimitEventHandler(CashOutDialog cashOutDialog, int type) {
        this.type = type;
        this.dialog = cashOutDialog;
    }

    @Override
    public final Object invoke(Object o) {
        switch (type) {
            case 0: {
                // row ids of the personal limit entries
                int rowId = ((MyAccountRowClicked) o).id;
                CashOutDialog fragment = this.dialog;
                // Row 1026 opens the pause dialog, and rows 1020 to 1023 open the other limit
                // dialogs; for example, id 1022 shows SessionDurationLimitsFragment under tag
                // PERSONAL_LIMIT_SESSION_DURATION. Any other id opens nothing but still returns
                // Unit.
                if (rowId != 1026) {
                    switch (rowId) {
                        case 1020: {
                            NavigationController navigator = fragment.navigator;
                            // Each dialog is shown under its own tag in the navigator's fragment
                            // manager, so it can be looked up by that tag.
                            new TransactionLimitsFragment().show(navigator.fragmentManager, "PERSONAL_LIMIT_TRANSACTIONS");
                            break;
                        }
                        case 1021: {
                            NavigationController navigator = fragment.navigator;
                            new EvbeLorDialogFragment().show(navigator.fragmentManager, "PERSONAL_LIMIT_EXCLUSION");
                            break;
                        }
                        case 1022: {
                            NavigationController navigator = fragment.navigator;
                            new SessionDurationLimitsFragment().show(navigator.fragmentManager, "PERSONAL_LIMIT_SESSION_DURATION");
                            break;
                        }
                        case 1023: {
                            NavigationController navigator = fragment.navigator;
                            new AvailabilityPeriodLimitsFragment().show(navigator.fragmentManager, "PERSONAL_LIMIT_AVAILABILITY_PERIOD");
                            break;
                        }
                        default:
                            break;
                    }
                } else {
                    NavigationController navigator = fragment.navigator;
                    new PauseLimitDialogFragment().show(navigator.fragmentManager, "PERSONAL_LIMIT_PAUSE");
                }
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) o;
                RecyclerView.Adapter adapter = ((RecyclerView) this.dialog.binding.recyclerView).getAdapter();
                // If the adapter is absent or is not a MyAccountAdapter, the list is dropped and
                // nothing on screen changes.
                ListAdapter listAdapter = adapter instanceof MyAccountAdapter ? (MyAccountAdapter) adapter : null;
                if (listAdapter != null) {
                    listAdapter.submitList(list);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
