/*
 * Stand-in for the app's backend (not the real one). A small HTTP server (JDK
 * com.sun.net.httpserver plus Gson) that answers the app's Retrofit calls from in-memory
 * state, for the Robolectric tests and the app's start command.
 *
 *   Backend b = Backend.get();   // one server per JVM on 127.0.0.1, ephemeral port; sets the
 *                                // system properties quavaria.api.url (…/api/) and
 *                                // quavaria.ws.url (…/ws/) that AppConstants reads
 *   b.reset();                   // drop all state, reload seed.json
 *   b.records("moods"), b.account("dieter@example.com"), b.tokenOf(email), b.put(...)
 *
 * Both Retrofit bases are served by the one server: /api/... for AppConstants.API_BASE_URL,
 * /ws/... for AppConstants.WS_BASE_URL (the clinic locator). Routes are listed in Routes.java.
 * /signin/... is the coaches' sign-in service stand-in (SignIn.java, quavaria.signin.url).
 * Standalone: java -cp <gson>:<classes> backend.Backend [port] [seed.json] prints the URLs.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

public final class Backend {
    public static final String API_PROPERTY = "quavaria.api.url";
    public static final String WS_PROPERTY = "quavaria.ws.url";
    /** The shop's order URL base (ProductListActivity posts the order form to it), served as /api/. */
    public static final String SHOP_PROPERTY = "quavaria.shop.url";
    /** The base of the profile pictures' URLs (ProfileFragment loads them without the API client), served as /api/. */
    public static final String IMAGE_PROPERTY = "quavaria.image.url";
    /** The coaches' sign-in service stand-in (SignIn.java), under /signin/. */
    public static final String SIGN_IN_PROPERTY = "quavaria.signin.url";
    /** Optional path of a seed file to use instead of seed.json on the class path. */
    public static final String SEED_PROPERTY = "quavaria.backend.seed";
    /** Set to true to print every request to stderr. */
    public static final String LOG_PROPERTY = "quavaria.backend.log";

    private static Backend instance;

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Store store = new Store();
    private final List<Route> routes = Routes.table(store);
    private final SignIn signIn = new SignIn(store);
    private final List<String> calls = new ArrayList<>();
    private final Object gate = new Object();
    private boolean held;
    private final String seedPath;
    private HttpServer server;
    private ExecutorService executor;

    private Backend(String seedPath) {
        this.seedPath = seedPath;
        reset();
    }

    // ---- lifecycle ---------------------------------------------------------------------

    /**
     * The server of this JVM, started on first use on 127.0.0.1 with an ephemeral port. Sets
     * quavaria.api.url and quavaria.ws.url; call it before any app class (AppConstants) loads.
     */
    public static synchronized Backend get() {
        if (instance == null) {
            Backend b = new Backend(System.getProperty(SEED_PROPERTY));
            b.start(0, true);
            instance = b;
        }
        return instance;
    }

    /** Starts the server. Daemon threads, so a test JVM can exit without calling stop(). */
    private void start(int port, boolean daemon) {
        AtomicReference<Exception> failure = new AtomicReference<>();
        Runnable starter = () -> {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
                executor = Executors.newFixedThreadPool(8, r -> {
                    Thread t = new Thread(r, "backend-stand-in");
                    t.setDaemon(daemon);
                    return t;
                });
                server.setExecutor(executor);
                server.createContext("/", this::exchange);
                server.createContext("/signin/", signIn::exchange);
                server.start();
            } catch (Exception e) {
                failure.set(e);
            }
        };
        // The server's dispatcher thread takes its daemon flag from the thread that starts it.
        Thread t = new Thread(starter, "backend-stand-in-start");
        t.setDaemon(daemon);
        t.start();
        try {
            t.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        if (failure.get() != null) throw new IllegalStateException("Backend stand-in could not start", failure.get());
        System.setProperty(API_PROPERTY, apiUrl());
        System.setProperty(WS_PROPERTY, wsUrl());
        System.setProperty(SHOP_PROPERTY, apiUrl());
        System.setProperty(IMAGE_PROPERTY, apiUrl());
        System.setProperty(SIGN_IN_PROPERTY, "http://127.0.0.1:" + port() + "/signin/");
    }

    /** Stops the server. The app's AppConstants keep the old URL, so only do this at the end. */
    public synchronized void stop() {
        if (server != null) server.stop(0);
        if (executor != null) executor.shutdownNow();
        server = null;
        synchronized (Backend.class) {
            if (instance == this) instance = null;
        }
    }

    /** Drops all state (accounts, tokens, records, call log) and reloads the seed. */
    public void reset() {
        release();
        JsonObject seed = loadSeed(seedPath);
        synchronized (store) {
            store.load(seed);
            calls.clear();
        }
    }

    private static JsonObject loadSeed(String path) {
        try {
            if (path != null) {
                try (Reader r = Files.newBufferedReader(Path.of(path), StandardCharsets.UTF_8)) {
                    return JsonParser.parseReader(r).getAsJsonObject();
                }
            }
            URL url = Backend.class.getClassLoader().getResource("seed.json");
            if (url == null) url = Backend.class.getResource("/seed.json");
            if (url != null) {
                try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    return JsonParser.parseReader(r).getAsJsonObject();
                }
            }
            Path local = Path.of("stubs", "server", "seed.json");
            if (Files.exists(local)) {
                try (Reader r = Files.newBufferedReader(local, StandardCharsets.UTF_8)) {
                    return JsonParser.parseReader(r).getAsJsonObject();
                }
            }
        } catch (IOException | RuntimeException e) {
            throw new IllegalStateException("Backend stand-in: cannot read seed " + (path != null ? path : "seed.json"), e);
        }
        throw new IllegalStateException("Backend stand-in: seed.json is neither on the class path nor at stubs/server/seed.json");
    }

    /**
     * Holds every request until release(), like a network slower than the app's first screen
     * frame; reset() releases too.
     */
    public void hold() {
        synchronized (gate) {
            held = true;
        }
    }

    public void release() {
        synchronized (gate) {
            held = false;
            gate.notifyAll();
        }
    }

    private void awaitRelease() throws InterruptedException {
        synchronized (gate) {
            while (held) gate.wait();
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:port/api/ */
    public String apiUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    /** http://127.0.0.1:port/ws/ */
    public String wsUrl() {
        return "http://127.0.0.1:" + port() + "/ws/";
    }

    // ---- accessors for tests -----------------------------------------------------------

    /** Copies of all records of a collection (seeded and received), in arrival order. */
    public List<JsonObject> records(String collection) {
        synchronized (store) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : store.list(collection)) out.add(r.deepCopy());
            return out;
        }
    }

    /** Copies of the records of a collection that belong to the account with this email. */
    public List<JsonObject> records(String collection, String email) {
        synchronized (store) {
            JsonObject a = store.accountByEmail(email);
            List<JsonObject> out = new ArrayList<>();
            if (a == null) return out;
            for (JsonObject r : store.listFor(collection, Calc.str(a, "id"))) out.add(r.deepCopy());
            return out;
        }
    }

    /** A copy of the account (the profile as UserModelResponse plus private keys such as password, phase). */
    public JsonObject account(String email) {
        synchronized (store) {
            JsonObject a = store.accountByEmail(email);
            return a == null ? null : a.deepCopy();
        }
    }

    /** The newest token issued to the account, or null if it is not signed in. */
    public String tokenOf(String email) {
        synchronized (store) {
            JsonObject a = store.accountByEmail(email);
            return a == null ? null : store.tokenOf(a);
        }
    }

    /**
     * Signs the account in without the app (as POST 1.0/token/login would) and returns the
     * token, e.g. to preset the app's pref "1.0/token".
     */
    public String signIn(String email) {
        synchronized (store) {
            JsonObject a = store.accountByEmail(email);
            if (a == null) throw new IllegalArgumentException("No account " + email);
            return store.issueToken(a);
        }
    }

    /** Adds a record to a collection (an "id" is assigned if missing); returns the stored copy. */
    public JsonObject put(String collection, JsonObject record) {
        synchronized (store) {
            return store.put(collection, record).deepCopy();
        }
    }

    /** Adds or replaces an account (same shape as the seed's accounts; needs "id" and "email"). */
    public void putAccount(JsonObject account) {
        synchronized (store) {
            store.accounts.put(Calc.str(account, "id"), account.deepCopy());
        }
    }

    /** The requests served so far, as "METHOD /path?query -> status". */
    public List<String> calls() {
        synchronized (store) {
            return Collections.unmodifiableList(new ArrayList<>(calls));
        }
    }

    // ---- HTTP --------------------------------------------------------------------------

    private void exchange(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        URI uri = ex.getRequestURI();
        String line = method + " " + uri.getRawPath() + (uri.getRawQuery() != null ? "?" + uri.getRawQuery() : "");
        Reply reply;
        try {
            awaitRelease();
            reply = dispatch(ex, method, uri);
        } catch (ApiError e) {
            reply = Reply.error(e.status, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.error(500, "Internal error in the backend stand-in: " + e);
        }
        synchronized (store) {
            calls.add(line + " -> " + reply.status);
        }
        if (Boolean.getBoolean(LOG_PROPERTY) || reply.status >= 500) {
            System.err.println("[backend] " + line + " -> " + reply.status
                    + (reply.body != null && reply.status >= 400 ? " " + reply.body : ""));
        }
        send(ex, method, reply);
    }

    private Reply dispatch(HttpExchange ex, String method, URI uri) throws Exception {
        List<String> segments = Paths.segments(uri.getRawPath());
        if (segments.isEmpty() || !(segments.get(0).equals(Routes.API) || segments.get(0).equals(Routes.WS))) {
            return Reply.error(404, "Unknown path " + uri.getRawPath() + "; the API is under /api/ and the clinic locator under /ws/");
        }
        String base = segments.get(0);
        List<String> rest = segments.subList(1, segments.size());

        Route best = null;
        Map<String, String> params = null;
        boolean pathKnown = false;
        for (String m : method.equals("HEAD") ? new String[]{"HEAD", "GET"} : new String[]{method}) {
            for (Route route : routes) {
                Map<String, String> p = route.match(base, rest);
                if (p == null) continue;
                pathKnown = true;
                if (!route.method.equals(m)) continue;
                // the most specific pattern (fewest parameters) wins
                if (best == null || p.size() < params.size()) {
                    best = route;
                    params = p;
                }
            }
            if (best != null) break;
        }
        String path = String.join("/", rest);
        if (best == null) {
            // a call the stand-in does not serve yet: always worth seeing in the test output
            System.err.println("[backend] no route for " + method + " " + uri.getRawPath()
                    + (pathKnown ? " (the path exists for other methods)" : ""));
            return pathKnown ? Reply.error(405, "Method " + method + " is not allowed on " + base + "/" + path)
                    : Reply.error(404, "No route for " + method + " " + base + "/" + path);
        }

        Map<String, List<String>> query = Request.newParams();
        Paths.parsePairs(uri.getRawQuery(), query);

        byte[] bytes;
        try (InputStream in = ex.getRequestBody()) {
            bytes = in.readAllBytes();
        }
        String raw = new String(bytes, StandardCharsets.UTF_8);
        String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase(Locale.ROOT);
        JsonObject body = new JsonObject();
        JsonElement json = null;
        String trimmed = raw.trim();
        if (contentType.contains("application/x-www-form-urlencoded")) {
            Map<String, List<String>> form = Request.newParams();
            Paths.parsePairs(trimmed, form);
            body = Request.toJson(form);
        } else if (!trimmed.isEmpty() && (contentType.contains("json") || trimmed.startsWith("{") || trimmed.startsWith("["))) {
            try {
                json = JsonParser.parseString(trimmed);
            } catch (JsonParseException e) {
                throw ApiError.badRequest("The body is not valid JSON: " + e.getMessage());
            }
            if (json.isJsonObject()) body = json.getAsJsonObject();
        }

        String token = tokenFrom(ex.getRequestHeaders());
        synchronized (store) {
            JsonObject account = store.accountByToken(token);
            if (!best.open && account == null) return Reply.empty(401);
            Request r = new Request(method, base, path, params, query, body, json, raw, token, account);
            return best.handler.handle(r);
        }
    }

    /** The token of "Authorization: SELVERA <token>", or null. */
    private static String tokenFrom(Headers headers) {
        String h = headers.getFirst("Authorization");
        if (h == null) return null;
        h = h.trim();
        int space = h.indexOf(' ');
        if (space < 0 || !h.substring(0, space).equalsIgnoreCase("SELVERA")) return null;
        String t = h.substring(space + 1).trim();
        return t.isEmpty() ? null : t;
    }

    private static void send(HttpExchange ex, String method, Reply reply) throws IOException {
        try {
            if (reply.raw != null && !method.equals("HEAD")) {
                ex.getResponseHeaders().set("Content-Type", reply.contentType);
                ex.sendResponseHeaders(reply.status, reply.raw.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(reply.raw);
                }
            } else if (reply.body == null || method.equals("HEAD") || reply.status == 204) {
                ex.sendResponseHeaders(reply.status, -1);
            } else {
                byte[] out = GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                ex.sendResponseHeaders(reply.status, out.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(out);
                }
            }
        } finally {
            ex.close();
        }
    }

    // ---- standalone --------------------------------------------------------------------

    /** java backend.Backend [port] [seed.json]: runs until killed; prints the two base URLs. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        String seed = args.length > 1 ? args[1] : System.getProperty(SEED_PROPERTY);
        Backend b = new Backend(seed);
        b.start(port, false);
        synchronized (Backend.class) {
            instance = b;
        }
        System.out.println("Backend stand-in (not the real backend) listening");
        System.out.println(API_PROPERTY + "=" + b.apiUrl());
        System.out.println(WS_PROPERTY + "=" + b.wsUrl());
        System.out.flush();
        new CountDownLatch(1).await();
    }
}
