// Stand-in for the app's backend (its real servers can't be had here): a small HTTPS server on 127.0.0.1 that answers
// each request from JSON files in a data folder the user gives, answers a plain error where the folder has none, and
// keeps every request the app sends. No answer is built in: everything it returns comes from the data folder.
//
// Data folder layout: <data>/<METHOD>/<path>.json is tried first, then <data>/<path>.json (the path without its query,
// e.g. GET /api/mobi-investor/v1/home -> data/api/mobi-investor/v1/home.json). The n-th different request (from 1; query
// and body tell them apart, e.g. a list's next page) to a METHOD and path is answered from <path>.<n>.json where the folder
// has it (e.g. an empty second page), else as above; a request sent again word for word (a refresh, a page asked twice)
// counts as the one it repeats. The count starts again when the request log is deleted. Its certificate is made for localhost and
// 127.0.0.1 by the JDK's keytool in a temporary keystore; trustThisServer() makes this JVM trust it.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class BackendServer {

    /** One request as the app sent it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String query;
        public final String body;

        Request(String method, String path, String query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + (body.isEmpty() ? "" : " " + body);
        }
    }

    private static final char[] PASSWORD = "backend".toCharArray();
    private final File dataDir;
    private final File requestLog;
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
    /** For each METHOD and path, its different requests (query and body) in the order first sent. */
    private final Map<String, List<String>> asked = new HashMap<>();
    private HttpsServer server;
    private File keyStore;

    /** requestLog, where not null, gets a line for every request as it comes. */
    public BackendServer(File dataDir, File requestLog) {
        this.dataDir = dataDir;
        this.requestLog = requestLog;
    }

    /** Starts on a free port of 127.0.0.1 and returns the base URL, e.g. https://127.0.0.1:41234/. */
    public String start() throws Exception {
        keyStore = makeKeyStore();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            ks.load(in, PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        // Makes the JDK's TLS classes initialise now, with the JDK's own providers: Robolectric later puts Conscrypt first
        // among the security providers, and the JDK's TLS engine can't initialise on Conscrypt's EC parameters.
        ssl.createSSLEngine();
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", this::handle);
        server.start();
        return "https://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Makes this JVM (and so the app's OkHttp and WebViews under Robolectric) trust the server's certificate. */
    public void trustThisServer() {
        System.setProperty("javax.net.ssl.trustStore", keyStore.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            body = URLDecoder.decode(body, "UTF-8");
        }
        Request request = new Request(method, path, exchange.getRequestURI().getRawQuery(), body);
        requests.add(request);
        int n;
        synchronized (asked) {
            if (requestLog != null && !requestLog.exists()) {
                asked.clear();
            }
            List<String> different = asked.computeIfAbsent(method + " " + path, k -> new ArrayList<>());
            String question = request.query + "\n" + request.body;
            if (!different.contains(question)) {
                different.add(question);
            }
            n = different.indexOf(question) + 1;
        }
        if (requestLog != null) {
            synchronized (requests) {
                Files.write(requestLog.toPath(), (request + "\n").getBytes(StandardCharsets.UTF_8),
                        java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.APPEND);
            }
        }
        File answer = null;
        for (String name : new String[] {method + path + "." + n, path + "." + n, method + path, path}) {
            answer = new File(dataDir, name + ".json");
            if (answer.isFile()) {
                break;
            }
        }
        byte[] out;
        int status;
        if (answer.isFile()) {
            out = Files.readAllBytes(answer.toPath());
            status = 200;
        } else {
            out = ("{\"code\":404,\"msg\":\"no data for " + method + " " + path + "\"}").getBytes(StandardCharsets.UTF_8);
            status = 404;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }

    private static File makeKeyStore() throws IOException, InterruptedException {
        File dir = Files.createTempDirectory("backend-tls").toFile();
        File store = new File(dir, "localhost.p12");
        String keytool = new File(System.getProperty("java.home"), "bin/keytool").getAbsolutePath();
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "localhost", "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "30", "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1",
                "-storetype", "PKCS12", "-keystore", store.getAbsolutePath(), "-storepass", new String(PASSWORD),
                "-keypass", new String(PASSWORD)).redirectErrorStream(true).start();
        byte[] log = readAll(p.getInputStream());
        if (p.waitFor() != 0) {
            throw new IOException("keytool failed: " + new String(log, StandardCharsets.UTF_8));
        }
        return store;
    }
}
