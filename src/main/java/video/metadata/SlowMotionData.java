/*
 * Holds slow motion segments as one metadata entry and rejects, at construction, a list whose
 * segments overlap. Equality, hash code and text all come from the list.
 */
package video.metadata;

import java.util.ArrayList;

import androidx.media3.common.Metadata;
import androidx.media3.common.util.Assertions;

/** Represents slow motion metadata. */
public final class SlowMotionData implements Metadata.Entry {
  /** Contains segments of slow motion with a certain speed divisor. */
  public final ArrayList segments;

  /**
   * The list is stored as passed, not copied, so the check covers only its contents at
   * construction.
   */
  public SlowMotionData(ArrayList segments) {
    this.segments = segments;
    boolean outOfOrder = false;
    if (!segments.isEmpty()) {
      long previousEndTimeMs = ((SlowMotionSegment) segments.get(0)).endTimeMs;
      for (int i = 1; i < segments.size(); i++) {
        // A start equal to the previous end passes, so [0,100) then [100,200) is accepted, but a
        // start of 50 after an end of 100 is not.
        if (((SlowMotionSegment) segments.get(i)).startTimeMs < previousEndTimeMs) {
          outOfOrder = true;
          break;
        } else {
          previousEndTimeMs = ((SlowMotionSegment) segments.get(i)).endTimeMs;
        }
      }
    }
    // Throws IllegalArgumentException when any segment starts before the one before it ends; an
    // empty list always passes.
    Assertions.checkArgument(!outOfOrder);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other == null || this.getClass() != other.getClass()) {
      return false;
    } else {
      SlowMotionData otherData = (SlowMotionData) other;
      return segments.equals(otherData.segments);
    }
  }

  @Override
  public int hashCode() {
    return segments.hashCode();
  }

  @Override
  public String toString() {
    return "SlowMotion: segments=" + segments;
  }
}
