/*
 * Handles the same five callbacks, each calling b.a with the event's name. Unlike
 * ContextAdListener, it keeps no context of its own and instead fetches one from the stored
 * LinearLayout on every call. addAdToLayout attaches it to the ad that it places in that layout.
 */
package com.dalnolin.game.my.woodgame.util;

import android.widget.LinearLayout;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.umeng.a.b;

import org.json.JSONObject;

/**
 * 线性布局中的广告监听器
 */
class LayoutAdListener implements AdViewListener {

    /**
     * Only getContext() is read from it; the listener never changes the layout.
     */
    private final LinearLayout layout;

    LayoutAdListener(LinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAdSwitch() {
        b.a(this.layout.getContext(), "onAdSwitch");
    }

    @Override
    public void onAdShow(JSONObject info) {
        b.a(this.layout.getContext(), "onAdShow");
    }

    @Override
    public void onAdReady(AdView adView) {
        b.a(this.layout.getContext(), "onAdReady");
    }

    @Override
    public void onAdFailed(String reason) {
        // As with the other callbacks, the reason argument is not forwarded.
        b.a(this.layout.getContext(), "onAdFailed");
    }

    @Override
    public void onAdClick(JSONObject info) {
        b.a(this.layout.getContext(), "onAdClick");
    }

}
