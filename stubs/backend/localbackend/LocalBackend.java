/*
 * Stands in for the app's own backend server (the host RetrofitBuilders resolves, reached here through
 * the system property lolsumo.base_url) and for the short-link service of DeepLinkRest
 * (POST /v1/shortLinks), which can't be had outside the maker's network. It listens on 127.0.0.1 only.
 * Every answer is computed from the seed file (stubs/backend/seed.json) and from what the app has
 * posted since the start; nothing is kept on disk.
 *
 * Tests: String url = new LocalBackend(Paths.get("stubs/backend/seed.json")).start(0);
 * Command line: java localbackend.LocalBackend <port> [seed file] prints the base URL.
 */
package localbackend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The constructor loads the seed and has each section register its routes before start opens the
 * HTTP server. serve then builds a Call from the exchange and picks the first route whose verb and
 * pattern match, answering 404 or 405 when none does. It runs the handler inside a lock on this
 * instance, so handlers and setPro never run at once.
 */
public final class LocalBackend {

    /** Header that carries the account token (RestQualifier.TOKEN_HEADER). */
    static final String TOKEN_HEADER = "Api-Token";

    static final ObjectMapper JSON = new ObjectMapper();

    final ObjectNode seed;
    final Accounts accounts;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;

    public LocalBackend(Path seedFile) throws IOException {
        seed = (ObjectNode) JSON.readTree(seedFile.toFile());
        accounts = new Accounts(this);
        accounts.register();
        new Summoners(this).register();
        new Content(this).register();
        new Social(this).register();
        new Game(this).register();
    }

    /** Starts listening on 127.0.0.1 (port 0 = any free port) and returns the base URL. */
    public synchronized String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** The only way an account gets Pro: a test's own call, by the account's Api-Token. */
    public synchronized void setPro(String token, boolean pro) {
        accounts.setPro(token, pro);
    }

    public static void main(String[] args) throws IOException {
        Path seedFile = Paths.get(args.length > 1 ? args[1] : "stubs/backend/seed.json");
        String url = new LocalBackend(seedFile).start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(url);
    }

    /** The seed's champion with that id, as the app's Champion reads it. */
    ObjectNode champion(int id) {
        for (JsonNode champion : seed.get("champions")) {
            if (champion.get("id").asInt() == id) {
                return champion.deepCopy();
            }
        }
        throw new Failure(404, error("no champion " + id));
    }

    static void log(String message) {
        System.out.println("[backend] " + message);
    }

    // ---- routing

    interface Action {
        Object run(Call call) throws IOException;
    }

    /** One request as the handlers see it. */
    static final class Call {
        String method;
        String path;
        List<String> params = new ArrayList<>();
        Map<String, String> query = new HashMap<>();
        String token;
        String base;
        Headers headers;
        ObjectNode user;
        byte[] body;

        String param(int i) {
            return params.get(i);
        }

        String query(String name) {
            return query.get(name);
        }

        JsonNode json() throws IOException {
            return body.length == 0 ? JSON.createObjectNode() : JSON.readTree(body);
        }

        /** A value the app sent as a query parameter, a JSON body field or a form field. */
        String arg(String name) throws IOException {
            if (query.containsKey(name)) {
                return query.get(name);
            }
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                JsonNode value = json().findValue(name);
                return value == null || value.isNull() ? null : value.asText();
            }
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), "UTF-8").equals(name)) {
                    return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                }
            }
            return null;
        }

        /** Like arg, but a missing value answers 422 with the field's name. */
        String required(String name) throws IOException {
            String value = arg(name);
            if (value == null || value.isEmpty()) {
                throw new Failure(422, error(name + " is missing"));
            }
            return value;
        }
    }

    /** Thrown by a handler to answer with an error status and body. */
    static final class Failure extends RuntimeException {
        final int status;
        final Object body;

        Failure(int status, Object body) {
            super(String.valueOf(status));
            this.status = status;
            this.body = body;
        }
    }

    private static final class Route {
        final String verb;
        final String[] parts;
        final boolean auth;
        final Action action;

        Route(String verb, String pattern, boolean auth, Action action) {
            this.verb = verb;
            this.parts = pattern.substring(1).split("/");
            this.auth = auth;
            this.action = action;
        }

        boolean matches(String method, String[] segments, List<String> params) {
            if (!verb.equals(method) || segments.length != parts.length) {
                return false;
            }
            params.clear();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) {
                    params.add(segments[i]);
                } else if (!parts[i].equals(segments[i])) {
                    return false;
                }
            }
            return true;
        }
    }

    /** A route that needs a valid Api-Token; without one it answers 401. */
    void on(String verb, String pattern, Action action) {
        routes.add(new Route(verb, pattern, true, action));
    }

    /** A route open to calls without a token. */
    void open(String verb, String pattern, Action action) {
        routes.add(new Route(verb, pattern, false, action));
    }

    static ObjectNode error(String message) {
        ObjectNode node = JSON.createObjectNode();
        node.putObject("errors").putArray("base").add(message);
        return node;
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status;
        Object answer;
        try (InputStream in = exchange.getRequestBody()) {
            Call call = new Call();
            call.method = exchange.getRequestMethod();
            call.path = exchange.getRequestURI().getPath();
            call.body = in.readAllBytes();
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                    // A repeated key (enemies[]=1&enemies[]=2) keeps all its values, comma-joined.
                    call.query.merge(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"), (a, b) -> a + "," + b);
                }
            }
            call.headers = exchange.getRequestHeaders();
            call.token = call.headers.getFirst(TOKEN_HEADER);
            call.base = "http://" + call.headers.getFirst("Host");
            String[] segments = call.path.replaceAll("^/+|/+$", "").split("/");
            Route found = null;
            boolean pathKnown = false;
            for (Route route : routes) {
                pathKnown |= route.matches(route.verb, segments, new ArrayList<>());
                if (route.matches(call.method, segments, call.params)) {
                    found = route;
                    break;
                }
            }
            synchronized (this) {
                if (found == null) {
                    status = pathKnown ? 405 : 404;
                    answer = error(call.method + " " + call.path + (pathKnown ? " not allowed" : " not found"));
                } else {
                    call.user = accounts.byToken(call.token);
                    if (found.auth && call.user == null) {
                        status = 401;
                        answer = error("invalid Api-Token");
                    } else {
                        try {
                            answer = found.action.run(call);
                            status = answer == null ? 204 : 200;
                        } catch (Failure failure) {
                            status = failure.status;
                            answer = failure.body;
                        }
                    }
                }
            }
            log(call.method + " " + exchange.getRequestURI() + " -> " + status);
        } catch (RuntimeException | IOException e) {
            log("failed: " + e);
            status = 500;
            answer = error(String.valueOf(e));
        }
        byte[] bytes = answer == null ? new byte[0] : JSON.writeValueAsBytes(answer);
        if (answer != null) {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
