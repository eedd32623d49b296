/*
 * Binds one virtual-game selection row of a ticket. It fills the time, market and draw text, the
 * price or a cash-out label, the banker state and four click targets, then rebuilds the selections
 * widget from scratch. Each selection string is parsed to a number, and the event type picks the
 * layout: numbered vertical rows for types 4 and 5, sorted balls for 6 and 9, and ball or ticket
 * drawables for 10 depending on the sport. Taps go through TicketItemClickListener, which calls
 * onItemClick with an action built from the item. Dark-theme colours are applied last, so they
 * override colours set earlier in bind.
 */
package app.jalvedor.ticket;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui2.TicketBackgroundResources;
import app.ui2.TicketBallDrawables;
import app.ui2.ViewUtils;
import app.viewbinding.RowTicketVirtualItemBinding;
import sport.AmountFormatter;
import sport.ResourceNames;
import unnamed.TextJoiner;
import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.TicketItemUI;
import be.evvaria.meridianbet.core.modelui.TicketVirtualItemSelectionUI;
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketMultibetWidget;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class TicketVirtualItemViewHolder extends TicketItemViewHolder {
    public final RowTicketVirtualItemBinding binding;
    public final boolean darkTheme;
    public final boolean isHighlighted;
    /**
     * Receives the action objects that TicketItemClickListener builds for each tap on this row.
     */
    public final Function1 onItemClick;

    public TicketVirtualItemViewHolder(boolean isHighlighted, boolean darkTheme, RowTicketVirtualItemBinding rowCasinoTransactionBinding, Function1 function1) {
        // The binding goes to the superclass and is also kept here for direct access to the row's
        // views.
        super(rowCasinoTransactionBinding);
        this.isHighlighted = isHighlighted;
        this.darkTheme = darkTheme;
        this.binding = rowCasinoTransactionBinding;
        this.onItemClick = function1;
    }

    @Override
    public void bind(TicketItemUI ticketItemUI) {
        int i;
        String label;
        if (ticketItemUI instanceof TicketVirtualItemSelectionUI) {
            RowTicketVirtualItemBinding rowCasinoTransactionBinding = this.binding;
            TextView textView = rowCasinoTransactionBinding.marketNameText;
            View view = rowCasinoTransactionBinding.indicatorLine;
            TextView textView2 = rowCasinoTransactionBinding.cashOutText;
            View view2 = rowCasinoTransactionBinding.bankerView;
            View view3 = rowCasinoTransactionBinding.itemActionArea;
            View view4 = rowCasinoTransactionBinding.itemActionView;
            TextView textView3 = rowCasinoTransactionBinding.timeText;
            ImageView imageView = rowCasinoTransactionBinding.bankerIcon;
            TextView textView4 = rowCasinoTransactionBinding.priceText;
            View view5 = rowCasinoTransactionBinding.root;
            // New listeners are created on every bind, replacing those of whatever item the
            // recycled row showed before. Clicking the root uses type 0.
            view5.setOnClickListener(new TicketItemClickListener(this, ticketItemUI, 0));
            TicketVirtualItemSelectionUI ticketVirtualItemSelectionUI = (TicketVirtualItemSelectionUI) ticketItemUI;
            textView3.setText(ticketVirtualItemSelectionUI.getTime());
            // The time view is shown only when the text just set is non-empty.
            ViewUtils.setVisible(textView3, textView3.getText().length() > 0);
            setHighlight(rowCasinoTransactionBinding.contentLayout, view, ticketVirtualItemSelectionUI.isActive(), ticketVirtualItemSelectionUI.getPrice(), this.darkTheme);
            view4.setOnClickListener(new TicketItemClickListener(this, ticketItemUI, 1));
            view3.setOnClickListener(new TicketItemClickListener(this, ticketItemUI, 2));
            setBanker(ticketVirtualItemSelectionUI.getBankerStatus(), view2, imageView);
            // Type 3 falls to the listener's default branch.
            imageView.setOnClickListener(new TicketItemClickListener(this, ticketItemUI, 3));
            String marketName = ticketVirtualItemSelectionUI.getMarketName();
            String drawId2 = ticketVirtualItemSelectionUI.getDrawId();
            // A null draw id becomes an empty string, so the text still ends with a space. For
            // example, market "Winner" with no draw id shows "Winner ".
            textView.setText(marketName + " " + (drawId2 != null ? drawId2 : ""));
            // The cash-out label and the price are never visible together; getResultedByCashout
            // picks one of them.
            ViewUtils.setVisible(textView2, ticketVirtualItemSelectionUI.getResultedByCashout());
            ViewUtils.setVisible(textView4, !ticketVirtualItemSelectionUI.getResultedByCashout());
            i = R.string.cash_out;
            ResourceNames resourceNames = ResourceNames.instance;
            Context context = view5.getContext();
            textView2.setText(ResourceNames.resolveResourceName(i, context));
            textView4.setText(ticketVirtualItemSelectionUI.getPrice());
            textView4.setBackground(view5.getContext().getDrawable(priceBackgroundResource(ticketVirtualItemSelectionUI.getPriceChangeStatus(), ticketVirtualItemSelectionUI.getStatus(), this.isHighlighted)));
            textView4.setTextColor(view5.getContext().getColor(priceTextColorResource(ticketVirtualItemSelectionUI.getPriceChangeStatus(), ticketVirtualItemSelectionUI.getStatus(), this.isHighlighted)));
            // The indicator line copies the price text colour, so this must run after the colour
            // is set above. In dark theme, this colour is overwritten again at the end of bind.
            view.setBackgroundColor(textView4.getCurrentTextColor());
            TicketMultibetWidget ticketMultibetWidget = rowCasinoTransactionBinding.selectionsWidget;
            int eventType = ticketVirtualItemSelectionUI.getEventType();
            Iterable<String> selections = (Iterable) ticketVirtualItemSelectionUI.getSelections();
            // collectionSizeOrDefault only sizes the list: it uses the source size, or 10 when the
            // source is not a Collection.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(selections, 10));
            for (String str : selections) {
                arrayList.add(Integer.valueOf(AmountFormatter.parse(str)));
            }
            Long sportId = ticketVirtualItemSelectionUI.getSportId();
            // A missing sport id becomes -1, which never equals 125, so type 10 then takes the
            // ticket-drawable branch.
            long longValue = sportId != null ? sportId.longValue() : -1L;
            String name = ticketVirtualItemSelectionUI.getName();
            // The holder is recycled, so old children must be removed first. Otherwise the
            // previous item's rows or balls would stay next to the new ones.
            ticketMultibetWidget.removeAllViews();
            // Race events get one row per selection; the other types show each selection as a ball
            switch (eventType) {
                case 4:
                case 5:
                    ticketMultibetWidget.setOrientation(LinearLayout.VERTICAL);
                    ResourceNames resourceNames2 = ResourceNames.instance;
                    int i2 = eventType;
                    int i3 = R.string.label_dog;
                    // Type 5 uses the horse label, and type 4 uses the dog label.
                    if (i2 == 5) {
                        int i4 = R.string.label_horse;
                        ResourceNames resourceNames3 = ResourceNames.instance;
                        Context context2 = ticketMultibetWidget.getContext();
                        label = ResourceNames.resolveResourceName(i4, context2);
                    } else {
                        ResourceNames resourceNames4 = ResourceNames.instance;
                        Context context3 = ticketMultibetWidget.getContext();
                        label = ResourceNames.resolveResourceName(i3, context3);
                    }
                    int i5 = 0;
                    for (Object obj : arrayList) {
                        int i6 = i5 + 1;
                        // The index can only go negative after int overflow. This guard mirrors
                        // Kotlin's indexed iteration.
                        if (i5 < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        int intValue = ((Number) obj).intValue();
                        ConstraintLayout constraintLayout = (ConstraintLayout) View.inflate(ticketMultibetWidget.getContext(), co.codemind.meridianbet.com.cy.R.layout.row_jalvedor_virtual_race, null);
                        constraintLayout.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
                        constraintLayout.setId(View.generateViewId());
                        TextView textView5 = (TextView) constraintLayout.findViewById(co.codemind.meridianbet.com.cy.R.id.text_view_order);
                        TextView textView6 = (TextView) constraintLayout.findViewById(co.codemind.meridianbet.com.cy.R.id.text_view_horse_dog);
                        // Order numbers are 1-based: the first selection shows "1.", the second
                        // "2.".
                        textView5.setText(i6 + ".");
                        // A single selection shows the label joined with the item name. With
                        // several selections, each row shows the label and its number, so label L
                        // with selections 3 and 7 gives rows "1." / "L 3" and "2." / "L 7".
                        textView6.setText(arrayList.size() == 1 ? TextJoiner.join(label, " ", name) : label + " " + intValue);
                        ticketMultibetWidget.addView(constraintLayout);
                        i5 = i6;
                    }
                    break;
                case 6:
                case 9:
                    ticketMultibetWidget.setOrientation(LinearLayout.HORIZONTAL);
                    ticketMultibetWidget.setBackground(null);
                    // Balls for these types are shown in ascending order, whatever order the
                    // selections arrive in.
                    for (Object sortedValue : CollectionsKt.sorted(arrayList)) {
                        int intValue2 = ((Number) sortedValue).intValue();
                        TextView textView7 = new TextView(ticketMultibetWidget.getContext());
                        textView7.setShadowLayer(2.0f, 0.0f, 0.0f, ticketMultibetWidget.getContext().getColor(R.color.black));
                        int i7 = eventType;
                        int i8 = R.drawable.ball_keno_yellow_selected;
                        // Type 9 always uses the lotto ball. Type 6 colours by range: up to 20 is
                        // green, 21 to 40 is blue, 41 to 60 is orange, and anything above 60 keeps
                        // the yellow default. For example, 45 gives orange and 75 gives yellow.
                        if (i7 != 9) {
                            if (intValue2 <= 20) {
                                i8 = R.drawable.ball_keno_green_selected;
                            } else if (intValue2 <= 40) {
                                i8 = R.drawable.ball_keno_blue_selected;
                            } else if (intValue2 <= 60) {
                                i8 = R.drawable.ball_keno_orange_selected;
                            }
                        } else {
                            i8 = R.drawable.ball_lotto_selected;
                        }
                        textView7.setBackgroundResource(i8);
                        // Each ball is a 30 dp square, converted to pixels for the current
                        // display.
                        textView7.setLayoutParams(new LinearLayout.LayoutParams(ViewUtils.dpToPx(ticketMultibetWidget.getContext(), 30.0f), ViewUtils.dpToPx(ticketMultibetWidget.getContext(), 30.0f)));
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView7.getLayoutParams();
                        // This changes the same params object just set on the view, so the margins
                        // take effect without setting it again.
                        layoutParams.setMargins(0, 0, 0, 0);
                        textView7.setPadding(0, 0, 0, 0);
                        textView7.setTextSize(13.0f);
                        textView7.setGravity(Gravity.CENTER);
                        textView7.setIncludeFontPadding(false);
                        textView7.setTextColor(ticketMultibetWidget.getContext().getColor(R.color.my_custom_white_color));
                        textView7.setText(String.valueOf(intValue2));
                        textView7.setId(View.generateViewId());
                        ticketMultibetWidget.addView(textView7);
                    }
                    break;
                case 10:
                    // Sport 125 cycles through the ball drawables; other sports pick a ticket drawable by number range
                    if (longValue == 125) {
                        ticketMultibetWidget.setOrientation(LinearLayout.HORIZONTAL);
                        ticketMultibetWidget.setBackground(null);
                        // Unlike types 6 and 9, these balls keep the original selection order.
                        for (Object obj2 : arrayList) {
                            int intValue3 = ((Number) obj2).intValue();
                            TextView textView8 = new TextView(ticketMultibetWidget.getContext());
                            // The drawable index is (n - 1) % 8, so numbers are expected to start
                            // at 1 to keep the index within 0 to 7. For example, 1 and 9 both give
                            // index 0, and 12 gives index 3.
                            textView8.setBackgroundResource(((Number) TicketBallDrawables.drawables.get((intValue3 - 1) % 8)).intValue());
                            textView8.setLayoutParams(new LinearLayout.LayoutParams(ViewUtils.dpToPx(ticketMultibetWidget.getContext(), 25.0f), ViewUtils.dpToPx(ticketMultibetWidget.getContext(), 25.0f)));
                            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) textView8.getLayoutParams();
                            // Margins here are raw pixels, while the 25 dp size above goes through
                            // dpToPx.
                            layoutParams2.setMargins(5, 0, 0, 0);
                            textView8.setPadding(0, 0, 0, 0);
                            textView8.setTextSize(12.0f);
                            textView8.setGravity(Gravity.CENTER);
                            textView8.setIncludeFontPadding(false);
                            textView8.setTextColor(ticketMultibetWidget.getContext().getColor(R.color.my_custom_white_color));
                            textView8.setText(String.valueOf(intValue3));
                            textView8.setId(View.generateViewId());
                            ticketMultibetWidget.addView(textView8);
                        }
                        break;
                    } else {
                        ticketMultibetWidget.setOrientation(LinearLayout.HORIZONTAL);
                        ticketMultibetWidget.setBackground(null);
                        for (Object obj3 : arrayList) {
                            // The displayed number is the parsed value plus one, so a parsed 0
                            // shows as 1.
                            int intValue4 = ((Number) obj3).intValue() + 1;
                            TextView textView9 = new TextView(ticketMultibetWidget.getContext());
                            List list = TicketBackgroundResources.backgrounds;
                            // Ranges apply to the shifted number: below 10 uses lucky_ticket_0, 10
                            // to 18 uses lucky_ticket_2, 19 to 27 uses lucky_ticket_3, and above
                            // 27 uses lucky_ticket_7. For example, a parsed 18 shows 19 with
                            // lucky_ticket_3.
                            textView9.setBackgroundResource(intValue4 < 10 ? R.drawable.lucky_ticket_0 : 10 <= intValue4 && intValue4 < 19 ? R.drawable.lucky_ticket_2 : 19 <= intValue4 && intValue4 < 28 ? R.drawable.lucky_ticket_3 : intValue4 > 27 ? R.drawable.lucky_ticket_7 : R.drawable.lucky_ticket_0);
                            textView9.setLayoutParams(new LinearLayout.LayoutParams(ViewUtils.dpToPx(ticketMultibetWidget.getContext(), 25.0f), ViewUtils.dpToPx(ticketMultibetWidget.getContext(), 25.0f)));
                            LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) textView9.getLayoutParams();
                            layoutParams3.setMargins(5, 0, 0, 0);
                            textView9.setPadding(0, 0, 0, 0);
                            textView9.setTextSize(12.0f);
                            textView9.setGravity(Gravity.CENTER);
                            textView9.setIncludeFontPadding(false);
                            textView9.setTextColor(ticketMultibetWidget.getContext().getColor(R.color.my_custom_white_color));
                            textView9.setText(String.valueOf(intValue4));
                            textView9.setId(View.generateViewId());
                            ticketMultibetWidget.addView(textView9);
                        }
                        break;
                    }
                // Any other event type leaves the widget empty after the removal above.
                default:
                    break;
            }
            // Report and temporary items hide the action view, the action area, the banker icon
            // and the banker view. The click listeners set earlier stay attached to these hidden
            // views.
            if (ticketVirtualItemSelectionUI.isReport() || ticketVirtualItemSelectionUI.isTemporary()) {
                TicketItemViewHolder.hideViews(CollectionsKt.listOf(view4, view3, imageView, view2));
            }
            // Only dark theme changes these colours here. It overrides the indicator colour copied
            // from the price text, so the line no longer follows the price colour.
            if (this.darkTheme) {
                Context context4 = rowCasinoTransactionBinding.root.getContext();
                rowCasinoTransactionBinding.separator.setBackgroundColor(context4.getColor(R.color.my_bet_separator_dark));
                textView.setTextColor(context4.getColor(R.color.primary_text_color_dark));
                view.setBackgroundColor(context4.getColor(R.color.selection_not_active_line_dark));
            }
        }
    }

    @Override
    public boolean isDarkTheme() {
        // Lets the base class read this holder's theme flag.
        return this.darkTheme;
    }

    @Override
    public ViewBinding getBinding() {
        // Hands the base class the same binding that this holder fills.
        return this.binding;
    }
}
