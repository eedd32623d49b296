package app.casino2;

import b00.c0_2;

import app.casino.footer.CasinoFooterKt;
import app.casino.games.GameRowKt;
import app.casino.ui4.CasinoWidgets;

import be.evvaria.meridianbet.core.modelui.BottomBarItemUI;

import j00.a_2;

import s1.q_2;
import s1.x_2;

import viewmodel.FeedViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Adapts a two-argument function call into one of four composables. The constructor overload
 * decides kind, and so decides how first and second are cast back.
 */
public final class ContentInvoker implements Function2 {
    // Selects which composable is restarted; set by the chosen constructor.
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final int bits;

    /**
     * Sets kind 0: first must be an ArrayList of items and second the item content function.
     */
    public ContentInvoker(ArrayList first, Function1 second, boolean flag, int bits) {
        kind = 0;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.bits = bits;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    ArrayList items = (ArrayList) first;
                    Function1 itemContent = (Function1) second;
                    q_2 composer = (q_2) o;
                    ((Integer) o1).getClass();
                    // Every branch sets the lowest bit of bits before passing it on. For example,
                    // 4 becomes 5.
                    int changed = x_2.u(bits | 1);
                    GameListContent.renderGameList(items, itemContent, flag, composer, changed);
                    break;
                }
            case 1:
                {
                    // These casts only hold because the kind 1 constructor stored two a_2 values.
                    a_2 first = (a_2) this.first;
                    a_2 second = (a_2) this.second;
                    q_2 composer = (q_2) o;
                    ((Integer) o1).getClass();
                    int changed = x_2.u(bits | 1);
                    CasinoWidgets.favoriteToggle(flag, first, second, composer, changed);
                    break;
                }
            case 2:
                {
                    List items = (List) first;
                    Function1 itemContent = (Function1) second;
                    q_2 composer = (q_2) o;
                    ((Integer) o1).getClass();
                    int changed = x_2.u(bits | 1);
                    GameRowKt.GameSection(flag, items, itemContent, composer, changed);
                    break;
                }
            // Reached only for kind 3, which the BottomBarItemUI constructor sets.
            default:
                {
                    BottomBarItemUI item = (BottomBarItemUI) first;
                    FeedViewModel viewModel = (FeedViewModel) second;
                    q_2 composer = (q_2) o;
                    ((Integer) o1).getClass();
                    int changed = x_2.u(bits | 1);
                    CasinoFooterKt.BottomBarItemLabel(flag, item, viewModel, composer, changed);
                    break;
                }
        }
        return c0_2.a;
    }

    /**
     * Sets kind 3: first is the bar item and second the view model.
     */
    public ContentInvoker(boolean flag, BottomBarItemUI first, FeedViewModel second, int bits) {
        kind = 3;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.bits = bits;
    }

    /**
     * Sets kind 1: both slots hold a_2 callbacks.
     */
    public ContentInvoker(boolean flag, a_2 first, a_2 second, int bits) {
        kind = 1;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.bits = bits;
    }

    /**
     * Sets kind 2: the List overload, which is distinct from the ArrayList overload that sets kind
     * 0.
     */
    public ContentInvoker(boolean flag, List first, Function1 second, int bits) {
        kind = 2;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.bits = bits;
    }
}
