/*
 * Renders each game as a list row with a title and up to five selection slots. onCreateViewHolder
 * inflates the row layout, looks up every required child view by ID and throws
 * NullPointerException naming the first ID it cannot find. onBindViewHolder writes the game name,
 * then walks the five slots in a fixed order, filling one slot per selection and hiding the rest.
 * Name and price colours, the slot background and whether the slot is clickable all depend on the
 * selection's in-ticket, fake, active and clickable flags. Clicks go through a ClickHandler that
 * carries the selection and the adapter's selectionCallback.
 */
package adapter.diff;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kotlin.Triple;
import app.jalvedor.ticket.ViewInflater;
import app.ui.handlers.ClickHandler;
import app.ui2.ViewUtils;
import app.viewbinding.ScreenVariantBinding;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.GameUI;
import be.evvaria.meridianbet.core.modelui.SelectionUI;
import kotlin.jvm.functions.Function1;

/**
 * Items from getItem are cast to GameUI and holders to GameWidgetViewHolder, so the list must hold
 * only GameUI values.
 */
public final class GameWidgetAdapter extends ListAdapter {

    /**
     * A single static diff callback instance is passed to the ListAdapter constructor for every
     * adapter instance.
     */
    public static final UiDiffCallback DIFF_CALLBACK = new UiDiffCallback(0);
    /**
     * Colour and drawable resource IDs used by onBindViewHolder; the in-ticket colour takes
     * priority over the yellow, inactive and default colours.
     */
    public static final int TEXT_DEFAULT_COLOR = R.color.selection_text_default_night;
    public static final int TEXT_INACTIVE_COLOR = R.color.selection_not_active_text_night;
    public static final int TEXT_IN_TICKET_COLOR = R.color.selection_text_in_ticket;
    public static final int PRICE_DEFAULT_COLOR = R.color.selection_text_price_default_night;
    public static final int YELLOW_COLOR = R.color.yellow_FACC01;
    public static final int IN_TICKET_BACKGROUND = R.drawable.bg_in_ticket_selection_stream;
    public static final int NOT_IN_TICKET_BACKGROUND = R.drawable.bg_not_in_ticket_selection_stream;
    /**
     * Function handed to each slot's ClickHandler; onBindViewHolder reads it through the holder's
     * adapter reference, not through this.
     */
    public final Function1 selectionCallback;

    public GameWidgetAdapter(Function1 lambdaDispatcher) {
        super(DIFF_CALLBACK);
        this.selectionCallback = lambdaDispatcher;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever returns GameWidgetViewHolder.
        GameWidgetViewHolder gameWidgetViewHolder = (GameWidgetViewHolder) viewHolder;
        GameUI eventUI = (GameUI) getItem(i);
        ScreenVariantBinding screenVariantBinding = gameWidgetViewHolder.binding;
        TextView textView = screenVariantBinding.title;
        ConstraintLayout constraintLayout = (ConstraintLayout) screenVariantBinding.guideline;
        ConstraintLayout constraintLayout2 = (ConstraintLayout) screenVariantBinding.primaryWidget;
        ConstraintLayout constraintLayout3 = (ConstraintLayout) screenVariantBinding.group;
        ConstraintLayout constraintLayout4 = (ConstraintLayout) screenVariantBinding.secondaryWidget;
        ConstraintLayout constraintLayout5 = (ConstraintLayout) screenVariantBinding.icon;
        // Set on every bind, because a recycled holder still shows the previous game's name.
        textView.setText(eventUI.getName());
        // Slot index i2 maps to views in a fixed order: 0 guideline, 1 primaryWidget, 2 group, 3
        // secondaryWidget, 4 icon. This must match the container in the Triple below.
        for (int i2 = 0; i2 < 5; i2++) {
            // Any index other than 0 to 3 falls through to constraintLayout5, so i2 = 4 picks the
            // icon container.
            ConstraintLayout constraintLayout6 = i2 != 0 ? i2 != 1 ? i2 != 2 ? i2 != 3 ? constraintLayout5 : constraintLayout4 : constraintLayout3 : constraintLayout2 : constraintLayout;
            GameWidgetAdapter gameWidgetAdapter = gameWidgetViewHolder.adapter;
            // Slots at or past the selection count are hidden. With 3 selections, slots 0 to 2 are
            // shown and 3 and 4 become GONE; selections past the fifth are never shown. The
            // explicit setVisible(true) is needed because an earlier bind may have hidden this
            // recycled slot.
            if (i2 < eventUI.getSelections().size()) {
                ViewUtils.setVisible(constraintLayout6, true);
                ScreenVariantBinding screenVariantBinding2 = gameWidgetViewHolder.binding;
                // Each Triple is (container, name view, price view) for the slot; its container is
                // the same one chosen for constraintLayout6 above.
                Triple bankAccountParts = i2 != 0 ? i2 != 1 ? i2 != 2 ? i2 != 3 ? new Triple(constraintLayout5, (TextView) screenVariantBinding2.actionView, (TextView) screenVariantBinding2.recycler) : new Triple(constraintLayout4, (TextView) screenVariantBinding2.statusView, (TextView) screenVariantBinding2.progress) : new Triple(constraintLayout3, screenVariantBinding2.label, (TextView) screenVariantBinding2.card) : new Triple(constraintLayout2, screenVariantBinding2.value, (TextView) screenVariantBinding2.footerIcon) : new Triple(constraintLayout, screenVariantBinding2.subtitle, (TextView) screenVariantBinding2.footerView);
                ConstraintLayout constraintLayout7 = (ConstraintLayout) bankAccountParts.getFirst();
                TextView textView2 = (TextView) bankAccountParts.getSecond();
                TextView textView3 = (TextView) bankAccountParts.getThird();
                SelectionUI selectionUI = eventUI.getSelections().get(i2);
                Function1 lambdaDispatcher = gameWidgetAdapter.selectionCallback;
                // Read once so that both colours and the background use the same in-ticket state.
                boolean inTicket = selectionUI.getInTicket();
                textView2.setText(selectionUI.getName());
                textView3.setText(selectionUI.getPrice());
                Context context = textView2.getContext();
                int i3 = TEXT_INACTIVE_COLOR;
                // Name colour precedence is in ticket, then fake (yellow), then inactive, then
                // default. A fake selection that is in the ticket still gets the in-ticket colour.
                textView2.setTextColor(context.getColor(inTicket ? TEXT_IN_TICKET_COLOR : selectionUI.isFake() ? YELLOW_COLOR : !selectionUI.isActive() ? i3 : TEXT_DEFAULT_COLOR));
                // The test is written the other way round but has the same precedence as the name
                // colour, ending in the price default instead of the text default.
                textView3.setTextColor(textView3.getContext().getColor(!inTicket ? selectionUI.isFake() ? YELLOW_COLOR : !selectionUI.isActive() ? i3 : PRICE_DEFAULT_COLOR : TEXT_IN_TICKET_COLOR));
                // The background depends only on inTicket; fake or inactive selections use the
                // not-in-ticket background unless they are in the ticket.
                constraintLayout7.setBackgroundResource(inTicket ? IN_TICKET_BACKGROUND : NOT_IN_TICKET_BACKGROUND);
                // A click is wired only when the selection is clickable, active and not fake.
                // Otherwise the listener is set to null so that a listener from an earlier bind of
                // this recycled view cannot fire.
                if (selectionUI.getClickable() && selectionUI.isActive() && !selectionUI.isFake()) {
                    constraintLayout7.setOnClickListener(new ClickHandler(11, selectionUI, lambdaDispatcher));
                } else {
                    constraintLayout7.setOnClickListener(null);
                }
            } else {
                // GONE removes the unused slot from layout, so the remaining slots take up its
                // space.
                constraintLayout6.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent for layout params but not attached, as RecyclerView attaches
        // item views itself.
        View inflate = ViewInflater.inflate(viewGroup, co.codemind.meridianbet.com.cy.R.layout.widget_game_stream, viewGroup, false);
        // i2 always holds the ID being looked up, so if a lookup fails the exception below reports
        // exactly that view.
        int i2 = co.codemind.meridianbet.com.cy.R.id.selection_1;
        // Each lookup is nested inside the previous success, so the first null ends the chain and
        // falls through to the throw.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, co.codemind.meridianbet.com.cy.R.id.selection_1);
        if (constraintLayout != null) {
            i2 = co.codemind.meridianbet.com.cy.R.id.selection_2;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, co.codemind.meridianbet.com.cy.R.id.selection_2);
            if (constraintLayout2 != null) {
                i2 = co.codemind.meridianbet.com.cy.R.id.selection_3;
                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, co.codemind.meridianbet.com.cy.R.id.selection_3);
                if (constraintLayout3 != null) {
                    i2 = co.codemind.meridianbet.com.cy.R.id.selection_4;
                    ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, co.codemind.meridianbet.com.cy.R.id.selection_4);
                    if (constraintLayout4 != null) {
                        i2 = co.codemind.meridianbet.com.cy.R.id.selection_5;
                        ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, co.codemind.meridianbet.com.cy.R.id.selection_5);
                        if (constraintLayout5 != null) {
                            i2 = co.codemind.meridianbet.com.cy.R.id.text_view_game_name;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, co.codemind.meridianbet.com.cy.R.id.text_view_game_name);
                            if (textView != null) {
                                i2 = co.codemind.meridianbet.com.cy.R.id.text_view_selection_name;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, co.codemind.meridianbet.com.cy.R.id.text_view_selection_name);
                                if (textView2 != null) {
                                    i2 = co.codemind.meridianbet.com.cy.R.id.text_view_selection_name_2;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, co.codemind.meridianbet.com.cy.R.id.text_view_selection_name_2);
                                    if (textView3 != null) {
                                        i2 = co.codemind.meridianbet.com.cy.R.id.text_view_selection_name_3;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, co.codemind.meridianbet.com.cy.R.id.text_view_selection_name_3);
                                        if (textView4 != null) {
                                            i2 = co.codemind.meridianbet.com.cy.R.id.text_view_selection_name_4;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, co.codemind.meridianbet.com.cy.R.id.text_view_selection_name_4);
                                            if (textView5 != null) {
                                                i2 = co.codemind.meridianbet.com.cy.R.id.text_view_selection_name_5;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, co.codemind.meridianbet.com.cy.R.id.text_view_selection_name_5);
                                                if (textView6 != null) {
                                                    i2 = co.codemind.meridianbet.com.cy.R.id.text_view_selection_price;
                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, co.codemind.meridianbet.com.cy.R.id.text_view_selection_price);
                                                    if (textView7 != null) {
                                                        i2 = co.codemind.meridianbet.com.cy.R.id.text_view_selection_price_2;
                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, co.codemind.meridianbet.com.cy.R.id.text_view_selection_price_2);
                                                        if (textView8 != null) {
                                                            i2 = co.codemind.meridianbet.com.cy.R.id.text_view_selection_price_3;
                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, co.codemind.meridianbet.com.cy.R.id.text_view_selection_price_3);
                                                            if (textView9 != null) {
                                                                i2 = co.codemind.meridianbet.com.cy.R.id.text_view_selection_price_4;
                                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, co.codemind.meridianbet.com.cy.R.id.text_view_selection_price_4);
                                                                if (textView10 != null) {
                                                                    i2 = co.codemind.meridianbet.com.cy.R.id.text_view_selection_price_5;
                                                                    TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate, co.codemind.meridianbet.com.cy.R.id.text_view_selection_price_5);
                                                                    if (textView11 != null) {
                                                                        // Reached only when all five containers, the
                                                                        // game-name view and the ten name and price views
                                                                        // were found; the inflated root is cast to
                                                                        // ConstraintLayout.
                                                                        return new GameWidgetViewHolder(this, new ScreenVariantBinding((ConstraintLayout) inflate, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11));
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing ID held in i2 into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
