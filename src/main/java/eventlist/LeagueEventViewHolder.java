/*
 * Binds one league event row. It shows the selected game group's name, the sport icon, a stream
 * indicator, the team names, the formatted start time and up to four selection columns. bind
 * ignores items that are not LeagueEventUI. When the selected group is over/under or handicap,
 * column 2 binds selection index 1 and column 1's name view is reused as a group label next to a
 * handicap value. A click on a selection column goes through LeagueEventClickListener.
 * onSelectionClick dispatches an AddRemoveSelection through onSelection, flips the selection's
 * in-ticket flag locally and restyles the clicked view without waiting for a rebind.
 */
package eventlist;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import app.league.ui.AddRemoveSelection;
import app.ui.handlers.ClickHandler;
import app.ui2.ViewUtils;
import viewbinding.LeagueEventRowBinding;
import sport.AmountFormatter;
import sport.ResourceNames;
import sport.SportData;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.common.util.ExstensionKt;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.GameUI;
import be.evvaria.meridianbet.core.modelui.LeagueEventUI;
import be.evvaria.meridianbet.core.modelui.SelectionUI;

import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LeagueEventViewHolder extends BaseEventViewHolder {
    public final LeagueEventRowBinding binding;
    public final Function1 onSelection;
    /**
     * Final and set only to FALSE in the constructor, so every selectionBackground call from this
     * class receives FALSE.
     */
    public final Boolean selected;

    public LeagueEventViewHolder(LeagueEventRowBinding evbeLorBinding, Function1 onSelection) {
        super(evbeLorBinding);
        this.binding = evbeLorBinding;
        this.onSelection = onSelection;
        this.selected = Boolean.FALSE;
    }

    @Override
    public final void bind(EventUI eventUI, int i) {
        // A non-matching item leaves every view exactly as the previous bind left it.
        LeagueEventUI leagueEventUI = eventUI instanceof LeagueEventUI ? (LeagueEventUI) eventUI : null;
        if (leagueEventUI != null) {
            LeagueEventRowBinding evbeLorBinding = this.binding;
            evbeLorBinding.rootView.setOnClickListener(new ClickHandler(7, this, eventUI));
            TextView textView = evbeLorBinding.gameName;
            TextView textView2 = evbeLorBinding.handicapView;
            TextView textView3 = evbeLorBinding.name1;
            TextView textView4 = evbeLorBinding.price1;
            ImageView imageView = evbeLorBinding.sportIcon;
            ViewUtils.setVisible(textView, leagueEventUI.showGameName());
            GameUI selectedGroup = leagueEventUI.getSelectedGroup();
            String name;
            // Falls back to an empty title when there is no selected group or it has no name.
            if (selectedGroup == null || (name = selectedGroup.getName()) == null) {
                name = "";
            }
            textView.setText(name);
            ViewUtils.setVisible(evbeLorBinding.streamIcon, leagueEventUI.hasAnyStream());
            Long[] sportIds = SportData.featuredIds;
            // The icon is chosen by sport ID, but it is shown only when the event has early
            // payout.
            imageView.setImageResource(SportData.earlyPayoutIcon(leagueEventUI.getSportId()));
            ViewUtils.setVisible(imageView, leagueEventUI.getHasEarlyPayout());
            // Shows the count with a plus prefix, for example 12 becomes "+ 12".
            ExstensionKt.setUnderlineText(evbeLorBinding.streamCount, "+ " + leagueEventUI.getNumberOfVisibleSelections());
            evbeLorBinding.homeTeam.setText(leagueEventUI.getHomeTeam());
            evbeLorBinding.awayTeam.setText(leagueEventUI.getAwayTeam());
            TextView textView5 = evbeLorBinding.startTime;
            StringBuilder sb = new StringBuilder();
            // The start time is treated as epoch milliseconds and rendered as date, a space, then
            // time.
            sb.append(AmountFormatter.formatDate(new Date(leagueEventUI.getStartTime())));
            sb.append(' ');
            sb.append(AmountFormatter.formatTime(new Date(leagueEventUI.getStartTime())));
            textView5.setText(sb.toString());
            GameUI eventUI2 = leagueEventUI.getSelectedGroup();
            boolean z4;
            // z4 is true only when a selected group exists and is over/under or handicap; it
            // chooses the column mapping below.
            if (eventUI2 != null && eventUI2.isOverUnderOrHandicap()) {
                z4 = true;
            } else {
                z4 = false;
            }
            Boolean bool = this.selected;
            // Columns 0, 1 and 3 bind selection indices 0, 1 and 3. Column 2 binds index 2
            // normally but index 1 in over/under mode.
            bindSelectionColumn(evbeLorBinding.price0, evbeLorBinding.name0, 0, leagueEventUI, bool);
            bindSelectionColumn(textView4, textView3, 1, leagueEventUI, bool);
            bindSelectionColumn(evbeLorBinding.price2, evbeLorBinding.name2, z4 ? 1 : 2, leagueEventUI, bool);
            bindSelectionColumn(evbeLorBinding.price3, evbeLorBinding.name3, 3, leagueEventUI, bool);
            // In over/under mode the column-1 name view is overwritten after its binding above. It
            // gets the over/under colour and a label from the group, falling back to "OU", after
            // ResourceNames.applyOverride.
            if (z4) {
                ViewUtils.setVisible(textView3, true);
                textView3.setTextColor(textView3.getContext().getColor(R.color.overunder_text_color));
                ResourceNames resourceNames = ResourceNames.instance;
                GameUI eventUI3 = leagueEventUI.getSelectedGroup();
                String overUnderResource;
                if (eventUI3 == null || (overUnderResource = eventUI3.getOverUnderResource()) == null) {
                    overUnderResource = "OU";
                }
                textView3.setText(ResourceNames.applyOverride(overUnderResource));
                boolean z5 = false;
                GameUI eventUI4 = leagueEventUI.getSelectedGroup();
                if (eventUI4 != null && eventUI4.isOverUnderOrHandicap()) {
                    GameUI eventUI5 = leagueEventUI.getSelectedGroup();
                    if (eventUI5 != null && eventUI5.isAvailable()) {
                        z5 = true;
                    }
                }
                // z4 is already true here, so this reduces to whether the selected group is
                // available.
                ViewUtils.setVisible(textView4, z5);

                boolean z6 = false;
                GameUI eventUI7 = leagueEventUI.getSelectedGroup();
                if (eventUI7 != null && eventUI7.isOverUnderOrHandicap()) {
                    GameUI eventUI8 = leagueEventUI.getSelectedGroup();
                    if (eventUI8 != null && eventUI8.isAvailable()) {
                        z6 = true;
                    }
                }
                ViewUtils.setVisible(textView2, z6);
                GameUI selectedGroup2 = leagueEventUI.getSelectedGroup();
                Double overUnderHandicapValue;
                double doubleValue;
                // When there is no group or no value, 0.0 is shown and passed to setHandicap, so
                // the view never stays empty.
                if (selectedGroup2 != null && (overUnderHandicapValue = selectedGroup2.getOverUnderHandicapValue()) != null) {
                    doubleValue = overUnderHandicapValue;
                } else {
                    doubleValue = 0.0;
                }
                textView2.setText(AmountFormatter.formatAmount(doubleValue));
                double handicapValue = 0.0;
                GameUI selectedGroup3 = leagueEventUI.getSelectedGroup();
                if (selectedGroup3 != null) {
                    Double overUnderHandicapValue1 = selectedGroup3.getOverUnderHandicapValue();
                    if (overUnderHandicapValue1 != null) {
                        handicapValue = overUnderHandicapValue1;
                    }
                }
                ViewUtils.setHandicap(textView2, handicapValue);
                // Clears any listener the handicap view may carry from an earlier bind.
                textView2.setOnClickListener((View.OnClickListener) null);
            } else {
                // Outside over/under mode only the handicap view is hidden; name1 and price1 keep
                // the column-1 binding from above.
                textView2.setVisibility(View.GONE);
            }
            // The selections group and its hint are shown when selections are not available, and
            // the status view when the event is not active.
            ViewUtils.setVisible(evbeLorBinding.selectionsGroup, !leagueEventUI.selectionsAvailable());
            ViewUtils.setVisible(evbeLorBinding.eventStatus, !leagueEventUI.activeEvent());
            ViewUtils.setVisible(evbeLorBinding.selectionsHint, !leagueEventUI.selectionsAvailable());
        }
    }

    /**
     * Nothing happens when no selection ID exists at index i. Otherwise the toggle event is sent
     * first and the local inTicket flag is flipped, so the background and text colour recomputed
     * from the group's selections show the new state on this view at once. selectionUI may be
     * null; the event is still sent but no flag is flipped.
     */
    public final void onSelectionClick(TextView view, int i, LeagueEventUI leagueEventUI, SelectionUI selectionUI) {
        GameUI eventUI = leagueEventUI.getSelectedGroup();
        List list = null;
        String selectionId = selectionIdAt(i, eventUI != null ? eventUI.getSelections() : null);
        if (selectionId != null) {
            AddRemoveSelection selectionToggleEvent = new AddRemoveSelection(selectionId);
            this.onSelection.invoke(selectionToggleEvent);
            if (selectionUI != null) {
                selectionUI.setInTicket(!selectionUI.getInTicket());
            }
            GameUI eventUI2 = leagueEventUI.getSelectedGroup();
            view.setBackgroundResource(BaseEventViewHolder.selectionBackground((eventUI2 != null) ? eventUI2.getSelections() : null, i, Boolean.FALSE));
            Context context = view.getContext();
            GameUI eventUI3 = leagueEventUI.getSelectedGroup();
            if (eventUI3 != null) {
                list = eventUI3.getSelections();
            }
            view.setTextColor(context.getColor(selectionTextColorAt(i, list)));
        }
    }

    /**
     * Both views are shown only when the selected group has more than i selections and is
     * available. With 3 selections and i = 3, both are hidden, but their text, colours and
     * listeners are still set.
     */
    public final void bindSelectionColumn(TextView textView, TextView textView2, int i, LeagueEventUI leagueEventUI, Boolean bool) {
        GameUI selectedGroup = leagueEventUI.getSelectedGroup();
        boolean z = false;
        List<SelectionUI> selections;
        int size;
        if (selectedGroup != null && (selections = selectedGroup.getSelections()) != null) {
            size = selections.size();
        } else {
            size = 0;
        }
        if (size > i) {
            GameUI selectedGroup1 = leagueEventUI.getSelectedGroup();
            if (selectedGroup1 != null && selectedGroup1.isAvailable()) {
                z = true;
            }
        }
        ViewUtils.setVisible(textView2, z);
        // The name colour is reset on every bind, which undoes the over/under colour a recycled
        // column-1 view may carry.
        textView2.setTextColor(textView2.getContext().getColor(R.color.game_name_text_color));
        ViewUtils.setVisible(textView, z);
        GameUI selectedGroup2 = leagueEventUI.getSelectedGroup();
        SelectionUI selection = selectionAt(i, selectedGroup2 != null ? selectedGroup2.getSelections() : null);
        GameUI selectedGroup3 = leagueEventUI.getSelectedGroup();
        textView.setBackgroundResource(BaseEventViewHolder.selectionBackground(selectedGroup3 != null ? selectedGroup3.getSelections() : null, i, bool));
        Context context = textView.getContext();
        GameUI selectedGroup4 = leagueEventUI.getSelectedGroup();
        textView.setTextColor(context.getColor(selectionTextColorAt(i, selectedGroup4 != null ? selectedGroup4.getSelections() : null)));
        // Both listeners target the price view textView; the name view gets kind 0 and the price
        // view gets kind 1.
        textView2.setOnClickListener(new LeagueEventClickListener(this, textView, i, leagueEventUI, selection, 0));
        textView.setOnClickListener(new LeagueEventClickListener(this, textView, i, leagueEventUI, selection, 1));
        GameUI selectedGroup5 = leagueEventUI.getSelectedGroup();
        textView2.setText(selectionNameAt(i, selectedGroup5 != null ? selectedGroup5.getSelections() : null));
        GameUI selectedGroup6 = leagueEventUI.getSelectedGroup();
        textView.setText(selectionPriceAt(i, selectedGroup6 != null ? selectedGroup6.getSelections() : null));
    }
}
