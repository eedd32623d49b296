// Stand-in for the Oracle chat SDK's chat session (no registry serves the SDK).
package supportchat;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

/**
 * The chat session that MeridianApp creates when enableChatOracle is on and HomeActivity reopens
 * after a restart. The chat UI is not rebuilt: starting a session records the user data and that
 * it was started; nothing is shown.
 */
public final class SupportChatSession {
    public final int mode;
    public Object userData;
    public boolean started;

    public SupportChatSession(int mode) {
        this.mode = mode;
    }

    public void startSession(Activity activity, Application app, Object userData, boolean reopen) {
        this.userData = userData;
        this.started = true;
        Log.d("SupportChatSession", "chat session started (no chat service in this build)");
    }
}
