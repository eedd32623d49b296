/*
 * A shared instance that returns DelayContinuation.readVersion(); @DoNotInline keeps the call
 * inside this method rather than in its callers.
 */
package device.version;

import androidx.annotation.DoNotInline;

import compat.DelayContinuation;

public final class ApiVersionReader {
  public static final ApiVersionReader INSTANCE = new ApiVersionReader();

  @DoNotInline
  public final int readVersion() {
    return DelayContinuation.readVersion();
  }
}
