// Stand-in for the Oracle Responsys Mobile SDK (Push IO; not served by any registry): sends a
// Responsys pub-web request (a banner link to /pub/pacc or /pub/pcc) and tells its listeners the answer.
package responsys;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import logging.AppState;

public final class PubWebRequestManager {
    /** Told the answer of each request: the request's url, the HTTP status (-1 when it failed) and the body. */
    public interface Listener {
        void onPubWebResponse(String url, int status, String body);
    }

    private static PubWebRequestManager instance;

    public final Context context;
    public CopyOnWriteArrayList<Listener> listeners;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private PubWebRequestManager(Context context) {
        this.context = context;
    }

    public static synchronized PubWebRequestManager getInstance(Context context) {
        if (instance == null) {
            instance = new PubWebRequestManager(context == null ? null : context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Sends the request the map describes (httpRequestUrl, httpRequestType, httpUserAgent,
     * httpRequestHeaderAccept, httpRequestContentType) off the calling thread.
     */
    public void sendRequest(Map<String, String> request) {
        final String url = request.get("httpRequestUrl");
        if (url == null) {
            return;
        }
        executor.execute(() -> {
            int status = -1;
            String body = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                String method = request.get("httpRequestType");
                connection.setRequestMethod(method == null ? "GET" : method);
                setHeader(connection, "User-Agent", request.get("httpUserAgent"));
                setHeader(connection, "Accept", request.get("httpRequestHeaderAccept"));
                setHeader(connection, "Content-Type", request.get("httpRequestContentType"));
                status = connection.getResponseCode();
                InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
                if (in != null) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                    in.close();
                    body = out.toString("UTF-8");
                }
                connection.disconnect();
            } catch (Exception e) {
                AppState.log(6, "PIOPWRM sR " + e);
            }
            CopyOnWriteArrayList<Listener> current = listeners;
            if (current != null) {
                for (Listener listener : current) {
                    listener.onPubWebResponse(url, status, body);
                }
            }
        });
    }

    private static void setHeader(HttpURLConnection connection, String name, String value) {
        if (value != null) {
            connection.setRequestProperty(name, value);
        }
    }
}
