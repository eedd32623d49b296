// Stand-in for the Oracle Responsys push SDK's event tracker (not served by any registry): keeps the last tracked event
// (the app tracks the player's account id) in the SDK's store.
package responsys;

public final class EvdeNorEvents {
    private EvdeNorEvents() {
    }

    public static void track(String name) {
        EvdeNorManager manager = EvdeNorManager.current();
        if (manager != null) manager.storage.prefs.edit().putString("last_event", name).apply();
    }
}
