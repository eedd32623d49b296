// Stand-in for the Oracle Digital Assistant (bots) client SDK (not served by any registry): a state event of
// its socket listener (3 = closed) handed on on the main thread. The SDK's own consumer is not rebuilt: the
// event is logged.
package callbacks;

import android.util.Log;

public final class SocketCallback implements Runnable {
    public final Object listener;
    public final int kind;

    public SocketCallback(Object listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.d("BotsSocket", "state " + kind);
    }
}
