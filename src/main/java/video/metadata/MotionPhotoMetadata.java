package video.metadata;


import androidx.media3.common.Metadata;

/** Motion photo metadata. */
public final class MotionPhotoMetadata implements Metadata.Entry {
  /** The byte offset from the start of the file to the photo data. */
  public final long photoStartPosition;
  /** The size of the photo data in bytes. */
  public final long photoSize;
  /** The presentation timestamp of the photo in microseconds. */
  public final long photoPresentationTimeUs;
  /** The byte offset from the start of the file to the video data. */
  public final long videoStartPosition;
  /** The size of the video data in bytes. */
  public final long videoSize;

  /**
   * Stores the five values exactly as given. Offsets and sizes are not range-checked, so negative
   * or overlapping regions are kept unchanged.
   */
  public MotionPhotoMetadata(
      long photoStartPosition,
      long photoSize,
      long photoPresentationTimeUs,
      long videoStartPosition,
      long videoSize) {
    this.photoStartPosition = photoStartPosition;
    this.photoSize = photoSize;
    this.photoPresentationTimeUs = photoPresentationTimeUs;
    this.videoStartPosition = videoStartPosition;
    this.videoSize = videoSize;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other == null || getClass() != other.getClass()) {
      return false;
    }
    MotionPhotoMetadata otherMotionPhoto = (MotionPhotoMetadata) other;
    // Every field takes part in equality. Two entries for the same file differ if any single
    // offset, size or timestamp differs.
    return photoStartPosition == otherMotionPhoto.photoStartPosition
        && photoSize == otherMotionPhoto.photoSize
        && photoPresentationTimeUs == otherMotionPhoto.photoPresentationTimeUs
        && videoStartPosition == otherMotionPhoto.videoStartPosition
        && videoSize == otherMotionPhoto.videoSize;
  }

  @Override
  public int hashCode() {
    // Starts at 17 and folds in each field with multiplier 31, in the same order that equals
    // compares them. Keep both methods covering the same fields so that equal objects hash
    // equally.
    int result = 17;
    result = 31 * result + Long.hashCode(photoStartPosition);
    result = 31 * result + Long.hashCode(photoSize);
    result = 31 * result + Long.hashCode(photoPresentationTimeUs);
    result = 31 * result + Long.hashCode(videoStartPosition);
    result = 31 * result + Long.hashCode(videoSize);
    return result;
  }

  @Override
  public String toString() {
    return "Motion photo metadata: photoStartPosition="
        + photoStartPosition
        + ", photoSize="
        + photoSize
        + ", photoPresentationTimestampUs="
        + photoPresentationTimeUs
        + ", videoStartPosition="
        + videoStartPosition
        + ", videoSize="
        + videoSize;
  }
}
