package com.dalnolin.game.my.woodgame.js;

import android.content.Context;
import android.webkit.WebView;

/**
 * The object the game page reaches as jsInterface.
 */
public class JsBridge {
    private final Context context;
    private final WebView webView;

    public JsBridge(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }
}
