package com.my.english.http.client;

import com.my.english.config.AppConfig;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Client of the content server at AppConfig.getApiUrl(): tables under /classes/{table}.
 */
public class ApiClient {
    private static String appId = "";
    private static String appKey = "";

    public static void init(String id, String key) {
        appId = id;
        appKey = key;
    }

    /** Number of records in the table, 0 when the server cannot be reached. */
    public static int getCount(String table) {
        try {
            return new JSONObject(send("GET", table + "?count=1&limit=0", null)).getInt("count");
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * The server's answer {"results":[...]} for the records equal to where (JSON), skipping skip
     * and at most limit, ordered by the field order ("-field" descending); null on failure.
     */
    public static String queryRecords(String table, String where, int skip, int limit, String order) {
        try {
            return send("GET", table + "?where=" + URLEncoder.encode(where, "utf-8") + "&skip=" + skip
                    + "&limit=" + limit + "&order=" + URLEncoder.encode(order, "utf-8"), null);
        } catch (Throwable e) {
            return null;
        }
    }

    /** Inserts the record (JSON) into the table; the server's answer, or null on failure. */
    public static String submit(String table, String json) {
        try {
            return send("POST", table, json);
        } catch (Throwable e) {
            return null;
        }
    }

    private static String send(String method, String path, String body) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(AppConfig.getApiUrl() + "/classes/" + path).openConnection();
        conn.setRequestMethod(method);
        conn.setRequestProperty("X-App-Id", appId);
        conn.setRequestProperty("X-App-Key", appKey);
        if (body != null) {
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json");
            OutputStream out = conn.getOutputStream();
            out.write(body.getBytes("utf-8"));
            out.close();
        }
        InputStream in = conn.getInputStream();
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            result.write(buffer, 0, n);
        }
        in.close();
        return result.toString("utf-8");
    }
}
