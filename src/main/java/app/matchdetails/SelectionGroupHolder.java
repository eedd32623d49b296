/*
 * Binds a selection group row of the match details list into one of four layouts, chosen by the
 * view type given at construction: 0 the triple layout, 1 the six layout, 2 the nine layout, any
 * other value the DialogBankAccountBinding2 layout. bind casts the binding to that layout's type,
 * calls checkCollapsed, then fills up to one, two, three or four selection slots from the group's
 * selections through bindSelectionOptions. A click on an active, clickable slot goes to a
 * ClickActionListener carrying the selection and the owning MatchDetailsAdapter, whose
 * selectedKeys and background constants this holder also reads.
 */
package app.matchdetails;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.limit.period.ClickActionListener;
import app.viewbinding.DialogBankAccountBinding2;
import app.viewbinding.ItemSelectionNineBinding;
import app.viewbinding.ItemSelectionSixBinding;
import app.viewbinding.ItemSelectionTripleBinding;

import be.evvaria.meridianbet.core.modelui.MatchDetailsUI;
import be.evvaria.meridianbet.core.modelui.SelectionGroupUI;
import be.evvaria.meridianbet.core.modelui.SelectionUI;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SelectionGroupHolder extends MatchDetailsHolder {
    /**
     * Shared with the slot click listeners and read for selectedKeys and the three background
     * drawables.
     */
    public final MatchDetailsAdapter adapter;
    public final ViewBinding selectionBinding;
    /**
     * Same object as selectionBinding; both fields hold the binding passed to the constructor.
     */
    public final ViewBinding rootBinding;
    /**
     * Fixed for the holder's lifetime; it must match the binding's actual type, or the cast in
     * bind throws ClassCastException.
     */
    public final int viewType;

    public SelectionGroupHolder(MatchDetailsAdapter matchDetailsAdapter, ViewBinding viewBinding, int i) {
        super(viewBinding);
        this.viewType = i;
        this.adapter = matchDetailsAdapter;
        this.rootBinding = viewBinding;
        this.selectionBinding = viewBinding;
    }

    @Override // app.matchdetails.MatchDetailsHolder
    public final void bind(MatchDetailsUI next, MatchDetailsUI model, MatchDetailsUI previous) {
        // Example: view type 1 with a group of three selections fills its two slots from
        // selections 0 and 1, and the third selection has no slot.
        switch (this.viewType) {
            case 0:
                checkCollapsed(next, model, previous);
                if (model instanceof SelectionGroupUI) {
                    SelectionGroupUI selectionGroupUI = (SelectionGroupUI) model;
                    ItemSelectionTripleBinding itemSelectionTripleBinding = (ItemSelectionTripleBinding) this.selectionBinding;
                    // Case 0 binds only selection 0; in every case the group must hold at least
                    // one selection, since get(0) throws IndexOutOfBoundsException on an empty
                    // list.
                    bindSelectionOptions(CollectionsKt.listOf(new View[]{itemSelectionTripleBinding.name, itemSelectionTripleBinding.price, itemSelectionTripleBinding.area}), selectionGroupUI.getSelections().get(0));
                }
                return;
            case 1:
                // Here the cast comes before the model type check, so a mismatched binding fails
                // even when the model is not a SelectionGroupUI.
                ItemSelectionSixBinding itemSelectionSixBinding = (ItemSelectionSixBinding) this.selectionBinding;
                checkCollapsed(next, model, previous);
                if (model instanceof SelectionGroupUI) {
                    SelectionGroupUI selectionGroupUI2 = (SelectionGroupUI) model;
                    bindSelectionOptions(CollectionsKt.listOf(new View[]{itemSelectionSixBinding.name1, itemSelectionSixBinding.price1, itemSelectionSixBinding.background1}), selectionGroupUI2.getSelections().get(0));
                    // The second slot is written only when a second selection exists; otherwise
                    // its views keep whatever an earlier bind put there.
                    if (selectionGroupUI2.getSelections().size() > 1) {
                        bindSelectionOptions(CollectionsKt.listOf(new View[]{itemSelectionSixBinding.name2, itemSelectionSixBinding.price2, itemSelectionSixBinding.background2}), selectionGroupUI2.getSelections().get(1));
                    }
                }
                return;
            case 2:
                ItemSelectionNineBinding itemSelectionNineBinding = (ItemSelectionNineBinding) this.selectionBinding;
                checkCollapsed(next, model, previous);
                if (model instanceof SelectionGroupUI) {
                    SelectionGroupUI selectionGroupUI3 = (SelectionGroupUI) model;
                    // The nine layout exposes its slots through index getters, 0 to 2, each
                    // returning the name, price and background view for that slot.
                    bindSelectionOptions(CollectionsKt.listOf(new View[]{itemSelectionNineBinding.getSelectionName(0), itemSelectionNineBinding.getSelectionPrice(0), itemSelectionNineBinding.getBackground(0)}), selectionGroupUI3.getSelections().get(0));
                    if (selectionGroupUI3.getSelections().size() > 1) {
                        bindSelectionOptions(CollectionsKt.listOf(new View[]{itemSelectionNineBinding.getSelectionName(1), itemSelectionNineBinding.getSelectionPrice(1), itemSelectionNineBinding.getBackground(1)}), selectionGroupUI3.getSelections().get(1));
                    }
                    if (selectionGroupUI3.getSelections().size() > 2) {
                        bindSelectionOptions(CollectionsKt.listOf(new View[]{itemSelectionNineBinding.getSelectionName(2), itemSelectionNineBinding.getSelectionPrice(2), itemSelectionNineBinding.getBackground(2)}), selectionGroupUI3.getSelections().get(2));
                    }
                }
                return;
            default:
                // Every view type other than 0, 1 and 2 lands here and uses four indexed slots, 0
                // to 3.
                DialogBankAccountBinding2 dialogBankAccountBinding2 = (DialogBankAccountBinding2) this.selectionBinding;
                checkCollapsed(next, model, previous);
                if (model instanceof SelectionGroupUI) {
                    SelectionGroupUI selectionGroupUI4 = (SelectionGroupUI) model;
                    bindSelectionOptions(CollectionsKt.listOf(new View[]{dialogBankAccountBinding2.getSelectionName(0), dialogBankAccountBinding2.getSelectionPrice(0), dialogBankAccountBinding2.getBackground(0)}), selectionGroupUI4.getSelections().get(0));
                    if (selectionGroupUI4.getSelections().size() > 1) {
                        bindSelectionOptions(CollectionsKt.listOf(new View[]{dialogBankAccountBinding2.getSelectionName(1), dialogBankAccountBinding2.getSelectionPrice(1), dialogBankAccountBinding2.getBackground(1)}), selectionGroupUI4.getSelections().get(1));
                    }
                    if (selectionGroupUI4.getSelections().size() > 2) {
                        bindSelectionOptions(CollectionsKt.listOf(new View[]{dialogBankAccountBinding2.getSelectionName(2), dialogBankAccountBinding2.getSelectionPrice(2), dialogBankAccountBinding2.getBackground(2)}), selectionGroupUI4.getSelections().get(2));
                    }
                    if (selectionGroupUI4.getSelections().size() > 3) {
                        bindSelectionOptions(CollectionsKt.listOf(new View[]{dialogBankAccountBinding2.getSelectionName(3), dialogBankAccountBinding2.getSelectionPrice(3), dialogBankAccountBinding2.getBackground(3)}), selectionGroupUI4.getSelections().get(3));
                    }
                }
                return;
        }
    }

    public final void checkCollapsed(MatchDetailsUI next, MatchDetailsUI model, MatchDetailsUI previous) {
        if (model instanceof SelectionGroupUI) {
            if (this.adapter.selectedKeys.contains(((SelectionGroupUI) model).getCollapsedId())) {
            }
        }
    }

    /**
     * Expects views in the order name TextView, price TextView, background View. The background is
     * picked in order: SELECTED_BACKGROUND when the selection is in the ticket, BACKGROUND when it
     * is inactive, DEFAULT_BACKGROUND otherwise, so an inactive selection already in the ticket
     * still shows as selected.
     */
    public final void bindSelectionOptions(List views, SelectionUI selectionUI) {
        Integer iconInsteadName = selectionUI.getIconInsteadName();
        // The name shows either the selection's text or, when getIconInsteadName returns a
        // drawable id, that drawable as the text view's background with the text emptied; each
        // branch clears the other so a recycled view never shows both.
        if (iconInsteadName == null) {
            ((TextView) views.get(0)).setText(selectionUI.getName());
            ((TextView) views.get(0)).setBackground(null);
        } else {
            ((TextView) views.get(0)).setText("");
            ((TextView) views.get(0)).setBackground(((View) views.get(0)).getContext().getDrawable(iconInsteadName.intValue()));
        }
        ((TextView) views.get(1)).setText(selectionUI.getPrice());
        ((View) views.get(2)).setBackground(((View) views.get(2)).getContext().getDrawable(selectionUI.getInTicket() ? MatchDetailsAdapter.SELECTED_BACKGROUND : !selectionUI.isActive() ? MatchDetailsAdapter.BACKGROUND : MatchDetailsAdapter.DEFAULT_BACKGROUND));
        // Only a clickable and active selection gets a listener; every other slot has its listener
        // cleared, so a recycled slot cannot fire the previous selection's action.
        if (selectionUI.getClickable() && selectionUI.isActive()) {
            ((View) views.get(2)).setOnClickListener(new ClickActionListener(28, selectionUI, this.adapter));
            return;
        }
        ((View) views.get(2)).setOnClickListener(null);
        ((View) views.get(2)).setOnClickListener(null);
    }
}
