/*
 * Contract for one kind of work constraint: whether an item uses it, whether it is satisfied now,
 * and a stream of its state.
 */
package work.constraints;

import androidx.work.Constraints;

import app.channel.StateStream;
import app.dispatch3.ItemKey;

public interface ConstraintChecker {
   boolean isSatisfied(ItemKey workSpec);

   StateStream trackConstraints(Constraints constraints);

   boolean matchesConstraint(ItemKey workSpec);
}
