// Stand-in for the Oracle Digital Assistant (bots) client SDK (not served by any registry): a websocket event
// of its socket listener (11 open with the response headers, 12 text, 13 bytes, 14 failure) handed on on the
// main thread. The SDK's own consumer is not rebuilt: the event is logged.
package callbacks;

import android.util.Log;

public final class SocketCallbackTask implements Runnable {
    public final int kind;
    public final Object listener;
    public final Object payload;

    public SocketCallbackTask(int kind, Object listener, Object payload) {
        this.kind = kind;
        this.listener = listener;
        this.payload = payload;
    }

    @Override
    public void run() {
        Log.d("BotsSocket", "event " + kind + ": " + payload);
    }
}
