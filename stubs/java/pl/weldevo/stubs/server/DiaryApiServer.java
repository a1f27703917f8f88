// Stand-in for the diary's remote API and image host: the replacement server that serves the catalogue
// (GET /v1/backgrounds.json, /v1/packages.json, /v1/stickers.json, /v1/emoticons.json,
// /api/v1/unicorn-collection) and the placeholder images the items point at, on 127.0.0.1.
//
// Data: the JSON files and images/ of a data folder, read from the file system on each request. The
// folder is, in this order: the one given to the constructor; the system property diary.server.dir;
// else stubs/server found from the working directory or one of its parents (Maven and the tests run in
// the project dir). In the JSON files the placeholder {base} stands for this server's base URL
// (http://127.0.0.1:PORT/), so item URLs the app uses as they are come out absolute.
// Runs of slashes in a request path count as one. Unknown paths: 404.
//
// By hand (JDK only, no build needed), from the project dir:
//   java stubs/java/pl/weldevo/stubs/server/DiaryApiServer.java [port] [data folder]
// The app reads the base URL from remote config key base_assets_url.
package pl.weldevo.stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DiaryApiServer {
    public static final String DATA_DIR_PROPERTY = "diary.server.dir";

    private static final Map<String, String> ROUTES = new HashMap<>();
    private static final Pattern ABSOLUTE_FORM = Pattern.compile("[A-Za-z][A-Za-z0-9+.-]*://[^/]*");
    private static final Pattern IMAGE_NAME = Pattern.compile("[A-Za-z0-9_-][A-Za-z0-9_.-]*");

    static {
        ROUTES.put("/v1/backgrounds.json", "backgrounds.json");
        ROUTES.put("/v1/packages.json", "packages.json");
        ROUTES.put("/v1/stickers.json", "stickers.json");
        ROUTES.put("/v1/emoticons.json", "emoticons.json");
        ROUTES.put("/api/v1/unicorn-collection", "unicorn-collection.json");
    }

    private final File dataDir;
    private final int requestedPort;
    private HttpServer server;
    private ExecutorService executor;

    /** On a free port, with the default data folder. */
    public DiaryApiServer() {
        this(0);
    }

    /** On the port (0: a free one), with the default data folder. */
    public DiaryApiServer(int port) {
        this(defaultDataDir(), port);
    }

    public DiaryApiServer(File dataDir, int port) {
        if (dataDir == null || !new File(dataDir, "emoticons.json").isFile()) {
            throw new IllegalArgumentException("No server data (emoticons.json) in " + dataDir);
        }
        this.dataDir = dataDir;
        this.requestedPort = port;
    }

    /** The system property diary.server.dir, else stubs/server in the working directory or a parent. */
    public static File defaultDataDir() {
        String property = System.getProperty(DATA_DIR_PROPERTY);
        if (property != null && !property.isEmpty()) {
            return new File(property);
        }
        for (File dir = new File(System.getProperty("user.dir")).getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File candidate = new File(dir, "stubs" + File.separator + "server");
            if (new File(candidate, "emoticons.json").isFile()) {
                return candidate;
            }
        }
        return null;
    }

    public synchronized DiaryApiServer start() throws IOException {
        if (server != null) {
            return this;
        }
        HttpServer created = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "DiaryApiServer");
            thread.setDaemon(true);
            return thread;
        });
        created.setExecutor(executor);
        created.createContext("/", this::handle);
        created.start();
        server = created;
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
        }
    }

    public synchronized int getPort() {
        if (server == null) {
            throw new IllegalStateException("Server not started");
        }
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT/ (with the closing slash), the value for base_assets_url. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public File getDataDir() {
        return dataDir;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"GET".equals(exchange.getRequestMethod())) {
                exchange.getResponseHeaders().set("Allow", "GET");
                send(exchange, 405, "text/plain; charset=utf-8", "Method not allowed\n".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String path = requestPath(exchange);
            String route = ROUTES.get(path);
            if (route != null) {
                String json = new String(Files.readAllBytes(new File(dataDir, route).toPath()), StandardCharsets.UTF_8);
                send(exchange, 200, "application/json; charset=utf-8",
                        json.replace("{base}", getBaseUrl()).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("/images/")) {
                String name = path.substring("/images/".length());
                File image = new File(new File(dataDir, "images"), name);
                if (IMAGE_NAME.matcher(name).matches() && image.isFile()) {
                    send(exchange, 200, imageType(name), Files.readAllBytes(image.toPath()));
                    return;
                }
            }
            send(exchange, 404, "text/plain; charset=utf-8", "Not found\n".getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /**
     * The decoded path of the request line with runs of slashes made one. Read from the request as sent,
     * because java.net.URI takes "//images/x.png" for an authority "images" and a path "/x.png".
     */
    private static String requestPath(HttpExchange exchange) throws IOException {
        String target = exchange.getRequestURI().toString();
        Matcher absolute = ABSOLUTE_FORM.matcher(target);
        if (absolute.lookingAt()) {
            target = target.substring(absolute.end());
        }
        int end = target.length();
        for (char c : new char[]{'?', '#'}) {
            int index = target.indexOf(c);
            if (index >= 0 && index < end) {
                end = index;
            }
        }
        String decoded = URLDecoder.decode(target.substring(0, end).replace("+", "%2B"), "UTF-8");
        return ("/" + decoded).replaceAll("/{2,}", "/");
    }

    private static String imageType(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".webp")) {
            return "image/webp";
        }
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        return lower.endsWith(".png") ? "image/png" : "application/octet-stream";
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Arguments: [port, default 8080] [data folder, default as defaultDataDir()]. Runs until stopped. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File dir = args.length > 1 ? new File(args[1]) : defaultDataDir();
        final DiaryApiServer server = new DiaryApiServer(dir, port).start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Diary API server on " + server.getBaseUrl() + " serving " + dir.getAbsolutePath());
        new CountDownLatch(1).await();
    }
}
