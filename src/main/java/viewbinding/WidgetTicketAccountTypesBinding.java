/*
 * Binds a LinearLayout root whose three children are each wrapped in their own
 * TicketAccountTypeItemBinding. inflate builds the tree unattached, adds it to the parent when
 * asked, and passes it to bind. bind finds the three children by id in nested checks and, only
 * once all exist, binds each child's own views before building this object.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.codemind.meridianbet.com.cy.R;

/**
 * View binding of res/layout/widget_ticket_account_types.xml (TicketAccountTypesWidget): a row of
 * three account tabs, in this order: cash, bonus account, bonus sport (each a
 * row_ticket_account_type).
 */
public final class WidgetTicketAccountTypesBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TicketAccountTypeItemBinding cash;
    public final TicketAccountTypeItemBinding bonusAccount;
    public final TicketAccountTypeItemBinding bonusSport;

    public WidgetTicketAccountTypesBinding(LinearLayout rootView, TicketAccountTypeItemBinding cash, TicketAccountTypeItemBinding bonusAccount, TicketAccountTypeItemBinding bonusSport) {
        this.rootView = rootView;
        this.cash = cash;
        this.bonusAccount = bonusAccount;
        this.bonusSport = bonusSport;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static WidgetTicketAccountTypesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_ticket_account_types, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WidgetTicketAccountTypesBinding bind(View rootView) {
        // id always holds the id of the last lookup tried, so when a nested check fails the throw
        // below names the child that was absent; for example, a missing bonus sport child reports
        // the widget_account_type_bonus_sport id.
        int id = R.id.widget_account_type_cash;
        View cash = ViewBindings.findChildViewById(rootView, id);
        if (cash != null) {
            id = R.id.widget_account_type_bonus_account;
            View bonusAccount = ViewBindings.findChildViewById(rootView, id);
            if (bonusAccount != null) {
                id = R.id.widget_account_type_bonus_sport;
                View bonusSport = ViewBindings.findChildViewById(rootView, id);
                if (bonusSport != null) {
                    return new WidgetTicketAccountTypesBinding((LinearLayout) rootView, TicketAccountTypeItemBinding.bind(cash),
                            TicketAccountTypeItemBinding.bind(bonusAccount), TicketAccountTypeItemBinding.bind(bonusSport));
                }
            }
        }
        // Reached only when one of the three lookups returned null; anything thrown inside
        // TicketAccountTypeItemBinding.bind comes from that call instead.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
