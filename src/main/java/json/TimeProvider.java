package json;

import com.google.gson.Gson;

/** JSON helpers of the stores. */
public final class TimeProvider {
    private TimeProvider() {
    }

    /** The object that json holds, or null when there is no json. */
    public static Object fromJson(Class<?> type, String json) {
        return json == null ? null : new Gson().fromJson(json, type);
    }
}
