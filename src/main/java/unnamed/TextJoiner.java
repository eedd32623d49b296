package unnamed;

import java.util.List;

/**
 * The string building helpers that the app's toString methods and labels share (each stands for a
 * StringBuilder chain).
 */
public final class TextJoiner {

    private TextJoiner() {
    }

    /** prefix + value + suffix, e.g. "OpenEvent(eventId=" + 5 + ")". */
    public static String wrap(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Appends value and suffix to the builder and returns the whole text. */
    public static String appendAndClose(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** first followed by second. */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** first followed by second: concat under the name the row binders call (recommended selection, search header). */
    public static String join(String first, String second) {
        return concat(first, second);
    }

    /** first, separator and second in that order. */
    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }

    /** prefix, first, middle, second and suffix in that order. */
    public static String join(int first, String prefix, String middle, int second, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    /**
     * A configured URL with its "{currency}" placeholder filled with the currency code (as JackpotFeedLoader fills the
     * jackpot feed URLs); null without a URL.
     */
    public static String buildUrl(String url, String currencyCode) {
        return url == null ? null : url.replace("{currency}", currencyCode);
    }

    /** The list's item at index. */
    public static Object itemAt(int index, List<?> list) {
        return list.get(index);
    }
}
