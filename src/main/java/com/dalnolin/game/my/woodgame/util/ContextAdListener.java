/*
 * An ad listener that answers each of the five AdViewListener callbacks by calling b.a with the
 * stored context and the callback's name as a string. The JSONObject, AdView and reason arguments
 * are ignored. AdBannerHelper.createAdView attaches it to the views it builds.
 */
package com.dalnolin.game.my.woodgame.util;

import android.content.Context;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.umeng.a.b;

import org.json.JSONObject;

/**
 * 上下文广告监听器
 */
class ContextAdListener implements AdViewListener {

    /**
     * Fixed at construction; createAdView passes in the same context it used to build the AdView.
     */
    private final Context context;

    ContextAdListener(Context context) {
        this.context = context;
    }

    @Override
    public void onAdSwitch() {
        b.a(this.context, "onAdSwitch");
    }

    @Override
    public void onAdShow(JSONObject info) {
        b.a(this.context, "onAdShow");
    }

    @Override
    public void onAdReady(AdView adView) {
        b.a(this.context, "onAdReady");
    }

    @Override
    public void onAdFailed(String reason) {
        // The failure reason is dropped; only the fixed string "onAdFailed" reaches b.a.
        b.a(this.context, "onAdFailed");
    }

    @Override
    public void onAdClick(JSONObject info) {
        b.a(this.context, "onAdClick");
    }

}
