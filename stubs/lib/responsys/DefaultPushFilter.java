// Stand-in for the Oracle Responsys push SDK's default notification filter (not served by any registry).
package responsys;

/** The push filter MeridianApp.initData puts into NotificationDefaults.settings; nothing in the app calls it. */
public final class DefaultPushFilter {
}
