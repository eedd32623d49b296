/*
 * Stores every argument of one tournaments-screen render call so Compose can run it again:
 * invoke(composer, Integer) ignores the integer, adjusts the saved change mask and calls
 * CasinoTournamentsScreen.INSTANCE.renderContent with the ten saved values, the composer and that
 * mask, then returns Unit.
 */
package app.casino4;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import app.casino.games.GameScreenLambda;
import app.viewmodel2.CasinoTournamentsViewModel;

import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI;

import callbacks.Action;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import uistate.ComposerScope;

public final class CasinoTournamentsContent implements Function2 {
    public final boolean flag;
    public final CasinoTournamentsUI tournaments;
    public final int tabIndex;
    public final CasinoTournamentsViewModel viewModel;
    public final Action onBack;
    public final State splitNavigator;
    public final Function1 onSelect;
    public final GameScreenLambda modifier;
    public final Action onRetry;
    public final Action onClose;
    /**
     * Change mask of the original call; it is read on each re-run but never altered, so every run
     * starts from the same bits.
     */
    public final int changed;

    public CasinoTournamentsContent(boolean flag, CasinoTournamentsUI casinoTournamentsUI, int i, CasinoTournamentsViewModel casinoTournamentsViewModel, Action onBack, State stateRef, Function1 function1, GameScreenLambda gameScreenLambda, Action onRetry, Action onClose, int i2) {
        this.flag = flag;
        this.tournaments = casinoTournamentsUI;
        this.tabIndex = i;
        this.viewModel = casinoTournamentsViewModel;
        this.onBack = onBack;
        this.splitNavigator = stateRef;
        this.onSelect = function1;
        this.modifier = gameScreenLambda;
        this.onRetry = onRetry;
        this.onClose = onClose;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be the composer and the second an Integer, which is unboxed and
        // then discarded.
        ComposerScope composer = (ComposerScope) obj;
        ((Integer) obj2).intValue();
        // ORs in the lowest bit before normalizing with updateChangedFlags; a saved mask of 6, for
        // example, enters as 7.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CasinoTournamentsScreen.INSTANCE.renderContent(this.flag, this.tournaments, this.tabIndex, this.viewModel, this.onBack, this.splitNavigator, this.onSelect, this.modifier, this.onRetry, this.onClose, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
