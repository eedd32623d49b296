/*
 * Holds a capture frame rate and a temporal layer count as one metadata entry, compared, hashed
 * and printed field by field.
 */
package video.metadata;

import androidx.media3.common.Metadata;

/** Represents smta metadata. */
public final class SmtaMetadata implements Metadata.Entry {
  /** The capture frame rate of the video. */
  public final float captureFrameRate;
  /** The number of temporal layers in the video stream. */
  public final int svcTemporalLayerCount;

  public SmtaMetadata(float captureFrameRate, int svcTemporalLayerCount) {
    this.captureFrameRate = captureFrameRate;
    this.svcTemporalLayerCount = svcTemporalLayerCount;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other == null || getClass() != other.getClass()) {
      return false;
    }
    SmtaMetadata otherMdtaMetadata = (SmtaMetadata) other;
    // The float is compared with ==, so a NaN rate never makes two distinct instances equal.
    return this.captureFrameRate == otherMdtaMetadata.captureFrameRate
        && this.svcTemporalLayerCount == otherMdtaMetadata.svcTemporalLayerCount;
  }

  @Override
  public int hashCode() {
    // 527 is 17 times 31, so a rate of 0.0 with 2 layers gives 527 * 31 + 2 = 16339.
    return ((527 + Float.valueOf(captureFrameRate).hashCode()) * 31) + svcTemporalLayerCount;
  }

  @Override
  public String toString() {
    return "smta: captureFrameRate="
        + captureFrameRate
        + ", svcTemporalLayerCount="
        + svcTemporalLayerCount;
  }
}
