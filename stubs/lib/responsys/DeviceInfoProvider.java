// Stand-in for the Oracle Responsys push SDK's device info (not served by any registry): keeps the device's push token
// in the SDK's store.
package responsys;

public final class DeviceInfoProvider {
    private DeviceInfoProvider() {
    }

    public static void saveDeviceToken(String deviceToken) {
        EvdeNorManager manager = EvdeNorManager.current();
        if (manager != null) manager.storage.prefs.edit().putString("device_token", deviceToken).apply();
    }
}
