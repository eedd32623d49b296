/*
 * Lists account-menu rows in a RecyclerView, showing each MyAccountRowUI item as a card whose
 * label is a string resource picked from the item's numeric id. Rows are diffed with a shared
 * UiDiffCallback and inflated into a MyAccountRowViewHolder through a binding whose child views
 * are checked by hand. Each bound row gets a ClickHandler that carries the adapter and the item.
 * The constructor stores onRowClicked.
 */
package app.casino5;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import adapter.diff.UiDiffCallback;

import app.jalvedor.ticket.ViewInflater;
import app.ui.handlers.ClickHandler;
import app.viewbinding.ActionButtonWidget;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.MyAccountRowUI;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function1;

import sport.ResourceNames;

public final class MyAccountAdapter extends ListAdapter {

    public final Function1 onRowClicked;
    /**
     * The field is static, so every instance shares one diff callback, which the constructor hands
     * to ListAdapter.
     */
    public static final UiDiffCallback diffCallback = new UiDiffCallback(6);

    public MyAccountAdapter(Function1 onRowClicked) {
        super(diffCallback);
        this.onRowClicked = onRowClicked;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, co.codemind.meridianbet.com.cy.R.layout.row_my_account, parent, false);
        // i always holds the id of the view looked up last, so when a lookup fails the exception
        // below names exactly that id.
        int i = co.codemind.meridianbet.com.cy.R.id.cardview;
        MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(view, i);
        // The four lookups run in the order cardview, layout, right_arrow, textview_name, and all
        // four must exist, though only the root and the name text reach the binding.
        if (cardView != null) {
            i = co.codemind.meridianbet.com.cy.R.id.layout;
            ConstraintLayout containerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (containerLayout != null) {
                i = co.codemind.meridianbet.com.cy.R.id.right_arrow;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = co.codemind.meridianbet.com.cy.R.id.textview_name;
                    TextView textViewName = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textViewName != null) {
                        ConstraintLayout rootView = (ConstraintLayout) view;
                        ActionButtonWidget binding = new ActionButtonWidget(rootView, textViewName, 5);
                        return new MyAccountRowViewHolder(this, binding);
                    }
                }
            }
        }

        // This is reached only when a lookup returned null, and the message carries the full
        // resource name of the missing id.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MyAccountRowViewHolder holder = (MyAccountRowViewHolder) viewHolder;
        MyAccountRowUI item = (MyAccountRowUI) getItem(position);

        ActionButtonWidget binding = holder.binding;
        // The click goes through the adapter stored in the holder, which is the adapter that
        // created it.
        MyAccountAdapter adapter = holder.adapter;

        Context context = binding.rootView.getContext();
        TextView nameText = binding.textViewName;

        Integer stringRes = null;
        // Each id maps to a label resource: 1003 and 1025 both show the casino-promotion label,
        // and 1027 and 1028 both show the verification label.
        switch (item.getId()) {
            case 37: stringRes = R.string.change_password; break;
            case 44: stringRes = R.string.label_donate; break;
            case 53: stringRes = R.string.missions_label; break;
            case 1003: stringRes = R.string.casino_promotion; break;
            case 1017: stringRes = R.string.settings_label; break;
            case 1006: stringRes = R.string.personal_details; break;
            case 1002: stringRes = R.string.label_deposit; break;
            case 1008: stringRes = R.string.label_withdraw; break;
            case 1009: stringRes = R.string.personal_limits; break;
            case 1010: stringRes = R.string.money_transfer; break;
            case 1011: stringRes = R.string.payout_tickets; break;
            case 1012: stringRes = R.string.ticket_history; break;
            case 1013: stringRes = R.string.transaction_history; break;
            case 1014: stringRes = R.string.casino_transactions; break;
            case 1015: stringRes = R.string.sport_bonus_promotion; break;
            case 1016: stringRes = R.string.push_notifications_settings; break;
            case 1019: stringRes = R.string.payout_retail_tickets; break;
            case 1020: stringRes = R.string.personal_limits_transaction; break;
            case 1021: stringRes = R.string.personal_limits_exclusion; break;
            case 1022: stringRes = R.string.personal_limits_session_duration; break;
            case 1023: stringRes = R.string.personal_limits_availability_period; break;
            case 1024: stringRes = R.string.my_bank_accounts; break;
            case 1025: stringRes = R.string.casino_promotion; break;
            case 1026: stringRes = R.string.pause_limit; break;
            case 1027: stringRes = R.string.sumsub_verification; break;
            case 1028: stringRes = R.string.sumsub_verification; break;
            default: stringRes = null; break;
        }

        // An id with no case leaves stringRes null, so the row shows an empty label instead of
        // failing; for example, id 1018 gets "".
        String label = "";
        if (stringRes != null) {
            label = ResourceNames.resolveResourceName(stringRes.intValue(), context);
        }
        nameText.setText(label);
        // The listener is replaced on every bind, so a recycled row reports the item it shows now.
        ClickHandler handler = new ClickHandler(23, adapter, item);
        binding.rootView.setOnClickListener(handler);
    }
}
