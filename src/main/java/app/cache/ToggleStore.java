package app.cache;

import java.util.ArrayList;

public abstract class ToggleStore {
    public static final ArrayList entries = new ArrayList();
    /** The toggled ids under the name ViewModelActionCoroutine kinds 5 and 6 read (the selections picked for the bet builder). */
    public static final ArrayList selectionIds = entries;

    /**
     * Adds the id when absent and removes it when present, so calling twice restores the original
     * state.
     */
    public static void toggleEntry(String eventId) {
        ArrayList arrayList = entries;
        if (!arrayList.contains(eventId)) {
            if (!arrayList.contains(eventId)) {
                arrayList.add(eventId);
            }
        } else if (arrayList.contains(eventId)) {
            arrayList.remove(eventId);
        }
    }
}
