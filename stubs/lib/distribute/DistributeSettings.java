// Stand-in for the app-distribution SDK (the in-app update service that distributionAppSecret configures;
// no registry serves it): its start and the app's update listener.
package distribute;

import android.content.Context;

import distribution.DistributionListener;

public final class DistributeSettings {
    /** The listener told about new releases; set by HomeActivity for non-store builds. */
    public static DistributionListener listener;
    /** The app secret the service was started with (MeridianApp / CasinoActivity: distributionAppSecret). */
    public static String appSecret;
    public static Context context;
    /** The app's id at the service (the secret it was started with) and the installed version code (CasinoActivity's version check). */
    public static String appId;
    public static int versionCode;

    /** Starts the distribution service for this app; the stand-in only keeps the secret, the context and the installed version. */
    public static void start(Context context, String appSecret) {
        DistributeSettings.context = context.getApplicationContext();
        DistributeSettings.appSecret = appSecret;
        DistributeSettings.appId = appSecret;
        try {
            versionCode = (int) context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            versionCode = 0;
        }
    }

    private DistributeSettings() {
    }
}
