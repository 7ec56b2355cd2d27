/*
 * Makes each link the game page follows load in the same WebView.
 */
package com.dalnolin.game.my.woodgame;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the game's page loads inside its WebView.
 */
class GameWebViewClient extends WebViewClient {
    final Activity activity;

    GameWebViewClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true marks the URL handled, so this loadUrl is the only load.
        view.loadUrl(url);
        return true;
    }
}
