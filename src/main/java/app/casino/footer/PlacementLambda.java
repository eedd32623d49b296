/*
 * Copies values from a DrawHolder's params into the holder's own layers and animation values when
 * applied to that holder. Two shared instances cover the cases: SYNC_ALL updates both layers and
 * both animation values, while SYNC_PARTIAL updates only the end layer and the start animation
 * value.
 */
package app.casino.footer;


import kotlin.Unit;
import drawing.DrawHolder;
import drawing.DrawParams;

import kotlin.jvm.functions.Function1;

import app.analytics2.Canvas2;

import paint.PaintUtils;

public final class PlacementLambda implements Function1 {
   public static final PlacementLambda SYNC_ALL = new PlacementLambda(0);
   public static final PlacementLambda SYNC_PARTIAL = new PlacementLambda(1);
   public final int mode;

   public PlacementLambda(int mode) {
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object arg) {
      // Any mode other than 0 takes the partial branch, not only mode 1.
      switch (this.mode) {
         case 0: {
            // The argument must be a DrawHolder, or the cast throws ClassCastException.
            DrawHolder holder = (DrawHolder) arg;
            Canvas2 startLayer = holder.startLayer;
            DrawParams params = holder.params;
            Canvas2.assign(startLayer, params.startLayer);
            Canvas2.assign(holder.endLayer, params.endLayer);
            PaintUtils.setValue(holder.startAnim, params.startAnim, 0.0F, 6);
            PaintUtils.setValue(holder.endAnim, params.endAnim, 0.0F, 6);
            return Unit.INSTANCE;
         }
         default: {
            DrawHolder holder = (DrawHolder) arg;
            Canvas2 endLayer = holder.endLayer;
            DrawParams params = holder.params;
            Canvas2.assign(endLayer, params.endLayer);
            PaintUtils.setValue(holder.startAnim, params.startAnim, 0.0F, 6);
            return Unit.INSTANCE;
         }
      }
   }
}
