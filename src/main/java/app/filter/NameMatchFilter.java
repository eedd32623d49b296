package app.filter;

import java.io.File;
import java.io.FilenameFilter;

/**
 * filter that allows to filter files by name
 */
public final class NameMatchFilter implements FilenameFilter {
    /**
     * defines if the filter matches a prefix (0) or the whole name ignoring case (any other value)
     */
    public final int mode;
    /**
     * name you want to match
     */
    public final String pattern;

    /**
     * @param pattern the name you want to match
     * @param type    how you want to filter, 0 for prefix, anything else for a case-insensitive full match
     */
    public NameMatchFilter(String pattern, int type) {
        this.mode = type;
        this.pattern = pattern;
    }

    @Override
    public final boolean accept(File dir, String name) {
        switch (mode) {
            case 0 : {
                // Case-sensitive prefix test; an empty pattern accepts every name, and a null
                // pattern throws NullPointerException.
                return name.startsWith(pattern);
            }
            default : {
                // Any mode other than 0, negatives included, lands here; the dir argument is never
                // consulted.
                return name.equalsIgnoreCase(pattern);
            }
        }
    }
}
