/*
 * Turns each new tracked state into a ConstraintState and sends it to a channel, using the
 * listener's isConstraintMet result and priority.
 */
package work.constraints;

import app.channels.ChannelCloser;
import app.channels.ChannelScope;
import app.channels.ChannelSink;

import workstate.ConstraintFailed;
import workstate.ConstraintSatisfied;
import workstate.ConstraintState;

public final class ConstraintStatePublisher {
   public final ConstraintListener controller;
   public final ChannelScope channel;

   public ConstraintStatePublisher(ConstraintListener controller, ChannelScope channel) {
      super();
      this.controller = controller;
      this.channel = channel;
   }

   public final void publishState(Object newState) {
      ConstraintListener listener = this.controller;
      // A true result yields ConstraintFailed carrying the priority, for example 7 from a network
      // controller; a false result yields the shared ConstraintSatisfied.
      ConstraintState state = listener.isConstraintMet(newState)
            ? new ConstraintFailed(listener.getPriority())
            : ConstraintSatisfied.INSTANCE;
      // The channel must be a ChannelCloser, or the cast throws.
      ChannelSink sink = (ChannelCloser) this.channel;
      sink.trySend_JP2dKIU(state);
   }
}
