/*
 * Stores one of three argument sets and, when invoked with a Composer, calls the matching
 * composable: GameSwitchRow for mode 0, SearchBar for mode 1 and promoList for mode 2. Each
 * constructor fixes mode and spreads its values over the shared slots first, second, third,
 * callback and flag, and invoke casts them back per mode. The constructor and the branch must
 * therefore agree on which slot holds which value. Every branch ORs 1 into changedFlags before
 * calling updateChangedFlags.
 */
package app.casino.ui2;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.casino.games.PromoSectionKt;

import app.viewmodel2.CasinoActivityViewModel;

import base.FunctionType;
import kotlin.Unit;


import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;



import app.casino3.SearchBarKt;

public final class ComposeRouter implements Function2 {
    public final int mode;
    public final Object first;
    public final boolean flag;
    /**
     * callback is typed FunctionType, so it can hold the Function0 given in modes 0 and 1 or the
     * Function1 given in mode 2.
     */
    public final FunctionType callback;
    public final Object second;
    public final Object third;
    public final int changedFlags;

    /**
     * In mode 0 the three Function0 callbacks fill callback, second and third in the same order in
     * which invoke passes them to GameSwitchRow.
     */
    public ComposeRouter(Modifier nodeToAttach, boolean state, Function0 onBottomOverscroll, Function0 onNoAction, Function0 onFeedbackProvided, int i) {
        this.mode = 0;
        this.first = nodeToAttach;
        this.flag = state;
        this.callback = onBottomOverscroll;
        this.second = onNoAction;
        this.third = onFeedbackProvided;
        this.changedFlags = i;
    }

    /**
     * In mode 2, first holds the rows list, callback and second hold the two Function1 values,
     * third holds the view model and flag holds pendingRow.
     */
    public ComposeRouter(ArrayList rows, Function1 callback, Function1 key, CasinoActivityViewModel newItemAnimator, boolean pendingRow, int i) {
        this.mode = 2;
        this.first = rows;
        this.flag = pendingRow;
        this.callback = callback;
        this.second = key;
        this.third = newItemAnimator;
        this.changedFlags = i;
    }

    /**
     * Mode 1 stores gamesList in callback and onStreakLoaded in third, and invoke passes third
     * before callback, which restores the constructor's order for SearchBar.
     */
    public ComposeRouter(String label, String query, boolean isRawRow, Function1 onStreakLoaded, Function0 gamesList, int i) {
        this.mode = 1;
        this.first = label;
        this.flag = isRawRow;
        this.callback = gamesList;
        this.second = query;
        this.third = onStreakLoaded;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any mode other than 0 or 1 takes the promoList branch, which the third constructor
        // selects by setting mode 2.
        switch (this.mode) {
            case 0:
                Modifier modifier = (Modifier) this.first;
                Function0 onBottomOverscroll = (Function0) this.callback;
                Function0 onNoAction = (Function0) this.second;
                Function0 onFeedbackProvided = (Function0) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The lowest bit is set on the stored word; for example, changedFlags 0 becomes 1
                // and 8 becomes 9.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                GameModalComposablesKt.GameSwitchRow(modifier, this.flag, onBottomOverscroll, onNoAction, onFeedbackProvided, composer, flags);
                break;
            case 1:
                String label = (String) this.first;
                String query = (String) this.second;
                Function1 onStreakLoaded = (Function1) this.third;
                Function0 gamesList = (Function0) this.callback;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SearchBarKt.SearchBar(label, query, this.flag, onStreakLoaded, gamesList, composer2, flags2);
                break;
            default:
                ArrayList arrayList = (ArrayList) this.first;
                Function1 toggleLounge = (Function1) this.callback;
                Function1 openLounge = (Function1) this.second;
                CasinoActivityViewModel viewModel2 = (CasinoActivityViewModel) this.third;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The casts here assume mode 2's slot layout, with the rows list first and the
                // view model in third.
                PromoSectionKt.promoList(arrayList, toggleLounge, openLounge, viewModel2, this.flag, composer3, flags3);
            }
        return Unit.INSTANCE;
    }
}
