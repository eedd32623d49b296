/*
 * Connection settings read when building the socket URL and pacing reconnects.
 */
package chat.connection;

public final class ChatConfig {
  public String host;
  public boolean secure;
  public long timeout;
  public int pollIntervalSec;
  public long retryDelay;
  public String channelId;
  public String token;
}
