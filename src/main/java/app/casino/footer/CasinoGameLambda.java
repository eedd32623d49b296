/*
 * Holds every argument needed to call MissionCategoryView.GameCard for one casino game, and makes
 * that call each time it is invoked as a two-argument function with a Composer. The nine stored
 * values are passed in constructor order, followed by the composer and a flag word.
 */
package app.casino.footer;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import be.evvaria.meridianbet.core.modelui.CasinoGameUI;
import be.evvaria.meridianbet.core.modelui.missions.UserPointsPerTierUI;

import state.ValueSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


public final class CasinoGameLambda implements Function2 {
   public final ValueSource tierState;
   public final boolean isLive;
   public final CasinoGameUI game;
   public final UserPointsPerTierUI userPoints;
   public final boolean isFavorite;
   public final boolean isVisible;
   public final ValueSource onClickState;
   public final Function1 onSelected;
   public final ValueSource extraState;

   public CasinoGameLambda(
           ValueSource tierState, boolean isLive, CasinoGameUI game, UserPointsPerTierUI userPoints, boolean isFavorite, boolean isVisible, ValueSource onClickState, Function1 onSelected, ValueSource extraState, int changed
   ) {
      this.tierState = tierState;
      this.isLive = isLive;
      this.game = game;
      this.userPoints = userPoints;
      this.isFavorite = isFavorite;
      this.isVisible = isVisible;
      this.onClickState = onClickState;
      this.onSelected = onSelected;
      this.extraState = extraState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The first argument must be a Composer or the cast throws.
      Composer composer = (Composer) composerArg;
      // The flag word comes from one fixed constant on every call, so neither changedArg nor the
      // constructor's changed argument alters what GameCard receives.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(12582913);
      // The argument order must match GameCard's parameters: both ValueSource fields and several
      // booleans share a type, so swapping them would still compile.
      MissionCategoryView.GameCard(
              this.tierState,
              this.isLive,
              this.game,
              this.userPoints,
              this.isFavorite,
              this.isVisible,
              this.onClickState,
              this.onSelected,
              this.extraState,
              composer,
              updatedFlags
      );
      return Unit.INSTANCE;
   }
}
