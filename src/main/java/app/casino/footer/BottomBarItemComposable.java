/*
 * Re-runs CasinoFooterKt.BottomBarItem for one bottom bar item when called with a Composer and an
 * Integer flag word. The two-argument constructor sets variant 0, which may skip the group. The
 * three-argument constructor sets variant 1, which always calls BottomBarItem.
 */
package app.casino.footer;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import be.evvaria.meridianbet.core.modelui.BottomBarItemUI;

import kotlin.jvm.functions.Function2;


public final class BottomBarItemComposable implements Function2 {
   // 0 checks whether the group has to run; 1 always runs it with updated flags.
   public final int variant;
   public final BottomBarItemUI item;
   public final boolean selected;

   public BottomBarItemComposable(BottomBarItemUI item, boolean selected) {
      this.variant = 0;
      this.item = item;
      this.selected = selected;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      Composer composer = (Composer) composerArg;
      Integer changed = (Integer) changedArg;
      switch (variant) {
         case 0: {
            int flags = changed;
            // Bit 0 and whether the low two bits differ from 2 are passed on: flags 2 gives (0,
            // false), and flags 3 gives (1, true).
            if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
               CasinoFooterKt.BottomBarItem(this.item, this.selected, composer, 0);
            } else {
               composer.skipGroup();
            }
            return Unit.INSTANCE;
         }
         default: {
            // Variant 1 ignores the incoming flags and passes updateChangedFlags(1) instead.
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
            CasinoFooterKt.BottomBarItem(this.item, this.selected, composer, updatedFlags);
            return Unit.INSTANCE;
         }
      }
   }

   public BottomBarItemComposable(BottomBarItemUI item, boolean selected, int changed) {
      this.variant = 1;
      this.item = item;
      this.selected = selected;
   }
}
