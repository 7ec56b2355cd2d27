// Stand-in for the Umeng analytics agent (the library's own obfuscated name): it only logs.
package com.umeng.a;

import android.content.Context;
import android.util.Log;
import java.util.Map;

/**
 * Each method only writes a debug log line; nothing is sent.
 */
public class b {
    private static void log(String s) {
        Log.d("analytics", s);
    }

    public static void a(Context c) {
        log("a " + c);
    }

    public static void b(Context c) {
        log("b " + c);
    }

    public static void c(Context c) {
        log("c " + c);
    }

    public static void d(Context c) {
        log("d " + c);
    }

    public static void a(Context c, String event) {
        log("event " + event);
    }

    public static void a(Context c, String event, Map<String, String> map) {
        log("event " + event + " " + map);
    }
}
