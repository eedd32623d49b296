package video.metadata;


import java.util.Locale;
import java.util.Objects;

import androidx.media3.common.util.Assertions;

/** Represents a slow motion segment. */
public final class SlowMotionSegment {
  /** The start time of the slow motion segment in milliseconds. */
  public final long startTimeMs;
  /** The end time of the slow motion segment in milliseconds. */
  public final long endTimeMs;
  /** The divisor to slow down the segment speed. */
  public final int speedDivisor;

  /**
   * The start must be strictly before the end, so a zero-length or reversed segment fails the
   * check. The speedDivisor value is not validated.
   */
  public SlowMotionSegment(long startTimeMs, long endTimeMs, int speedDivisor) {
    Assertions.checkArgument(startTimeMs < endTimeMs);
    this.startTimeMs = startTimeMs;
    this.endTimeMs = endTimeMs;
    this.speedDivisor = speedDivisor;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other == null || this.getClass() != other.getClass()) {
      return false;
    }
    SlowMotionSegment otherSegment = (SlowMotionSegment) other;
    return this.startTimeMs == otherSegment.startTimeMs
        && this.endTimeMs == otherSegment.endTimeMs
        && this.speedDivisor == otherSegment.speedDivisor;
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares. The longs and the int are boxed for
    // Objects.hash.
    return Objects.hash(startTimeMs, endTimeMs, speedDivisor);
  }

  @Override
  public String toString() {
    Locale locale = Locale.US;
    return new StringBuilder("Segment: startTimeMs=").append(startTimeMs).append(", endTimeMs=")
        .append(endTimeMs)
        .append(", speedDivisor=")
        .append(speedDivisor)
        .toString();
  }
}
