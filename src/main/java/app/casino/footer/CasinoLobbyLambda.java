/*
 * Captures the arguments for MyAccountHeaders.accountBalanceHeader and replays the call when
 * invoked with a Composer, so the header can be recomposed on its own. It keeps the caller's
 * changed flags and forwards them, with bit 0 set, on every call.
 */
package app.casino.footer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import kotlin.Unit;

import be.evvaria.meridianbet.casino.CasinoActivity;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import app.casino.lambdas.GameListState;
import app.launcher.ContentPadding;

public final class CasinoLobbyLambda implements Function2 {
   public final boolean showBanner;
   public final CasinoActivity activity;
   public final Function1 onNavigate;
   public final State navState;
   public final List games;
   public final int columnCount;
   public final ContentPadding theme;
   public final GameListState navigator;
   /**
    * The caller's flag word, kept so that each replay reports the same changed state.
    */
   public final int changed;

   public CasinoLobbyLambda(boolean showBanner, CasinoActivity activity, Function1 onNavigate, State navState, List games, int columnCount, ContentPadding theme, GameListState navigator, int changed) {
      this.showBanner = showBanner;
      this.activity = activity;
      this.onNavigate = onNavigate;
      this.navState = navState;
      this.games = games;
      this.columnCount = columnCount;
      this.theme = theme;
      this.navigator = navigator;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // changedArg is not read here; only the stored flags matter.
      Composer composer = (Composer) composerArg;
      // Setting bit 0 leaves the other bits as they are: changed 6 becomes 7, and changed 7 stays
      // 7.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      MyAccountHeaders.accountBalanceHeader(
              this.showBanner,
              this.activity,
              this.onNavigate,
              this.navState,
              this.games,
              this.columnCount,
              this.theme,
              this.navigator,
              composer,
              updatedFlags
      );
      return Unit.INSTANCE;
   }
}
