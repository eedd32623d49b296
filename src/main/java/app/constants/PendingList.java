/*
 * Exposes one static list, created empty at class load and shared program-wide.
 */
package app.constants;

import java.util.ArrayList;

public abstract class PendingList {
    public static final ArrayList items = new ArrayList();
}
