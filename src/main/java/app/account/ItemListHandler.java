/*
 * Routes CasinoPromotionFragment callbacks through one Function1 chosen by caseIndex. Case 0, and
 * any value above 1, passes a UiEvent to handleEvent, while case 1 shows a promotion list.
 */
package app.account;


import app.casino5.PromotionListAdapter;
import app.league.ui.UiEvent;
import app.ui2.ViewUtils;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemListHandler implements Function1 {
    public final int caseIndex;
    public final CasinoPromotionFragment fragment;

    public ItemListHandler(CasinoPromotionFragment casinoPromotionFragment, int i) {
        this.caseIndex = i;
        this.fragment = casinoPromotionFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        CasinoPromotionFragment casinoPromotionFragment = this.fragment;
        switch (this.caseIndex) {
            case 0:
                casinoPromotionFragment.handleEvent((UiEvent) obj);
                return unitValue;
            case 1:
                List list = (List) obj;
                // A null list counts as size 0; the placeholder stays visible below two items, so
                // a one-item list shows both the placeholder and that item.
                ViewUtils.setVisible(casinoPromotionFragment.binding.groupPlaceholder, (list != null ? list.size() : 0) < 2);
                PromotionListAdapter promotionListAdapter = (PromotionListAdapter) casinoPromotionFragment.binding.recyclerPromotions.getAdapter();
                // Nothing is submitted while the recycler has no adapter, and a different adapter
                // type makes the cast throw.
                if (promotionListAdapter != null) {
                    promotionListAdapter.submitList(list);
                }
                return unitValue;
            default:
                casinoPromotionFragment.handleEvent((UiEvent) obj);
                return unitValue;
        }
    }
}
