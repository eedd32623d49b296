// Stand-in for the Oracle Responsys push SDK's notification settings holder (not served by any registry).
package responsys;

import android.content.Context;

/** The SDK's shared notification settings: MeridianApp.initData stores its push filter and context here. */
public final class NotificationDefaults {
    public static final NotificationDefaults settings = new NotificationDefaults();

    public Object pushFilter;
    public Context context;
}
