// Stand-in for the app's outside servers: the content server that ApiClient talks to and the
// dictionary web site that DictionaryParser reads, both served from the seed data in stubs/data.
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves the content tables and dictionary pages from memory on a free local port, seeded from
 * stubs/data when constructed, with each row's id its 1-based place in the seed file. pointAppHere
 * routes the API setting and the plain-HTTP proxy properties here. GET on /classes/{table} keeps
 * rows whose fields equal where's as strings, answers only a count when count=1, sorts numbers
 * numerically and others by text, then slices by skip and limit (default 100); POST appends a row
 * with an id and createdAt. Dictionary paths ending _1 get built markup, an empty page for unknown
 * words; other paths get 404, and parse failures 400.
 */
public final class StandInServer {
    private static final String DICT = "/dictionary/english-chinese-simplified/";
    private static final String JSON = "application/json";
    private final Map<String, List<JSONObject>> tables = new HashMap<>();
    private final JSONObject words;
    private final HttpServer server;

    private StandInServer() throws IOException {
        try {
            words = new JSONObject(Files.readString(Path.of("stubs/data/dictionary.json")));
            JSONObject seed = new JSONObject(Files.readString(Path.of("stubs/data/tables.json")));
            for (Iterator<String> it = seed.keys(); it.hasNext(); ) {
                String name = it.next();
                JSONArray a = seed.getJSONArray(name);
                List<JSONObject> rows = new ArrayList<>();
                for (int i = 0; i < a.length(); i++) {
                    rows.add(a.getJSONObject(i).put("id", i + 1));
                }
                tables.put(name, rows);
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
    }

    public static StandInServer start() throws IOException {
        StandInServer s = new StandInServer();
        s.server.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Sends the API (by its setting) and the app's fixed dictionary address (by proxy) here. */
    public void pointAppHere() {
        System.setProperty("english.api.url", "http://127.0.0.1:" + port());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
        System.setProperty("http.nonProxyHosts", "");
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/classes/")) {
                String table = path.substring("/classes/".length());
                if ("POST".equals(ex.getRequestMethod())) {
                    insert(ex, table);
                } else {
                    send(ex, 200, JSON, query(table, params(ex.getRequestURI().getRawQuery())));
                }
            } else if (path.startsWith(DICT) && path.endsWith("_1")) {
                send(ex, 200, "text/html", page(path.substring(DICT.length(), path.length() - 2)));
            } else {
                send(ex, 404, "text/plain", "not found");
            }
        } catch (JSONException | RuntimeException e) {
            send(ex, 400, "text/plain", e.toString());
        }
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String p : raw.split("&")) {
                String[] kv = p.split("=", 2);
                q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return q;
    }

    private String query(String table, Map<String, String> q) throws JSONException {
        String w = q.get("where");
        JSONObject where = new JSONObject(w == null || w.isEmpty() ? "{}" : w);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : tables.getOrDefault(table, List.of())) {
            if (matches(row, where)) {
                rows.add(row);
            }
        }
        if ("1".equals(q.get("count"))) {
            return new JSONObject().put("results", new JSONArray()).put("count", rows.size()).toString();
        }
        String order = q.get("order");
        if (order != null && !order.isEmpty()) {
            String field = order.startsWith("-") ? order.substring(1) : order;
            Comparator<JSONObject> c = (a, b) -> compare(a.opt(field), b.opt(field));
            rows.sort(order.startsWith("-") ? c.reversed() : c);
        }
        int skip = Math.min(Integer.parseInt(q.getOrDefault("skip", "0")), rows.size());
        int end = Math.min(skip + Integer.parseInt(q.getOrDefault("limit", "100")), rows.size());
        return new JSONObject().put("results", new JSONArray(rows.subList(skip, end))).toString();
    }

    private static boolean matches(JSONObject row, JSONObject where) throws JSONException {
        for (Iterator<String> it = where.keys(); it.hasNext(); ) {
            String key = it.next();
            if (!String.valueOf(where.get(key)).equals(String.valueOf(row.opt(key)))) {
                return false;
            }
        }
        return true;
    }

    private static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return String.valueOf(a).compareTo(String.valueOf(b));
    }

    private void insert(HttpExchange ex, String table) throws IOException, JSONException {
        JSONObject row = new JSONObject(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        List<JSONObject> rows = tables.computeIfAbsent(table, t -> new ArrayList<>());
        String now = Instant.now().toString();
        rows.add(row.put("id", rows.size() + 1).put("createdAt", now));
        send(ex, 201, JSON, new JSONObject().put("objectId", String.valueOf(rows.size()))
                .put("createdAt", now).toString());
    }

    /** The markup DictionaryParser reads: ipa spans; in div.di-body a def-head span whose very next
     *  sibling holds the definition div, then examp spans. A label span has no class. */
    private String page(String word) throws JSONException {
        StringBuilder h = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body>\n");
        JSONObject w = words.optJSONObject(word);
        if (w != null) {
            JSONArray ipa = w.getJSONArray("ipa");
            for (int i = 0; i < ipa.length(); i++) {
                h.append("<span class=\"ipa\">").append(ipa.getString(i)).append("</span>\n");
            }
            h.append("<div class=\"di-body\">\n");
            JSONArray senses = w.getJSONArray("senses");
            for (int i = 0; i < senses.length(); i++) {
                JSONObject s = senses.getJSONObject(i);
                h.append("<span class=\"def-head\">").append(s.getString("head"))
                        .append("</span><span class=\"def-body\"><div class=\"def\">")
                        .append(s.getString("definition")).append("</div></span>\n");
                JSONArray examples = s.getJSONArray("examples");
                for (int j = 0; j < examples.length(); j++) {
                    JSONObject e = examples.getJSONObject(j);
                    h.append("<span class=\"examp\">");
                    if (e.has("label")) {
                        // The parser reads a labelled sentence from the third span after the label.
                        h.append("<span>").append(e.getString("label"))
                                .append("</span><span class=\"pad\"></span><span class=\"pad\"></span>");
                    }
                    h.append("<span class=\"eg\">").append(e.getString("sentence"))
                            .append("</span><div class=\"trans\">").append(e.getString("translation"))
                            .append("</div></span>\n");
                }
            }
            h.append("</div>\n");
        }
        return h.append("</body></html>\n").toString();
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
    }
}
