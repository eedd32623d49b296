/*
 * Base for constraint controllers that read one StateTracker. Subclasses decide which items use
 * the constraint, how a tracked state is judged, and what priority a failure reports.
 */
package work.constraints;

import app.channel.FlowBuilders;
import app.channel.StateStream;
import app.dispatch3.ItemKey;
import app.tracker.StateTracker;
import app.viewmodel2.SuspendTaskBlock;

import androidx.work.Constraints;

public abstract class ConstraintListener implements ConstraintChecker {
   public final StateTracker tracker;

   public ConstraintListener(StateTracker tracker) {
      super();
      this.tracker = tracker;
   }

   @Override
   public final boolean isSatisfied(ItemKey workSpec) {
      // The && short-circuits, so the tracker is read only for items that use this constraint, and
      // the result is true only when isConstraintMet also holds for the current state.
      return this.matchesConstraint(workSpec) && this.isConstraintMet(this.tracker.readState());
   }

   @Override
   public final StateStream trackConstraints(Constraints constraints) {
      return FlowBuilders.fromBlock(new SuspendTaskBlock(29, this, null));
   }

   public abstract int getPriority();

   // Returns true while the given tracked state keeps the work from running.
   public abstract boolean isConstraintMet(Object state);
}
