/*
 * Holds a mutable byte array; no code here copies or checks it.
 */
package payload;

public final class BinaryPayload {
    public byte[] data;
}
