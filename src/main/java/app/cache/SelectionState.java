/*
 * Holds a shared list of pending items and a selected index that starts at -1.
 */
package app.cache;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectionState {
    public static List pending = new ArrayList();
    public static int selectedIndex = -1;
}
