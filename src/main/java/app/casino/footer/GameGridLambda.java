/*
 * Replays CasinoTabs.yellowIconBox with a stored row count, column count and content function
 * whenever invoked with a Composer, forwarding the caller's flags with bit 0 set.
 */
package app.casino.footer;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


public final class GameGridLambda implements Function2 {
   public final int rowCount;
   public final int columnCount;
   public final Function1 content;
   public final int changed;

   /**
    * changed comes third in this constructor, but it is passed last, after content, to
    * yellowIconBox.
    */
   public GameGridLambda(int rowCount, int columnCount, int changed, Function1 content) {
      this.rowCount = rowCount;
      this.columnCount = columnCount;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      CasinoTabs.yellowIconBox(this.rowCount, this.columnCount, this.content, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
