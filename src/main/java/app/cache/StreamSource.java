/*
 * Pairs a stream's display name with its URL. Both fields start as null.
 */
package app.cache;

public final class StreamSource {
    public String name;
    public String url;
}
