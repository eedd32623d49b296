package app.cache;

import android.util.LongSparseArray;

public abstract class StreamSourceCache {
    public static long lastId;
    public static final LongSparseArray<StreamSource> sources = new LongSparseArray<>();

    /**
     * An unknown id yields an empty string rather than null.
     */
    public static String getSourceJson(long j) {
        StreamSource streamSource = (StreamSource) sources.get(j, null);
        if (streamSource == null) {
            return "";
        }
        String url = streamSource.url;
        // Name and URL are inserted unescaped, so quotes in them would break the JSON.
        String json = "{ws: [{url:\"" + url + "\", bitrate:\"\"}], name:\"" + streamSource.name + "\"}";
        return json == null ? "" : json;
    }
}
