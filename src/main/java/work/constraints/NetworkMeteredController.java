/*
 * Applies to work that requires a metered network and judges NetworkStatus values from the
 * tracker, reporting priority 7 when the work is blocked.
 */
package work.constraints;

import app.tracker.StateTracker;

import android.os.Build;

import androidx.work.Logger;
import androidx.work.NetworkType;

import app.dispatch3.ItemKey;

import workstate.NetworkStatus;

public final class NetworkMeteredController extends ConstraintListener {
   public static final String TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");

   public NetworkMeteredController(StateTracker tracker) {
      super(tracker);
   }

   @Override
   public final boolean matchesConstraint(ItemKey workSpec) {
      return workSpec.constraints.getRequiredNetworkType() == NetworkType.METERED;
   }

   @Override
   public final int getPriority() {
      return 7;
   }

   @Override
   public final boolean isConstraintMet(Object networkState) {
      NetworkStatus status = (NetworkStatus) networkState;
      boolean connected = status.isConnected;
      // Below API 26 the metered flag is ignored and a debug line is logged on every call; only a
      // disconnected status returns true.
      if (Build.VERSION.SDK_INT < 26) {
         Logger.get()
            .debug(
               TAG, "Metered network constraint is not supported before API 26, only checking for connected state."
            );
         if (!connected) {
            return true;
         }
      } else if (!connected || !status.isMetered) {
         // From API 26, a connected but unmetered network also returns true.
         return true;
      }
      // Reached only when connected, and, from API 26, also metered.
      return false;
   }
}
