package app.parsing;

import java.util.List;

import result.ListResult;

/**
 * Abstract base class for converting a list into a {@link ListResult} instance.
 */
public abstract class ListFactory {
    /**
     * Converts the given list into a {@link ListResult} instance.
     *
     * @param list The list to be converted.
     * @return A {@link ListResult} instance representing the converted data.
     */
    public abstract ListResult convert(List list);
}
