/*
 * Maps ids to stream sources and renders one source as a JSON-like string with unquoted keys.
 */
package app.cache;

import android.util.LongSparseArray;

public abstract class StreamSourceCache {
    public static long lastId;
    public static final LongSparseArray<StreamSource> sources = new LongSparseArray<>();

    public static String getSourceJson(long j) {
        // An unknown id returns an empty string.
        StreamSource streamSource = sources.get(j, null);
        if (streamSource == null) {
            return "";
        }
        String url = streamSource.url;
        // Name and URL are escaped, so quotes in them do not break the JSON.
        String json = "{ws: [{url:\"" + escape(url) + "\", bitrate:\"\"}], name:\"" + escape(streamSource.name) + "\"}";
        return json == null ? "" : json;
    }

    private static String escape(String s) {
        // Backslashes are escaped before quotes; the other order would double the backslash added
        // before each quote. A null value stays null and is concatenated as the text null.
        return s == null ? null : s.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
