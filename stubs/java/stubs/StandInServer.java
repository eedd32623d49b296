// Stand-in for the app's servers: starts the whole stand-in backend (REST API, auth server, vendor stand-ins on one loopback HTTP port; live socket on a second port).
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class StandInServer {
    /** Base path of the app's REST API (hostUrl); "/betshop/api/v1/awards/..." in the API interface shows it. */
    public static final String API = "/betshop/api/";
    public static final String CASINO = "/casino/api/";
    public static final String PAYMENT = "/payment/api/";

    private final HttpServer http;
    private final SocketServer socket;
    private final ExecutorService pool;
    private final ScheduledExecutorService ticker;
    private final State state;

    private StandInServer(int port, int socketPort, Path dataDir) throws IOException {
        state = new State(dataDir);
        Object lock = state;
        Http.Router router = new Http.Router(lock);
        new AuthEndpoints(state).register(router);
        new ConfigEndpoints(state, dataDir).register(router, API);
        new AccountEndpoints(state).register(router, API);
        new SportsEndpoints(state).register(router, API);
        TicketEndpoints tickets = new TicketEndpoints(state);
        tickets.register(router, API);
        new VirtualEndpoints(State.read(dataDir.resolve("offer.json")).getAsJsonArray("virtuals"), state, tickets).register(router, API);
        new NotificationEndpoints(state).register(router, API);
        new MissionEndpoints(state).register(router, API);
        CasinoEndpoints casino = new CasinoEndpoints(state);
        casino.register(router, API, CASINO);
        PaymentEndpoints payments = new PaymentEndpoints(state, casino);
        payments.register(router, PAYMENT);
        new VendorEndpoints(state, payments, tickets).register(router);
        new DonationEndpoints(state, State.read(dataDir.resolve("donations.json")).getAsJsonArray("campaigns")).register(router, "/donations/");

        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, port), 50);
        http.createContext("/", router);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stand-in-http"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.start();
        casino.origin = "http://" + loopback.getHostAddress() + ":" + http.getAddress().getPort();
        state.configuration.addProperty("androidHomePageSlider", casino.origin + "/promo/home");
        state.configuration.addProperty("unicoHostMicroService", casino.origin + "/stub/unico/");
        state.configuration.addProperty("sumsubHostMicroService", casino.origin + "/stub/sumsub/");
        // the live chat page: liveChatUrl has no column in the app's stored configuration, which the start reads back, so the
        // page is the tawk.to chat address too (the left menu's chat falls back to it)
        state.configuration.addProperty("liveChatUrl", casino.origin + "/stub/chat");
        state.configuration.addProperty("tawkChatUrl", casino.origin + "/stub/chat");
        state.offer.statisticsBase = casino.origin + "/stub/statistics/";
        state.configuration.addProperty("statisticURL", state.offer.statisticsBase);
        try {
            socket = new SocketServer(state, lock, socketPort);
        } catch (IOException e) {
            http.stop(0);
            pool.shutdownNow();
            throw e;
        }
        state.onBalance = socket::balanceChanged;

        long tick = Long.getLong("stubs.tickMillis", 5000L);
        ticker = Executors.newSingleThreadScheduledExecutor(r -> { Thread t = new Thread(r, "stand-in-ticker"); t.setDaemon(true); return t; });
        ticker.scheduleAtFixedRate(() -> {
            try {
                synchronized (lock) {
                    long now = System.currentTimeMillis();
                    socket.tick(state.offer.tick(now), now);
                    tickets.runAutoCashOuts();
                }
            } catch (RuntimeException ignored) {}
        }, tick, tick, TimeUnit.MILLISECONDS);
    }

    /** Starts on the given port (0 = a free port) with the live socket on a free port. */
    public static StandInServer start(int port) { return start(port, 0); }

    public static StandInServer start(int port, int socketPort) { return start(port, socketPort, dataDir()); }

    public static StandInServer start(int port, int socketPort, Path dataDir) {
        try { return new StandInServer(port, socketPort, dataDir); }
        catch (IOException e) { throw new UncheckedIOException(e); }
    }

    /** -Dstubs.data=DIR, else stubs/data found from the working directory or one of its parents. */
    static Path dataDir() {
        String p = System.getProperty("stubs.data");
        if (p != null) return Paths.get(p);
        for (Path d = Paths.get("").toAbsolutePath(); d != null; d = d.getParent()) {
            if (Files.isRegularFile(d.resolve("stubs/data/offer.json"))) return d.resolve("stubs/data");
            if (Files.isRegularFile(d.resolve("data/offer.json"))) return d.resolve("data");
        }
        throw new IllegalStateException("stubs/data/offer.json not found; set -Dstubs.data=DIR");
    }

    public int port() { return http.getAddress().getPort(); }
    public int socketPort() { return socket.port(); }
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }
    public String apiUrl() { return "http://127.0.0.1:" + port() + API; }
    public String socketUrl() { return "http://127.0.0.1:" + socketPort(); }
    public State state() { return state; }

    public void stop() {
        ticker.shutdownNow();
        socket.stop();
        http.stop(0);
        pool.shutdownNow();
    }

    /** args: [port (8089)] [socketPort (port+1)] [dataDir]. */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        int socketPort = args.length > 1 ? Integer.parseInt(args[1]) : port + 1;
        StandInServer s = args.length > 2 ? start(port, socketPort, Paths.get(args[2])) : start(port, socketPort);
        System.out.println("Stand-in server: REST " + s.apiUrl() + "  auth " + s.baseUrl() + "oauth/token  socket " + s.socketUrl() + "/betshop-online/");
    }
}
