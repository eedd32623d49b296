// Stand-in for the Oracle chat SDK's availability check (no registry serves the SDK).
package oraclechat;

/**
 * HomeActivity runs the check once in onCreate. With no Oracle chat service in this build the
 * chat is never available, so the check answers false.
 */
public final class OracleChatAvailability {
    private OracleChatAvailability() {
    }

    public static boolean check() {
        return false;
    }
}
