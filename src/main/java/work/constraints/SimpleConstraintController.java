/*
 * Serves five constraint kinds from one class, chosen by constraintType. For each kind it decides
 * which work items use it, what priority a failure reports, and whether a tracked state blocks the
 * work. The charging, battery and storage kinds read a Boolean state, and the two network kinds
 * read a NetworkStatus.
 */
package work.constraints;

import app.tracker.StateTracker;

import android.os.Build;

import androidx.work.NetworkType;

import app.dispatch3.ItemKey;

import workstate.NetworkStatus;

public final class SimpleConstraintController extends ConstraintListener {
   // 0 charging, 1 battery not low, 2 connected, 3 unmetered, otherwise storage not low.
   public final int constraintType;

   public SimpleConstraintController(StateTracker tracker, int constraintType) {
      super(tracker);
      this.constraintType = constraintType;
   }

   @Override
   public final boolean matchesConstraint(ItemKey workSpec) {
      switch (this.constraintType) {
         case 0:
            return workSpec.constraints.requiresCharging();
         case 1:
            return workSpec.constraints.requiresBatteryNotLow();
         case 2:
            return workSpec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
         case 3: {
            NetworkType requiredNetworkType = workSpec.constraints.getRequiredNetworkType();
            // On API 30 and above, a requirement of TEMPORARILY_UNMETERED also counts as the
            // unmetered kind.
            return requiredNetworkType == NetworkType.UNMETERED
                  || Build.VERSION.SDK_INT >= 30 && requiredNetworkType == NetworkType.TEMPORARILY_UNMETERED;
         }
         default:
            return workSpec.constraints.requiresStorageNotLow();
      }
   }

   @Override
   public final int getPriority() {
      switch (this.constraintType) {
         case 0:
            return 6;
         case 1:
            return 5;
         case 2:
            return 7;
         case 3:
            return 7;
         // Any type above 3, like the storage kind, reports 9.
         default:
            return 9;
      }
   }

   @Override
   public final boolean isConstraintMet(Object networkState) {
      boolean value;
      switch (this.constraintType) {
         case 0:
            // The state must be a non-null Boolean, since unboxing null throws
            // NullPointerException.
            value = (Boolean) networkState;
            break;
         case 1:
            value = (Boolean) networkState;
            break;
         case 2: {
            NetworkStatus status = (NetworkStatus) networkState;
            boolean connected = status.isConnected;
            // From API 26, a connected but unvalidated network also returns true.
            return Build.VERSION.SDK_INT >= 26 ? !connected || !status.isValidated : !connected;
         }
         case 3: {
            NetworkStatus status = (NetworkStatus) networkState;
            return !status.isConnected || status.isMetered;
         }
         default:
            value = (Boolean) networkState;
            break;
      }
      // The Boolean kinds return the inverse, so a tracked false returns true and a tracked true
      // returns false.
      return !value;
   }
}
