/*
 * Replays one call of CasinoScreens.showCasinoGame for Compose. The constructor captures the
 * activity, game, URL, favourite flag, padding, three callbacks, a state holder, two view models
 * and two change-flag words. invoke forwards all of them along with the Composer it receives.
 * Compose can call invoke again whenever the scope must redraw, so every captured value is reused
 * unchanged on each call; no field is ever reassigned.
 */
package app.casino.ui4;

import androidx.compose.runtime.MutableState;
import be.evvaria.meridianbet.casino.CasinoActivity;

import model.GameInfo;

import kotlin.Unit;

import screens.CasinoScreens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;


import app.casino.lambdas.GameListState;

import app.launcher.p1_2;

import app.viewmodel2.CasinoActivityViewModel;
import app.viewmodel2.CasinoPagesViewModel;

public final class CasinoGameLambda implements Function2 {
    public final boolean $isFavourite;
    public final MutableState $key;
    public final Function1 $onGotoScreen;
    public final Function0 $onNotLoggedIn;
    public final Function0 $onShowTerms;
    public final p1_2 $paddingValues;
    public final CasinoActivityViewModel $pendingBets;
    public final GameListState $pinnedGamesVM;
    public final CasinoActivity $this_showCasinoGame;
    public final CasinoPagesViewModel $userVM;
    public final GameInfo $usersVM;
    public final String $webUrl;
    public final int $$changed;
    public final int $$changed1;

    /**
     * Parameters map to fields by position, not by name: the GameInfo lands in $usersVM, the
     * CasinoActivityViewModel in $pendingBets and the CasinoPagesViewModel in $userVM, in the
     * order showCasinoGame expects them.
     */
    public CasinoGameLambda(CasinoActivity casinoActivity, GameInfo gameInfo, String str, boolean z, p1_2 contentPadding, Function0 function0, Function1 function1, Function0 function02, MutableState mutableState, GameListState gameListState, CasinoActivityViewModel casinoViewModel2, CasinoPagesViewModel mainViewModel2, int i, int i2) {
        this.$this_showCasinoGame = casinoActivity;
        this.$usersVM = gameInfo;
        this.$webUrl = str;
        this.$isFavourite = z;
        this.$paddingValues = contentPadding;
        this.$onNotLoggedIn = function0;
        this.$onGotoScreen = function1;
        this.$onShowTerms = function02;
        this.$key = mutableState;
        this.$pinnedGamesVM = gameListState;
        this.$pendingBets = casinoViewModel2;
        this.$userVM = mainViewModel2;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast without a check, so a non-Composer first argument or a
        // non-Integer second one throws ClassCastException. The integer's value is never used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first flag word gets bit 0 set before updateChangedFlags, so a stored 6 is
        // passed in as 7; $$changed1 goes in as stored.
        CasinoScreens.showCasinoGame(this.$this_showCasinoGame, this.$usersVM, this.$webUrl, this.$isFavourite, this.$paddingValues, this.$onNotLoggedIn, this.$onGotoScreen, this.$onShowTerms, this.$key, this.$pinnedGamesVM, this.$pendingBets, this.$userVM, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1));
        return Unit.INSTANCE;
    }
}
