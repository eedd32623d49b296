/*
 * A shared instance that returns DelayContinuation.readLevel(); @DoNotInline keeps the call inside
 * this method rather than in its callers.
 */
package device.version;

import androidx.annotation.DoNotInline;

import compat.DelayContinuation;

public final class ApiLevelReader {
  public static final ApiLevelReader INSTANCE = new ApiLevelReader();

  @DoNotInline
  public final int getExtensionVersion() {
    return DelayContinuation.readLevel();
  }
}
