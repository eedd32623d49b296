/*
 * Replays CasinoFooterKt.RouteCasinoItem with eleven captured values whenever it is invoked with a
 * Composer, so that route can be recomposed without its caller. The constructor stores each value
 * once, and invoke passes them in the same order on every call, with a flag word of
 * updateChangedFlags(1).
 */
package app.casino.footer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import kotlin.Unit;

import be.evvaria.meridianbet.casino.CasinoActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import state.ValueSource;

import app.casino.games.GameScreenLambda;
import app.casino.lambdas.GameListState;
import app.viewmodel2.CasinoTournamentsViewModel;
import app.viewmodel2.CasinoViewModel;
import app.viewmodel2.CasinoActivityViewModel;

import promotion.SectionNavigator;


public final class CasinoScreenLambda implements Function2 {
   public final CasinoActivity activity;
   public final State navState;
   public final Function1 onBack;
   public final ValueSource balanceFlow;
   public final ValueSource currencyFlow;
   /**
    * Holds a GameScreenLambda, passed to RouteCasinoItem as its sixth argument.
    */
   public final GameScreenLambda session;
   public final SectionNavigator bannerState;
   public final GameListState navigator;
   /**
    * menuState, drawerState and scrollState hold the activity, casino and tournaments view models
    * in that order, as their types show.
    */
   public final CasinoActivityViewModel menuState;
   public final CasinoViewModel drawerState;
   public final CasinoTournamentsViewModel scrollState;

   public CasinoScreenLambda(
           CasinoActivity activity,
           State navState,
           Function1 onBack,
           ValueSource balanceFlow,
           ValueSource currencyFlow,
           GameScreenLambda session,
           SectionNavigator bannerState,
           GameListState navigator,
           CasinoActivityViewModel menuState,
           CasinoViewModel drawerState,
           CasinoTournamentsViewModel scrollState,
           int changed
   ) {
      // The trailing changed argument is not stored, and the flag word used in invoke does not
      // depend on it.
      this.activity = activity;
      this.navState = navState;
      this.onBack = onBack;
      this.balanceFlow = balanceFlow;
      this.currencyFlow = currencyFlow;
      this.session = session;
      this.bannerState = bannerState;
      this.navigator = navigator;
      this.menuState = menuState;
      this.drawerState = drawerState;
      this.scrollState = scrollState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The first argument must be a Composer or the cast throws.
      Composer composer = (Composer) composerArg;
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
      // The order of these arguments must match RouteCasinoItem's parameters; the two ValueSource
      // fields share a type, so swapping them would compile yet pass the wrong values.
      CasinoFooterKt.RouteCasinoItem(
              this.activity,
              this.navState,
              this.onBack,
              this.balanceFlow,
              this.currencyFlow,
              this.session,
              this.bannerState,
              this.navigator,
              this.menuState,
              this.drawerState,
              this.scrollState,
              composer,
              updatedFlags
      );
      return Unit.INSTANCE;
   }
}
