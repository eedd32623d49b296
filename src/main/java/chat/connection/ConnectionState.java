/*
 * Three named connection outcomes: connected, disconnected and failed.
 */
package chat.connection;

public enum ConnectionState {
  CONNECTED,
  DISCONNECTED,
  FAILED,
}
